/*
 * Wraps a native automatic cube axis node, exposing its corner positions, titles, visibility flags
 * and matrices as Java fields bound to the native node's fields. Each public constructor creates
 * the native node through ctorImpl or ctorImpl1 and hands the returned handle to the protected
 * constructor, which calls initializeFields and then binds each field by its native name.
 * ctorImpl1 receives the start and end corners as float arrays, one AxisTypes code per axis in X,
 * Y, Z order, and three titles, with missing titles passed as null. GLRender forwards a render
 * action to the native node by handle.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFMatrix;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/** An automatic cube axis.
 * <p>
 * <HR>
 * <p>
 * <DL>
 * <DT><b>See also:</b></DT>
 * <DD>{@link PoBaseAxis}, {@link PoGraphMaster}</DD>
 * </DL>
 */
public class PoAutoCubeAxis extends PoBaseAxis
{
    /** Axis Type.
     * <p>
     * <HR>
     * <p>
     * <DL>
     * <DT><b>See also:</b></DT>
     * <DD>{@link PoAutoCubeAxis}</DD>
     * </DL>
     */
    public static enum AxisTypes implements IntegerValuedEnum {
        /**
         * The three axis type codes are read from the native library at enum initialization; each
         * getter checks JNI initialization before its native call.
         */
        LINEAR(getLINEAR()),
        LOGARITHMIC(getLOGARITHMIC()),
        GENERALIZED(getGENERALIZED());
        /**
         * Native integer code sent to ctorImpl1 for each of gradTypeX, gradTypeY and gradTypeZ.
         */
        private int value;

        private static native int getGENERALIZEDNative();

        private static int getGENERALIZED() {
            // The native side is checked for initialization before the native getter runs;
            // LOGARITHMIC and LINEAR follow the same order.
            JniInitializer.checkInit();
            return getGENERALIZEDNative();
        }

        private AxisTypes(int value) {
            this.value = value;
        }

        private static int getLOGARITHMIC() {
            JniInitializer.checkInit();
            return getLOGARITHMICNative();
        }

        private static native int getLINEARNative();

        private static int getLINEAR() {
            JniInitializer.checkInit();
            return getLINEARNative();
        }

        private static native int getLOGARITHMICNative();

        /**
         * Returns the constant whose getValue equals intValue, via IntegerValuedEnumHelper.
         */
        public static AxisTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(AxisTypes.class, intValue);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    //--------------------------------------------------------------------------
    static { JarInitializer.checkInit(); }

    // Field initialization

    public final SoSFVec3f start;

    /**
     * Like start, bound only in the protected constructor; no method of this class writes it.
     */
    public final SoSFVec3f end;

    /**
     * gradStart and gradEnd are bound by name like the other fields; no constructor argument sets
     * them directly.
     */
    public final SoSFVec3f gradStart;

    public final SoSFVec3f gradEnd;

    /**
     * X Title of the axis.
     */
    public final SoSFString xTitle;

    /**
     * Y Title of the axis.
     */
    public final SoSFString yTitle;

    /**
     * Z Title of the axis.
     */
    public final SoSFString zTitle;

    /**
     * X Grid Lines visibility.
     */
    public final SoSFBool isGridLinesXVisible;

    /**
     * Y Grid Lines visibility.
     */
    public final SoSFBool isGridLinesYVisible;

    /**
     * Z Grid Lines visibility.
     */
    public final SoSFBool isGridLinesZVisible;

    /**
     * Background faces visibility.
     */
    public final SoSFBool isBackgroundFacesVisible;

    /**
     * Intersecting grads visibility.
     */
    public final SoSFBool isIntersectingGradsVisible;

    /**
     * The three matrix fields are bound by name like the others; no code in this class assigns
     * their values.
     */
    public final SoSFMatrix modellingMatrix;

    public final SoSFMatrix viewingMatrix;

    public final SoSFMatrix projectionMatrix;

    // Methods

    private static native void GLRenderImpl(long thisHandle, long actionHandle);

    @Override
    public void GLRender(SoGLRenderAction renderAction) {
        // A null render action is sent to native code as ZeroHandle instead of causing a
        // NullPointerException in Java.
        GLRenderImpl(getNativeResourceHandle(), renderAction != null ? renderAction.getNativeResourceHandle() : ZeroHandle);
    }

    private static native long getClassNodekitCatalogImpl();

    /**
     * Returns the class nodekit catalog.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        // Wraps the native catalog pointer in an ObjectManager-managed Java object; no instance is
        // needed.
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
    public PoAutoCubeAxis() {
        // Builds the native node with the native side's own defaults and wraps the handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The start and end corners reach native code as plain float arrays, and the titles as Java
     * strings.
     */
    private static native long ctorImpl1(float[] start, float[] end, int gradTypeX, int gradTypeY, int gradTypeZ, String xTitle, String yTitle, String zTitle);

    /**
     * Constructor.
     */
    public PoAutoCubeAxis(final SbVec3f start, final SbVec3f end, final AxisTypes gradTypeX, final AxisTypes gradTypeY, final AxisTypes gradTypeZ, final String xTitle, final String yTitle, final String zTitle) {
        // A null start or end is passed as a null array, but the three axis types are unwrapped
        // with getValue, so a null type throws NullPointerException here. For example, (s, e,
        // LINEAR, LINEAR, LOGARITHMIC, "x", "y", "z") passes three codes in X, Y, Z order.
        this(ConstructorCommand.CreateInstance, ctorImpl1(start != null ? start.array : null, end != null ? end.array : null, gradTypeX.getValue(), gradTypeY.getValue(), gradTypeZ.getValue(), xTitle, yTitle, zTitle));
    }

    /**
     * Constructor.
     */
    public PoAutoCubeAxis(final SbVec3f start, final SbVec3f end, final AxisTypes gradTypeX, final AxisTypes gradTypeY, final AxisTypes gradTypeZ, final String xTitle, final String yTitle) {
        // zTitle defaults to null.
        this(start, end, gradTypeX, gradTypeY, gradTypeZ, xTitle, yTitle, null);
    }

    /**
     * Constructor.
     */
    public PoAutoCubeAxis(final SbVec3f start, final SbVec3f end, final AxisTypes gradTypeX, final AxisTypes gradTypeY, final AxisTypes gradTypeZ, final String xTitle) {
        // yTitle and zTitle default to null.
        this(start, end, gradTypeX, gradTypeY, gradTypeZ, xTitle, null, null);
    }

    /**
     * Constructor.
     */
    public PoAutoCubeAxis(final SbVec3f start, final SbVec3f end, final AxisTypes gradTypeX, final AxisTypes gradTypeY, final AxisTypes gradTypeZ) {
        // All three titles default to null and reach ctorImpl1 as null.
        this(start, end, gradTypeX, gradTypeY, gradTypeZ, null, null, null);
    }

    /**
     * Constructor with instance initialization.
     * <p>
     * This constructor is protected as it is provided solely for instantiating classes derived from {@code PoAutoCubeAxis}.
     */
    protected PoAutoCubeAxis(final ConstructorCommand cmd, final long nativeResourceHandle) {
        // The superclass stores the handle first; every getNativeResourceHandle call below reads
        // it back.
        super(cmd, nativeResourceHandle);

        // Runs after the handle is stored and before any of the fifteen fields is bound.
        initializeFields();
        // Each lookup uses an exact name string that must match the native field's name.
        this.start = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "start"));
        this.end = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "end"));
        this.gradStart = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "gradStart"));
        this.gradEnd = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "gradEnd"));
        // The title fields are bound in X, Y, Z order, matching the order the constructors pass
        // the titles.
        this.xTitle = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "xTitle"));
        this.yTitle = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "yTitle"));
        this.zTitle = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "zTitle"));
        // The five SoSFBool flags are bound the same way; nothing in this class sets them.
        this.isGridLinesXVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isGridLinesXVisible"));
        this.isGridLinesYVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isGridLinesYVisible"));
        this.isGridLinesZVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isGridLinesZVisible"));
        this.isBackgroundFacesVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isBackgroundFacesVisible"));
        this.isIntersectingGradsVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isIntersectingGradsVisible"));
        // The matrix fields are the last to be bound, each found by its own name string.
        this.modellingMatrix = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "modellingMatrix"));
        this.viewingMatrix = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "viewingMatrix"));
        this.projectionMatrix = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "projectionMatrix"));
    }
    /**
     * Package-private accessor that returns the native type identifier of this node class.
     */
    static native String getClassTypeId();
}
