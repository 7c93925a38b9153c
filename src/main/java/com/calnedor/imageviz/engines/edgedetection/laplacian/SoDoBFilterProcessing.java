/*
 * Binds a native engine's inputs (compute mode, image, two integer box sizes) and its output image
 * to managed Java field objects. The no-argument constructor creates the native engine, and the
 * protected one wires each field to it. Each input is located by its native name through
 * getFieldHandle, while the output handle comes from a dedicated native getter.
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

public class SoDoBFilterProcessing extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Gives the native handle of the output field for an engine handle, used in place of a name
     * lookup.
     */
    private static native long getOutImageFieldHandle(long engineHandle);
    
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    public final SoSFImageDataAdapter inImage;
    public final SoSFInt32 smallBoxSize;
    public final SoSFInt32 largeBoxSize;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
    
    private static native long ctorImpl();
    
    protected SoDoBFilterProcessing(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // Runs before any lookup, because every field below is fetched through the handle set up
        // by the base constructor.
        initializeFields();
        
        
        // Passing ComputeModes.class lets the enum field convert between its stored integers and
        // enum constants; the cast is unchecked.
        computeMode= (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"),  ComputeModes.class);
        
        
        inImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        
        smallBoxSize= ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "smallBoxSize"));
        
        
        // Only the name string distinguishes this lookup from the one above, so the two strings
        // must stay distinct and match the native names.
        largeBoxSize= ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "largeBoxSize"));
        
        
        // The output is wrapped with its field type and value type so callers get typed access to
        // the produced image.
        outImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoDoBFilterProcessing(){
        // CreateInstance pairs with the handle just returned by ctorImpl.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
