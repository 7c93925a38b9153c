/*
 * Wraps a native image engine that reads a labeled object image, where zero is background, and
 * exposes its result as an output image. Creating an instance first obtains a native engine. The
 * protected constructor then binds each public field to the matching native field through the
 * engine's handle. Every field is final and is set exactly once there, so any other construction
 * path must also go through that constructor.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoInfluenceZonesProcessing extends SoImageVizEngine {
    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Runs when the class is initialized, so the check happens before ctorImpl or any other
        // native method of this class is first invoked.
        JarInitializer.checkInit();
    }

    protected SoInfluenceZonesProcessing(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // Input fields are found by name, so each string must match the native field's name
        // exactly. The enum class passed in lets the wrapper map native integers to ComputeModes
        // values.
        this.computeMode =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class );
        this.neighborhood3d =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d"), SoImageVizEngine.Neighborhood3ds.class );
        this.inObjectImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inObjectImage") );
        // The output is not looked up by name. It comes from its own native getter and is wrapped
        // with both its field type and the image type it produces.
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoInfluenceZonesProcessing()
    {
        // Creates the native engine first, then delegates so that all field binding stays in the
        // protected constructor.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Specify the image traversal mode.
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    //Specify which neighborhood connectivity to use in the 3D.
    public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
    //The input image, zero represents the background.
    public final SoSFImageDataAdapter inObjectImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
