/*
 * Wraps a native engine that resets inImage to intensityValue under the chosen computeMode and
 * publishes the result on outImage. Loading the class runs the jar initialization check.
 * Construction binds computeMode, inImage and intensityValue by their quoted native names, then
 * binds the output through a dedicated native handle getter.
 */
package com.calnedor.imageviz.engines.imagemanipulation.imageediting;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 *
 *         Class SoResetImageProcessing
 *         ================================
 *
 *         Resets an input image to an intensity value and outputs the result.
 *
 */
public class SoResetImageProcessing  extends SoImageVizEngine{
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    public final SoSFImageDataAdapter inImage;

    static {
        JarInitializer.checkInit();
    }

    protected SoResetImageProcessing(Inventor.ConstructorCommand ctorCmd,
                                               long resourceHandle) {
        super(ctorCmd, resourceHandle);
        // initializeFields runs after the superclass has received the handle and before any field
        // lookup. Each final field is then assigned exactly once, as Java requires on every
        // constructor path.
        initializeFields();
        // ComputeModes is passed in the Class array because the generic argument is erased at
        // runtime, which also makes this cast unchecked.
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"),new Class[]{ComputeModes.class});
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inImage"));
        intensityValue = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "intensityValue"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle()),new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    public SoResetImageProcessing() {
        // ctorImpl is evaluated first, so the native engine exists before its fields are resolved.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    private static native long getOutImageFieldHandle(long resourceHandle);

    private static native long ctorImpl();
    
    /**
     * Description: Compute mode of the engine.
     *
     */
    public final SoSFEnum<ComputeModes> computeMode;

    /**
     * Description: Intensity value used to reset the image.
     *
     */
    public final SoSFFloat intensityValue;

}
