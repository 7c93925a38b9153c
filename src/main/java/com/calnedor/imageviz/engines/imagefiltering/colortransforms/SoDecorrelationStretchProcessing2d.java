/*
 * Java wrapper for a native engine that turns one input color image into one
 * decorrelation-stretched color image. The public constructor has native code create the instance,
 * and the protected one binds the input field and the output of that instance to managed Java
 * objects.
 */
package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * This engine performs a decorrelation stretching of the input color image in 2D.
 *
 */
public class SoDecorrelationStretchProcessing2d extends SoImageVizEngine {

    static {
        // Runs once, when the class is initialized, so it has finished before either constructor
        // or any native method here is first used.
        JarInitializer.checkInit();
    }

    /** The input color image.
      */
    public final SoSFImageDataAdapter inColorImage;

    /** The output color image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outColorImage;

    private static native long getOutColorImageFieldHandle(long handle);

    private static native long ctorImpl();

    protected SoDecorrelationStretchProcessing2d(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
        inColorImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
        // The output handle comes from its own native getter rather than a name lookup, and is
        // wrapped with the field and image types the output carries.
        outColorImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutColorImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoDecorrelationStretchProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
