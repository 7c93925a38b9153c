/*
 * Wraps a native 3D engine that maps a binary input image to an output image under a selectable
 * neighborhood setting. The public constructor creates the native engine. The protected
 * constructor binds the neighborhood enum field and the input by name, and the output through a
 * dedicated native getter. The three final fields are therefore set only in that constructor.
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

public class SoIsolatedPointsProcessing3d extends SoImageVizEngine {
    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Ensures the initialization check runs on class load, ahead of the first native call made
        // by ctorImpl.
        JarInitializer.checkInit();
    }

    protected SoIsolatedPointsProcessing3d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // Passing Neighborhood3ds.class lets the enum field convert the native integer values to
        // and from that enum type.
        this.neighborhood3d =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "neighborhood3d"), SoImageVizEngine.Neighborhood3ds.class );
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        // The output field handle comes from a native getter rather than a name lookup, and the
        // wrapper is typed with both the field class and the produced image class.
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoIsolatedPointsProcessing3d()
    {
        // The native engine is created before any field is bound, since every lookup in the
        // delegated constructor needs its handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Specify which neighborhood connectivity to use in the 3D.
    public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
