/*
 * Wraps a native engine that applies Gabor filtering to one 2D input image, controlled by two
 * integer fields for the number of frequencies and of angles, and yields one output image. The
 * input and both settings are bound by name during construction; the output through a native
 * getter.
 */
package com.calnedor.imageviz.engines.imagefiltering.frequencydomain;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * This engine performs Gabor filtering on the input image in 2D.
 *
 */
public class SoGaborFilteringProcessing2d extends SoImageVizEngine {

    static {
        // Static initialization check that runs before any native call here.
        JarInitializer.checkInit();
    }

    /** Input image.
      */
    public final SoSFImageDataAdapter inImage;

    /** Number of frequencies used in Gabor processing.
      */
    public final SoSFInt32 frequencyNumber;

    /** Number of angles used in Gabor processing.
      */
    public final SoSFInt32 angleNumber;

    /** Output image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long handle);

    /**
     * Creates the native engine; the public constructor is its only caller here.
     */
    private static native long ctorImpl();

    protected SoGaborFilteringProcessing2d(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Both integer settings are plain SoSFInt32 wrappers, needing no cast or extra type
        // argument, unlike the enum fields of other engines.
        frequencyNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "frequencyNumber"));
        angleNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "angleNumber"));
        outImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoGaborFilteringProcessing2d() {
        // ctorImpl runs first, so the protected constructor always receives a freshly created
        // native handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
