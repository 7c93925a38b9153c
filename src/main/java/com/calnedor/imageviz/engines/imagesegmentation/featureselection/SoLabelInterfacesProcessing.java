/*
 * Wraps a native engine whose inputs are a label image, a compute mode, a 3D neighborhood, a phase
 * number and an onlyBlackVoxels flag, and whose output is a binary image. The public constructor
 * builds the native instance through ctorImpl. The protected constructor binds the five inputs by
 * name through getFieldHandle, after super and initializeFields, and binds the output through
 * getOutBinaryImageFieldHandle.
 */
package com.calnedor.imageviz.engines.imagesegmentation.featureselection;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoLabelInterfacesProcessing extends SoImageVizEngine {

    static {
        JarInitializer.checkInit();
    }

    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);
    private static native long ctorImpl();
    protected SoLabelInterfacesProcessing(Inventor.ConstructorCommand cc, long nativeResourceHandle)
    {
        super(cc, nativeResourceHandle);
        initializeFields();
        // The enum type goes in the Class array because erasure removes it from SoSFEnum.class;
        // the cast to SoSFEnum<ComputeModes> relies on that.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long) getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long) getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[]{Neighborhood3ds.class});
        inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, (Long) getFieldHandle(getNativeResourceHandle(), "inLabelImage"));
        // Each name string must match the native field's name exactly, since the handle is found
        // by it; renaming the Java field leaves the lookup unchanged.
        phaseNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, (Long) getFieldHandle(getNativeResourceHandle(), "phaseNumber"));
        onlyBlackVoxels = ObjectManager.getManagedObjectFor(SoSFBool.class, (Long) getFieldHandle(getNativeResourceHandle(), "onlyBlackVoxels"));
        // The output is bound last, through its own native getter instead of a name lookup, with
        // its field and value types given in the Class array.
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutBinaryImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    public SoLabelInterfacesProcessing()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFEnum<Neighborhood3ds> neighborhood3d;
    public final SoSFImageDataAdapter inLabelImage;
    public final SoSFInt32 phaseNumber;
    public final SoSFBool onlyBlackVoxels;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
