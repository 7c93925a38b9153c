/*
 * Abstract base for volume shape nodes built on the LDM shape node. It declares two integer-valued
 * enums, Interpolations and Compositions, whose integers are read from native code when each enum
 * is initialized. It has no public constructor: a subclass passes in a native handle, and this
 * constructor binds the interpolation and composition enum fields of that native node to typed
 * Java wrappers.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public abstract class SoVolumeShape extends com.calnedor.ldm.nodes.SoLdmShape {
    static {
        // Runs on class initialization, before any native method of this class is called.
        JarInitializer.checkInit();
    }
    static native String getClassTypeId();
    
    //----------- SoVolumeShape.Interpolations (nested enum)
    public enum Interpolations implements IntegerValuedEnum {
        /**
         * Each constant's integer comes from a native getter, so valueOf(int) and getValue use
         * native numbering and not ordinals.
         */
        NEAREST(getNEAREST()),
        LINEAR(getLINEAR()),
        TRILINEAR(getTRILINEAR()),
        MULTISAMPLE_12(getMULTISAMPLE12()),
        CUBIC(getCUBIC());
        private int value;
        Interpolations(int value) { this.value = value; }
        
        /** Returns the enum that has the specified integer value.
        */
        public static Interpolations valueOf(int value) {
            // Reverse lookup from an integer to a constant; IntegerValuedEnumHelper handles the
            // search.
            return IntegerValuedEnumHelper.fromIntValue(Interpolations.class, value);
        }
        
        private static int getNEAREST() {
            // This enum can be initialized on its own without the outer class, so the library
            // check is repeated here before the native call.
            JniInitializer.checkInit();
            return getNEARESTNative();
        }
        private static int getLINEAR() {
            JniInitializer.checkInit();
            return getLINEARNative();
        }
        private static int getTRILINEAR() {
            JniInitializer.checkInit();
            return getTRILINEARNative();
        }
        private static int getMULTISAMPLE12() {
            JniInitializer.checkInit();
            return getMULTISAMPLE12Native();
        }
        private static int getCUBIC() {
            JniInitializer.checkInit();
            return getCUBICNative();
        }
        private static native int getNEARESTNative();
        private static native int getLINEARNative();
        private static native int getTRILINEARNative();
        private static native int getMULTISAMPLE12Native();
        private static native int getCUBICNative();

		@Override
		public int getValue() {
			return value;
		}
        
    };
    
    
    
        
    //----------- SoVolumeShape.Compositions (nested enum)
    public enum Compositions implements IntegerValuedEnum {
        /**
         * Compositions numbers its constants the same way, one native getter per constant.
         */
        MAX_INTENSITY(getMAXINTENSITY()),
        MIN_INTENSITY(getMININTENSITY()),
        SUM_INTENSITY(getSUMINTENSITY()),
        ALPHA_BLENDING(getALPHABLENDING()),
        COMPOSITION_LAST(getCOMPOSITIONLAST());
        private int value;
        Compositions(int value) { this.value = value; }
        
        /** Returns the enum that has the specified integer value.
        */
        public static Compositions valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Compositions.class, value);
        }
        
        private static int getMAXINTENSITY() {
            // Same pattern as in Interpolations: check the library, then read the native integer.
            JniInitializer.checkInit();
            return getMAXINTENSITYNative();
        }
        private static int getMININTENSITY() {
            JniInitializer.checkInit();
            return getMININTENSITYNative();
        }
        private static int getSUMINTENSITY() {
            JniInitializer.checkInit();
            return getSUMINTENSITYNative();
        }
        private static int getALPHABLENDING() {
            JniInitializer.checkInit();
            return getALPHABLENDINGNative();
        }
        private static int getCOMPOSITIONLAST() {
            JniInitializer.checkInit();
            return getCOMPOSITIONLASTNative();
        }
        private static native int getMAXINTENSITYNative();
        private static native int getMININTENSITYNative();
        private static native int getSUMINTENSITYNative();
        private static native int getALPHABLENDINGNative();
        private static native int getCOMPOSITIONLASTNative();

		@Override
		public int getValue() {
			return value;
		}
        
    };
    
    
    

    
    /**
     * Suppresses deprecation warnings for this constructor, which also binds the deprecated
     * composition field.
     */
    @SuppressWarnings("deprecation")
    protected SoVolumeShape(Inventor.ConstructorCommand command, long handle)
    {
        super(command, handle);
        // Runs after super has attached the handle, so the getFieldHandle calls below read from
        // the attached native node.
        this.initializeFields();
        // The enum class is passed along with the field handle, so the wrapper matches the field's
        // declared type parameter.
        this.interpolation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"interpolation"),Interpolations.class);
        this.composition = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"composition"),Compositions.class);
    }

    
    /**
     * Assigned once in the constructor, and bound to the native field named "interpolation".
     */
    public final com.calnedor.inventor.fields.SoSFEnum<SoVolumeShape.Interpolations> interpolation;
    
    @SuppressWarnings("rawtypes")
	@Deprecated
    public final com.calnedor.inventor.fields.SoSFEnum<Compositions> composition;
}
