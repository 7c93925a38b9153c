/*
 * Wraps a native engine that turns a binary input image into an output image. A native instance is
 * created first. The input field is then resolved by name and the output through its own native
 * getter, and both are kept as final fields.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoIsolatedPointsProcessing2d extends SoImageVizEngine {
    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Because this block runs on class initialization, the check is done before ctorImpl can
        // be reached from the public constructor.
        JarInitializer.checkInit();
    }

    protected SoIsolatedPointsProcessing2d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // The string is the native field's name and must stay in sync with it.
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoIsolatedPointsProcessing2d()
    {
        // Passes CreateInstance together with a freshly created native handle, so the protected
        // constructor wraps a new engine rather than an existing one.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
