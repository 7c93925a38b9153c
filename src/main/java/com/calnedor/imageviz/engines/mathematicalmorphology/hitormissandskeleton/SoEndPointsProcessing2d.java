/*
 * Wraps a native engine that extracts wire end points from a 2D binary image. The public
 * constructor first creates the engine with ctorImpl. The protected constructor then runs
 * initializeFields and binds inBinaryImage to the native field of that name. It binds
 * outBinaryImage through its own native handle getter.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;

/**
 * <h1>SoEndPointsProcessing2d</h1>
 * <br>
 * Extract end points of wires.
 */
public class SoEndPointsProcessing2d extends SoImageVizEngine {
    private static native long ctorImpl();

    static {
        JarInitializer.checkInit();
    }

    protected SoEndPointsProcessing2d(ConstructorCommand command, long handle) {
        super(command, handle);

        initializeFields();

        // The name string must match the native field exactly for this binding to resolve.
        this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

        // Reached through a dedicated native getter instead of by field name, like the outputs of
        // the other engines.
        this.outBinaryImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoEndPointsProcessing2d() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    // Variables
    public final SoSFImageDataAdapter inBinaryImage;
    // Outputs
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

    private static native long getOutBinaryImageFieldHandle(long handle);
}
