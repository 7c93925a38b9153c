/*
 * Wraps a native engine that takes an input image and yields an output image. The native instance
 * is created in the public constructor. The protected one binds inImage by name and outImage
 * through its own native getter.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoPruneProcessing2d extends SoImageVizEngine {
    private static native long getOutImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Runs at class initialization, so the check precedes ctorImpl.
        JarInitializer.checkInit();
    }

    protected SoPruneProcessing2d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // The name "inImage" must match the native field, since the lookup is by string.
        this.inImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inImage") );
        this.outImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoPruneProcessing2d()
    {
        // Supplies a new native handle and CreateInstance, then delegates all field binding.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Binary input image.
    public final SoSFImageDataAdapter inImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
