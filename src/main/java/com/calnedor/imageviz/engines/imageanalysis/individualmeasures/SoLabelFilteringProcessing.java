package com.calnedor.imageviz.engines.imageanalysis.individualmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;

/**
 * The SoLabelFilteringProcessing creates an SoLabelImage containing only the
 * objects that match a filter's criteria. The lakes in
 * objects that would not match these criteria are recolored to background value.
 */
public class SoLabelFilteringProcessing extends SoImageVizEngine {
    static {
        // Native initialization is checked before ctorImpl or any other native method is called.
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
     * SoSFImageDataAdapter field. Input. Mandatory if you wish the filter to
     * address measures that need an SoTypedImage to be computed. Otherwise
     * this input is optional.
     * Uses getter and setter.
     */
    public final SoSFImageDataAdapter inIntensityImage;

    /**
     * SoSFString field. Input. Text function.
     * Uses getter and setter.
     */
    public final SoSFString inFilter;

    /**
     * SoImageDataAdapter field. Output.
     * Uses the IDT pattern
     * Native code interface is available to get the handle
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outLabelImage;

    /**
     * initializeFields comes first. The name-based lookups that follow depend on it.
     */
    protected SoLabelFilteringProcessing(Inventor.ConstructorCommand cc, long handle) {
        super(cc, handle);
        // This must precede the getFieldHandle calls.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[]{ComputeModes.class});
        inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inLabelImage")));
        // inIntensityImage is wrapped even when it is left unset. The filter needs it only for
        // measures that depend on intensity.
        inIntensityImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inIntensityImage")));
        // The filter string is kept as text. It is parsed by the native engine, not here.
        inFilter = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inFilter")));
        // The output handle comes from a dedicated native getter.
        outLabelImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutLabelImageFieldHandle(getNativeResourceHandle().longValue())), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    
    /** Constructor */
    public SoLabelFilteringProcessing() {
        // The native object from ctorImpl() is wrapped with CreateInstance.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long getOutLabelImageFieldHandle(long handle);
}
