/*
 * Wraps a native curvature-driven diffusion engine that takes two images, inImage and inMaskImage,
 * plus an iteration count and two float factors, and exposes its result through outImage. The
 * public constructor obtains a native instance from ctorImpl and passes it to the protected
 * constructor. That constructor calls super and initializeFields, then binds each final field to a
 * native field by name with getFieldHandle. Only outImage uses its own getter,
 * getOutImageFieldHandle. JarInitializer.checkInit runs in the static block when the class loads.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoCurvatureDrivenDiffusionProcessing extends SoImageVizEngine {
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
    protected SoCurvatureDrivenDiffusionProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The mask is a second SoSFImageDataAdapter field, bound the same way as inImage but under
        // its own name, so the two inputs stay separate native fields.
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
        // iterationNumber is an SoSFInt32 while the two factors below are SoSFFloat; each lookup
        // names the wrapper class to build for that field.
        iterationNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "iterationNumber"));
        sharpnessFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "sharpnessFactor"));
        anisotropyFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "anisotropyFactor"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoCurvatureDrivenDiffusionProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Compute mode, typed through the ComputeModes class given in the constructor's Class array.
     */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    /** Input mask for diffusion. */
    public final SoSFImageDataAdapter inMaskImage;

    /** Number of iterations of the diffusion. */
    public final SoSFInt32 iterationNumber;

    /** Defines the strength of the diffusion and blurring. */
    public final SoSFFloat sharpnessFactor;

    /** Magnitude of the directional correction by the local gradient. */
    public final SoSFFloat anisotropyFactor;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
