/*
 * Wraps a native engine that maps a binary input image to an output image. The public constructor
 * creates the native instance. The protected one binds the input field by name and the output
 * through a dedicated native getter.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoInteriorPointsProcessing2d extends SoImageVizEngine {
    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Executed on class initialization, before the first call to ctorImpl, so the
        // initialization check always precedes native construction.
        JarInitializer.checkInit();
    }

    protected SoInteriorPointsProcessing2d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // The lookup is by field name, so "inBinaryImage" must match the native field's name.
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoInteriorPointsProcessing2d()
    {
        // ctorImpl is evaluated before the delegated constructor runs, so the handle passed down
        // already refers to a live native engine.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
