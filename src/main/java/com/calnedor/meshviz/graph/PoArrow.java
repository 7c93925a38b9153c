/*
 * Wraps a native arrow node as a Java object whose public fields are live views of the native
 * node's fields. Each public constructor first creates the native node through ctorImpl or
 * ctorImpl1, then passes the returned handle to the protected constructor, which calls
 * initializeFields and binds every field by its native name. The PatternTypes constants take their
 * integer codes from native getters when the enum is initialized, so the codes come from the
 * native library rather than from Java, and valueOf maps a code back to its constant.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/** A point arrow.
 * <p>
 * <HR>
 * <p>
 * <DL>
 * <DT><b>See also:</b></DT>
 * <DD>{@link PoGraphMaster}</DD>
 * </DL>
 */
public class PoArrow extends PoGraphMaster
{
    /** Pattern drawn at the start or end of the arrow.
     * <p>
     * <HR>
     * <p>
     * <DL>
     * <DT><b>See also:</b></DT>
     * <DD>{@link PoArrow}</DD>
     * </DL>
     */
    public static enum PatternTypes implements IntegerValuedEnum {
        /**
         * Each constant's code is fetched from the native library during enum initialization; the
         * getter it calls checks JNI initialization before making the native call.
         */
        NO_PATTERN(getNOPATTERN()),
        DIRECT_TRIANGLE(getDIRECTTRIANGLE()),
        INDIRECT_TRIANGLE(getINDIRECTTRIANGLE()),
        RECTANGLE(getRECTANGLE());
        /**
         * Native integer code for this pattern, passed to ctorImpl1 by the constructors and
         * matched by valueOf.
         */
        private int value;

        private static native int getRECTANGLENative();

        private static native int getINDIRECTTRIANGLENative();

        private static int getINDIRECTTRIANGLE() {
            // Makes sure the native side is initialized before the native getter runs; all four
            // getters follow this order.
            JniInitializer.checkInit();
            return getINDIRECTTRIANGLENative();
        }

        private PatternTypes(int value) {
            this.value = value;
        }

        private static int getRECTANGLE() {
            JniInitializer.checkInit();
            return getRECTANGLENative();
        }

        private static native int getNOPATTERNNative();

        private static int getNOPATTERN() {
            JniInitializer.checkInit();
            return getNOPATTERNNative();
        }

        private static native int getDIRECTTRIANGLENative();

        private static int getDIRECTTRIANGLE() {
            JniInitializer.checkInit();
            return getDIRECTTRIANGLENative();
        }

        /**
         * Finds the constant whose getValue equals intValue through IntegerValuedEnumHelper; the
         * constructors below use it with NO_PATTERN's code to get their default pattern.
         */
        public static PatternTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(PatternTypes.class, intValue);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    //--------------------------------------------------------------------------
    static { JarInitializer.checkInit(); }

    // Field initialization

    /**
     * Point(s) of the arrow.
     */
    public final SoMFVec2f point;

    /**
     * Pattern start type.
     */
    public final SoSFEnum<PatternTypes> startPatternType;

    /**
     * Pattern end type.
     */
    public final SoSFEnum<PatternTypes> endPatternType;

    /**
     * Pattern width.
     */
    public final SoSFFloat patternWidth;

    /**
     * Pattern height.
     */
    public final SoSFFloat patternHeight;

    // Methods

    private static native long getClassNodekitCatalogImpl();

    /**
     * Returns the class nodekit catalog.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        // Wraps the native catalog pointer in an ObjectManager-managed Java object; it is static,
        // so no instance is needed.
        return ObjectManager.getManagedObjectFor(
                SoNodekitCatalog.class,
                getClassNodekitCatalogImpl());
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////

    private static native long ctorImpl();

    /**
     * Default constructor.
     */
    public PoArrow() {
        // Builds the native node with the native side's own field defaults, then wraps its handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The point array is passed with its length as a separate argument.
     */
    private static native long ctorImpl1(int pointLength, Object[] point, int startPatternType, int endPatternType, float patternWidth, float patternHeight);

    /**
     * Constructor.
     */
    public PoArrow(final SbVec2f[] point, final PatternTypes startPatternType, final PatternTypes endPatternType, float patternWidth, float patternHeight) {
        // point.length and getValue are evaluated in Java before the native call, so a null point
        // array or null pattern type throws NullPointerException here.
        this(ConstructorCommand.CreateInstance, ctorImpl1(point.length, point, startPatternType.getValue(), endPatternType.getValue(), patternWidth, patternHeight));
    }

    /**
     * Constructor.
     */
    public PoArrow(final SbVec2f[] point, final PatternTypes startPatternType, final PatternTypes endPatternType, float patternWidth) {
        // Supplies patternHeight 0.03; for example (pts, RECTANGLE, RECTANGLE, 0.1F) gives width
        // 0.1 and height 0.03.
        this(point, startPatternType, endPatternType, patternWidth, 0.03F);
    }

    /**
     * Constructor.
     */
    public PoArrow(final SbVec2f[] point, final PatternTypes startPatternType, final PatternTypes endPatternType) {
        // Supplies the default size: width 0.05, height 0.03.
        this(point, startPatternType, endPatternType, 0.05F, 0.03F);
    }

    /**
     * Constructor.
     */
    public PoArrow(final SbVec2f[] point, final PatternTypes startPatternType) {
        // The end pattern defaults to NO_PATTERN, with width 0.05 and height 0.03.
        this(point, startPatternType, PatternTypes.valueOf(PatternTypes.NO_PATTERN.getValue()), 0.05F, 0.03F);
    }

    /**
     * Constructor.
     */
    public PoArrow(final SbVec2f[] point) {
        // Neither end gets a pattern; the size still defaults to 0.05 by 0.03.
        this(point, PatternTypes.valueOf(PatternTypes.NO_PATTERN.getValue()), PatternTypes.valueOf(PatternTypes.NO_PATTERN.getValue()), 0.05F, 0.03F);
    }

    /**
     * Constructor with instance initialization.
     * <p>
     * This constructor is protected as it is provided solely for instantiating classes derived from {@code PoArrow}.
     */
    protected PoArrow(final ConstructorCommand cmd, final long nativeResourceHandle) {
        // The superclass stores the handle first, and every getNativeResourceHandle call below
        // depends on that.
        super(cmd, nativeResourceHandle);

        // Runs after the handle is stored and before any field is bound; this constructor keeps
        // that order.
        initializeFields();
        // Each field is found by this exact name string, which has to match the native field's
        // name.
        this.point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "point"));
        // PatternTypes.class is passed so the managed SoSFEnum works with this enum; the unchecked
        // cast depends on it.
        this.startPatternType = (SoSFEnum<PatternTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "startPatternType"), new Class[]{PatternTypes.class});
        this.endPatternType = (SoSFEnum<PatternTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "endPatternType"), new Class[]{PatternTypes.class});
        this.patternWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "patternWidth"));
        this.patternHeight = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "patternHeight"));
    }
    /**
     * Native type identifier of this node class as a string; package-private.
     */
    static native String getClassTypeId();
}
