/*
 * Java handle for a native error-curve graph node. Each public constructor asks native code to
 * build the node and gets back a long handle. The protected constructor passes that handle to the
 * superclass and then binds five public fields to the native fields found by name. Two nested
 * enums read their integer codes from native code when each enum is initialized, and constructors
 * send those codes back through getValue. The shorter constructors fill in default enum values and
 * delegate to the five-argument one.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoErrorCurve extends PoGraphMaster {
    /**
     * Each field below is assigned once, in the protected constructor, by looking up the native
     * field under the quoted name on this node's handle.
     */
    public final SoMFVec2f point;
    public final SoMFFloat lowY;
    public final SoMFFloat highY;
    public final SoSFEnum<VariationTypes> variationType;
    public final SoSFEnum<ErrorCurveReps> errorCurveRep;

    static {
        // Runs once when the class is initialized, so it comes before any constructor or static
        // method here.
        JarInitializer.checkInit();
    }



    /**
     * No constant has a fixed number on the Java side: each one takes whatever its native getter
     * returns while the enum is being initialized.
     */
    public enum VariationTypes implements IntegerValuedEnum {
        FIXED_VARIATION(PoErrorCurve.VariationTypes.getFIXEDVARIATION()),
        REL_VARIATION(PoErrorCurve.VariationTypes.getRELVARIATION()),
        PERCENT_FIXED_VARIATION(PoErrorCurve.VariationTypes.getPERCENTFIXEDVARIATION()),
        PERCENT_REL_VARIATION(PoErrorCurve.VariationTypes.getPERCENTRELVARIATION());

        private final int value;

        @Override
        public int getValue() {
            return value;
        }

        private static int getFIXEDVARIATION() {
            // The checkInit call comes before the native read in every getter of both enums, so no
            // code is fetched until it has run.
            JniInitializer.checkInit();
            return getFIXEDVARIATIONNative();
        }

        private static native int getFIXEDVARIATIONNative();

        private VariationTypes(int value) {
            this.value = value;
        }

        private static int getRELVARIATION() {
            JniInitializer.checkInit();
            return getRELVARIATIONNative();
        }

        private static native int getRELVARIATIONNative();

        private static int getPERCENTFIXEDVARIATION() {
            JniInitializer.checkInit();
            return getPERCENTFIXEDVARIATIONNative();
        }

        private static native int getPERCENTFIXEDVARIATIONNative();

        private static int getPERCENTRELVARIATION() {
            JniInitializer.checkInit();
            return getPERCENTRELVARIATIONNative();
        }

        private static native int getPERCENTRELVARIATIONNative();

        /**
         * Reverse lookup from an integer code to a constant, done by IntegerValuedEnumHelper over
         * this enum's class; the shorter constructors use it to pick their defaults.
         */
        public static VariationTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(VariationTypes.class, intValue);
        }
    }

    /**
     * Same scheme as VariationTypes, with three constants whose codes come from native getters.
     */
    public enum ErrorCurveReps implements IntegerValuedEnum {
        HIGH_LOW_CLOSE(PoErrorCurve.ErrorCurveReps.getHIGHLOWCLOSE()),
        LINE_BAR(PoErrorCurve.ErrorCurveReps.getLINEBAR()),
        FILLED(PoErrorCurve.ErrorCurveReps.getFILLED());

        private final int value;

        @Override
        public int getValue() {
            return value;
        }

        private static int getHIGHLOWCLOSE() {
            JniInitializer.checkInit();
            return getHIGHLOWCLOSENative();
        }

        private static native int getHIGHLOWCLOSENative();

        private ErrorCurveReps(int value) {
            this.value = value;
        }

        private static int getLINEBAR() {
            JniInitializer.checkInit();
            return getLINEBARNative();
        }

        private static native int getLINEBARNative();

        private static int getFILLED() {
            JniInitializer.checkInit();
            return getFILLEDNative();
        }

        private static native int getFILLEDNative();

        public static ErrorCurveReps valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ErrorCurveReps.class, intValue);
        }
    }

    private static native long getClassNodekitCatalogImpl();

    /**
     * Takes the point count, the three arrays and the two enum codes, and returns the handle of
     * the newly built node.
     */
    private static native long ctorImpl1(int numPoints, Object[] point, float[] l, float[] h, int varType, int rep);

    private static native long ctorImpl();

    /**
     * Every public constructor ends up here. The superclass gets the handle first, then
     * initializeFields runs, and only then is each field fetched from getNativeResourceHandle by
     * name.
     */
    protected PoErrorCurve(Inventor.ConstructorCommand command, long nodeHandle) {
        super(command, nodeHandle);
        this.initializeFields();
        this.point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "point"));
        this.lowY = ObjectManager.getManagedObjectFor(SoMFFloat.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "lowY"));
        this.highY = ObjectManager.getManagedObjectFor(SoMFFloat.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "highY"));
        // The enum class is passed as an extra argument, so the returned SoSFEnum is tied to
        // VariationTypes.
        this.variationType = ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "variationType"), new Class[]{VariationTypes.class});
        this.errorCurveRep = ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "errorCurveRep"), new Class[]{ErrorCurveReps.class});
    }

    static native String getClassTypeId();

    public PoErrorCurve(SbVec2f[] point, float[] l, float[] h) {
        // Defaults are REL_VARIATION and HIGH_LOW_CLOSE, each found again by its own integer
        // value.
        this(point, l, h, PoErrorCurve.VariationTypes.valueOf(PoErrorCurve.VariationTypes.REL_VARIATION.getValue()), PoErrorCurve.ErrorCurveReps.valueOf(
                PoErrorCurve.ErrorCurveReps.HIGH_LOW_CLOSE.getValue()));
    }

    public PoErrorCurve(SbVec2f[] point, float[] l, float[] h, PoErrorCurve.VariationTypes varType) {
        // Only the representation gets a default here, HIGH_LOW_CLOSE.
        this(point, l, h, varType, PoErrorCurve.ErrorCurveReps.valueOf(PoErrorCurve.ErrorCurveReps.HIGH_LOW_CLOSE.getValue()));
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    public PoErrorCurve(SbVec2f[] point, float[] l, float[] h, PoErrorCurve.VariationTypes varType, PoErrorCurve.ErrorCurveReps rep) {
        // point.length is read before the native call, so a null point array throws
        // NullPointerException in Java, and a null varType or rep fails at getValue. l and h are
        // passed as given; the point count is the only length sent.
        this(Inventor.ConstructorCommand.CreateInstance, PoErrorCurve.ctorImpl1(point.length, point, l, h, varType.getValue(), rep.getValue()));
    }

    public PoErrorCurve() {
        // Builds the node from native code with no Java-supplied points or enum codes.
        this(Inventor.ConstructorCommand.CreateInstance, PoErrorCurve.ctorImpl());
    }
}
