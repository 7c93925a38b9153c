package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * The SoOpeningDiskProcessing3d class performs a disk opening of intensity images in 3D, the disk orientation being given by two angles. The opening operator is the dual operation of closing.
 */
public class SoOpeningDiskProcessing3d extends SoImageVizEngine
{

    static
    {
        // Guarantees initialization before ctorImpl or getOutImageFieldHandle can run for this
        // class.
        JarInitializer.checkInit();
    }

    /**
     * The input image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The theta angle of the disk structuring element orientation.
     */
    public final SoSFFloat thetaAngle;

    /**
     * The phi angle of the disk structuring element orientation.
     */
    public final SoSFFloat phiAngle;

    /**
     * The elementSize field is the size of the disk structuring element.
     */
    public final SoSFInt32 elementSize;
    private static native long getOutImageFieldHandle(long resourceHandle);

    /**
     * Result.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    protected SoOpeningDiskProcessing3d(ConstructorCommand command, long resourceHandle)
    {
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The two angles are separate native fields looked up by name. The strings must match the
        // native engine's field names, which need not equal the Java field names.
        this.thetaAngle=ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "thetaAngle"));
        this.phiAngle=ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "phiAngle"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // The output is not found by name but through its own native getter. It is wrapped with
        // both the field type and the image type it produces.
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    private static native long ctorImpl();

    /**
     * Default constructor.
     */
    public SoOpeningDiskProcessing3d()
    {
        // The new native handle is passed on, so the protected constructor can be shared with code
        // that already holds a handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
