/*
 * Wraps a native 2D engine that maps a binary input image to an output image, with a selectable
 * traversal mode. The public constructor creates the native engine. The protected one wraps the
 * computeMode enum and input by field name, and the output through a dedicated native getter. All
 * three fields are final and set only there.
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

public class SoSkeletonProcessing2d extends SoImageVizEngine {
    private static native long getOutBinaryImageFieldHandle(long engineHandle);
    private static native long ctorImpl();

    static {
        // Because this runs when the class is initialized, the check happens before the first
        // native call in ctorImpl.
        JarInitializer.checkInit();
    }

    protected SoSkeletonProcessing2d(Inventor.ConstructorCommand e, long nativeResourceHandle)
    {
        super(e, nativeResourceHandle);
        this.initializeFields();
        // ComputeModes.class is passed so the enum field can translate native integer values into
        // that enum.
        this.computeMode =  ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class );
        this.inBinaryImage =  ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inBinaryImage") );
        // The output is bound through its own native getter rather than by name, and is typed with
        // both the field class and the image class it produces.
        this.outBinaryImage =  ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class );
    }
    public SoSkeletonProcessing2d()
    {
        // The native engine must exist before delegation, since every field lookup reads its
        // handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    //Specify the image traversal mode.
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    //Binary input image.
    public final SoSFImageDataAdapter inBinaryImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
}
