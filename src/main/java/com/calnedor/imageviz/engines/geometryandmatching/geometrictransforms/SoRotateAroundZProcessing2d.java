/*
 * Exposes a native engine to Java. The public constructor creates a native instance, and the
 * protected one binds inImage, rotationAngle, precisionMode and outImage to that instance's
 * fields. PrecisionModes reads its two integers from native code when the enum is first
 * initialized. Inputs go in through the first three fields, and the result comes out through
 * outImage.
 */
package com.calnedor.imageviz.engines.geometryandmatching.geometrictransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * Rotate an image around the z axis
 */
public class SoRotateAroundZProcessing2d extends SoImageVizEngine  {
    static {
        // Runs once at class initialization, before any constructor or native method here is
        // reached.
        JarInitializer.checkInit();
    }

    /**
     * NEARBY_PIXEL is built before INTERPOLATION, so getNEARBYPIXELNative is the first native call
     * here. Ordinal 0 for NEARBY_PIXEL says nothing about its getValue().
     */
    public enum PrecisionModes implements IntegerValuedEnum {
        NEARBY_PIXEL(getNEARBYPIXEL()),
        INTERPOLATION(getINTERPOLATION());

        private int value;

        /**
         * This is the only path to getINTERPOLATIONNative, always after
         * JniInitializer.checkInit().
         */
        private static int getINTERPOLATION() {
            JniInitializer.checkInit();
            return getINTERPOLATIONNative();
        }

        private PrecisionModes(int value) {
            this.value = value;
        }

        private static native int getINTERPOLATIONNative();

        private static native int getNEARBYPIXELNative();

        private static int getNEARBYPIXEL() {
            JniInitializer.checkInit();
            return getNEARBYPIXELNative();
        }

        /**
         * Convert int to corresponding Enum value.
         */
        public static PrecisionModes valueOf(int intValue) {
            // Int-to-constant lookup is delegated; the result for an unmatched int is decided by
            // IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFImageDataAdapter inImage;
    /**
     * Angle of rotation
     */
    public final SoSFFloat rotationAngle;
    /**
     * Bound with PrecisionModes.class in the constructor, since the generic argument is erased at
     * runtime.
     */
    public final SoSFEnum<PrecisionModes> precisionMode;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long thisHandle);

    private static native long ctorImpl();

    protected SoRotateAroundZProcessing2d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        // Kept after super and ahead of every field lookup below.
        initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "inImage")
        );
        // Looked up by the key string, not the Java name, so the two must be edited together.
        rotationAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "rotationAngle")
        );
        precisionMode = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "precisionMode"),
                PrecisionModes.class
        );
        // Unlike the by-name lookups above, the output handle comes from a dedicated native
        // getter.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,
                getOutImageFieldHandle(getNativeResourceHandle().longValue()),
                SoSFImageDataAdapter.class, SoImageDataAdapter.class
        );
    }

    public SoRotateAroundZProcessing2d() {
        // ctorImpl() is evaluated before the delegated constructor body, so the native instance
        // exists before any field is bound.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
