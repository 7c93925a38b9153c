/*
 * Wraps a native engine that crops a box out of an input image, using an origin vector and a size
 * vector, and exposes the result as a managed output image. The constructor binds each input field
 * by its native name after initializeFields(); the output comes from a dedicated native handle
 * getter.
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
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoCropImageProcessing extends SoImageVizEngine {    
    
    /**
     * Ensures JarInitializer.checkInit() runs once, on first initialization of the class.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    final public SoSFEnum<ComputeModes> computeMode;
    final public SoSFImageDataAdapter inImage;
    /**
     * areaOrigin and areaSize are three-component integer vectors; this class does not check them
     * against the input image's extent, so any bounds handling is left to the native engine.
     */
    final public SoSFVec3i32 areaOrigin;
    final public SoSFVec3i32 areaSize;
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    private static native long ctorImpl();
    private static native long getOutImageFieldHandle(long objectHandle);
    /**
     * Wraps an existing native handle; the field bindings follow initializeFields(), as in the
     * other engines.
     */
    protected SoCropImageProcessing(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);
        
        initializeFields();

        // Each string must match the native field name, because handles are looked up by name.
        computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        areaOrigin = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "areaOrigin"));
        areaSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "areaSize"));
        // The output handle comes from getOutImageFieldHandle and not from a lookup by name.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    /**
     * Creates a native engine through ctorImpl() and wraps it under CreateInstance.
     */
    public SoCropImageProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
