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
 * The SoOpeningLineProcessing2d class performs a linear opening of intensity or binary images in 2D, using an oriented line structuring element.
 */
public class SoOpeningLineProcessing2d extends SoImageVizEngine
{

    static
    {
        // Initialization happens on class load, so ctorImpl and getOutImageFieldHandle can be
        // called after it.
        JarInitializer.checkInit();
    }

    /**
     * The input image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The orientationAngle field specifies the orientation angle of the linear structuring element.
     */
    public final SoSFFloat orientationAngle;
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

    protected SoOpeningLineProcessing2d(ConstructorCommand command, long resourceHandle)
    {
        super(command, resourceHandle);
        //Initialize the fields declared fields
        initializeFields();
        //Initialize the others declared fields
        this.inImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The name used for lookup is "orientationAngle", and it must match the native field.
        // Renaming the Java field does not change the lookup.
        this.orientationAngle=ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "orientationAngle"));
        this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class,getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // The output is reached through getOutImageFieldHandle rather than by name, and is typed
        // with both the field and the image class.
        this.outImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
    }

    /**
     * Default constructor.
     */
    public SoOpeningLineProcessing2d()
    {
        // ctorImpl runs as an argument before the chained constructor, so the handle is valid when
        // the fields are looked up.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
