/*
 * Wraps a native engine taking an input image and a two-component float standard deviation and
 * producing a symmetric-matrix image. The public constructor creates the native engine; the
 * protected one binds fields to managed objects found through its handle, inputs by name and the
 * output through its own native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.otherderivatives;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoHessianMatrixProcessing2d extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Returns the handle of the symmetric-matrix output field for an engine handle.
     */
    private static native long getOutSymmetricMatrixImageFieldHandle(long engineHandle);
    
    public final SoSFImageDataAdapter inImage;
    public final SoSFVec2f standardDeviation;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outSymmetricMatrixImage;
    
    private static native long ctorImpl();
    
    protected SoHessianMatrixProcessing2d(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // Runs after the base constructor has stored the handle that the lookups below read.
        initializeFields();
        
        
        inImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        
        // Bound as a two-component float vector by the name in the literal, which must match the
        // native field.
        standardDeviation= ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        
        
        // Typed on image adapters like the other engine outputs; the cast is unchecked because of
        // the raw class literal.
        outSymmetricMatrixImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutSymmetricMatrixImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoHessianMatrixProcessing2d(){
        // Hands the newly created native engine handle to the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
