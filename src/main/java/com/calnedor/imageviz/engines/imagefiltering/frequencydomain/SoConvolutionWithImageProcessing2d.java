/*
 * Java wrapper for a native engine that convolves one 2D input image with a second 2D image used
 * as the kernel, producing one output image. A boolean field controls automatic rescaling of the
 * output data. The three settable fields are found by name on the native instance; the output has
 * its own native getter.
 */
package com.calnedor.imageviz.engines.imagefiltering.frequencydomain;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;

/**
 * This engine computes the convolution of the input image with a spatial kernel image in 2D.
 *
 */
public class SoConvolutionWithImageProcessing2d extends SoImageVizEngine {

    static {
        // Runs at class initialization, before any native method below.
        JarInitializer.checkInit();
    }

    /** Input image (2D).
      */
    public final SoSFImageDataAdapter inImage;

    /** The input spatial kernel (2D).
      */
    public final SoSFImageDataAdapter inKernelImage;

    /** Whether the output image data is automatically rescaled.
      */
    public final SoSFBool autoScale;

    /** The output image (2D).
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long handle);

    private static native long ctorImpl();

    protected SoConvolutionWithImageProcessing2d(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
        // The name strings passed here select the native field each wrapper is bound to.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        inKernelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inKernelImage"));
        autoScale = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "autoScale"));
        // The output is reached through getOutImageFieldHandle, not a name, and wrapped with its
        // field and image types.
        outImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoConvolutionWithImageProcessing2d() {
        // ctorImpl creates the native engine, and its handle goes with CreateInstance to the
        // protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
