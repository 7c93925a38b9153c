/*
 * Exposes a natively implemented mesh node to Java as a set of public field wrappers, plus the
 * integer-backed enums those fields take. Creating an instance asks native code for a node handle
 * and hands it to the PoMesh3D constructor. Each public field is then bound to the native field
 * found by name on that handle. Each enum constant reads its integer from native code while its
 * enum class initializes, so native setup is checked before every such read, and valueOf(int) maps
 * integers back to constants. The static initializer checks jar-level setup when the class loads.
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

/**
 * Subclasses reuse the protected constructor so that their own native node, not one made by this
 * class's ctorImpl, backs the inherited fields, as PoMesh3DVecCrossSection does.
 */
public class PoMesh3DVec extends PoMesh3D
{
    /**
     * Like every public field here, it is final and assigned once in the protected constructor to
     * the managed wrapper for the native field with the same name. The Java name and the lookup
     * string match for each field.
     */
    public final SoSFInt32 density;

    /**
     * The enum class passed at construction lets this wrapper work in EliminationStatusType
     * constants rather than raw ints.
     */
    public final SoSFEnum<EliminationStatusType> eliminationStatus;

    public final SoSFFloat minLength;

    public final SoSFFloat maxLength;

    public final SoSFEnum<BodyShapes> bodyShape;

    public final SoSFEnum<BodyLengthTypes> bodyLengthType;

    public final SoSFFloat bodyLengthFactor;

    public final SoSFEnum<BodyRadiusTypes> bodyRadiusType;

    public final SoSFFloat bodyRadiusFactor;

    /**
     * Shares ArrowColoringTypes with startArrowColoringType and endArrowColoringType, so all three
     * fields accept the same constants.
     */
    public final SoSFEnum<ArrowColoringTypes> bodyColoringType;

    /**
     * Start and end arrows each get their own shape, height type, height factor, radius factor and
     * coloring field, each bound to a separately named native field.
     */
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

    /**
     * Each constant's int is read from native code while this enum class initializes, not fixed in
     * Java. The values are whatever the native side reports, and getValue returns them unchanged.
     */
    public enum ArrowColoringTypes implements IntegerValuedEnum
    {
        CONSTANT_COLOR(getCONSTANTCOLOR()), 
        MODULE_MAPPING_COLOR(getMODULEMAPPINGCOLOR()), 
        SCALAR_MAPPING_COLOR(getSCALARMAPPINGCOLOR());

        private static native int getCONSTANTCOLORNative();

        /**
         * The constant initializers call these helpers during enum class initialization, so
         * JniInitializer.checkInit has to come first to keep the native read from running ahead of
         * native setup.
         */
        private static int getCONSTANTCOLOR()
        {
            JniInitializer.checkInit();
            return getCONSTANTCOLORNative();
        }

        private static native int getMODULEMAPPINGCOLORNative();

        private static int getMODULEMAPPINGCOLOR()
        {
            JniInitializer.checkInit();
            return getMODULEMAPPINGCOLORNative();
        }

        private static native int getSCALARMAPPINGCOLORNative();

        private static int getSCALARMAPPINGCOLOR()
        {
            JniInitializer.checkInit();
            return getSCALARMAPPINGCOLORNative();
        }

        ArrowColoringTypes(final int value)
        {
            this.value = value;
        }

        /**
         * Overloads the implicit valueOf(String) by parameter type. The int-to-constant mapping is
         * left to IntegerValuedEnumHelper, keyed by this enum's class.
         */
        public static ArrowColoringTypes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(ArrowColoringTypes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Set once by the constructor. It is not final, but nothing in the enum reassigns it.
         */
        private int value;
    }

    /**
     * Follows the same pattern as ArrowColoringTypes, with two constants whose ints come from
     * native getters guarded by JniInitializer.checkInit. It is the type used by both arrow
     * height-type fields.
     */
    public enum ArrowHeightTypes implements IntegerValuedEnum
    {
        CONSTANT_HEIGHT(getCONSTANTHEIGHT()), 
        RELATIVE_HEIGHT(getRELATIVEHEIGHT());

        private static native int getCONSTANTHEIGHTNative();

        private static int getCONSTANTHEIGHT()
        {
            JniInitializer.checkInit();
            return getCONSTANTHEIGHTNative();
        }

        private static native int getRELATIVEHEIGHTNative();

        private static int getRELATIVEHEIGHT()
        {
            JniInitializer.checkInit();
            return getRELATIVEHEIGHTNative();
        }

        ArrowHeightTypes(final int value)
        {
            this.value = value;
        }

        public static ArrowHeightTypes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(ArrowHeightTypes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    /**
     * Eleven constants, each with its own native getter and guarded wrapper. Adding a shape takes
     * all three parts: a native getter, its checked wrapper, and a constant that calls the
     * wrapper.
     */
    public enum ArrowShapes implements IntegerValuedEnum
    {
        /**
         * Declaration order fixes only ordinal and values() order. The int each constant carries
         * is whatever its native getter returns, so ordinals must not stand in for getValue.
         */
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

        private static native int getNOSHAPENative();

        private static int getNOSHAPE()
        {
            JniInitializer.checkInit();
            return getNOSHAPENative();
        }

        private static native int getPOINTNative();

        private static int getPOINT()
        {
            JniInitializer.checkInit();
            return getPOINTNative();
        }

        private static native int getCHEVRONNative();

        private static int getCHEVRON()
        {
            JniInitializer.checkInit();
            return getCHEVRONNative();
        }

        private static native int getTRIANGLENative();

        private static int getTRIANGLE()
        {
            JniInitializer.checkInit();
            return getTRIANGLENative();
        }

        private static native int getRECTANGLENative();

        private static int getRECTANGLE()
        {
            JniInitializer.checkInit();
            return getRECTANGLENative();
        }

        private static native int getCONENative();

        private static int getCONE()
        {
            JniInitializer.checkInit();
            return getCONENative();
        }

        private static native int getBOXNative();

        private static int getBOX()
        {
            JniInitializer.checkInit();
            return getBOXNative();
        }

        private static native int getSPHERENative();

        private static int getSPHERE()
        {
            JniInitializer.checkInit();
            return getSPHERENative();
        }

        private static native int getINDIRECTCHEVRONNative();

        private static int getINDIRECTCHEVRON()
        {
            JniInitializer.checkInit();
            return getINDIRECTCHEVRONNative();
        }

        private static native int getINDIRECTTRIANGLENative();

        private static int getINDIRECTTRIANGLE()
        {
            JniInitializer.checkInit();
            return getINDIRECTTRIANGLENative();
        }

        private static native int getINDIRECTCONENative();

        private static int getINDIRECTCONE()
        {
            JniInitializer.checkInit();
            return getINDIRECTCONENative();
        }

        ArrowShapes(final int value)
        {
            this.value = value;
        }

        public static ArrowShapes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(ArrowShapes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    /**
     * Type of bodyLengthType. Its two constants resolve through guarded native getters like the
     * other enums here.
     */
    public enum BodyLengthTypes implements IntegerValuedEnum
    {
        CONSTANT_LENGTH(getCONSTANTLENGTH()), 
        RELATIVE_LENGTH(getRELATIVELENGTH());

        private static native int getCONSTANTLENGTHNative();

        private static int getCONSTANTLENGTH()
        {
            JniInitializer.checkInit();
            return getCONSTANTLENGTHNative();
        }

        private static native int getRELATIVELENGTHNative();

        private static int getRELATIVELENGTH()
        {
            JniInitializer.checkInit();
            return getRELATIVELENGTHNative();
        }

        BodyLengthTypes(final int value)
        {
            this.value = value;
        }

        public static BodyLengthTypes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(BodyLengthTypes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    /**
     * Type of bodyRadiusType. It is built the same way as BodyLengthTypes, with one native getter
     * and one checked wrapper per constant.
     */
    public enum BodyRadiusTypes implements IntegerValuedEnum
    {
        CONSTANT_RADIUS(getCONSTANTRADIUS()), 
        RELATIVE_RADIUS(getRELATIVERADIUS());

        private static native int getCONSTANTRADIUSNative();

        private static int getCONSTANTRADIUS()
        {
            JniInitializer.checkInit();
            return getCONSTANTRADIUSNative();
        }

        private static native int getRELATIVERADIUSNative();

        private static int getRELATIVERADIUS()
        {
            JniInitializer.checkInit();
            return getRELATIVERADIUSNative();
        }

        BodyRadiusTypes(final int value)
        {
            this.value = value;
        }

        public static BodyRadiusTypes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(BodyRadiusTypes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    /**
     * Type of bodyShape. It has three natively valued constants using the same guarded getter
     * pattern.
     */
    public enum BodyShapes implements IntegerValuedEnum
    {
        NO_BODY(getNOBODY()), 
        LINE(getLINE()), 
        CYLINDER(getCYLINDER());

        private static native int getNOBODYNative();

        private static int getNOBODY()
        {
            JniInitializer.checkInit();
            return getNOBODYNative();
        }

        private static native int getLINENative();

        private static int getLINE()
        {
            JniInitializer.checkInit();
            return getLINENative();
        }

        private static native int getCYLINDERNative();

        private static int getCYLINDER()
        {
            JniInitializer.checkInit();
            return getCYLINDERNative();
        }

        BodyShapes(final int value)
        {
            this.value = value;
        }

        public static BodyShapes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(BodyShapes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    /**
     * Values for eliminationStatus. Its four constants are each resolved natively when the enum
     * initializes, like the other enums here.
     */
    public enum EliminationStatusType implements IntegerValuedEnum
    {
        NONE(getNONE()), 
        TOO_SMALL(getTOOSMALL()), 
        TOO_LONG(getTOOLONG()), 
        TOO_SMALL_OR_LONG(getTOOSMALLORLONG());

        private static native int getNONENative();

        private static int getNONE()
        {
            JniInitializer.checkInit();
            return getNONENative();
        }

        private static native int getTOOSMALLNative();

        private static int getTOOSMALL()
        {
            JniInitializer.checkInit();
            return getTOOSMALLNative();
        }

        private static native int getTOOLONGNative();

        private static int getTOOLONG()
        {
            JniInitializer.checkInit();
            return getTOOLONGNative();
        }

        private static native int getTOOSMALLORLONGNative();

        private static int getTOOSMALLORLONG()
        {
            JniInitializer.checkInit();
            return getTOOSMALLORLONGNative();
        }

        EliminationStatusType(final int value)
        {
            this.value = value;
        }

        public static EliminationStatusType valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(EliminationStatusType.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    /**
     * Returns a raw native pointer. Within this class only getClassNodekitCatalog calls it, and it
     * wraps the result.
     */
    private static native long getClassNodekitCatalogImpl();

    static native String getClassTypeId();

    /**
     * Each call asks native code for the class catalog pointer and lets ObjectManager supply the
     * Java SoNodekitCatalog for it. Because it is static, the same-named method in each subclass
     * hides it rather than overriding it.
     */
    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (com.calnedor.inventor.nodekits.SoNodekitCatalog) ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    /**
     * Creates the native node and returns its handle. Only the public no-argument constructor
     * calls it, so a subclass instance built through the protected constructor never creates a
     * PoMesh3DVec native node.
     */
    private static native long ctorImpl();

    /**
     * Native creation happens while evaluating the this(...) argument, before any superclass
     * constructor runs.
     */
    public PoMesh3DVec()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Binds this Java object to an existing native handle. First super receives the handle, then
     * initializeFields runs, and only then is each public field looked up by name through
     * getNativeResourceHandle().
     */
    protected PoMesh3DVec(Inventor.ConstructorCommand unused, final long resourceHandle)
    {
        super(unused, resourceHandle);
        // Each level's constructor calls initializeFields after its super call. For a
        // PoMesh3DVecGridCrossSection it therefore runs here and again in each of the two subclass
        // constructors.
        initializeFields();
        // The string must match the native field name exactly. ObjectManager returns the managed
        // SoSFInt32 for the handle that getFieldHandle finds under that name.
        density = ObjectManager.<com.calnedor.inventor.fields.SoSFInt32>getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "density"));
        // Enum-typed fields pass their constant class in a Class array as an extra argument,
        // alongside the field handle.
        eliminationStatus = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "eliminationStatus"), new Class<?>[]{EliminationStatusType.class});
        minLength = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "minLength"));
        maxLength = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "maxLength"));
        bodyShape = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "bodyShape"), new Class<?>[]{BodyShapes.class});
        bodyLengthType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "bodyLengthType"), new Class<?>[]{BodyLengthTypes.class});
        bodyLengthFactor = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "bodyLengthFactor"));
        bodyRadiusType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "bodyRadiusType"), new Class<?>[]{BodyRadiusTypes.class});
        bodyRadiusFactor = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "bodyRadiusFactor"));
        // bodyColoringType reuses ArrowColoringTypes rather than having a body-specific enum.
        bodyColoringType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "bodyColoringType"), new Class<?>[]{ArrowColoringTypes.class});
        startArrowShape = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "startArrowShape"), new Class<?>[]{ArrowShapes.class});
        startArrowHeightType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "startArrowHeightType"), new Class<?>[]{ArrowHeightTypes.class});
        startArrowHeightFactor = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "startArrowHeightFactor"));
        startArrowRadiusFactor = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "startArrowRadiusFactor"));
        startArrowColoringType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "startArrowColoringType"), new Class<?>[]{ArrowColoringTypes.class});
        endArrowShape = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "endArrowShape"), new Class<?>[]{ArrowShapes.class});
        endArrowHeightType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "endArrowHeightType"), new Class<?>[]{ArrowHeightTypes.class});
        endArrowHeightFactor = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "endArrowHeightFactor"));
        endArrowRadiusFactor = ObjectManager.<com.calnedor.inventor.fields.SoSFFloat>getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "endArrowRadiusFactor"));
        endArrowColoringType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "endArrowColoringType"), new Class<?>[]{ArrowColoringTypes.class});
    }

    static {
        // Runs JarInitializer.checkInit once, when the class initializes, before any constructor
        // or static method of this class executes.
        JarInitializer.checkInit();
    }
}
