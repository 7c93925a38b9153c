/*
 * Wraps a native engine that takes an object image, a compute mode and a holeSize value, and gives
 * an object image output. The public constructor gets a native instance from ctorImpl. The
 * protected constructor binds the inputs by name through getFieldHandle and binds the output
 * through getOutObjectImageFieldHandle, after super and initializeFields.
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
import com.calnedor.inventor.fields.SoSFFloat;

public class SoRemoveSmallHolesProcessing extends SoImageVizEngine {

    static {
        JarInitializer.checkInit();
    }

    private static native long getOutObjectImageFieldHandle(long nativeResourceHandle);
    private static native long ctorImpl();
    protected SoRemoveSmallHolesProcessing(Inventor.ConstructorCommand cc, long nativeResourceHandle)
    {
        super(cc, nativeResourceHandle);
        initializeFields();
        // The lookups read getNativeResourceHandle(), so they must follow super; ComputeModes
        // rides in the Class array because erasure drops it.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long) getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, (Long) getFieldHandle(getNativeResourceHandle(), "inObjectImage"));
        // The name string must match the native field's name, because the handle is looked up by
        // it.
        holeSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long) getFieldHandle(getNativeResourceHandle(), "holeSize"));
        // The output uses its own native getter rather than a name lookup, and its two type
        // arguments go in the Class array.
        outObjectImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutObjectImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }

    public SoRemoveSmallHolesProcessing()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFImageDataAdapter inObjectImage;
    public final SoSFFloat holeSize;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outObjectImage;
}
