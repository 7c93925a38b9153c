/*
 * Exposes a native image engine to Java, with an input image, a compute mode and an integer spread
 * value as inputs and an image as output. Construction creates the native engine, then binds each
 * public field to the native field of the same name through managed wrappers, and the output
 * through a separate native handle getter.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoRecursiveExponentialFilterProcessing extends SoImageVizEngine {

    public final SoSFEnum<ComputeModes> computeMode;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Spread value. */
    public final SoSFInt32 spreadValue;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    static {
        // Class initialization runs this check before any instance can be built or any native
        // method of this class called.
        JarInitializer.checkInit();
    }

    private static native long getOutImageFieldHandle(long nativeThis);
    protected SoRecursiveExponentialFilterProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // The field wrappers are bound only after `initializeFields` has run in the base class,
        // and the names passed here must match the native field names exactly.
        this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        this.spreadValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "spreadValue"));
        // The output wrapper is typed by both the field class and the image class it carries, and
        // its handle comes from the native getter.
        this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    private static native long ctorImpl();
    /**
     * Allocates the native engine through `ctorImpl` and passes its handle on with the
     * `CreateInstance` command.
     */
    public SoRecursiveExponentialFilterProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
