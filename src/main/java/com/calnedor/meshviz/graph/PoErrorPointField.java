/*
 * Java handle for a native error-point graph node with x and y error values per point. Public
 * constructors build the node natively, and the protected constructor binds five public fields to
 * native fields looked up by name on the returned handle. ShapeTypes and SkeletonTypes take their
 * integer codes from native getters at enum initialization. Constructors pass those codes to
 * native code, with RECTANGLE_SHAPE and CROSS1_SKELETON as the defaults when omitted.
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

public class PoErrorPointField extends PoGraphMaster {
    /**
     * Each of these is bound once in the protected constructor to the native field of the same
     * quoted name.
     */
    public final SoMFVec2f point;
    public final SoMFFloat errorX;
    public final SoMFFloat errorY;
    public final SoSFEnum<ShapeTypes> shapeType;
    public final SoSFEnum<SkeletonTypes> skeletonType;

    static {
        // Runs at class initialization, ahead of every constructor and static method of this
        // class.
        JarInitializer.checkInit();
    }

    /**
     * Four constants whose integer codes are read from native getters during enum initialization,
     * not fixed in Java.
     */
    public enum ShapeTypes implements IntegerValuedEnum {
        NO_SHAPE(PoErrorPointField.ShapeTypes.getNOSHAPE()),
        RECTANGLE_SHAPE(PoErrorPointField.ShapeTypes.getRECTANGLESHAPE()),
        QUADRANGLE_SHAPE(PoErrorPointField.ShapeTypes.getQUADRANGLESHAPE()),
        ELLIPSE_SHAPE(PoErrorPointField.ShapeTypes.getELLIPSESHAPE());

        private final int value;

        @Override
        public int getValue() {
            return value;
        }

        private static int getNOSHAPE() {
            // checkInit always precedes the native read, here and in the other getters of both
            // enums.
            JniInitializer.checkInit();
            return getNOSHAPENative();
        }

        private static native int getNOSHAPENative();

        private ShapeTypes(int value) {
            this.value = value;
        }

        private static int getRECTANGLESHAPE() {
            JniInitializer.checkInit();
            return getRECTANGLESHAPENative();
        }

        private static native int getRECTANGLESHAPENative();

        private static int getQUADRANGLESHAPE() {
            JniInitializer.checkInit();
            return getQUADRANGLESHAPENative();
        }

        private static native int getQUADRANGLESHAPENative();

        private static int getELLIPSESHAPE() {
            JniInitializer.checkInit();
            return getELLIPSESHAPENative();
        }

        private static native int getELLIPSESHAPENative();

        /**
         * Turns an integer code back into a constant through IntegerValuedEnumHelper; the
         * defaulting constructors rely on it.
         */
        public static ShapeTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ShapeTypes.class, intValue);
        }
    }

    /**
     * Five constants built the same way as ShapeTypes, each from its own native getter.
     */
    public enum SkeletonTypes implements IntegerValuedEnum {
        NO_SKELETON(PoErrorPointField.SkeletonTypes.getNOSKELETON()),
        CROSS1_SKELETON(PoErrorPointField.SkeletonTypes.getCROSS1SKELETON()),
        CROSS2_SKELETON(PoErrorPointField.SkeletonTypes.getCROSS2SKELETON()),
        CROSS3_SKELETON(PoErrorPointField.SkeletonTypes.getCROSS3SKELETON()),
        BAR_SKELETON(PoErrorPointField.SkeletonTypes.getBARSKELETON());

        private final int value;

        @Override
        public int getValue() {
            return value;
        }

        private static int getNOSKELETON() {
            JniInitializer.checkInit();
            return getNOSKELETONNative();
        }

        private static native int getNOSKELETONNative();

        private SkeletonTypes(int value) {
            this.value = value;
        }

        private static int getCROSS1SKELETON() {
            JniInitializer.checkInit();
            return getCROSS1SKELETONNative();
        }

        private static native int getCROSS1SKELETONNative();

        private static int getCROSS2SKELETON() {
            JniInitializer.checkInit();
            return getCROSS2SKELETONNative();
        }

        private static native int getCROSS2SKELETONNative();

        private static int getCROSS3SKELETON() {
            JniInitializer.checkInit();
            return getCROSS3SKELETONNative();
        }

        private static native int getCROSS3SKELETONNative();

        private static int getBARSKELETON() {
            JniInitializer.checkInit();
            return getBARSKELETONNative();
        }

        private static native int getBARSKELETONNative();

        /**
         * Reverse lookup from code to SkeletonTypes constant, by the same helper as
         * ShapeTypes.valueOf.
         */
        public static SkeletonTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(SkeletonTypes.class, intValue);
        }
    }

    private static native long getClassNodekitCatalogImpl();

    /**
     * The parameters named l and h carry the two float arrays after the point array; the last two
     * arguments are the shape and skeleton codes.
     */
    private static native long ctorImpl1(int numPoints, Object[] point, float[] l, float[] h, int shapeType, int skeletonType);

    private static native long ctorImpl();

    /**
     * Order matters as written: super receives the handle, initializeFields runs, and then each
     * field is fetched by name from getNativeResourceHandle.
     */
    protected PoErrorPointField(Inventor.ConstructorCommand command, long nodeHandle) {
        super(command, nodeHandle);
        this.initializeFields();
        this.point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "point"));
        this.errorX = ObjectManager.getManagedObjectFor(SoMFFloat.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "errorX"));
        this.errorY = ObjectManager.getManagedObjectFor(SoMFFloat.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "errorY"));
        // The enum class argument ties the returned SoSFEnum to ShapeTypes; the next field does
        // the same with SkeletonTypes.
        this.shapeType = ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "shapeType"), new Class[]{ShapeTypes.class});
        this.skeletonType = ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "skeletonType"), new Class[]{SkeletonTypes.class});
    }

    static native String getClassTypeId();

    public PoErrorPointField(SbVec2f[] point, float[] l, float[] h) {
        // Defaults both choices, to RECTANGLE_SHAPE and CROSS1_SKELETON, each looked up by its own
        // integer value.
        this(point, l, h, PoErrorPointField.ShapeTypes.valueOf(PoErrorPointField.ShapeTypes.RECTANGLE_SHAPE.getValue()), PoErrorPointField.SkeletonTypes.valueOf(
                PoErrorPointField.SkeletonTypes.CROSS1_SKELETON.getValue()));
    }

    public PoErrorPointField(SbVec2f[] point, float[] l, float[] h, PoErrorPointField.ShapeTypes shapeType) {
        // Keeps the caller's shape and defaults only the skeleton, to CROSS1_SKELETON.
        this(point, l, h, shapeType, PoErrorPointField.SkeletonTypes.valueOf(PoErrorPointField.SkeletonTypes.CROSS1_SKELETON.getValue()));
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    public PoErrorPointField(SbVec2f[] point, float[] l, float[] h, PoErrorPointField.ShapeTypes shapeType, PoErrorPointField.SkeletonTypes skeletonType) {
        // A null point array throws NullPointerException at point.length before native code is
        // reached, as does a null shapeType or skeletonType at getValue. l and h go through as
        // given.
        this(Inventor.ConstructorCommand.CreateInstance, PoErrorPointField.ctorImpl1(point.length, point, l, h, shapeType.getValue(), skeletonType.getValue()));
    }

    public PoErrorPointField() {
        // Builds the node natively with no Java-supplied points or enum codes.
        this(Inventor.ConstructorCommand.CreateInstance, PoErrorPointField.ctorImpl());
    }
}
