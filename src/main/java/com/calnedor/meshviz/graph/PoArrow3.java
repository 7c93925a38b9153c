/*
 * Wraps a native 3D arrow node as a Java object whose public fields are live views of the native
 * node's fields. Each public constructor creates the native node through ctorImpl or ctorImpl1 and
 * hands the resulting handle to the protected constructor, which calls initializeFields and then
 * binds every field by its native name. The PatternTypes constants read their integer codes from
 * native getters during enum initialization, and valueOf turns a code back into its constant.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/** A 3D arrow.
 * <p>
 * <HR>
 * <p>
 * <DL>
 * <DT><b>See also:</b></DT>
 * <DD>{@link PoGraphMaster}</DD>
 * </DL>
 */
public class PoArrow3 extends PoGraphMaster
{
    /** Pattern drawn at the start or end of the arrow.
     * <p>
     * <HR>
     * <p>
     * <DL>
     * <DT><b>See also:</b></DT>
     * <DD>{@link PoArrow3}</DD>
     * </DL>
     */
    public static enum PatternTypes implements IntegerValuedEnum {
        /**
         * The constant's code comes from the native library when the enum is initialized; the
         * getter checks JNI initialization before calling native code.
         */
        NO_PATTERN(getNOPATTERN()),
        DIRECT_TRIANGLE(getDIRECTTRIANGLE()),
        INDIRECT_TRIANGLE(getINDIRECTTRIANGLE()),
        RECTANGLE(getRECTANGLE());
        /**
         * Native integer code for this pattern; ctorImpl1 receives it and valueOf matches on it.
         */
        private int value;

        private static native int getRECTANGLENative();

        private static native int getINDIRECTTRIANGLENative();

        private static int getINDIRECTTRIANGLE() {
            // Native initialization is checked before the native getter is called; the other three
            // getters do the same.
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
         * Returns the constant whose getValue equals intValue, via IntegerValuedEnumHelper; the
         * constructors use it to obtain NO_PATTERN as their default.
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
    public final SoMFVec3f point;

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
        // Turns the native catalog pointer into an ObjectManager-managed Java object; callable
        // without an instance.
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
    public PoArrow3() {
        // Creates the native node with whatever field defaults the native side uses, then wraps
        // it.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The 3D point array is passed together with its length.
     */
    private static native long ctorImpl1(int pointLength, Object[] point, int startPatternType, int endPatternType, float patternWidth, float patternHeight);

    /**
     * Constructor.
     */
    public PoArrow3(final SbVec3f[] point, final PatternTypes startPatternType, final PatternTypes endPatternType, float patternWidth, float patternHeight) {
        // point.length and the two getValue calls run in Java first, so a null array or null
        // pattern type throws NullPointerException before native code is reached.
        this(ConstructorCommand.CreateInstance, ctorImpl1(point.length, point, startPatternType.getValue(), endPatternType.getValue(), patternWidth, patternHeight));
    }

    /**
     * Constructor.
     */
    public PoArrow3(final SbVec3f[] point, final PatternTypes startPatternType, final PatternTypes endPatternType, float patternWidth) {
        // Height defaults to 0.03; (pts, DIRECT_TRIANGLE, NO_PATTERN, 0.2F) yields width 0.2 and
        // height 0.03.
        this(point, startPatternType, endPatternType, patternWidth, 0.03F);
    }

    /**
     * Constructor.
     */
    public PoArrow3(final SbVec3f[] point, final PatternTypes startPatternType, final PatternTypes endPatternType) {
        // Default size is width 0.05 and height 0.03.
        this(point, startPatternType, endPatternType, 0.05F, 0.03F);
    }

    /**
     * Constructor.
     */
    public PoArrow3(final SbVec3f[] point, final PatternTypes startPatternType) {
        // The end defaults to NO_PATTERN and the size to 0.05 by 0.03.
        this(point, startPatternType, PatternTypes.valueOf(PatternTypes.NO_PATTERN.getValue()), 0.05F, 0.03F);
    }

    /**
     * Constructor.
     */
    public PoArrow3(final SbVec3f[] point) {
        // Both ends default to NO_PATTERN, with the default 0.05 by 0.03 size.
        this(point, PatternTypes.valueOf(PatternTypes.NO_PATTERN.getValue()), PatternTypes.valueOf(PatternTypes.NO_PATTERN.getValue()), 0.05F, 0.03F);
    }

    /**
     * Constructor with instance initialization.
     * <p>
     * This constructor is protected as it is provided solely for instantiating classes derived from {@code PoArrow3}.
     */
    protected PoArrow3(final ConstructorCommand cmd, final long nativeResourceHandle) {
        // The handle has to be stored by the superclass first, since each field lookup below reads
        // it back.
        super(cmd, nativeResourceHandle);

        // Called once the handle is stored and before any field is bound, in the same order as in
        // PoArrow.
        initializeFields();
        // Field lookup is by name, so each string must equal the native field's name.
        this.point = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "point"));
        // Supplying PatternTypes.class lets the managed SoSFEnum use this enum; the unchecked cast
        // relies on it.
        this.startPatternType = (SoSFEnum<PatternTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "startPatternType"), new Class[]{PatternTypes.class});
        this.endPatternType = (SoSFEnum<PatternTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "endPatternType"), new Class[]{PatternTypes.class});
        this.patternWidth = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "patternWidth"));
        this.patternHeight = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "patternHeight"));
    }
    /**
     * Package-private accessor for the native type identifier of this node class.
     */
    static native String getClassTypeId();
}
