/*
 * Wraps a native unsharp masking engine with a compute mode, an input image and three float
 * settings, edgeSize, edgeContrast and brightnessThreshold, whose result is exposed in outImage.
 * Construction follows one path: ctorImpl makes the native object, and the protected constructor
 * calls super and initializeFields. Each final field is then bound to its native counterpart by
 * name through getFieldHandle, except outImage, which uses getOutImageFieldHandle.
 * JarInitializer.checkInit runs in the static block when the class loads.
 */
package com.calnedor.imageviz.engines.imagefiltering.sharpening;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoUnsharpMaskingProcessing extends SoImageVizEngine {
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
    protected SoUnsharpMaskingProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Each of the three float lookups uses its own name string, which must match the native
        // field name. A new float setting needs both a field declaration and a lookup line like
        // these.
        edgeSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "edgeSize"));
        edgeContrast = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "edgeContrast"));
        brightnessThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "brightnessThreshold"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoUnsharpMaskingProcessing() {
        // ctorImpl is evaluated as an argument before delegation, so the native instance already
        // exists when super receives its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Compute mode wrapper, typed through the ComputeModes class passed in the constructor's Class
     * array.
     */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    /** Distance between points where the difference must be evaluated. */
    public final SoSFFloat edgeSize;

    /** Defines the scale of the difference between the two intensities. */
    public final SoSFFloat edgeContrast;

    /** Brightness threshold. */
    public final SoSFFloat brightnessThreshold;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
