/*
 * Wraps a native despeckle engine with a compute mode, a three-component kernelSize, an input
 * image and a float thresholdFactor, exposing the filtered image as outImage. The public
 * constructor gets a native instance from ctorImpl and passes it to the protected constructor.
 * That constructor calls super and initializeFields, then binds each final field by name through
 * getFieldHandle. The output is the exception: it comes from getOutImageFieldHandle. The static
 * block runs JarInitializer.checkInit when the class loads.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoDespeckleProcessing extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }

    private native static long getOutImageFieldHandle(long nativeHandle);

    /**
     * Creates a new native instance of the class.
     * 
     * @return the native handle of the new instance.
     */
    private native static long ctorImpl();

    /**
     * Calls the constructor.
     */
    protected SoDespeckleProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // The ComputeModes class in the array types the SoSFEnum wrapper; the surrounding cast is
        // unchecked, so the two must name the same enum.
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // thresholdFactor is bound as an SoSFFloat under the native name thresholdFactor; renaming
        // either side breaks the link.
        thresholdFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "thresholdFactor"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoDespeckleProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /** Size (x,y and z in voxels) of the despeckle region. */
    public final SoSFVec3i32 kernelSize;

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    /** Defines the factor of filtering. */
    public final SoSFFloat thresholdFactor;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
