/*
 * Java handle for a native engine. Construction either creates a native instance through ctorImpl
 * or adopts a given handle, then binds inImage, axisSelection and outImage to the matching native
 * fields. AxisSelections takes its three integers from native getters when the enum initializes,
 * so Java never fixes those numbers. Callers set inImage and axisSelection and read the result
 * from outImage.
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

/**
 * Reverse volume values on one coordinate axis
 */
public class SoFlipAxisProcessing3d extends SoImageVizEngine  {
    static {
        // Executes once when the class initializes, ahead of any instance creation or static
        // native call.
        JarInitializer.checkInit();
    }

    /**
     * Native getters run once, while the enum class initializes, in the order X_AXIS, Y_AXIS,
     * Z_AXIS. The ordinals (0, 1, 2) say nothing about the numbers getValue() returns.
     */
    public enum AxisSelections implements IntegerValuedEnum {
        /**
         * Flip volume on x-axis
         */
        X_AXIS(getXAXIS()),
        /**
         * Flip volume on y-axis
         */
        Y_AXIS(getYAXIS()),
        /**
         * Flip volume on z-axis
         */
        Z_AXIS(getZAXIS());

        /**
         * Assigned only by the constructor and returned by getValue().
         */
        private int value;

        private static native int getZAXISNative();

        /**
         * The only path to getZAXISNative, always after JniInitializer.checkInit().
         */
        private static int getZAXIS() {
            JniInitializer.checkInit();
            return getZAXISNative();
        }

        private AxisSelections(int value) {
            this.value = value;
        }

        private static int getYAXIS() {
            JniInitializer.checkInit();
            return getYAXISNative();
        }

        private static native int getXAXISNative();

        private static int getXAXIS() {
            JniInitializer.checkInit();
            return getXAXISNative();
        }

        private static native int getYAXISNative();

        /**
         * Convert int to corresponding Enum value.
         */
        public static AxisSelections valueOf(int intValue) {
            // Lookup is delegated; an int matching none of the three constants is handled by
            // IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(AxisSelections.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFImageDataAdapter inImage;
    /**
     * Flip volume on selected axis
     */
    public final SoSFEnum<AxisSelections> axisSelection;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long thisHandle);

    private static native long ctorImpl();

    protected SoFlipAxisProcessing3d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        // getNativeResourceHandle() is used below only after super has received nativeHandle.
        super(cmd, nativeHandle);
        initializeFields();
        // The string is the native lookup key, so renaming the Java field leaves the lookup
        // unchanged, while editing the string changes it.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "inImage")
        );
        // AxisSelections.class is passed explicitly because SoSFEnum's type argument is erased at
        // runtime.
        axisSelection = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "axisSelection"),
                AxisSelections.class
        );
        // outImage is resolved through its own native getter, not by name, and receives both
        // classes of its type arguments.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,
                getOutImageFieldHandle(getNativeResourceHandle().longValue()),
                SoSFImageDataAdapter.class, SoImageDataAdapter.class
        );
    }

    public SoFlipAxisProcessing3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
