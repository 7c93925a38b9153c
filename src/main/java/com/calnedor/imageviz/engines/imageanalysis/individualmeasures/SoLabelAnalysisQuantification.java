package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoMFDataMeasure;
import com.calnedor.imageviz.fields.SoSFDataMeasureAttributes;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.fields.SoSFLabelAnalysisResult;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoLabelAnalysisResult;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * The SoLabelAnalysisQuantification is the first step of the analysis chain in the use of
 * labels. It extracts and quantifies pixel features. Its input value
 * is an SoLabelImage. It sends an
 * SoLabelAnalysisResult, which is a description of the different objects (blobs)
 * composing the image.
 *
 * This engine gets the images in whatever format you have within the SoImageDataAdapters
 * (binary, integers, characters..).
 */
public class SoLabelAnalysisQuantification extends SoImageVizEngine {
    static {
        // Native libraries are checked before ctorImpl or any other native method in this class is
        // called.
        JarInitializer.checkInit();
    }

    /**
     * This creates the native engine instance and returns its handle.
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
     * SoSFImageDataAdapter field. Optional input. Must be an SoTypedImage that corresponds
     * to the SoLabelImage set in inLabelImage.
     * Uses getter and setter.
     */
    public final SoSFImageDataAdapter inIntensityImage;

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
     * SoLabelAnalysisResult field. Output.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult> outAnalysis;

    /**
     * initializeFields runs before the name-based field lookups. Each string passed to
     * getFieldHandle must match a native field name.
     */
    protected SoLabelAnalysisQuantification(Inventor.ConstructorCommand cc, long handle) {
        super(cc, handle);
        // This must come before the field handle lookups that follow.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[]{ComputeModes.class});
        inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inLabelImage")));
        // inIntensityImage is optional here. It is wrapped anyway, so the field object always
        // exists.
        inIntensityImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inIntensityImage")));
        // measureList is a multi-value field. Every measure in it is computed in one evaluation.
        measureList = ObjectManager.getManagedObjectFor(SoMFDataMeasure.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureList")));
        measureAttributes = ObjectManager.getManagedObjectFor(SoSFDataMeasureAttributes.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureAttributes")));
        // The output uses a dedicated native accessor. The type arguments must agree with the
        // field and value classes of outAnalysis.
        outAnalysis = (SoImageVizEngineOutput<SoSFLabelAnalysisResult, SoLabelAnalysisResult>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutAnalysisFieldHandle(getNativeResourceHandle().longValue())), new Class[]{SoSFLabelAnalysisResult.class, SoLabelAnalysisResult.class});
    }
    
    /** Constructor */
    public SoLabelAnalysisQuantification() {
        // The native object is created by ctorImpl() and then wrapped.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long getOutAnalysisFieldHandle(long handle);
}
