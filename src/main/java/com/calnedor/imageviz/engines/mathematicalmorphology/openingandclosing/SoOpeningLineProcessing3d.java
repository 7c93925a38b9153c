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
 * The SoOpeningLineProcessing3d class performs a linear opening of intensity or binary images in 3D, using a line structuring element oriented by two angles.
 */
public class SoOpeningLineProcessing3d extends SoImageVizEngine
{

    static
    {
        // Runs before any native method of this class, including ctorImpl in the default
        // constructor.
        JarInitializer.checkInit();
    }

    /**
     * The input image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The thetaAngle field specifies the theta orientation angle of the linear structuring element.
     */
    public final SoSFFloat thetaAngle;
    /**
     * The phiAngle field specifies the phi orientation angle of the linear structuring element.
     */
    public final SoSFFloat phiAngle;
    /**
     * The elementSize field is the size of the linear structuring element.
     */
    public final SoSFInt32 elementSize;
    private static native long getOutImageFieldHandle(long resourceHandle);

    /**
     * Result.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    private static native long ctorImpl();

    protected SoOpeningLineProcessing3d(ConstructorCommand command, long resourceHandle)
    {
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The theta and phi angles are looked up separately by name. Each string must match the
        // native field, not the Java identifier.
        this.thetaAngle=ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "thetaAngle"));
        this.phiAngle=ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "phiAngle"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // The output uses its own native getter instead of a name lookup, and the wrapper receives
        // both the field type and the image type.
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    /**
     * Default constructor.
     */
    public SoOpeningLineProcessing3d()
    {
        // The native engine is created here and its handle is handed to the protected constructor,
        // which sets every final field.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
