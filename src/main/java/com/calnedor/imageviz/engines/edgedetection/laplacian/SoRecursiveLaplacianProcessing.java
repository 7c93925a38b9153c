/*
 * Wraps a native engine with a compute mode, an input image and one integer spread value as inputs
 * and one image as output. Calling the public constructor creates the native engine. The protected
 * constructor then binds the public fields to managed objects, looking inputs up by their native
 * name and fetching the output handle through a dedicated native method.
 */
package com.calnedor.imageviz.engines.edgedetection.laplacian;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoRecursiveLaplacianProcessing extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Returns the output field's native handle for the given engine, since the output is not
     * looked up by name.
     */
    private static native long getOutImageFieldHandle(long engineHandle);
    
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    public final SoSFImageDataAdapter inImage;
    public final SoSFInt32 spreadValue;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
    
    private static native long ctorImpl();
    
    protected SoRecursiveLaplacianProcessing(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // Follows the base constructor so the native handle is available; the final fields are
        // null until assigned below.
        initializeFields();
        
        
        // The enum class argument lets the field map between stored integers and ComputeModes
        // constants.
        computeMode= (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"),  ComputeModes.class);
        
        
        inImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        
        // The name string must match the native field; renaming the Java field does not change
        // which native field is bound.
        spreadValue= ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "spreadValue"));
        
        
        // The unchecked cast follows from the raw class literal; the extra classes type the
        // output.
        outImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoRecursiveLaplacianProcessing(){
        // ctorImpl supplies the new native engine's handle before any base-class setup.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
