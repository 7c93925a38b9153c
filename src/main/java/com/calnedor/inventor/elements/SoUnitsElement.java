/*
 * Wraps a native integer element that holds the length unit in effect during traversal, with the
 * Units enum listing the allowed values. set stores a unit on a state, either alone or together
 * with a node. get reads the current unit and getDefault reads the native default. Each converts
 * between Units and the native int through getValue and IntegerValuedEnumHelper. init forwards to
 * native code. The protected constructor registers subclasses the same way as the other element
 * wrappers.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
* Java class corresponding to the native SoUnitsElement Open Inventor class.
*/
public class SoUnitsElement extends SoInt32Element {
        static {
            // Runs once when the class loads, so the native side is prepared before the class is
            // used.
            nativeDerivedClassInit();
        }

	protected SoUnitsElement(ConstructorCommand command, String nativeTypeId, Object... args) {
		super(command, nativeTypeId, args);
                initializeFields();
	}

	protected SoUnitsElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
                initializeFields();
	}

        static native String getClassTypeId();

@Override
protected void init(SoState state) {
    // Passes this element's handle and the state's handle to native init, sending ZeroHandle for a
    // null state.
    initImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void initImpl(long target, long state);


/**
 * Constructor for subclass
 */
protected SoUnitsElement() {
    // The native object is created first because the registration call needs its handle.
    this(ConstructorCommand.CreateFromInstance,
        ctorImpl());
    final Class cls = getClass();
    final boolean internalClass = com.calnedor.internal.NativeTypeMap.processCustomClass(cls);
    final String parentNativeTypeName = com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls);
    final int savedStackIndex = com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls);
    final int savedElementKey = com.calnedor.internal.ElementManager.getSavedClassElementKey(cls);
    // The stack index and element key saved for this runtime class are sent to native code. The
    // returned index in slot 0 and key in slot 1 replace them, so later instances of the same
    // subclass reuse them.
    final int[] initCustomClassResult = initCustomClass(getNativeResourceHandle(), this, internalClass, parentNativeTypeName, savedStackIndex, savedElementKey);
    com.calnedor.internal.ElementManager.saveClassStackIndex(cls, initCustomClassResult[0]);
    com.calnedor.internal.ElementManager.saveClassElementKey(cls, initCustomClassResult[1]);
}

 private static native
long ctorImpl();

private static native int[] initCustomClass(long nativeHandle, Inventor inventor, 
    boolean internalClass, 
    String parentNativeTypeName, 
    int savedStackIndex, 
    int savedElementKey);

/**
 * This method is deprecated.
 */
@Deprecated
public static int getClassStackIndex() {
                return getClassStackIndexImpl();
	}
 private static native
int getClassStackIndexImpl();

 private static native
void nativeDerivedClassInit();

        public static Units getDefault() {
        // The native default arrives as an int and is mapped to the Units constant whose getValue
        // equals it.
        return IntegerValuedEnumHelper.fromIntValue(Units.class, getDefaultImpl());
        }
         private static native
int getDefaultImpl();

        public static void set(SoState state, Units params) {
        // params is converted with getValue while the arguments are evaluated, so a null unit
        // throws NullPointerException before native code runs.
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), params.getValue());
        }
         private static native
void setImpl( long state,  int params);

        public static Units get(SoState state) {
        // The int read from the state, with a null state sent as ZeroHandle, is mapped back to a
        // Units constant.
        return IntegerValuedEnumHelper.fromIntValue(Units.class, getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle)));
        }
         private static native
int getImpl( long state);

        public static void set(SoState state,SoNode node, Units units) {
        // Besides the state and the unit, this overload passes the node's handle, with null sent
        // as ZeroHandle.
        setImpl1(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle),units.getValue());
        }
         private static native
void setImpl1( long state, long node, int units);
/**
 * Each constant's int comes from a native getter when the enum class is initialized, so Java and
 * native code use the same numbers. Code that talks to native code should pass getValue, not
 * ordinal.
 */
public enum Units implements IntegerValuedEnum {
        /** Meters */
        METERS(getMETERS()),
        /** Centimeters */
        CENTIMETERS(getCENTIMETERS()),
        /** Millimeters */
        MILLIMETERS(getMILLIMETERS()),
        /** Micrometers */
        MICROMETERS(getMICROMETERS()),
        /** Microns (same as Micrometers) */
        MICRONS(getMICRONS()),
        /** Nanometers */
        NANOMETERS(getNANOMETERS()),
        /** Angstroms */
        ANGSTROMS(getANGSTROMS()),
        /** Kilometers */
        KILOMETERS(getKILOMETERS()),
        /** Feet */
        FEET(getFEET()),
        /** Inches */
        INCHES(getINCHES()),
        /** Points */
        POINTS(getPOINTS()),
        /** Yards */
        YARDS(getYARDS()),
        /** Miles */
        MILES(getMILES()),
        /** Nautical miles */
        NAUTICAL_MILES(getNAUTICALMILES());

        /**
         * Set once in the constructor from the native getter's result and never changed
         * afterwards.
         */
        private int value;

        Units(int value) {
            this.value = value;
        }

        private static int getINCHES() {
            // checkInit comes before every native getter, because these getters run while the
            // constants are being built during the enum's class initialization.
            JniInitializer.checkInit();
            return getINCHESNative();
        }
        private static native int getINCHESNative();
        private static int getNAUTICALMILES() {
            JniInitializer.checkInit();
            return getNAUTICALMILESNative();
        }
        private static native int getNAUTICALMILESNative();
        private static int getYARDS() {
            JniInitializer.checkInit();
            return getYARDSNative();
        }
        private static native int getYARDSNative();
        private static int getFEET() {
            JniInitializer.checkInit();
            return getFEETNative();
        }
        private static native int getFEETNative();
        private static int getANGSTROMS() {
            JniInitializer.checkInit();
            return getANGSTROMSNative();
        }
        private static native int getANGSTROMSNative();
        private static int getMILLIMETERS() {
            JniInitializer.checkInit();
            return getMILLIMETERSNative();
        }
        private static native int getMILLIMETERSNative();
        private static int getPOINTS() {
            JniInitializer.checkInit();
            return getPOINTSNative();
        }
        private static native int getPOINTSNative();
        private static int getMICROMETERS() {
            JniInitializer.checkInit();
            return getMICROMETERSNative();
        }
        private static native int getMICROMETERSNative();
        private static int getKILOMETERS() {
            JniInitializer.checkInit();
            return getKILOMETERSNative();
        }
        private static native int getKILOMETERSNative();
        private static int getMILES() {
            JniInitializer.checkInit();
            return getMILESNative();
        }
        private static native int getMILESNative();
        private static int getMICRONS() {
            JniInitializer.checkInit();
            return getMICRONSNative();
        }
        private static native int getMICRONSNative();
        private static int getNANOMETERS() {
            JniInitializer.checkInit();
            return getNANOMETERSNative();
        }
        private static native int getNANOMETERSNative();
        private static int getCENTIMETERS() {
            JniInitializer.checkInit();
            return getCENTIMETERSNative();
        }
        private static native int getCENTIMETERSNative();
        private static int getMETERS() {
            JniInitializer.checkInit();
            return getMETERSNative();
        }
        private static native int getMETERSNative();

        public static Units valueOf(int value) {
            // Adds an int overload next to the implicit valueOf(String), finding the constant
            // whose getValue matches the given number.
            return IntegerValuedEnumHelper.fromIntValue(Units.class, value);
        }


        @Override
        public int getValue() {
            // This is the number that set sends to native code for the unit.
            return this.value;
        }

}
}
