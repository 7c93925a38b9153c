/*
 * Wraps a native units node whose single enum field selects the length unit for distances. The
 * nested UnitsType enum does not fix its numbers in Java: each constant's integer is read from
 * native code while the enum class initializes, through a private getter that calls
 * JniInitializer.checkInit() before the native call. valueOf(int) and getValue() convert between
 * those native integers and constants, and the units field uses UnitsType.class so its SoSFEnum
 * wrapper knows the enum.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**

Specifies the units to use for distances.
 */
public class SoUnits extends SoTransformation  {

private static native long ctorImpl();

/**
 * Constant values come from native code, so they need not equal ordinal(); pass getValue() to
 * native code and use valueOf(int) to map back.
 */
public enum UnitsType implements IntegerValuedEnum {
    METERS(getMETERS()),
    CENTIMETERS(getCENTIMETERS()),
    MILLIMETERS(getMILLIMETERS()),
    MICROMETERS(getMICROMETERS()),
    MICRONS(getMICRONS()),
    NANOMETERS(getNANOMETERS()), 
    ANGSTROMS(getANGSTROMS()), 
    KILOMETERS(getKILOMETERS()), 
    FEET(getFEET()), 
    INCHES(getINCHES()), 
    POINTS(getPOINTS()), 
    YARDS(getYARDS()), 
    MILES(getMILES()), 
    NAUTICAL_MILES(getNAUTICALMILES()),
    ;
    private int value;

    UnitsType(int value) {
        this.value = value;
    }

    /**
     * Each getter runs checkInit() first, so the native getter is reached only after that check;
     * the constant arguments are evaluated in declaration order when UnitsType is initialized.
     */
    private static int getMETERS() {
        JniInitializer.checkInit();
        return getMETERSNative();
    }

    private static int getCENTIMETERS() {
        JniInitializer.checkInit();
        return getCENTIMETERSNative();
    }

    private static int getMILLIMETERS() {
        JniInitializer.checkInit();
        return getMILLIMETERSNative();
    }

    private static int getMICROMETERS() {
        JniInitializer.checkInit();
        return getMICROMETERSNative();
    }

    private static int getMICRONS() {
        JniInitializer.checkInit();
        return getMICRONSNative();
    }

    private static int getNANOMETERS() {
        JniInitializer.checkInit();
        return getNANOMETERSNative();
    }

    private static int getANGSTROMS() {
        JniInitializer.checkInit();
        return getANGSTROMSNative();
    }

    private static int getKILOMETERS() {
        JniInitializer.checkInit();
        return getKILOMETERSNative();
    }

    private static int getFEET() {
        JniInitializer.checkInit();
        return getFEETNative();
    }

    private static int getINCHES() {
        JniInitializer.checkInit();
        return getINCHESNative();
    }

    private static int getPOINTS() {
        JniInitializer.checkInit();
        return getPOINTSNative();
    }

    private static int getYARDS() {
        JniInitializer.checkInit();
        return getYARDSNative();
    }

    private static int getMILES() {
        JniInitializer.checkInit();
        return getMILESNative();
    }

    private static int getNAUTICALMILES() {
        JniInitializer.checkInit();
        return getNAUTICALMILESNative();
    }

    /**
     * Native sources of each constant's integer; each one is called only through its checked
     * getter above.
     */
    private static native int getMETERSNative();
    private static native int getCENTIMETERSNative();
    private static native int getMILLIMETERSNative();
    private static native int getMICROMETERSNative();
    private static native int getMICRONSNative();
    private static native int getNANOMETERSNative();
    private static native int getANGSTROMSNative();
    private static native int getKILOMETERSNative();
    private static native int getFEETNative();
    private static native int getINCHESNative();
    private static native int getPOINTSNative();
    private static native int getYARDSNative();
    private static native int getMILESNative();
    private static native int getNAUTICALMILESNative();

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Overloads the implicit valueOf(String): it maps a native integer back to a constant through
     * IntegerValuedEnumHelper.fromIntValue.
     */
    public static UnitsType valueOf(int unitsValue) {
        return IntegerValuedEnumHelper.fromIntValue(UnitsType.class, unitsValue);
    }
}
/*
 * Fields
 */
/**
Which units to use
 */
public final com.calnedor.inventor.fields.SoSFEnum<UnitsType> units;
/**
Constructor
 */
public SoUnits() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoUnits(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

    // As with other enum fields, the raw SoSFEnum.class literal is paired with UnitsType.class so
    // the wrapper knows which enum the stored integers map to.
    units = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "units"), UnitsType.class);

}


static native String getClassTypeId ();
}
