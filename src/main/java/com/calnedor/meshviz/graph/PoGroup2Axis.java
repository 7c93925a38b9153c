/*
 * Java handle for a native node holding two axes that share a start and end point. Public
 * constructors build the node natively from two 2D points, an axis type per direction and optional
 * titles. The protected constructor then binds six public fields by name to native fields of the
 * returned handle. AxisTypes reads its two integer codes from native getters when the enum is
 * initialized.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoGroup2Axis extends PoBaseAxis {
    /**
     * Each field is bound once, in the protected constructor, to the native field named in its
     * lookup.
     */
    public final SoSFVec2f start;
    public final SoSFVec2f end;
    public final SoSFVec2f gradStart;
    public final SoSFVec2f gradEnd;
    public final SoSFString xTitle;
    public final SoSFString yTitle;

    static {
        // Runs at class initialization, before any constructor or static method here.
        JarInitializer.checkInit();
    }

    /**
     * LINEAR and LOGARITHMIC take their codes from native getters during enum initialization. The
     * same type is used for both the x and y axis.
     */
    public enum AxisTypes implements IntegerValuedEnum {
        LINEAR(PoGroup2Axis.AxisTypes.getLINEAR()),
        LOGARITHMIC(PoGroup2Axis.AxisTypes.getLOGARITHMIC());

        private final int value;

        @Override
        public int getValue() {
            return value;
        }

        private static int getLINEAR() {
            // checkInit precedes the native read here and in getLOGARITHMIC.
            JniInitializer.checkInit();
            return getLINEARNative();
        }

        private static native int getLINEARNative();

        private AxisTypes(int value) {
            this.value = value;
        }

        private static native int getLOGARITHMICNative();

        private static int getLOGARITHMIC() {
            JniInitializer.checkInit();
            return getLOGARITHMICNative();
        }

        /**
         * Maps an integer code back to a constant through IntegerValuedEnumHelper.
         */
        public static AxisTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(AxisTypes.class, intValue);
        }
    }

    private static native long getClassNodekitCatalogImpl();

    /**
     * The points arrive as raw float arrays, and null titles are allowed through.
     */
    private static native long ctorImpl1(float[] start, float[] end, int xType, int yType, String xTitle, String yTitle);

    private static native long ctorImpl();

    protected PoGroup2Axis(Inventor.ConstructorCommand command, long nodeHandle) {
        // super gets the handle, initializeFields runs, and only then are the six fields fetched
        // by name.
        super(command, nodeHandle);
        this.initializeFields();
        this.start = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "start"));
        this.end = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "end"));
        this.gradStart = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "gradStart"));
        this.gradEnd = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "gradEnd"));
        this.xTitle = ObjectManager.getManagedObjectFor(SoSFString.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "xTitle"));
        this.yTitle = ObjectManager.getManagedObjectFor(SoSFString.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "yTitle"));
    }

    static native String getClassTypeId();

    public PoGroup2Axis(SbVec2f start, SbVec2f end, PoGroup2Axis.AxisTypes xType, PoGroup2Axis.AxisTypes yType, String xTitle) {
        // Leaves yTitle null.
        this(start, end, xType, yType, xTitle, null);
    }

    public PoGroup2Axis(SbVec2f start, SbVec2f end, PoGroup2Axis.AxisTypes xType, PoGroup2Axis.AxisTypes yType) {
        // Passes null for both titles.
        this(start, end, xType, yType, null, null);
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    public PoGroup2Axis(SbVec2f start, SbVec2f end, PoGroup2Axis.AxisTypes xType, PoGroup2Axis.AxisTypes yType, String xTitle, String yTitle) {
        // A null start or end is passed to native code as null rather than dereferenced. A null
        // xType or yType throws NullPointerException at getValue before the native call.
        this(Inventor.ConstructorCommand.CreateInstance, PoGroup2Axis.ctorImpl1(start == null ? null : start.array, end == null ? null : end.array, xType.getValue(),
                yType.getValue(), xTitle, yTitle));
    }

    public PoGroup2Axis() {
        // Builds the node natively with no Java-supplied points, types or titles.
        this(Inventor.ConstructorCommand.CreateInstance, PoGroup2Axis.ctorImpl());
    }
}
