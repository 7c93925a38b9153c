package com.calnedor.imageviz.engines.imagesegmentation.binarization;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2f;

/**
 * The SoThresholdingProcessing class creates a binary mask by keeping only input pixels whose values fall within a range of values.
 */
public class SoThresholdingProcessing extends SoImageVizEngine {
    /**
     * Operating mode of the SoThresholdingProcessing engine.
     */
    public final SoSFEnum<ComputeModes> computeMode;
    /** The input image. */
    public final SoSFImageDataAdapter inImage;
    /** The threshold gives the minimum value the input pixels must have to be considered in the range, whereas Max gives the maximum value a pixel must have to be in the range. */
    public final SoSFVec2f thresholdLevel;
    /** The output of the module. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

    static {
        // The native library must be loaded before any native method here runs, including ctorImpl
        // in the public constructor.
        JarInitializer.checkInit();
    }

    protected SoThresholdingProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);

        // Fields are initialized before their handles are looked up by name, since each Java field
        // wraps a native field of this engine.
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class<?>[]{ComputeModes.class});
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Holds the range as two floats, the minimum first and the maximum second.
        thresholdLevel = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "thresholdLevel"));
        // The output is fetched through a dedicated native accessor instead of a name lookup.
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    public SoThresholdingProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
    private static native long getOutBinaryImageFieldHandle(long nodeHandle);
}
