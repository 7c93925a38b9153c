/*
 * Wraps a native engine that turns one real input image into its complex FFT, delivered as a
 * real-part and an imaginary-part output image. Its two outputs have the same types as the two
 * inputs of SoComplexFFTInverseProcessing, and a compute mode enum is set alongside the input.
 */
package com.calnedor.imageviz.engines.imagefiltering.frequencydomain;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * This engine computes the complex fast fourier transform of its real input image.
 *
 */
public class SoComplexFFTProcessing extends SoImageVizEngine {

    static {
        // Static initialization check that runs before any native method here.
        JarInitializer.checkInit();
    }

    /** Compute mode.
      */
    public final SoSFEnum<ComputeModes> computeMode;

    /** Input image.
      */
    public final SoSFImageDataAdapter inImage;

    /** Real part of output image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outRealImage;

    /** Imaginary part of output image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImaginaryImage;

    private static native long ctorImpl();

    private static native long getOutRealImageFieldHandle(long handle);

    /**
     * Returns the handle of the imaginary-part output, given the engine's native resource handle.
     */
    private static native long getOutImaginaryImageFieldHandle(long handle);

    protected SoComplexFFTProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
        // Enum field lookup: the cast supplies the type argument, and ComputeModes.class tells the
        // wrapper the enum at run time.
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        outRealImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutRealImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
        // Bound last, from the dedicated imaginary-output getter rather than a name.
        outImaginaryImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImaginaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoComplexFFTProcessing() {
        // Native creation happens in ctorImpl before any Java field is bound.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
