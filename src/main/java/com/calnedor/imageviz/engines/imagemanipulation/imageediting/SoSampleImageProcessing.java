/*
 * Wraps a native engine that samples inImage by the per-axis integer factors in sampleFactor under
 * the chosen computeMode and publishes the result on outImage. Loading the class runs the jar
 * initialization check. The protected constructor resolves each input field by its quoted native
 * name through ObjectManager, then binds the output through a dedicated native handle getter.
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

/**
 *
 *         Class SoSampleImageProcessing
 *         ================================
 *
 *         Samples an input image by a per-axis sample factor and outputs the result.
 *
 */
public class SoSampleImageProcessing  extends SoImageVizEngine{
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    public final SoSFImageDataAdapter inImage;

    static {
        JarInitializer.checkInit();
    }

    protected SoSampleImageProcessing(Inventor.ConstructorCommand ctorCmd,
                                     long resourceHandle) {
        super(ctorCmd, resourceHandle);
        initializeFields();
        // The Class array carries ComputeModes because generics are erased at runtime, so the cast
        // to SoSFEnum<ComputeModes> is unchecked.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"),new Class[]{ComputeModes.class});
        // getFieldHandle looks up the quoted string, not the Java field name, on the native
        // object, so the two must stay matched by hand.
        sampleFactor = ObjectManager.getManagedObjectFor(SoSFVec3i32.class,getFieldHandle(getNativeResourceHandle(), "sampleFactor"));
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle()),new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    public SoSampleImageProcessing() {
        // ctorImpl is evaluated before delegation, so the native engine exists before its field
        // handles are requested.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    private static native long getOutImageFieldHandle(long resourceHandle);

    private static native long ctorImpl();
    
    /**
     * Description: Compute mode of the engine.
     *
     */
    public final SoSFEnum<ComputeModes> computeMode;

    /**
     * Description:
     * Sample factor along the X, Y and Z axes.
     *
     */
    public final SoSFVec3i32 sampleFactor;

}
