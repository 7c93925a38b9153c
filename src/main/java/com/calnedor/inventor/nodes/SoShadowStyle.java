package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * \brief
Node with enumerated shadow style.
For more information check help of the SoShadow class.
\ingroup ShapeHints
\ingroup Nodes
\loadmodule{Inventor}
\loadmodule{Shadow}
\wherefrom Inventor/nodes/SoShadowStyle.h
 */
public class SoShadowStyle extends SoNode {

	/**
	\wherefrom Inventor/nodes/SoShadowStyle.h
	 */
	public static enum ShadowStyles implements IntegerValuedEnum {
		/**
		 * Style values come from native code; because style is a bit mask field, these are
		 * combined as bits rather than chosen one at a time.
		 */
		NO_SHADOWING(getNOSHADOWING()),              /**< No shadowing. */
		CASTS_SHADOW(getCASTSSHADOW()),                /**< Casts a shadow. */
		SHADOWED(getSHADOWED()),                   /**< Shadowed. */
		CASTS_SHADOW_AND_SHADOWED(getCASTSSHADOWANDSHADOWED()), /**< Casts a shadow & shadowed. */;
		
		private static native int getCASTSSHADOWANDSHADOWEDNative();
		private static int getSHADOWED() {
			JniInitializer.checkInit();
			return getSHADOWEDNative();
		}
		private int value;
		private ShadowStyles(int v) {
			value = v;
		}
		private static int getCASTSSHADOWANDSHADOWED() {
			JniInitializer.checkInit();
			return getCASTSSHADOWANDSHADOWEDNative();
		}
		private static native int getSHADOWEDNative();
		private static native int getNOSHADOWINGNative();
		private static int getNOSHADOWING() {
			JniInitializer.checkInit();
			return getNOSHADOWINGNative();
		}
		private static native int getCASTSSHADOWNative();
		private static int getCASTSSHADOW() {
			JniInitializer.checkInit();
			return getCASTSSHADOWNative();
		}
		
		/**
		 * Resolves a single native value; a combined mask value may match no constant.
		 */
		public static ShadowStyles valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(ShadowStyles.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}

    
    
    /**
	 * Wraps a native object handle and binds the node's fields.
	 */
	protected SoShadowStyle(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		// The field is a bit mask wrapper typed by ShadowStyles, so several styles can be set at
		// once.
		this.style = ObjectManager.getManagedObjectFor(SoSFBitMask.class,  getFieldHandle(getNativeResourceHandle().longValue(), "style"), ShadowStyles.class );
		
	}
	

    private native static long ctorImpl ();
    static native String getClassTypeId ();

	/// Shadow bit
	public final SoSFBitMask<ShadowStyles> style;

	// Constructor
	public SoShadowStyle () {
		// Creates the native node and binds the style field through the protected constructor.
		this (ConstructorCommand.CreateInstance, ctorImpl());
	}




}
