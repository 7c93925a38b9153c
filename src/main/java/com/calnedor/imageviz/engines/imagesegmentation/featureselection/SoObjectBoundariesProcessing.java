/*
 * Wraps a native engine with an object image input and a compute mode, and an object image output.
 * ctorImpl creates the native instance. The protected constructor then binds the two inputs by
 * name and the output through getOutObjectImageFieldHandle, after super and initializeFields.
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

public class SoObjectBoundariesProcessing extends SoImageVizEngine {

    static {
        JarInitializer.checkInit();
    }

    private static native long getOutObjectImageFieldHandle(long nativeResourceHandle);
    private static native long ctorImpl();
    protected SoObjectBoundariesProcessing(Inventor.ConstructorCommand cc, long nativeResourceHandle)
    {
        super(cc, nativeResourceHandle);
        initializeFields();
        // ComputeModes is passed in the Class array because erasure removes it from
        // SoSFEnum.class.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long) getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, (Long) getFieldHandle(getNativeResourceHandle(), "inObjectImage"));
        // The output's handle comes from a dedicated native getter; its two type arguments are
        // supplied in the Class array.
        outObjectImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutObjectImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    public SoObjectBoundariesProcessing()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFImageDataAdapter inObjectImage;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outObjectImage;
}
