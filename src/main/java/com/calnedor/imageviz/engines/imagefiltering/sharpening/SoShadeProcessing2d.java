/*
 * Wraps a native 2D shade engine with one input, inImage, and one output, outImage. The public
 * constructor obtains a fresh native instance from ctorImpl and passes it with CreateInstance to
 * the protected constructor. That constructor runs super and initializeFields first and then binds
 * both fields. The static block has already run JarInitializer.checkInit by then.
 */
package com.calnedor.imageviz.engines.imagefiltering.sharpening;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoShadeProcessing2d extends SoImageVizEngine {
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
    protected SoShadeProcessing2d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The output handle comes from getOutImageFieldHandle rather than a name lookup, and the
        // Class array supplies the field and data types for the generic wrapper.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoShadeProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
