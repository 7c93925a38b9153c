/*
 * Wraps a native thresholding engine that turns a grayscale image into a binary mask. The public
 * constructor asks native code for a new engine handle, and the protected constructor binds each
 * public field to the matching native field through ObjectManager. Three fields are looked up by
 * name, and the output is looked up through its own native call. The comparison criterion enum
 * reads each constant's integer from native code, and every getter checks JNI initialization
 * first. Callers set the image, criterion and value fields, then read the mask from
 * outBinaryImage.
 */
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
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * The SoThresholdingByCriterionProcessing class creates a binary mask, equivalent to an output non-zero pixels result of a thresholding ROI.
 */
public class SoThresholdingByCriterionProcessing extends SoImageVizEngine {
    /** The input grayscale image. */
    public final SoSFImageDataAdapter inGrayImage;
    /** The evaluation setting controls how the input image values are compared against the threshold. */
    public final SoSFEnum<ComparisonCriterions> comparisonCriterion;
    /** The value the input pixels are compared against with the comparison criterion. */
    public final SoSFFloat comparisonValue;
    /** The output of the module. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

    static {
        // Runs when the class is first loaded, so the jar check comes before any constructor or
        // native call in this class.
        JarInitializer.checkInit();
    }

    /**
     * The ComparisonCriterions enum defines the possible types of comparison criterions to perform.
     */
    public enum ComparisonCriterions implements IntegerValuedEnum {
        /**
         * Each constant's integer is read from native code when the enum initializes, and it is
         * separate from the constant's ordinal.
         */
        LESS_THAN(getLESSTHAN()),
        LESS_THAN_OR_EQUAL_TO(getLESSTHANOREQUALTO()),
        EQUAL_TO(getEQUALTO()),
        GREATER_THAN_OR_EQUAL_TO(getGREATERTHANOREQUALTO()),
        GREATER_THAN(getGREATERTHAN()),
        NOT_EQUAL_TO(getNOTEQUALTO());

        private int value;

        ComparisonCriterions(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
        /**
         * Each getter calls JniInitializer.checkInit before its native call, so the enum also
         * works when it is loaded before the engine class.
         */
        private static int getLESSTHAN() {
            JniInitializer.checkInit();
            return getLESSTHANNative();
        }

        private static native int getLESSTHANNative();
        private static int getLESSTHANOREQUALTO() {
            JniInitializer.checkInit();
            return getLESSTHANOREQUALTONative();
        }

        private static native int getLESSTHANOREQUALTONative();
        private static int getEQUALTO() {
            JniInitializer.checkInit();
            return getEQUALTONative();
        }

        private static native int getEQUALTONative();
        private static int getGREATERTHANOREQUALTO() {
            JniInitializer.checkInit();
            return getGREATERTHANOREQUALTONative();
        }

        private static native int getGREATERTHANOREQUALTONative();
        private static int getGREATERTHAN() {
            JniInitializer.checkInit();
            return getGREATERTHANNative();
        }

        private static native int getGREATERTHANNative();
        private static int getNOTEQUALTO() {
            JniInitializer.checkInit();
            return getNOTEQUALTONative();
        }

        private static native int getNOTEQUALTONative();
        /**
         * Maps an integer read from the native enum field back to its constant through
         * IntegerValuedEnumHelper.
         */
        public static ComparisonCriterions valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ComparisonCriterions.class, intValue);
        }
    }

    protected SoThresholdingByCriterionProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);

        // Field set-up runs first, and only then is each public field bound by name on the handle
        // that super stored.
        initializeFields();
        inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGrayImage"));
        // The enum class is passed as a type argument so the managed SoSFEnum can convert between
        // native integers and ComparisonCriterions constants.
        comparisonCriterion = (SoSFEnum<ComparisonCriterions>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "comparisonCriterion"), new Class<?>[]{ComparisonCriterions.class});
        comparisonValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "comparisonValue"));
        // The output is found through its own native handle call rather than by name, and it is
        // typed with both the field class and the image adapter class.
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    public SoThresholdingByCriterionProcessing() {
        // ctorImpl creates the native engine and returns its handle, and CreateInstance marks that
        // handle as a newly made instance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
    private static native long getOutBinaryImageFieldHandle(long nodeHandle);
}
