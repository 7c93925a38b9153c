/*
 * Wraps a native image-copy engine that has a compute mode, an input image and an output image.
 * The constructor binds the two inputs by native field name after initializeFields(), and binds
 * the output through its own native handle getter.
 */
package com.calnedor.imageviz.engines.imagemanipulation.imageediting;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoCopyImageProcessing extends SoImageVizEngine {    
    
    /**
     * Class initialization runs JarInitializer.checkInit() before any constructor can run.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    /**
     * Bound with ComputeModes so native codes are returned as enum constants.
     */
    final public SoSFEnum<ComputeModes> computeMode;
    final public SoSFImageDataAdapter inImage;
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    private static native long ctorImpl();
    private static native long getOutImageFieldHandle(long objectHandle);
    /**
     * Binds the three fields to an existing native handle in the same order as the other engines.
     */
    protected SoCopyImageProcessing(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);
        
        initializeFields();

        // The quoted names must match the native field names exactly, because getFieldHandle
        // resolves the handle from them.
        computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    /**
     * Allocates a native engine through ctorImpl() and wraps it as a new instance.
     */
    public SoCopyImageProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
