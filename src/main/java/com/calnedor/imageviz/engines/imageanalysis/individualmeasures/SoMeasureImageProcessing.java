package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFDataMeasure;
import com.calnedor.imageviz.fields.SoSFDataMeasureAttributes;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * The SoMeasureImageProcessing colors the objects of the input SoLabelImage
 * accordingly to a measure. For each label (except the background), the
 * engine computes the selected measure to assign the label value.
 */
public class SoMeasureImageProcessing extends SoImageVizEngine {
    static {
        // Native initialization is checked before any native method of this class is called.
        JarInitializer.checkInit();
    }

    /**
     * This creates the native engine and returns its handle.
     */
    private static native long ctorImpl();

    /**
     * Triggers the computation of the quantification only: - when enableNotify
     * is set to true (default = true), - when all the input values are
     * connected, - when at least one input value changes, - when the node is
     * touched (with the method touch() that is internally called when calling
     * its setXXX() methods).
     *
     * Triggers the computation of the quantification: - when the node is
     * touched, - with evaluateEngine() method.
     *
     * Does not compute the quantification.
     */
    public final SoSFEnum<ComputeModes> computeMode;

    /**
     * SoSFImageDataAdapter field. Input. Must be an SoLabelImage. Uses getter
     * and setter.
     */
    public final SoSFImageDataAdapter inLabelImage;

    /**
     * SoSFImageDataAdapter field. Input. Must be an SoTypedImage that matches
     * the SoLabelImage set in inLabelImage. Uses getter and setter.
     */
    public final SoSFImageDataAdapter inIntensityImage;

    /**
     * SoSFDataMeasure field. Input. The measure that will be used for
     * re-attribution of the values of the labels. Uses getter and setter.
     */
    public final SoSFDataMeasure measure;

    /**
     * SoSFDataMeasureAttributes field. Input. These attributes (physical
     * spacing stored within) are used during the computation of the measures.
     * Uses getter and setter.
     */
    public final SoSFDataMeasureAttributes measureAttributes;

    /**
     * Output. SoImageDataAdapter.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMeasureImage;

    /**
     * initializeFields must run before the field handles are looked up by name.
     */
    protected SoMeasureImageProcessing(Inventor.ConstructorCommand cc, long handle) {
        super(cc, handle);
        // The getFieldHandle calls below rely on this having run.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(
                SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")),
                new Class[]{ComputeModes.class});
        inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                        Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inLabelImage")));
        inIntensityImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                        Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inIntensityImage")));
        // In the output, each non-background label is replaced by the value of this measure.
        measure = (SoSFDataMeasure) ObjectManager.getManagedObjectFor(
                SoSFDataMeasure.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measure")));
        // The physical spacing in these attributes affects the measure values written to
        // outMeasureImage.
        measureAttributes = ObjectManager.getManagedObjectFor(SoSFDataMeasureAttributes.class,
                        Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "measureAttributes")));
        // The output handle comes from its own native getter. The type arguments must match the
        // SoSFImageDataAdapter output.
        outMeasureImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager
                .getManagedObjectFor(SoImageVizEngineOutput.class,
                        Long.valueOf(getOutMeasureImageFieldHandle(getNativeResourceHandle().longValue())),
                        new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    /** Constructor */
    public SoMeasureImageProcessing() {
        // ctorImpl() allocates the native engine, which is then wrapped.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * This returns the native handle of the outMeasureImage output.
     */
    private static native long getOutMeasureImageFieldHandle(long handle);
}
