/*
 * Exposes a native image engine to Java, with an input image, a compute mode and a three-component
 * integer kernel size as inputs and an image as output. The public constructor creates the native
 * engine and binds each public field, by its native name, to a managed Java wrapper, while the
 * output field is bound through its own native handle getter.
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
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoSNNFilterProcessing extends SoImageVizEngine {

    public final SoSFEnum<ComputeModes> computeMode;
    /** Kernel size ({@code x, y, z}). */
    public final SoSFVec3i32 kernelSize;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    static {
        // Runs once at class initialization, ahead of any native call made by this class.
        JarInitializer.checkInit();
    }

    private static native long getOutImageFieldHandle(long nativeThis);
    protected SoSNNFilterProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        // Unlike a single integer size, the kernel size here is bound as a vector field, giving
        // one value each for `x`, `y` and `z`.
        this.kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The output handle is fetched by a dedicated native call rather than by name, then
        // wrapped with its field and image types.
        this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    private static native long ctorImpl();
    /**
     * `ctorImpl` allocates the native engine; its handle and the `CreateInstance` command go to
     * the protected constructor, which the other construction path calls directly.
     */
    public SoSNNFilterProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
