package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * \brief
Group node performing the actual shadow capture.
When the scene graph associated with the the group is computed/drawn, 
shadows are captured within a loaded shader consisting in a SoShaderProgram
container and a SoShaderObject.
\ingroup ShadowingAndLighting
\ingroup Groups
\ingroup Nodes
\loadmodule{Inventor}
\loadmodule{Shadow}
\wherefrom Inventor/nodes/SoShadowGroup.h
 */
public class SoShadowGroup extends SoGroup {

	/**
	\wherefrom Inventor/nodes/SoShadowGroup.h
	 */
	public static enum VisibilityFlags implements IntegerValuedEnum {
		/**
		 * Values come from native code at enum initialization; the radius meaning depends on which
		 * flag the visibilityFlag field holds.
		 */
		ABSOLUTE_RADIUS(getABSOLUTERADIUS()),     /**< Cut-off radius, absolute value in world units. */
		LONGEST_BBOX_EDGE_FACTOR(getLONGESTBBOXEDGEFACTOR()), /**< Cut-off radius, relative to longest edge of group's world-space bounding box. */;
		
		private static int getLONGESTBBOXEDGEFACTOR() {
			JniInitializer.checkInit();
			return getLONGESTBBOXEDGEFACTORNative();
		}
		private int value;
		private VisibilityFlags(int v) {
			value = v;
		}
		private static native int getABSOLUTERADIUSNative();
		private static native int getLONGESTBBOXEDGEFACTORNative();
		private static int getABSOLUTERADIUS() {
			JniInitializer.checkInit();
			return getABSOLUTERADIUSNative();
		}
		
		public static VisibilityFlags valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(VisibilityFlags.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}

	/**
	\wherefrom Inventor/nodes/SoShadowGroup.h
	 */
	public static enum ShadowingMethods implements IntegerValuedEnum {
		/**
		 * This is the only shadowing method, so isSupported() with no argument tests this one.
		 */
		VARIANCE_SHADOW_MAP(getVARIANCESHADOWMAP());      /**< Chebychev's inequality */
		
		private int value;
		private ShadowingMethods(int v) {
			value = v;
		}
		private static int getVARIANCESHADOWMAP() {
			JniInitializer.checkInit();
			return getVARIANCESHADOWMAPNative();
		}
		private static native int getVARIANCESHADOWMAPNative();
		
		public static ShadowingMethods valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(ShadowingMethods.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}

    
    
    /**
	 * Wraps a native object handle and binds the node's fields.
	 */
	protected SoShadowGroup(Inventor.ConstructorCommand command, long handle) {
		// The handle must be stored by the superclass before any field handle is looked up.
		super(command, handle);
		// Fields must be initialized before the wrappers are fetched.
		initializeFields();
		this.isActive = ObjectManager.getManagedObjectFor(SoSFBool.class,  getFieldHandle(getNativeResourceHandle().longValue(), "isActive")  );
		this.intensity = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle().longValue(), "intensity")  );
		this.precision = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle().longValue(), "precision")  );
		this.quality = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle().longValue(), "quality")  );
		this.shadowCachingEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class,  getFieldHandle(getNativeResourceHandle().longValue(), "shadowCachingEnabled")  );
		this.visibilityRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle().longValue(), "visibilityRadius")  );
		// The enum classes passed here give the typed wrappers their integer-to-constant
		// conversion.
		this.visibilityFlag = ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle().longValue(), "visibilityFlag"), VisibilityFlags.class );
		this.smoothFactor = ObjectManager.getManagedObjectFor(SoSFInt32.class,  getFieldHandle(getNativeResourceHandle().longValue(), "smoothFactor")  );
		this.minVariance = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle().longValue(), "minVariance")  );
		this.lightBleedingReduction = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle().longValue(), "lightBleedingReduction")  );
		this.method = ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle().longValue(), "method"), ShadowingMethods.class );
		
	}
	

    /**
     * Native constructor overload that takes a texture unit; it backs the SoShadowGroup(int)
     * constructor.
     */
    private native static long ctorImpl1 (int textureUnit);
    private native static boolean isSupportedImpl (int shadowingMethod);
    static native String getClassTypeId ();
    private native static long ctorImpl ();

	/// Shadow activation flag
	public final SoSFBool isActive;
	/// Controls the overall intensity of the shadow
	public final SoSFFloat intensity;
	/// Adjust the shadow map size relatively to the viewport size. 
	/// Using a small value can improve performance especially when lots of shadow maps must be generated.
	public final SoSFFloat precision;
	/// Adjust the shadow quality. 
	/// A value 1.0 means better quality. 
	/// Setting a larger value can improve rendering performances
	public final SoSFFloat quality;
	/// Specify whether shadow caching is enabled.
	public final SoSFBool shadowCachingEnabled;
	/// Specifies the shadow cut-off radius. Shadows falling outside of a circle this large will be clipped. 
	public final SoSFFloat visibilityRadius;
	/// Specifies how the visibilityRadius field is to be interpreted.
	public final SoSFEnum<VisibilityFlags> visibilityFlag;
	/// Amount of smoothing
	public final SoSFInt32 smoothFactor;
	/// Minimum variance limit
	public final SoSFFloat minVariance;
	/// Light bleeding correction
	public final SoSFFloat lightBleedingReduction;
	/// Specifies the shadowing method to use.
	public final SoSFEnum<ShadowingMethods> method;

		/**
		 * Round-trips VARIANCE_SHADOW_MAP through its integer value, which yields the same
		 * constant, and tests that method.
		 */
		public static boolean isSupported () {
		return isSupported(ShadowingMethods.valueOf(ShadowingMethods.VARIANCE_SHADOW_MAP.getValue()));
		}

	/// Constructor
	public SoShadowGroup() {
		this (ConstructorCommand.CreateInstance, ctorImpl());
	}

	/// Constructor with desired input textureUnit to use when generating shadows.
	public SoShadowGroup (int textureUnit) {
		// The texture unit is handed to the native constructor unchanged; no range check is made
		// on the Java side.
		this (ConstructorCommand.CreateInstance, ctorImpl1(textureUnit));
	}

	/// Static function to test whether a particular shadowing method is supported given the currently active OpenGL capabilities.
		public static boolean isSupported (SoShadowGroup.ShadowingMethods shadowingMethod) {
		// Only the method's native integer crosses into native code; a null argument throws a
		// NullPointerException here.
		return isSupportedImpl(shadowingMethod.getValue());
		}




}
