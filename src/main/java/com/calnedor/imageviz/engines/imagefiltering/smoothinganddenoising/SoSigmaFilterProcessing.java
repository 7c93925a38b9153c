/*
 * Exposes a native image engine to Java, with an input image, a compute mode, a three-component
 * integer kernel size, a float standard deviation and an integer population threshold as inputs
 * and an image as output. The public constructor first creates the native engine, and the
 * protected constructor then binds every public field to its native counterpart through managed
 * wrappers, looking up the inputs by name. The output is bound through a separate native handle
 * getter.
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
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoSigmaFilterProcessing extends SoImageVizEngine {

    public final SoSFEnum<ComputeModes> computeMode;
    /** Kernel size ({@code x, y, z}). */
    public final SoSFVec3i32 kernelSize;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Standard deviation. */
    public final SoSFFloat standardDeviation;
    /** Population threshold. */
    public final SoSFInt32 populationThreshold;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    static {
        // Class initialization runs this check before any instance exists or any native method
        // here is called.
        JarInitializer.checkInit();
    }

    private static native long getOutImageFieldHandle(long nativeThis);
    protected SoSigmaFilterProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        // Must run in the base class before the field lookups below, which read handles from the
        // native engine created for this instance.
        initializeFields();
        this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        this.kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Each native field name is passed as a string, so it must match the native spelling
        // exactly; the Java field names need not.
        this.standardDeviation = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        this.populationThreshold = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "populationThreshold"));
        // The output uses its own native handle getter and a wrapper typed by both its field class
        // and the image class it carries.
        this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    private static native long ctorImpl();
    /**
     * Creates the native engine through `ctorImpl` and hands its handle on with `CreateInstance`,
     * so a subclass can reuse the protected constructor with its own command and handle.
     */
    public SoSigmaFilterProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
