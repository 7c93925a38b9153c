/*
 * Abstract wrapper shared by native extrusion shapes. It exposes two enum fields, ScaleModes and
 * ExtrusionModes, two booleans for the begin and end caps, and a multi-valued vector spine. It has
 * no ctorImpl and no public constructor, so it never creates a native node itself. A subclass
 * creates one and passes the handle up, and the protected constructor then binds each final field
 * by its native name through ObjectManager.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoBaseExtrusion extends SoShape {

    static native String getClassTypeId();

    /**
     * As with the other enums here, constant values come from native getters during class
     * initialization, each guarded by JniInitializer.checkInit. DEFAULT, for example, holds
     * whatever getDEFAULTNative returns, not its ordinal.
     */
    public enum ScaleModes implements IntegerValuedEnum {
        DEFAULT(getDEFAULT()),
        SPINE_ONLY(getSPINEONLY()),
        SECTION_ONLY(getSECTIONONLY()),
        NONE(getNONE());
        private int value;

        private static native int getDEFAULTNative();

        private static int getDEFAULT() {
            JniInitializer.checkInit();
            return getDEFAULTNative();
        }

        private static native int getSPINEONLYNative();

        private static int getSPINEONLY() {
            JniInitializer.checkInit();
            return getSPINEONLYNative();
        }

        private static native int getSECTIONONLYNative();

        private static int getSECTIONONLY() {
            JniInitializer.checkInit();
            return getSECTIONONLYNative();
        }

        private static native int getNONENative();

        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }


        ScaleModes(int value) {
            this.value = value;
        }

        /**
         * Looks up the constant by its native integer through IntegerValuedEnumHelper; getValue
         * gives the opposite mapping.
         */
        public static ScaleModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ScaleModes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public final SoSFEnum<ScaleModes> scaleMode;

    /**
     * Follows the same pattern as ScaleModes: three constants, each valued by its own native
     * getter.
     */
    public enum ExtrusionModes implements IntegerValuedEnum {
        SMOOTH(getSMOOTH()),
        BASIC(getBASIC()),
        SMOOTH_WITHOUT_SELF_INTERSECTIONS(getSMOOTHWITHOUTSELFINTERSECTIONS());
        private int value;

        private static native int getSMOOTHNative();

        private static int getSMOOTH() {
            JniInitializer.checkInit();
            return getSMOOTHNative();
        }

        private static native int getBASICNative();

        private static int getBASIC() {
            JniInitializer.checkInit();
            return getBASICNative();
        }

        private static native int getSMOOTHWITHOUTSELFINTERSECTIONSNative();

        private static int getSMOOTHWITHOUTSELFINTERSECTIONS() {
            JniInitializer.checkInit();
            return getSMOOTHWITHOUTSELFINTERSECTIONSNative();
        }


        ExtrusionModes(int value) {
            this.value = value;
        }

        public static ExtrusionModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ExtrusionModes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    public final SoSFEnum<ExtrusionModes> extrusionMode;

    public final SoSFBool beginCap;

    public final SoSFBool endCap;

    public final SoMFVec3f spine;

    /**
     * Only subclasses reach this constructor, passing a handle to a native node they created.
     */
    protected SoBaseExtrusion(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // Fields are bound in a different order than they are declared. Every final field must
        // still be assigned exactly once in this constructor, or the class will not compile.
        beginCap = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "beginCap"));
        endCap = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "endCap"));
        spine = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "spine"));
        scaleMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "scaleMode"), ScaleModes.class);
        // Both enum fields pass their enum class so the SoSFEnum wrappers are typed to ScaleModes
        // and ExtrusionModes.
        extrusionMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "extrusionMode"), ExtrusionModes.class);
    }

}
