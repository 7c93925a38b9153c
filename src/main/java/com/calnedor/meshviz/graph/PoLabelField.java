/*
 * Wraps a native node whose multi-valued fields hold 2D points, strings and floats, plus a single
 * font size and several enum settings. The protected constructor takes a native handle and binds
 * each public field to the native field of the same name. The public constructors differ only in
 * how the native object is made: ctorImpl makes an empty node, and ctorImpl1 makes one filled from
 * arrays. The shorter array constructors chain into the longest, supplying STRING_BEFORE_VALUE,
 * LEFT and BASE as defaults. The numeric display format is set and read through native calls, and
 * setFormat also keeps a Java reference to what it was given.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLabelField extends PoGraphMaster {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Native-coded like the other nested enums: each constant's integer is fetched through a
     * getter that calls JniInitializer.checkInit before the native call.
     */
    public static enum Justifications implements IntegerValuedEnum {
        LEFT(getLEFT()),
        RIGHT(getRIGHT()),
        CENTER(getCENTER());

        private static native int getLEFTNative();

        private static int getLEFT() {
            JniInitializer.checkInit();
            return getLEFTNative();
        }

        private static native int getRIGHTNative();

        private static int getRIGHT() {
            JniInitializer.checkInit();
            return getRIGHTNative();
        }

        private static native int getCENTERNative();

        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }

        /**
         * Returns the constant whose getValue equals n. The chained constructors use it to turn a
         * default's code back into a constant.
         */
        public static Justifications valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(Justifications.class, n);
        }

        private int value;

        Justifications(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Five vertical anchors. Each constant is bound to its own named getter, so the order of the
     * getter declarations below has no effect on the values.
     */
    public static enum VerticalJustifications implements IntegerValuedEnum {
        TOP(getTOP()),
        CAP(getCAP()),
        HALF(getHALF()),
        BASE(getBASE()),
        BOTTOM(getBOTTOM());

        private static native int getBASENative();

        private static int getBASE() {
            JniInitializer.checkInit();
            return getBASENative();
        }

        private static native int getBOTTOMNative();

        private static int getBOTTOM() {
            JniInitializer.checkInit();
            return getBOTTOMNative();
        }

        private static native int getHALFNative();

        private static int getHALF() {
            JniInitializer.checkInit();
            return getHALFNative();
        }

        private static native int getTOPNative();

        private static int getTOP() {
            JniInitializer.checkInit();
            return getTOPNative();
        }

        private static native int getCAPNative();

        private static int getCAP() {
            JniInitializer.checkInit();
            return getCAPNative();
        }

        /**
         * Same lookup as Justifications.valueOf. The six-argument constructor uses it to produce
         * BASE as the default.
         */
        public static VerticalJustifications valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(VerticalJustifications.class, n);
        }

        private int value;

        VerticalJustifications(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * No Java constructor takes this setting; after construction it can only be changed through
     * the coordinateType field.
     */
    public static enum CoordinateTypes implements IntegerValuedEnum {
        COORDINATE_IN_DOMAIN(getCOORDINATEINDOMAIN()),
        COORDINATE_IN_CURRENT_UNIT(getCOORDINATEINCURRENTUNIT());

        private static native int getCOORDINATEINCURRENTUNITNative();

        private static int getCOORDINATEINCURRENTUNIT() {
            JniInitializer.checkInit();
            return getCOORDINATEINCURRENTUNITNative();
        }

        private static native int getCOORDINATEINDOMAINNative();

        private static int getCOORDINATEINDOMAIN() {
            JniInitializer.checkInit();
            return getCOORDINATEINDOMAINNative();
        }

        public static CoordinateTypes valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(CoordinateTypes.class, n);
        }

        private int value;

        CoordinateTypes(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Decides how string and value are combined. STRING_BEFORE_VALUE is the choice made for
     * callers of the four-argument constructor.
     */
    public static enum ConcatTypes implements IntegerValuedEnum {
        STRING_BEFORE_VALUE(getSTRINGBEFOREVALUE()),
        VALUE_BEFORE_STRING(getVALUEBEFORESTRING()),
        STRING_ABOVE_VALUE(getSTRINGABOVEVALUE()),
        VALUE_ABOVE_STRING(getVALUEABOVESTRING());

        private static native int getSTRINGBEFOREVALUENative();

        private static int getSTRINGBEFOREVALUE() {
            JniInitializer.checkInit();
            return getSTRINGBEFOREVALUENative();
        }

        private static native int getVALUEBEFORESTRINGNative();

        private static int getVALUEBEFORESTRING() {
            JniInitializer.checkInit();
            return getVALUEBEFORESTRINGNative();
        }

        private static native int getSTRINGABOVEVALUENative();

        private static int getSTRINGABOVEVALUE() {
            JniInitializer.checkInit();
            return getSTRINGABOVEVALUENative();
        }

        private static native int getVALUEABOVESTRINGNative();

        private static int getVALUEABOVESTRING() {
            JniInitializer.checkInit();
            return getVALUEABOVESTRINGNative();
        }

        public static ConcatTypes valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(ConcatTypes.class, n);
        }

        private int value;

        ConcatTypes(int n) {
            value = n;
        }

        public int getValue() {
            return value;
        }
    }

    // Java-side reference to the format last passed to setFormat.
    private PbNumericDisplayFormat format;
    public final SoMFVec2f point;
    public final SoMFString string;
    public final SoMFFloat value;
    public final SoSFEnum<ConcatTypes> concatType;
    public final SoSFFloat fontSize;
    public final SoSFEnum<Justifications> justification;
    public final SoSFEnum<VerticalJustifications> verticalJustification;
    public final SoSFEnum<CoordinateTypes> coordinateType;

    protected PoLabelField(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        // Must come before the lookups below, which each read getNativeResourceHandle() and bind
        // one public final field to the native field named by the string argument.
        initializeFields();
        point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "point"));
        string = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(),
            "string"));
        value = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "value"));
        concatType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),
            "concatType"), ConcatTypes.class);
        fontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),
            "fontSize"));
        justification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),
            "justification"), Justifications.class);
        // The extra VerticalJustifications.class argument ties this wrapper to that enum, as with
        // the other enum fields.
        verticalJustification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle
            (), "verticalJustification"), VerticalJustifications.class);
        coordinateType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),
            "coordinateType"), CoordinateTypes.class);
    }

    /**
     * Returns a native handle for the current format, which getFormat wraps into a Java object.
     */
    private static native long getFormatImpl(long nativeThis);

    private static native long ctorImpl();

    /**
     * Creates an empty native node via ctorImpl and binds its fields through the protected
     * constructor.
     */
    public PoLabelField() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    private static native long getClassNodekitCatalogImpl();

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    /**
     * Enum arguments cross to native code as their integer codes, and the points as an Object
     * array. The count is passed separately from the arrays.
     */
    private static native long ctorImpl1(int count, Object[] points, String[] strings, float[] values, float fontSize,
        int concatType, int justification, int verticalJustification);

    public PoLabelField(SbVec2f[] points, String[] strings, float[] values, float fontSize, ConcatTypes concatType,
        Justifications justification, VerticalJustifications verticalJustification) {
        // points.length becomes count, so a null points array throws NullPointerException before
        // any native call, as does a null enum argument when getValue is called. The lengths of
        // strings and values are not compared with count here. For example, three points give
        // count 3 whatever the other array lengths are.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(points.length, points, strings, values, fontSize,
            concatType.getValue(), justification.getValue(), verticalJustification.getValue()));
    }

    public PoLabelField(SbVec2f[] points, String[] strings, float[] values, float fontSize, ConcatTypes concatType,
        Justifications justification) {
        // Supplies BASE. valueOf(BASE.getValue()) maps BASE's native code back to the constant
        // whose code matches it.
        this(points, strings, values, fontSize, concatType, justification, VerticalJustifications.valueOf(
            VerticalJustifications.BASE.getValue()));
    }

    public PoLabelField(SbVec2f[] points, String[] strings, float[] values, float fontSize, ConcatTypes concatType) {
        // Supplies LEFT as the horizontal justification, using the same round trip through
        // valueOf.
        this(points, strings, values, fontSize, concatType, Justifications.valueOf(Justifications.LEFT.getValue()));
    }

    public PoLabelField(SbVec2f[] points, String[] strings, float[] values, float fontSize) {
        // Shortest array form: new PoLabelField(pts, strs, vals, 12f) ends in ctorImpl1 with font
        // size 12 and the codes of STRING_BEFORE_VALUE, LEFT and BASE.
        this(points, strings, values, fontSize, ConcatTypes.valueOf(ConcatTypes.STRING_BEFORE_VALUE.getValue()));
    }

    public PbNumericDisplayFormat getFormat() {
        // Queries the native node on every call instead of returning the stored format field, so
        // the result reflects the native side's current format.
        return ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl
            (getNativeResourceHandle()));
    }

    private static native void setFormatImpl(long nativeThis, long formatHandle);

    /**
     * Keeps the Java reference first, then passes the format's native handle. A null format is
     * sent as Inventor.ZeroHandle, so null is never dereferenced.
     */
    public void setFormat(PbNumericDisplayFormat format) {
        this.format = format;
        setFormatImpl(getNativeResourceHandle(), format != null ? format.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
