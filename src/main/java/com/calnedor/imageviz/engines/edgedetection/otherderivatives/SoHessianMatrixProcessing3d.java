/*
 * Wraps a native engine taking an input image and a three-component float standard deviation and
 * producing a symmetric-matrix image. The public constructor creates the native engine; the
 * protected one binds fields to managed objects through its handle, inputs by name and the output
 * through a dedicated native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.otherderivatives;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;

public class SoHessianMatrixProcessing3d extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Gives the handle of the symmetric-matrix output field for an engine handle.
     */
    private static native long getOutSymmetricMatrixImageFieldHandle(long engineHandle);
    
    public final SoSFImageDataAdapter inImage;
    public final SoSFVec3f standardDeviation;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outSymmetricMatrixImage;
    
    private static native long ctorImpl();
    
    protected SoHessianMatrixProcessing3d(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // Comes after super so the handle read by the lookups below is already set.
        initializeFields();
        
        
        inImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        
        // A three-component float vector here, where the two-dimensional engine binds a
        // two-component one.
        standardDeviation= ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        
        
        // Output typed on image adapters; the raw class literal makes the cast unchecked.
        outSymmetricMatrixImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutSymmetricMatrixImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoHessianMatrixProcessing3d(){
        // Passes the handle of the newly created native engine to the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
