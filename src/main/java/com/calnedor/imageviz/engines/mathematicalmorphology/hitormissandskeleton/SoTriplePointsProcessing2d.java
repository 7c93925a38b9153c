/*
 * Wraps a native 2D engine that maps a binary input image to an output image. The public
 * constructor creates the native instance. The protected constructor then binds the input by name
 * and the output through a native getter into final fields.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoTriplePointsProcessing2d extends SoImageVizEngine {
    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Executed on class initialization, so the check always runs before ctorImpl is first
        // called.
        JarInitializer.checkInit();
    }

    protected SoTriplePointsProcessing2d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // Looked up by name, so "inBinaryImage" must match the native field exactly.
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoTriplePointsProcessing2d()
    {
        // Creates the native engine, then delegates so that field binding happens only in the
        // protected constructor.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
