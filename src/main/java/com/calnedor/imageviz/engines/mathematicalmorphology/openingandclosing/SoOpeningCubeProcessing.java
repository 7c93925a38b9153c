package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * The SoOpeningCubeProcessing class performs a cube opening of intensity images in 2D or 3D. The opening operator is the dual operation of closing.
 */
public class SoOpeningCubeProcessing extends SoImageVizEngine
{

    /**
     * Runs once when the class is initialized, so it runs before any native method of this class
     * can be called, including ctorImpl in the default constructor.
     */
    static
    {
        JarInitializer.checkInit();
    }

    public final SoSFEnum<ComputeModes> computeMode;
    private static native long ctorImpl();
    public final SoSFEnum<Neighborhood3ds> neighborhood3d;
    /**
     * The input image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The elementSize field is the size of the structuring element.
     */
    public final SoSFInt32 elementSize;
    private static native long getOutImageFieldHandle(long resourceHandle);

    /**
     * Result.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    protected SoOpeningCubeProcessing(ConstructorCommand command, long resourceHandle)
    {
        // The handle given to super is what getNativeResourceHandle returns below, so every field
        // lookup that follows depends on this call.
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        computeMode = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "computeMode"),ComputeModes.class);
        // The name string is the lookup key for the native field and must match it exactly. The
        // enum class is passed so the field converts to and from Java constants.
        neighborhood3d = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "neighborhood3d"),Neighborhood3ds.class);        
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    /**
     * Default constructor.
     */
    public SoOpeningCubeProcessing()
    {
        // ctorImpl is evaluated as an argument, before this(...) runs. It creates the native
        // engine that the protected constructor then wraps.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
