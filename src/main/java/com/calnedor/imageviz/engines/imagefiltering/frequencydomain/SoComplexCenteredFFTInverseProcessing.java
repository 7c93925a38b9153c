/*
 * Java side of a native engine that computes the centered inverse FFT of an image given as a
 * real-part image and an imaginary-part image, returning the result as a real and an imaginary
 * output image. The compute mode and both inputs are looked up by name on the native instance,
 * while each output has its own native getter. All five public fields are final, so they stay
 * bound to that one instance for the object's life.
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
 * This engine computes the centered complex inverse fast fourier transform of its input image.
 *
 */
public class SoComplexCenteredFFTInverseProcessing extends SoImageVizEngine {

    static {
        // Ensures initialization when the class is initialized, before ctorImpl or any other
        // native method is reached.
        JarInitializer.checkInit();
    }

    /** Compute mode.
      */
    public final SoSFEnum<ComputeModes> computeMode;

    /** Real part of input image.
      */
    public final SoSFImageDataAdapter inRealImage;

    /** Imaginary part of input image.
      */
    public final SoSFImageDataAdapter inImaginaryImage;

    /** Real part of output image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outRealImage;

    /** Imaginary part of output image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImaginaryImage;

    private static native long ctorImpl();

    /**
     * Takes the engine's native resource handle and returns the handle of the real output; the
     * getter below does the same for the imaginary output.
     */
    private static native long getOutRealImageFieldHandle(long handle);

    private static native long getOutImaginaryImageFieldHandle(long handle);

    protected SoComplexCenteredFFTInverseProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inRealImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inRealImage"));
        inImaginaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImaginaryImage"));
        // The real and imaginary outputs use separate getters, so pairing a field with the wrong
        // getter would swap the two parts without any error here.
        outRealImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutRealImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
        outImaginaryImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImaginaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoComplexCenteredFFTInverseProcessing() {
        // ctorImpl creates the native engine before the protected constructor receives its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
