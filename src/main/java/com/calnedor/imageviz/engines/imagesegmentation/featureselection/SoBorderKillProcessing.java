/*
 * Wraps a native engine with an object image input, a compute mode and a 3D neighborhood setting,
 * and produces an object image output. ctorImpl makes the native instance. The protected
 * constructor then binds the three inputs by name and binds the output through
 * getOutObjectImageFieldHandle, all after super and initializeFields.
 */
package com.calnedor.imageviz.engines.imagesegmentation.featureselection;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoBorderKillProcessing extends SoImageVizEngine {

    static {
        JarInitializer.checkInit();
    }

    private static native long getOutObjectImageFieldHandle(long nativeResourceHandle);
    private static native long ctorImpl();
    protected SoBorderKillProcessing(Inventor.ConstructorCommand cc, long nativeResourceHandle)
    {
        super(cc, nativeResourceHandle);
        initializeFields();
        // SoSFEnum.class holds no type argument at runtime, so ComputeModes is passed in the Class
        // array for ObjectManager to build the enum field wrapper.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long) getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long) getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[]{Neighborhood3ds.class});
        inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, (Long) getFieldHandle(getNativeResourceHandle(), "inObjectImage"));
        // The output handle comes from its own native getter, not getFieldHandle, and its two type
        // arguments travel in the Class array.
        outObjectImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutObjectImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    public SoBorderKillProcessing()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFEnum<Neighborhood3ds> neighborhood3d;
    public final SoSFImageDataAdapter inObjectImage;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outObjectImage;
}
