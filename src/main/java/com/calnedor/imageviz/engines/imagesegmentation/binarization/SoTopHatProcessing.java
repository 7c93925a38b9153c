package com.calnedor.imageviz.engines.imagesegmentation.binarization;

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
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec2f;

/**
 * The SoTopHatProcessing class performs a top-hat filter.
 */
public class SoTopHatProcessing extends SoImageVizEngine {
    /** Operating mode of the SoTopHatProcessing engine. */
    public final SoSFEnum<ComputeModes> computeMode;
    /** Element shape represents the shape used in the morphological filters used by the top-hat pipeline. */
    public final SoSFEnum<ElementShapes> elementShape;
    /** The input grayscale image. */
    public final SoSFImageDataAdapter inGrayImage;
    /** The kernel size of the mathematical morphology filters used internally. */
    public final SoSFInt32 elementSize;
    /** Object lightness is used to classify the objects in the grayscale image as brighter or darker than the background. */
    public final SoSFEnum<ObjectLightnessType> objectLightness;
    /** The threshold gives the minimum value the input pixels must have to be considered in the range, whereas Max gives the maximum value a pixel must have to be in the range. */
    public final SoSFVec2f thresholdLevel;
    /** The output of the module. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

    static {
        // Loads the native library before any constructor or native method of this engine runs.
        JarInitializer.checkInit();
    }

    /**
     * The ObjectLightnessType enum defines whether the input image has bright or dark objects.
     */
    public enum ObjectLightnessType implements IntegerValuedEnum {
        /**
         * Constant values are read from native code when the enum initializes; getValue, not
         * ordinal, is the number native code understands.
         */
        BRIGHT_OBJECTS(getBRIGHTOBJECTS()),
        DARK_OBJECTS(getDARKOBJECTS());

        private int value;

        ObjectLightnessType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
        private static int getBRIGHTOBJECTS() {
            // Native initialization is checked here because enum constants may load before the
            // outer class's static block.
            JniInitializer.checkInit();
            return getBRIGHTOBJECTSNative();
        }

        private static native int getBRIGHTOBJECTSNative();
        private static int getDARKOBJECTS() {
            JniInitializer.checkInit();
            return getDARKOBJECTSNative();
        }

        private static native int getDARKOBJECTSNative();
        /**
         * Converts a native integer back to a constant using the natively supplied values, not
         * ordinals.
         */
        public static ObjectLightnessType valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ObjectLightnessType.class, intValue);
        }
    }

    /**
     * The ElementShapes enum defines the possible types of elements of the morphological filters used internally.
     */
    public enum ElementShapes implements IntegerValuedEnum {
        /**
         * Like ObjectLightnessType, these values come from native code, so reordering the
         * constants does not change what is sent.
         */
        ROUGH(getROUGH()),
        SMOOTH(getSMOOTH());

        private int value;

        ElementShapes(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
        private static int getROUGH() {
            JniInitializer.checkInit();
            return getROUGHNative();
        }

        private static native int getROUGHNative();
        private static int getSMOOTH() {
            JniInitializer.checkInit();
            return getSMOOTHNative();
        }

        private static native int getSMOOTHNative();
        /**
         * Resolves a native shape integer to its constant; pass getValue results, not ordinals.
         */
        public static ElementShapes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ElementShapes.class, intValue);
        }
    }

    protected SoTopHatProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);

        // Must run before the field lookups below, which bind each Java field to the native field
        // of the same name.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class<?>[]{ComputeModes.class});
        elementShape = (SoSFEnum<ElementShapes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "elementShape"), new Class<?>[]{ElementShapes.class});
        inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGrayImage"));
        elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // The enum class lets the managed field translate between native integers and
        // ObjectLightnessType constants.
        objectLightness = (SoSFEnum<ObjectLightnessType>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "objectLightness"), new Class<?>[]{ObjectLightnessType.class});
        thresholdLevel = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "thresholdLevel"));
        // The output is obtained from a native accessor rather than by field name, unlike the
        // inputs above.
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    /**
     * Creates the native top-hat engine, then binds all fields to the returned handle.
     */
    public SoTopHatProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
    private static native long getOutBinaryImageFieldHandle(long nodeHandle);
}
