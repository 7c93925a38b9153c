/*
 * Mirrors a native volume shader node in Java, extending SoVolumeShader and exposing 29 public
 * field wrappers for lighting, edge, boundary-opacity, interpolation, voxel-outline and related
 * quality settings. Three nested enums take their integer values from native getters when each
 * enum class initializes. The public constructor creates the native node via ctorImpl; the
 * protected one hands the handle to the superclass, runs initializeFields, then binds every field
 * by its native name. Two deprecated fields are still bound the same way, so they point at native
 * fields like the rest.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoVolumeRenderingQuality extends com.calnedor.volumeviz.nodes.SoVolumeShader {
	
	
	/**
	 * Three gradient settings whose integers come from native getters; compare by constant or
	 * getValue, not by ordinal().
	 */
	public static enum GradientQualities implements IntegerValuedEnum {
        /**
         * Evaluated once, in declaration order LOW, MEDIUM, HIGH, when the enum class first
         * initializes.
         */
        LOW(getLOW()),
        MEDIUM(getMEDIUM()),
        HIGH(getHIGH());
        
        private static native int getHIGHNative();
        
        /**
         * The checkInit call is needed here because initializing this nested enum does not run the
         * enclosing class's static block.
         */
        private static int getHIGH() {
            JniInitializer.checkInit();
            return getHIGHNative();
        }
        
        private static native int getMEDIUMNative();
        
        private static int getMEDIUM() {
            JniInitializer.checkInit();
            return getMEDIUMNative();
        }
        
        private static native int getLOWNative();
        
        private static int getLOW() {
            JniInitializer.checkInit();
            return getLOWNative();
        }

        private GradientQualities(int value) {
            this.value = value;
        }

        /**
         * Overloads valueOf(String) and turns a native integer back into a constant through
         * IntegerValuedEnumHelper, which decides the result for integers with no matching
         * constant.
         */
        public static GradientQualities valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(GradientQualities.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }
    
	/**
	 * Its constants type the bit-mask field edgeDetect2DMethod rather than an SoSFEnum, which is
	 * the only place this class uses them.
	 */
	public static enum EdgeDetect2DMethods implements IntegerValuedEnum {
        LUMINANCE(getLUMINANCE()),
        DEPTH(getDEPTH()),
        GRADIENT(getGRADIENT());
        
        private static native int getGRADIENTNative();
        
        private static int getGRADIENT() {
            JniInitializer.checkInit();
            return getGRADIENTNative();
        }
        
        private static native int getDEPTHNative();
        
        private static int getDEPTH() {
            JniInitializer.checkInit();
            return getDEPTHNative();
        }
        
        private static native int getLUMINANCENative();
        
        private static int getLUMINANCE() {
            JniInitializer.checkInit();
            return getLUMINANCENative();
        }

        private EdgeDetect2DMethods(int value) {
            this.value = value;
        }

        public static EdgeDetect2DMethods valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(EdgeDetect2DMethods.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }
    
	/**
	 * In this class it types only the deprecated lightingModel field.
	 */
	public static enum LightingModels implements IntegerValuedEnum {
    
        OIV6(getOIV6()),
        OPENGL(getOPENGL());
       
        private static native int getOIV6Native();
     
        /**
         * Native initialization is requested before the native getter runs, since this enum may
         * initialize before the enclosing class.
         */
        private static int getOIV6() {
        	JniInitializer.checkInit();
            return getOIV6Native();
        }
        
        private static native int getOPENGLNative();
        
        private static int getOPENGL() {
            JniInitializer.checkInit();
            return getOPENGLNative();
        }
        
        private LightingModels(int value) {
            this.value = value;
        }

        public static LightingModels valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(LightingModels.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }
	
    static {
        // Runs when this class initializes, after its superclass SoVolumeShader has been
        // initialized and before any constructor; its position after the enums does not affect
        // them, since they initialize separately.
        JarInitializer.checkInit();
    }
	/**
	 * Each field is final and must be assigned exactly once in the protected constructor; a field
	 * added here without a matching lookup there fails to compile.
	 */
	public final SoSFBool lighting;
	public final SoSFBool preIntegrated;
	public final SoSFBool jittering;
	public final SoSFFloat gradientThreshold;
	public final SoSFBool edgeColoring;
	public final SoSFColor edgeColor;
	public final SoSFFloat edgeThreshold;
	public final SoSFBool boundaryOpacity;
	public final SoSFFloat boundaryOpacityIntensity;
	public final SoSFFloat boundaryOpacityThreshold;
	public final SoSFBool edgeDetect2D;
	public final SoSFFloat edgeDetect2DInnerThreshold;
	public final SoSFFloat edgeDetect2DOuterThreshold;
	/**
	 * Declared as SoSFBitMask rather than SoSFEnum, so the constructor looks it up with
	 * SoSFBitMask.class and EdgeDetect2DMethods as the type argument.
	 */
	public final SoSFBitMask<EdgeDetect2DMethods> edgeDetect2DMethod;
	public final SoSFEnum<GradientQualities> gradientQuality;
	public final SoSFBool colorInterpolation;
	public final SoSFFloat surfaceScalarExponent;
	public final SoSFFloat unnormalizedGradientExponent;
	public final SoSFBool segmentedInterpolation;
	public final SoSFFloat segmentedInterpolationThreshold;
	public final SoSFBool voxelizedRendering;
	public final SoSFBool voxelOutline;
	public final SoSFFloat voxelOutlineThreshold;
	public final SoSFFloat voxelOutlineWidth;
	public final SoSFColor voxelOutlineColor;
	public final SoSFBool ambientOcclusion;
    public final SoSFBool deferredLighting;
    
    /**
     * Deprecated but still bound in the constructor to the native field named cubicInterpolation.
     */
    @Deprecated
    public final SoSFBool cubicInterpolation;
    /**
     * Deprecated but still bound in the constructor, typed with LightingModels.
     */
    @Deprecated
    public final SoSFEnum<LightingModels> lightingModel;
   

	
	/**
	 * Creates the native node and returns its handle; the public constructor evaluates it before
	 * chaining to the protected one.
	 */
	private native static long ctorImpl();
	
	/**
	 * Wraps an existing native handle; the ConstructorCommand is only passed on to SoVolumeShader,
	 * and subclasses can chain here with their own handle.
	 */
	protected SoVolumeRenderingQuality(Inventor.ConstructorCommand dummy,
                                        long nativeHandle)  {
		super(dummy, nativeHandle);
		// Runs after super has stored the handle and before any getFieldHandle lookup below
		// depends on it.
		initializeFields();		
		
		lighting = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "lighting"));
		preIntegrated = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "preIntegrated"));
		jittering = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "jittering"));
		gradientThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "gradientThreshold"));
		edgeColoring = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "edgeColoring"));
		edgeColor = ObjectManager.getManagedObjectFor(SoSFColor.class,getFieldHandle(getNativeResourceHandle(), "edgeColor"));
		edgeThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "edgeThreshold"));
		boundaryOpacity = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "boundaryOpacity"));
		boundaryOpacityIntensity = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "boundaryOpacityIntensity"));
		boundaryOpacityThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "boundaryOpacityThreshold"));
		edgeDetect2D = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "edgeDetect2D"));
		edgeDetect2DInnerThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "edgeDetect2DInnerThreshold"));
		edgeDetect2DOuterThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "edgeDetect2DOuterThreshold"));
		
        // The double cast through Object turns the raw SoSFBitMask result into the parameterized
        // type; the string must match the native field name exactly.
        edgeDetect2DMethod = (SoSFBitMask<EdgeDetect2DMethods>)(Object)ObjectManager.getManagedObjectFor(SoSFBitMask.class,
            getFieldHandle(getNativeResourceHandle(), "edgeDetect2DMethod"),new Class[]{EdgeDetect2DMethods.class});
		gradientQuality = (SoSFEnum<GradientQualities>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
            getFieldHandle(getNativeResourceHandle(), "gradientQuality"),new Class[]{GradientQualities.class});
		colorInterpolation = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "colorInterpolation"));
		surfaceScalarExponent = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "surfaceScalarExponent"));
		unnormalizedGradientExponent = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "unnormalizedGradientExponent"));
		segmentedInterpolation = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "segmentedInterpolation"));
		segmentedInterpolationThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "segmentedInterpolationThreshold"));
		voxelizedRendering = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "voxelizedRendering"));
		voxelOutline = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "voxelOutline"));
		voxelOutlineThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "voxelOutlineThreshold"));
		voxelOutlineWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "voxelOutlineWidth"));
		voxelOutlineColor = ObjectManager.getManagedObjectFor(SoSFColor.class,getFieldHandle(getNativeResourceHandle(), "voxelOutlineColor"));
		ambientOcclusion = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "ambientOcclusion"));
        deferredLighting = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "deferredLighting"));
        
         
         // The deprecated fields are bound last, in the same way as the others, so all 29 final
         // fields are assigned when the constructor returns.
         cubicInterpolation =  ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "cubicInterpolation"));
        lightingModel = (SoSFEnum<LightingModels>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "lightingModel"),new Class[]{LightingModels.class});
	}

	/**
	 * Package-private native lookup that returns the class's type identifier as a String.
	 */
	static native String getClassTypeId();

	/**
	 * ctorImpl() is evaluated first as an argument, and its handle is passed with CreateInstance
	 * to the protected constructor, which binds every field.
	 */
	public SoVolumeRenderingQuality() {
		this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
	}
}
