package com.calnedor.imageviz.engines.imagefiltering.frequencydomain;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * This engine provides computation of modulus and phase images from cartesian parts of complex
 * images in 2D.
 *
 */
public class SoCartesianToPolarProcessing2d extends SoImageVizEngine {

    static {
        // This runs once, on first use, so the native side is checked before any native method is
        // called.
        JarInitializer.checkInit();
    }

    /** Input image corresponding to the real part of input complex data (2D).
      */
    public final SoSFImageDataAdapter inputRealPart;

    /** Input image corresponding to the imaginary part of input complex data (2D).
      */
    public final SoSFImageDataAdapter inputImaginaryPart;

    /** Output image corresponding to the modulus part of input complex data (2D).
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outModulusImage;

    /** Output image corresponding to the phase part of input complex data (2D).
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outPhaseImage;

    private static native long getOutModulusImageFieldHandle(long handle);

    private static native long getOutPhaseImageFieldHandle(long handle);

    private static native long ctorImpl();

    /**
     * The handle must refer to an existing native engine, because all four fields are looked up
     * through it.
     */
    protected SoCartesianToPolarProcessing2d(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        // This must come before the lookups below, which depend on the native fields already being
        // set up.
        initializeFields();
        // These name strings must match the native field names exactly. The real and imaginary
        // inputs differ only by name.
        inputRealPart = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inputRealPart"));
        inputImaginaryPart = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inputImaginaryPart"));
        // Each output has its own native getter. Swapping the two getters would swap modulus and
        // phase.
        outModulusImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutModulusImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
        outPhaseImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutPhaseImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoCartesianToPolarProcessing2d() {
        // The native instance is created first, then wrapped by the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
