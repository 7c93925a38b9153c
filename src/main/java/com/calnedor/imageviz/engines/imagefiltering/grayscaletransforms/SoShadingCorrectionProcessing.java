/*
 * Exposes a native engine that takes an input image, a black and a white reference image, and a
 * float normalization factor, and publishes a corrected image as an output. The constructor wraps
 * the native fields once the native object exists: inputs are found by name, and the output comes
 * from its own native getter.
 */
package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoShadingCorrectionProcessing extends SoImageVizEngine {
    public final SoSFImageDataAdapter inImage;
    public final SoSFImageDataAdapter inBlackReferenceImage;
    public final SoSFImageDataAdapter inWhiteReferenceImage;
    public final SoSFFloat normalizationFactor;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    static {
        // Checks jar-level setup once, at class load.
        JarInitializer.checkInit();
    }

    private static native long getOutImageFieldHandle(long nativeRef);

    private static native long ctorImpl();

    /**
     * The superclass must store the handle and initializeFields must run before the field lookups
     * below can work.
     */
    protected SoShadingCorrectionProcessing(Inventor.ConstructorCommand cmd, long nativeRef) {
        super(cmd, nativeRef);
        initializeFields();

        // Each name string must match the native field name exactly.
        inImage = (ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inImage")));
        inBlackReferenceImage = (ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inBlackReferenceImage")));
        inWhiteReferenceImage = (ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inWhiteReferenceImage")));
        normalizationFactor = (ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),"normalizationFactor")));
        // The output handle comes from a dedicated native getter, not a name lookup.
        outImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    public SoShadingCorrectionProcessing() {
        // ctorImpl makes the native object whose handle is wrapped here.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

}
