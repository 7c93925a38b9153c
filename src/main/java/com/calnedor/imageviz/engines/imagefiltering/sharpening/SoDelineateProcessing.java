/*
 * Wraps a native delineate engine whose inputs are an image, an integer elementSize and two enum
 * settings, with the result exposed through outImage. The public constructor creates the native
 * object with ctorImpl and hands its handle to the protected constructor. That constructor binds
 * every final field after super and initializeFields have run. The enum fields pass their enum
 * class in a Class array so ObjectManager can build a typed SoSFEnum wrapper.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoDelineateProcessing extends SoImageVizEngine {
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
    protected SoDelineateProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // The cast to SoSFEnum<ComputeModes> is unchecked; the ComputeModes class in the array is
        // what ties the wrapper to that enum type, so the two must name the same enum.
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        neighborhood3d = (SoSFEnum<SoImageVizEngine.Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[]{Neighborhood3ds.class});
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // Unlike the inputs, the output is not found by name but through the class's own native
        // getter. Its two type arguments are passed in the same order as the declared generic
        // type.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoDelineateProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /** Defines the type of the volume connectivity, used to define the neighborhood. */
    public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    public final SoSFInt32 elementSize;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
