/*
 * Exposes a native scene node to Java through a set of public field wrappers and integer-backed
 * nested enums. Each enum builds its constants from native getters when the enum class is first
 * initialized, and its valueOf(int) maps a native integer back to a constant through
 * IntegerValuedEnumHelper. The protected constructor runs the superclass setup, calls
 * initializeFields, then binds every public field to the native field of the same name through
 * ObjectManager, so all fields are set once it returns. The public constructor asks native code
 * for a new instance handle and passes it on with CreateInstance.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMesh2DVec extends PoMesh2D {

    /**
     * Integer-backed enum whose constant values are not fixed in Java: each constant takes the
     * result of its native getter, so the numbers are whatever the native side reports when the
     * enum class initializes.
     */
    public enum EliminationStatusType implements IntegerValuedEnum {
        /**
         * Constant arguments are evaluated in declaration order during enum class initialization,
         * so an exception from any native getter here makes the whole enum class unusable
         * afterwards.
         */
        NONE(getNONE()),

        TOO_SMALL(getTOOSMALL()),

        TOO_LONG(getTOOLONG()),

        TOO_SMALL_OR_LONG(getTOOSMALLORLONG());

        /**
         * Reverse lookup from a native integer to a constant, delegated to
         * IntegerValuedEnumHelper; it overloads on int, so the compiler-generated valueOf(String)
         * still resolves by name.
         */
        public static EliminationStatusType valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(EliminationStatusType.class, value);
        }

        /**
         * Native-supplied integer, set only by the constructor and read through getValue.
         */
        private int value;

        private EliminationStatusType(int value) {
            this.value = value;
        }

        /**
         * Satisfies IntegerValuedEnum by returning the native-supplied value, which need not equal
         * ordinal().
         */
        public int getValue() {
            return value;
        }

        /**
         * Each getter calls JniInitializer.checkInit before its native call, so the check runs
         * before the native method is reached, even though the getter itself runs from inside the
         * enum's static initialization.
         */
        private static int getTOOSMALLORLONG() {
            JniInitializer.checkInit();
            return getTOOSMALLORLONGNative();
        }

        private static native int getTOOSMALLORLONGNative();

        private static int getTOOLONG() {
            JniInitializer.checkInit();
            return getTOOLONGNative();
        }

        private static native int getTOOLONGNative();

        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }

        private static native int getNONENative();

        private static int getTOOSMALL() {
            JniInitializer.checkInit();
            return getTOOSMALLNative();
        }

        private static native int getTOOSMALLNative();
    }

    /**
     * Three constants, built the same way as EliminationStatusType, each taking its integer from a
     * native getter.
     */
    public enum BodyShapes implements IntegerValuedEnum {
        NO_BODY(getNOBODY()),

        LINE(getLINE()),

        CYLINDER(getCYLINDER());

        /**
         * Same lookup pattern as the other enums; the int argument must be one of the values the
         * native getters returned.
         */
        public static BodyShapes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(BodyShapes.class, value);
        }

        private int value;

        private BodyShapes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static int getCYLINDER() {
            JniInitializer.checkInit();
            return getCYLINDERNative();
        }

        private static native int getCYLINDERNative();

        private static int getLINE() {
            JniInitializer.checkInit();
            return getLINENative();
        }

        private static native int getLINENative();

        private static int getNOBODY() {
            JniInitializer.checkInit();
            return getNOBODYNative();
        }

        private static native int getNOBODYNative();
    }

    /**
     * Two constants with native-supplied values, used only by the bodyLengthType field.
     */
    public enum BodyLengthTypes implements IntegerValuedEnum {
        CONSTANT_LENGTH(getCONSTANTLENGTH()),

        RELATIVE_LENGTH(getRELATIVELENGTH());

        public static BodyLengthTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(BodyLengthTypes.class, value);
        }

        private int value;

        private BodyLengthTypes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static int getRELATIVELENGTH() {
            JniInitializer.checkInit();
            return getRELATIVELENGTHNative();
        }

        private static native int getRELATIVELENGTHNative();

        private static int getCONSTANTLENGTH() {
            JniInitializer.checkInit();
            return getCONSTANTLENGTHNative();
        }

        private static native int getCONSTANTLENGTHNative();
    }

    /**
     * Two constants with native-supplied values, used only by the bodyRadiusType field.
     */
    public enum BodyRadiusTypes implements IntegerValuedEnum {
        CONSTANT_RADIUS(getCONSTANTRADIUS()),

        RELATIVE_RADIUS(getRELATIVERADIUS());

        public static BodyRadiusTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(BodyRadiusTypes.class, value);
        }

        private int value;

        private BodyRadiusTypes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static int getRELATIVERADIUS() {
            JniInitializer.checkInit();
            return getRELATIVERADIUSNative();
        }

        private static native int getRELATIVERADIUSNative();

        private static int getCONSTANTRADIUS() {
            JniInitializer.checkInit();
            return getCONSTANTRADIUSNative();
        }

        private static native int getCONSTANTRADIUSNative();
    }

    /**
     * Eleven constants, used by both startArrowShape and endArrowShape.
     */
    public enum ArrowShapes implements IntegerValuedEnum {
        NO_SHAPE(getNOSHAPE()),

        POINT(getPOINT()),

        CHEVRON(getCHEVRON()),

        TRIANGLE(getTRIANGLE()),

        RECTANGLE(getRECTANGLE()),

        CONE(getCONE()),

        BOX(getBOX()),

        SPHERE(getSPHERE()),

        INDIRECT_CHEVRON(getINDIRECTCHEVRON()),

        INDIRECT_TRIANGLE(getINDIRECTTRIANGLE()),

        INDIRECT_CONE(getINDIRECTCONE());

        public static ArrowShapes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ArrowShapes.class, value);
        }

        private int value;

        private ArrowShapes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Wrappers and native declarations are interleaved here; order has no effect, since each
         * constant names its own getter and each wrapper runs checkInit before its own native
         * call.
         */
        private static int getSPHERE() {
            JniInitializer.checkInit();
            return getSPHERENative();
        }

        private static native int getINDIRECTCHEVRONNative();

        private static native int getSPHERENative();

        private static native int getBOXNative();

        private static int getBOX() {
            JniInitializer.checkInit();
            return getBOXNative();
        }

        private static int getINDIRECTCHEVRON() {
            JniInitializer.checkInit();
            return getINDIRECTCHEVRONNative();
        }

        private static int getINDIRECTCONE() {
            JniInitializer.checkInit();
            return getINDIRECTCONENative();
        }

        private static native int getINDIRECTCONENative();

        private static native int getINDIRECTTRIANGLENative();

        private static int getINDIRECTTRIANGLE() {
            JniInitializer.checkInit();
            return getINDIRECTTRIANGLENative();
        }

        private static int getCONE() {
            JniInitializer.checkInit();
            return getCONENative();
        }

        private static int getPOINT() {
            JniInitializer.checkInit();
            return getPOINTNative();
        }

        private static native int getCHEVRONNative();

        private static native int getPOINTNative();

        private static native int getNOSHAPENative();

        private static int getNOSHAPE() {
            JniInitializer.checkInit();
            return getNOSHAPENative();
        }

        private static int getCHEVRON() {
            JniInitializer.checkInit();
            return getCHEVRONNative();
        }

        private static int getRECTANGLE() {
            JniInitializer.checkInit();
            return getRECTANGLENative();
        }

        private static native int getCONENative();

        private static native int getRECTANGLENative();

        private static native int getTRIANGLENative();

        private static int getTRIANGLE() {
            JniInitializer.checkInit();
            return getTRIANGLENative();
        }
    }

    /**
     * Two constants shared by startArrowHeightType and endArrowHeightType.
     */
    public enum ArrowHeightTypes implements IntegerValuedEnum {
        CONSTANT_HEIGHT(getCONSTANTHEIGHT()),

        RELATIVE_HEIGHT(getRELATIVEHEIGHT());

        public static ArrowHeightTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ArrowHeightTypes.class, value);
        }

        private int value;

        private ArrowHeightTypes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static int getRELATIVEHEIGHT() {
            JniInitializer.checkInit();
            return getRELATIVEHEIGHTNative();
        }

        private static native int getRELATIVEHEIGHTNative();

        private static native int getCONSTANTHEIGHTNative();

        private static int getCONSTANTHEIGHT() {
            JniInitializer.checkInit();
            return getCONSTANTHEIGHTNative();
        }
    }

    /**
     * Three constants used by bodyColoringType, startArrowColoringType and endArrowColoringType.
     */
    public enum ArrowColoringTypes implements IntegerValuedEnum {
        CONSTANT_COLOR(getCONSTANTCOLOR()),

        MODULE_MAPPING_COLOR(getMODULEMAPPINGCOLOR()),

        SCALAR_MAPPING_COLOR(getSCALARMAPPINGCOLOR());

        public static ArrowColoringTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ArrowColoringTypes.class, value);
        }

        private int value;

        private ArrowColoringTypes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        private static native int getSCALARMAPPINGCOLORNative();

        private static int getSCALARMAPPINGCOLOR() {
            JniInitializer.checkInit();
            return getSCALARMAPPINGCOLORNative();
        }

        private static int getMODULEMAPPINGCOLOR() {
            JniInitializer.checkInit();
            return getMODULEMAPPINGCOLORNative();
        }

        private static native int getCONSTANTCOLORNative();

        private static int getCONSTANTCOLOR() {
            JniInitializer.checkInit();
            return getCONSTANTCOLORNative();
        }

        private static native int getMODULEMAPPINGCOLORNative();
    }

    /**
     * Field binding comes after super and initializeFields; each lookup fetches a native field
     * handle by its string name, so every string here must match the native field name exactly.
     */
    protected PoMesh2DVec(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();

        // Every lookup passes getNativeResourceHandle(), so all twenty wrappers refer to fields of
        // this one native node.
        density = ObjectManager.getManagedObjectFor(SoSFInt32.class,
                getFieldHandle(getNativeResourceHandle(), "density"));
        // ObjectManager returns a raw SoSFEnum, hence the unchecked cast; the Class array tells it
        // which enum type parameterizes this wrapper.
        eliminationStatus = (SoSFEnum<EliminationStatusType>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "eliminationStatus"), new Class[] { EliminationStatusType.class });
        minLength = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "minLength"));
        maxLength = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "maxLength"));
        bodyShape = (SoSFEnum<BodyShapes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "bodyShape"), new Class[] { BodyShapes.class });
        bodyLengthType = (SoSFEnum<BodyLengthTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "bodyLengthType"),
                new Class[] { BodyLengthTypes.class });
        bodyLengthFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "bodyLengthFactor"));
        bodyRadiusType = (SoSFEnum<BodyRadiusTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "bodyRadiusType"), new Class[] { BodyRadiusTypes.class });
        bodyRadiusFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "bodyRadiusFactor"));
        // The body coloring field uses ArrowColoringTypes, the same enum as the two arrow coloring
        // fields.
        bodyColoringType = (SoSFEnum<ArrowColoringTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "bodyColoringType"),
                new Class[] { ArrowColoringTypes.class });
        // Start and end arrows each get a parallel set of five fields, bound from separately named
        // native fields.
        startArrowShape = (SoSFEnum<ArrowShapes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "startArrowShape"), new Class[] { ArrowShapes.class });
        startArrowHeightType = (SoSFEnum<ArrowHeightTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "startArrowHeightType"),
                new Class[] { ArrowHeightTypes.class });
        startArrowHeightFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "startArrowHeightFactor"));
        startArrowRadiusFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "startArrowRadiusFactor"));
        startArrowColoringType = (SoSFEnum<ArrowColoringTypes>) ObjectManager.getManagedObjectFor(
                SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "startArrowColoringType"),
                new Class[] { ArrowColoringTypes.class });
        endArrowShape = (SoSFEnum<ArrowShapes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "endArrowShape"), new Class[] { ArrowShapes.class });
        endArrowHeightType = (SoSFEnum<ArrowHeightTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "endArrowHeightType"),
                new Class[] { ArrowHeightTypes.class });
        endArrowHeightFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "endArrowHeightFactor"));
        endArrowRadiusFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle(), "endArrowRadiusFactor"));
        endArrowColoringType = (SoSFEnum<ArrowColoringTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "endArrowColoringType"),
                new Class[] { ArrowColoringTypes.class });

    }

    /**
     * Public final wrappers, each assigned exactly once in the protected constructor; callers read
     * and write native values through these objects, as the class has no accessor methods for
     * them.
     */
    public final SoSFInt32 density;

    public final SoSFEnum<EliminationStatusType> eliminationStatus;

    public final SoSFFloat minLength;

    public final SoSFFloat maxLength;

    public final SoSFEnum<BodyShapes> bodyShape;

    public final SoSFEnum<BodyLengthTypes> bodyLengthType;

    public final SoSFFloat bodyLengthFactor;

    public final SoSFEnum<BodyRadiusTypes> bodyRadiusType;

    public final SoSFFloat bodyRadiusFactor;

    public final SoSFEnum<ArrowColoringTypes> bodyColoringType;

    public final SoSFEnum<ArrowShapes> startArrowShape;

    public final SoSFEnum<ArrowHeightTypes> startArrowHeightType;

    public final SoSFFloat startArrowHeightFactor;

    public final SoSFFloat startArrowRadiusFactor;

    public final SoSFEnum<ArrowColoringTypes> startArrowColoringType;

    public final SoSFEnum<ArrowShapes> endArrowShape;

    public final SoSFEnum<ArrowHeightTypes> endArrowHeightType;

    public final SoSFFloat endArrowHeightFactor;

    public final SoSFFloat endArrowRadiusFactor;

    public final SoSFEnum<ArrowColoringTypes> endArrowColoringType;

    static {
        // Runs when the class loads, before ctorImpl or any other static native method of this
        // class can be called.
        JarInitializer.checkInit();
    }

    /**
     * Creates a native instance and returns its handle; only the public constructor calls it.
     */
    private static native long ctorImpl();

    private static native long getClassNodekitCatalogImpl();

    /**
     * Package-private, so other classes in this package can query the native type id.
     */
    static native String getClassTypeId();

    /**
     * Wraps the native catalog handle in a managed SoNodekitCatalog; the class is loaded, and so
     * JarInitializer checked, before the native call runs.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    /**
     * Delegates to the protected constructor with a freshly created native handle, so all field
     * binding happens there.
     */
    public PoMesh2DVec() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
