/*
 * Exposes a native engine that rescales the intensities of an input image and publishes the
 * rescaled image as an output. A compute mode, an output data type and a range mode are chosen
 * through enum fields, and two 2D float vectors hold an input and an output intensity range. Each
 * enum takes its integer codes from native getters. The constructor wraps the native fields once
 * the native object exists: settings and input are found by name, and the output comes from its
 * own native getter.
 */
package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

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
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoRescaleIntensityProcessing extends SoImageVizEngine {
    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFImageDataAdapter inImage;
    public final SoSFEnum<OutputTypes> outputType;
    public final SoSFEnum<RangeModes> rangeMode;
    public final SoSFVec2f intensityRangeInput;
    public final SoSFVec2f intensityRangeOutput;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    static {
        // Runs once at class load, so jar-level setup is checked before any instance or native
        // call.
        JarInitializer.checkInit();
    }

    public enum  OutputTypes implements IntegerValuedEnum {

        /**
         * Each constant's integer is read from native code when the enum class loads, so the codes
         * are not fixed in Java and must not be assumed to follow declaration order or ordinal.
         */
        UNSIGNED_INTEGER_8_BIT(getUNSIGNEDINTEGER8BIT()),
        UNSIGNED_INTEGER_16_BIT(getUNSIGNEDINTEGER16BIT()),
        SIGNED_INTEGER_8_BIT(getSIGNEDINTEGER8BIT()),
        SIGNED_INTEGER_16_BIT(getSIGNEDINTEGER16BIT()),
        SIGNED_INTEGER_32_BIT(getSIGNEDINTEGER32BIT()),
        FLOAT_32_BIT(getFLOAT32BIT()),
        SAME_AS_INPUT(getSAMEASINPUT());
        private int value;
        OutputTypes(int value) { this.value =  value; }
        /**
         * Looks a constant up by its native integer code rather than by name, which is how stored
         * field values map back to OutputTypes.
         */
        public static OutputTypes valueOf(int i) {
            return IntegerValuedEnumHelper.fromIntValue(OutputTypes.class, i);
        }
        public int getValue() {return (value); }
        private static native int getUNSIGNEDINTEGER8BITNative();
        private static int getUNSIGNEDINTEGER8BIT() {
            // Native setup is checked before every native getter because these run during enum
            // initialization, possibly before anything else has loaded the library.
            JniInitializer.checkInit();
            return getUNSIGNEDINTEGER8BITNative();
        }
        private static native int getUNSIGNEDINTEGER16BITNative();
        private static int getUNSIGNEDINTEGER16BIT() {
            JniInitializer.checkInit();
            return getUNSIGNEDINTEGER16BITNative();
        }
        private static native int getSIGNEDINTEGER8BITNative();
        private static int getSIGNEDINTEGER8BIT() {
            JniInitializer.checkInit();
            return getSIGNEDINTEGER8BITNative();
        }
        private static native int getSIGNEDINTEGER16BITNative();
        private static int getSIGNEDINTEGER16BIT() {
            JniInitializer.checkInit();
            return getSIGNEDINTEGER16BITNative();
        }
        private static native int getSIGNEDINTEGER32BITNative();
        private static int getSIGNEDINTEGER32BIT() {
            JniInitializer.checkInit();
            return getSIGNEDINTEGER32BITNative();
        }
        private static native int getFLOAT32BITNative();
        private static int getFLOAT32BIT() {
            JniInitializer.checkInit();
            return getFLOAT32BITNative();
        }
        private static native int getSAMEASINPUTNative();
        private static int getSAMEASINPUT() {
            JniInitializer.checkInit();
            return getSAMEASINPUTNative();
        }
    }

    /**
     * Holds the two range choices, MIN_MAX and OTHER, whose codes also come from native getters.
     */
    public enum  RangeModes implements IntegerValuedEnum {

        MIN_MAX(getMINMAX()),
        OTHER(getOTHER());
        private int value;
        RangeModes(int value) { this.value =  value; }
        /**
         * Int-code lookup for RangeModes, matching the OutputTypes lookup above.
         */
        public static RangeModes valueOf(int i) {
            return IntegerValuedEnumHelper.fromIntValue(RangeModes.class, i);
        }
        public int getValue() {return (value); }
        private static native int getMINMAXNative();
        private static int getMINMAX() {
            JniInitializer.checkInit();
            return getMINMAXNative();
        }
        private static native int getOTHERNative();
        private static int getOTHER() {
            JniInitializer.checkInit();
            return getOTHERNative();
        }
    }

    /**
     * Returns the handle of the output field directly instead of looking it up by name.
     */
    private static native long getOutImageFieldHandle(long nativeRef);

    private static native long ctorImpl();

    /**
     * Wraps a native handle; the superclass must store it and initializeFields must run before any
     * field handle can be looked up.
     */
    protected SoRescaleIntensityProcessing(Inventor.ConstructorCommand cmd, long nativeRef) {
        super(cmd, nativeRef);
        initializeFields();

        // ComputeModes is passed so the enum field converts its stored integer using that enum's
        // codes; each name string here must match the native field name exactly.
        computeMode = ((SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"computeMode"), ComputeModes.class));
        inImage = (ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage")));
        outputType = ((SoSFEnum<OutputTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"outputType"), OutputTypes.class));
        rangeMode = ((SoSFEnum<RangeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"rangeMode"), RangeModes.class));
        // The two range fields are 2D float vectors, each holding a pair of values for one
        // intensity range.
        intensityRangeInput = (ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(),"intensityRangeInput")));
        intensityRangeOutput = (ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(),"intensityRangeOutput")));
        // The output is typed by both its field class and the image class it carries.
        outImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    public SoRescaleIntensityProcessing() {
        // ctorImpl creates the native object, and its handle goes to the shared constructor
        // together with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

}
