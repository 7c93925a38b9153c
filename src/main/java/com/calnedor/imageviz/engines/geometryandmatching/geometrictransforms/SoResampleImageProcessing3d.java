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
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFDouble;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFMatrix;
import com.calnedor.inventor.fields.SoSFVec3i32;

/**
 * Volume resampling
 */
public class SoResampleImageProcessing3d extends SoImageVizEngine  {
    static {
        // The static block runs before any enum constant or native method of this class is used,
        // so the jar-level setup happens first.
        JarInitializer.checkInit();
    }

    /**
     * In AUTOMATIC mode subVolume and subVolumeTransform are computed by the engine, so values
     * written to them by hand apply only in MANUAL mode.
     */
    public enum SamplingModes implements IntegerValuedEnum {
        /**
         * Activate the automatic update of the subvolume and subvolumeTranform fields.
         */
        AUTOMATIC(getAUTOMATIC()),
        /**
         * Automatic update of subvolume and subvolumeTranform field is deactivated.
         * The user has to set the field values.
         */
        MANUAL(getMANUAL());

        private int value;

        private static int getMANUAL() {
            JniInitializer.checkInit();
            return getMANUALNative();
        }

        private SamplingModes(int value) {
            this.value = value;
        }

        private static native int getMANUALNative();

        private static native int getAUTOMATICNative();

        /**
         * Each constant's integer is read from native code during enum initialization, after the
         * bridge check.
         */
        private static int getAUTOMATIC() {
            JniInitializer.checkInit();
            return getAUTOMATICNative();
        }

        /**
         * Convert int to corresponding Enum value.
         */
        public static SamplingModes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(SamplingModes.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Like the other enums here, the integer values come from native code, not from declaration
     * order.
     */
    public enum InterpolationTypes implements IntegerValuedEnum {
        NEAREST(getNEAREST()),
        LINEAR(getLINEAR());

        private int value;

        private static int getLINEAR() {
            JniInitializer.checkInit();
            return getLINEARNative();
        }

        private InterpolationTypes(int value) {
            this.value = value;
        }

        private static native int getLINEARNative();

        private static native int getNEARESTNative();

        /**
         * The bridge is checked before the native call because this runs while the enum class is
         * initializing.
         */
        private static int getNEAREST() {
            JniInitializer.checkInit();
            return getNEARESTNative();
        }

        /**
         * Convert int to corresponding Enum value.
         */
        public static InterpolationTypes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(InterpolationTypes.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFImageDataAdapter inImage;
    /**
     * The subvolume of the input volume that will be resampled. Once resampled
     * the obtained volume will fit in the SoSFImageDataAdapter described by subVolumeDimension.
     * If the sampling mode is manual, then the user has to set manually the subVolume field value.
     * Otherwise, the field value will be computed in order to preserve the
     * best resolution.
     */
    public final SoSFBox3f subVolume;
    /**
     * Gives (by means of the transfomation matrix) the position of the subvolume
     * in the input volume.
     * If the sampling mode is manual, then the user has to set manually the
     * subVolumeTransform field value. Otherwise, the field value will be
     * computed in order to preserve the best resolution.
     */
    public final SoSFMatrix subVolumeTransform;
    /**
     * Automatic mode: the subvolume and subvolumneTransform fields are
     * automatically updated.
     * Manual mode: the subvolume and subvolumneTransform fields are
     * updated by the user.
     */
    public final SoSFEnum<SamplingModes> samplingMode;
    /**
     * The subvolume size that will be resampled. (Size of the SoSFImageDataAdapter
     * that will contain the subVolume after resampling, not to be confused with
     * the size of subVolume (SoSFBox3f) described by three float numbers).
     */
    public final SoSFVec3i32 subVolumeDimension;
    /**
     * Selects how samples between input voxels are computed when resampling.
     */
    public final SoSFEnum<InterpolationTypes> interpolationType;
    /**
     * Padding value used between the boundary of the subVolume and the initial
     * imageData to yield the minimum size to resample the subVolume.
     */
    public final SoSFDouble paddingValue;
    /**
     * A second matrix field, kept apart from subVolumeTransform; each is bound to its own native
     * field by name.
     */
    public final SoSFMatrix transform;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long thisHandle);

    private static native long ctorImpl();

    /**
     * initializeFields runs before any field lookup. Every field name string must match the native
     * field name exactly, or the wrapper is bound to the wrong handle. outImage is obtained
     * through its own native accessor rather than by name.
     */
    protected SoResampleImageProcessing3d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "inImage")
        );
        subVolume = ObjectManager.getManagedObjectFor(SoSFBox3f.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "subVolume")
        );
        subVolumeTransform = ObjectManager.getManagedObjectFor(SoSFMatrix.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "subVolumeTransform")
        );
        samplingMode = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "samplingMode"),
                SamplingModes.class
        );
        subVolumeDimension = ObjectManager.getManagedObjectFor(SoSFVec3i32.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "subVolumeDimension")
        );
        interpolationType = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "interpolationType"),
                InterpolationTypes.class
        );
        paddingValue = ObjectManager.getManagedObjectFor(SoSFDouble.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "paddingValue")
        );
        transform = ObjectManager.getManagedObjectFor(SoSFMatrix.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "transform")
        );
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,
                getOutImageFieldHandle(getNativeResourceHandle().longValue()),
                SoSFImageDataAdapter.class, SoImageDataAdapter.class
        );
    }

    /**
     * Creates the native resampler through ctorImpl, then wraps it with the protected constructor.
     */
    public SoResampleImageProcessing3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
