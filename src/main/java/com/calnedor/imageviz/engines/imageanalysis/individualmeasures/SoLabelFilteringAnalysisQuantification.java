package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoMFDataMeasure;
import com.calnedor.imageviz.fields.SoSFDataMeasureAttributes;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.fields.SoSFLabelAnalysisResult;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoLabelAnalysisResult;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;

/**
 * The SoLabelFilteringAnalysisQuantification computes the measures for each object (blob) in
 * an SoImage and generates an SoLabelAnalysisResult. The objects can be called and queried
 * by their label. with the SoFilterAnalysisQuantification, one can get which objects are of
 * interest and get their labels. Calling the computation of this engine invalidates the
 * previously generated SoLabelAnalysisResult and generate a new one accordingly with the new
 * settings of inFilter.
 * */
public class SoLabelFilteringAnalysisQuantification extends SoImageVizEngine {
    static {
        // Native initialization is checked before any native method in this class is called.
        JarInitializer.checkInit();
    }

    /**
     * This creates the native engine and returns its handle.
     */
    private static native long ctorImpl();

    /**
     * Triggers the computation of the quantification only:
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
    public final SoSFImageDataAdapter inLabelImage;

    /**
     * SoSFImageDataAdapter field. Input. Must be an SoTypedImage that matches the SoLabelImage
     * set in inLabelImage.
     * Uses getter and setter.
     */
    public final SoSFImageDataAdapter inIntensityImage;

    /**
     * Input String field. The filter that will be applied to the SoLabelAnalysisResult before
     * display.
     * Uses getter and setter.
     */
    public final SoSFString inFilter;

    /**
     * SoMFDataMeasure field. Input. List of measures that will be computed.
     * Uses getter and setter. Not indexed mfield.
     */
    public final SoMFDataMeasure measureList;

    /**
     * SoSFDataMeasureAttributes field. Input. Spatial and measures parameters.
     * Uses getter and setter.
     */
    public final SoSFDataMeasureAttributes measureAttributes;

    /**
     * Output.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outLabelImage;

    /**
     * SoLabelAnalysisResult. Output.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult> outAnalysis;

    /**
     * This engine exposes two outputs. Each one is resolved through its own native getter, not by
     * field name.
     */
    protected SoLabelFilteringAnalysisQuantification(Inventor.ConstructorCommand cc, long handle) {
        super(cc, handle);
        // This must run before the field handles below are looked up.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[]{ComputeModes.class});
        inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inLabelImage")));
        inIntensityImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inIntensityImage")));
        // inFilter decides which objects appear in the outputs. Changing it leads to a new
        // SoLabelAnalysisResult, and the previous one is invalidated.
        inFilter = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inFilter")));
        measureList = ObjectManager.getManagedObjectFor(SoMFDataMeasure.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureList")));
        measureAttributes = ObjectManager.getManagedObjectFor(SoSFDataMeasureAttributes.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureAttributes")));
        // The label image output and the analysis output come from the same computation.
        outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutLabelImageFieldHandle(getNativeResourceHandle().longValue())), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
        // The type arguments here differ from outLabelImage. Swapping them would build a wrapper
        // with the wrong field class.
        outAnalysis = (SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutAnalysisFieldHandle(getNativeResourceHandle().longValue())), new Class[]{SoSFLabelAnalysisResult.class, SoLabelAnalysisResult.class});
    }
    
    /** Constructor */
    public SoLabelFilteringAnalysisQuantification() {
        // ctorImpl() allocates the native engine that this wrapper then holds.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    /**
     * This returns the native handle of the outLabelImage output.
     */
    private static native long getOutLabelImageFieldHandle(long handle);

    /**
     * This returns the native handle of the outAnalysis output.
     */
    private static native long getOutAnalysisFieldHandle(long handle);

}
