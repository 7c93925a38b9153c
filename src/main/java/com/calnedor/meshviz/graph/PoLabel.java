/*
 * Exposes a native label node to Java: each public field is a Java wrapper over a field of the
 * native object, and the nested enums carry integer codes fetched from native code. Construction
 * always passes through the protected constructor. It receives a native handle, lets the
 * superclass constructor and initializeFields run, then looks up each field handle by name and
 * wraps it with ObjectManager. The public no-argument constructor supplies that handle by first
 * creating a native instance. The static block runs JarInitializer.checkInit when PoLabel is
 * initialized, before any of its constructors or static methods run.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLabel extends PoChart {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Each constant's integer is fetched from a native getter when the enum is initialized. Every
     * getter calls JniInitializer.checkInit before its native call, so the codes come from the
     * native side and are not fixed in Java.
     */
    public static enum ValueTypes implements IntegerValuedEnum {
        VALUE(getVALUE()),
        NAME(getNAME());

        private static native int getNAMENative();

        private static int getNAME() {
            JniInitializer.checkInit();
            return getNAMENative();
        }

        private static native int getVALUENative();

        private static int getVALUE() {
            JniInitializer.checkInit();
            return getVALUENative();
        }

        /**
         * Returns the constant whose getValue equals n, found by IntegerValuedEnumHelper. This
         * overloads, and does not replace, the built-in valueOf(String).
         */
        public static ValueTypes valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(ValueTypes.class, n);
        }

        private int value;

        ValueTypes(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Follows the same pattern as ValueTypes: the three codes are native values, so compare
     * constants or go through valueOf(int) rather than relying on particular numbers.
     */
    public static enum Positions implements IntegerValuedEnum {
        VALUE_POS(getVALUEPOS()),
        MIDDLE_POS(getMIDDLEPOS()),
        THRESHOLD_POS(getTHRESHOLDPOS());

        private static native int getTHRESHOLDPOSNative();

        private static int getTHRESHOLDPOS() {
            JniInitializer.checkInit();
            return getTHRESHOLDPOSNative();
        }

        private static native int getMIDDLEPOSNative();

        private static int getMIDDLEPOS() {
            JniInitializer.checkInit();
            return getMIDDLEPOSNative();
        }

        private static native int getVALUEPOSNative();

        private static int getVALUEPOS() {
            JniInitializer.checkInit();
            return getVALUEPOSNative();
        }

        public static Positions valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(Positions.class, n);
        }

        private int value;

        Positions(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Again native-coded; X and Y only get their integers once JniInitializer.checkInit has been
     * called by the matching getter.
     */
    public static enum AxisType implements IntegerValuedEnum {
        X(getX()),
        Y(getY());

        private static native int getXNative();

        private static int getX() {
            JniInitializer.checkInit();
            return getXNative();
        }

        private static native int getYNative();

        private static int getY() {
            JniInitializer.checkInit();
            return getYNative();
        }

        public static AxisType valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(AxisType.class, n);
        }

        private int value;

        AxisType(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFInt32 stringsIndex;
    public final SoSFEnum<AxisType> axis;
    /**
     * Held in a bit-mask field over ValueTypes, unlike axis and position, which are single-enum
     * fields.
     */
    public final SoSFBitMask<ValueTypes> valueType;
    public final SoSFEnum<Positions> position;
    public final SoSFFloat threshold;
    public final SoMFVec3f offset;
    public final SoSFFloat fontSize;

    protected PoLabel(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        // The lookups below each read getNativeResourceHandle(), so they must come after the
        // superclass constructor. The string given to getFieldHandle must match the native field's
        // name.
        initializeFields();
        stringsIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),
            "stringsIndex"));
        // Enum and bit-mask fields also pass their enum class as an extra argument, which ties the
        // wrapper to that enum type.
        axis = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axis"),
            AxisType.class);
        valueType = ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(),
            "valueType"), ValueTypes.class);
        position = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),
            "position"), Positions.class);
        threshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),
            "threshold"));
        offset = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "offset"));
        fontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),
            "fontSize"));
    }

    private static native long ctorImpl();

    /**
     * Creates the native node through ctorImpl, then hands its handle to the protected constructor
     * together with CreateInstance.
     */
    public PoLabel() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    private static native long getClassNodekitCatalogImpl();

    /**
     * Returns the class-wide nodekit catalog by wrapping the handle from
     * getClassNodekitCatalogImpl, so no instance is needed.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
