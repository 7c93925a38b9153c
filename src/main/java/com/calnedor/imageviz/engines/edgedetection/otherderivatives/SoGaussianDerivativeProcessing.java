/*
 * Binds a native engine's inputs (compute mode, input image, a float 3-vector standard deviation
 * and an integer 3-vector derivative order) and its output image to managed Java field objects.
 * The public constructor creates the native engine, and the protected constructor hands its handle
 * to the base class before binding the fields. Inputs are resolved by native name and the output
 * through a separate native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.otherderivatives;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoGaussianDerivativeProcessing extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Supplies the output field's handle directly from the engine handle instead of a name lookup.
     */
    private static native long getOutImageFieldHandle(long engineHandle);
    
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    public final SoSFImageDataAdapter inImage;
    public final SoSFVec3f standardDeviation;
    public final SoSFVec3i32 orderDerivative;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
    
    private static native long ctorImpl();
    
    protected SoGaussianDerivativeProcessing(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // Has to run before the lookups, each of which depends on getNativeResourceHandle.
        initializeFields();
        
        
        // Giving ComputeModes.class lets the enum field convert its integers to constants; the
        // cast is unchecked.
        computeMode= (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"),  ComputeModes.class);
        
        
        inImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        
        // The float vector field is bound by the name in the literal, which must match the native
        // name.
        standardDeviation= ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        
        
        // Uses the integer vector field type, unlike the float vector used for the standard
        // deviation.
        orderDerivative= ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "orderDerivative"));
        
        
        // Wrapped with field and value types so the produced image is reached through typed
        // accessors.
        outImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoGaussianDerivativeProcessing(){
        // The handle comes from a freshly created native engine.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
