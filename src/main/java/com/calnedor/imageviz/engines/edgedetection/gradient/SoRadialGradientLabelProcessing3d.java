/*
 * Wraps a native engine that reads three gradient component images and a marker image and produces
 * one output image. The public constructor creates the native engine, and the protected
 * constructor binds each public field to a managed Java object found through the engine's handle.
 * Inputs are looked up by name; the output comes from its own native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.gradient;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoRadialGradientLabelProcessing3d extends SoImageVizEngine {
    static {
        // A static initializer runs before any static method of the class, so this check happens
        // before ctorImpl is reached.
        JarInitializer.checkInit();
    }
    
    private static native long getOutNormalImageFieldHandle(long engineHandle);
    
    public final SoSFImageDataAdapter inGradientXImage;
    public final SoSFImageDataAdapter inGradientYImage;
    public final SoSFImageDataAdapter inGradientZImage;
    public final SoSFImageDataAdapter inMarkerImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outNormalImage;
    
    private static native long ctorImpl();
    
    protected SoRadialGradientLabelProcessing3d(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // The final fields stay null until the assignments below, so anything reached from the
        // base constructor would see them unset.
        initializeFields();
        
        
        // The string literal, not the Java field name, picks the native field, so the two can be
        // renamed independently.
        inGradientXImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGradientXImage"));
        
        
        inGradientYImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGradientYImage"));
        
        
        inGradientZImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGradientZImage"));
        
        
        inMarkerImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMarkerImage"));
        
        
        // The raw class literal makes this an unchecked cast; the extra class arguments give the
        // field type and the value type of the output.
        outNormalImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutNormalImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoRadialGradientLabelProcessing3d(){
        // ctorImpl runs first, so the base constructor receives a handle to a freshly created
        // native engine.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
