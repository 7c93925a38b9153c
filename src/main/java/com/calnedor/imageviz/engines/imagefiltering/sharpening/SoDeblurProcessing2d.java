/*
 * Wraps a native deblur engine as a Java object with an input image, a float sharpeningFactor and
 * an output image. The public constructor asks ctorImpl for a new native instance and passes it to
 * the protected constructor. That constructor calls super and initializeFields, then binds each
 * final field to its native counterpart. inImage and sharpeningFactor are found by name through
 * getFieldHandle, while outImage comes from the separate native getter getOutImageFieldHandle. The
 * static block runs JarInitializer.checkInit when the class loads.
 */
package com.calnedor.imageviz.engines.imagefiltering.sharpening;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoDeblurProcessing2d extends SoImageVizEngine {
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
    protected SoDeblurProcessing2d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // The string passed to getFieldHandle must match the native field name exactly, since it
        // is the only link between this Java field and its native counterpart.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        sharpeningFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "sharpeningFactor"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoDeblurProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    public final SoSFFloat sharpeningFactor;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
