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
 * The SoOpeningLineMaximumProcessing class performs a line maximum opening of intensity or binary images in 2D or 3D, using a line structuring element in several directions.
 */
public class SoOpeningLineMaximumProcessing extends SoImageVizEngine
{

    static
    {
        // Runs before any native call of this class, including the ones made while constructing
        // fields.
        JarInitializer.checkInit();
    }
    public final SoSFEnum<ComputeModes> computeMode;
    /**
     * The input image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The elementSize field is the size of the linear structuring element.
     */
    public final SoSFInt32 elementSize;
    /**
     * The directionNumber field defines the number of directions of the line structuring element.
     */
    public final SoSFInt32 directionNumber;
    private static native long ctorImpl();
    private static native long getOutImageFieldHandle(long resourceHandle);

    /**
     * Result.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    protected SoOpeningLineMaximumProcessing(ConstructorCommand command, long resourceHandle)
    {
        // Must be the first statement, as Java requires. The handle it stores is read by every
        // getNativeResourceHandle call below.
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        computeMode = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "computeMode"),ComputeModes.class);
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // directionNumber is a separate int32 field from elementSize. Its name string must match
        // the native engine's field exactly.
        this.directionNumber=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "directionNumber"));
        // Unlike the inputs, the output handle comes from a dedicated native getter rather than
        // from a name lookup.
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    /**
     * Default constructor.
     */
    public SoOpeningLineMaximumProcessing()
    {
        // The native instance is created first; its handle then flows through the protected
        // constructor.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
