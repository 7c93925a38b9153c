/*
 * Wraps a native engine that computes the centered complex FFT of one real input image and exposes
 * the result as separate real and imaginary output images. The two outputs have the same field
 * type as the real and imaginary inputs of SoComplexCenteredFFTInverseProcessing.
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
 * This engine computes the centered complex fast fourier transform of its real input image.
 *
 */
public class SoComplexCenteredFFTProcessing extends SoImageVizEngine {

    static {
        // Static initialization check; it precedes every native call in this class.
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

    private static native long getOutImaginaryImageFieldHandle(long handle);

    protected SoComplexCenteredFFTProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        // Runs before the fields are bound; each lookup below starts from
        // getNativeResourceHandle().
        initializeFields();
        // The raw SoSFEnum result is cast to carry ComputeModes, whose class is also passed to the
        // lookup.
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        outRealImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutRealImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
        outImaginaryImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImaginaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoComplexCenteredFFTProcessing() {
        // Public entry point: ctorImpl creates the native engine, and its handle is passed on with
        // CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
