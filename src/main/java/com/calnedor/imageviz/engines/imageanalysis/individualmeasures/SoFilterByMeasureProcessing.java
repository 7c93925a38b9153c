package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFDataMeasure;
import com.calnedor.imageviz.fields.SoSFDataMeasureAttributes;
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

/**
 * The SoFilterByMeasureProcessing either creates an SoLabelImage containing only the
 * objects that match an SoDataMeasure criteria, or creates an SoTypedImage containing
 * the values of the selected objects only. The values of the interior of 'holes' in
 * objects is considered to be equal to background value.
 * Note that after this processing, all the labels are renamed between 0 and
 * numberOfPatterns (0 meaning background, and labels 1, 2, 3 etc. ordered by the
 * measurement that is used as filter).
 */
public class SoFilterByMeasureProcessing extends SoImageVizEngine {
    static {
        // The class must be initialized before ctorImpl or any other native call in this file
        // runs.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    /** Triggers the computation of the quantification only:
     * - when enableNotify is set to true (default = true),
     * - when all the input values are connected,
     * - when at least one input value changes,
     * - when the node is touched (with the method touch() that is internally called when calling its setXXX() methods).
     *
     * Triggers the computation of the quantification:
     * - when the node is touched,
     * - with evaluateEngine() method.
     *
     * Does not compute the quantification.
     */
    public final SoSFEnum<ComputeModes> computeMode;

    /**
     * SoSFImageDataAdapter field. Input. Must be an SoLabelImage.
     * Uses getter and setter.
     */
    public final SoSFImageDataAdapter inImage;

    /**
     * SoSFImageDataAdapter field. Input. Must be an SoTypedImage that matches the SoLabelImage
     * given to compute the SoDataMeasureAttributes.
     * Uses getter and setter.
     */
    public final SoSFImageDataAdapter inIntensityImage;

    /**
     * SoSFDataMeasure field. Input. Measure used to filter.
     * Uses getter and setter.
     */
    public final SoSFDataMeasure measure;

    /**
     * SoSFDataMeasureAttributes field. Input. Spatial and measures parameters.
     * Uses getter and setter.
     */
    public final SoSFDataMeasureAttributes measureAttributes;

    /**
     * SoSFEnum field. Input. Defines if only the 'numberOfPatterns' highest values or lowest values
     * are kept.
     * Uses getter and setter.
     */
    public final SoSFEnum<MeasureFilterTypes> measureFilterType;

    /**
     * SoSFInt32 field. Input. Number of objects to keep in inImage.
     * Note that if the filtering leads to the creation of several objects with the same measure value,
     * the actual number of objects kept in outImage may be greater than the numberOfPatterns.
     * Uses getter and setter.
     */
    public final SoSFInt32 numberOfPatterns;

    /**
     * SoImageDataAdapter field. Output.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    /**
     * Enum for MeasureFilterTypes
     */
    public static enum MeasureFilterTypes implements IntegerValuedEnum
    {
        /** Keeps the objects whose measure value is superior */
        HIGHEST_VALUES(getHIGHESTVALUES()), 
        /** Keeps the objects whose measure value is inferior */
        LOWEST_VALUES(getLOWESTVALUES());
        
        /**
         * The integer value comes from native code, not from the ordinal. Code that stores or
         * compares these values must use getValue(), never ordinal().
         */
        private MeasureFilterTypes(int val)
        {
            value = val;
        }
        
        private int value;
        /**
         * This returns the native constant for HIGHEST_VALUES. It is read once, when the enum
         * class is initialized.
         */
        private static native int getHIGHESTVALUESNative();
        
        /**
         * The enum constants are built during static initialization of MeasureFilterTypes. That
         * can happen before the outer class's static block runs, so JNI is checked here first.
         */
        private static int getHIGHESTVALUES()
        {
            JniInitializer.checkInit();
            return getHIGHESTVALUESNative();
        }
        
        /**
         * This returns the native constant for LOWEST_VALUES. The same init-order rule applies as
         * for HIGHEST_VALUES.
         */
        private static native int getLOWESTVALUESNative();
        
        private static int getLOWESTVALUES()
        {
            JniInitializer.checkInit();
            return getLOWESTVALUESNative();
        }
        
        /**
         * This maps a native integer back to the constant whose getValue() is equal to it. It
         * looks up by value, not by ordinal.
         */
        public static MeasureFilterTypes valueOf(int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(MeasureFilterTypes.class, intValue);
        }
        
        public int getValue()
        {
            return value;
        }
    }

    /**
     * Every native-created wrapper goes through this constructor. initializeFields must run before
     * the field handles are looked up.
     */
    protected SoFilterByMeasureProcessing(Inventor.ConstructorCommand cc, long handle) {
        super(cc, handle);
        // Field handles below are resolved from state that this call sets up, so it must stay
        // first.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[]{ComputeModes.class});
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inImage")));
        inIntensityImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inIntensityImage")));
        measure = ObjectManager.getManagedObjectFor(SoSFDataMeasure.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measure")));
        measureAttributes = ObjectManager.getManagedObjectFor(SoSFDataMeasureAttributes.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureAttributes")));
        measureFilterType = (SoSFEnum<MeasureFilterTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureFilterType")), new Class[]{MeasureFilterTypes.class});
        // numberOfPatterns is a count of objects to keep. Ties in the measure value can make the
        // output hold more objects than this.
        numberOfPatterns = ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "numberOfPatterns")));
        // The output handle comes from a dedicated native getter rather than a lookup by field
        // name.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutImageFieldHandle(getNativeResourceHandle().longValue())), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    
    /** Constructor */
    public SoFilterByMeasureProcessing() {
        // ctorImpl() allocates the native engine, and its handle is passed to the wrapping
        // constructor.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long getOutImageFieldHandle(long handle);
}
