/*
 * Java wrapper for a native engine that builds one color image from three grayscale input images,
 * with a compute mode chosen through an enum field. Each public field is a managed object bound to
 * a field or output of the one native instance this object wraps.
 */
package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * This engine converts grayscale images into a color image.
 *
 */
public class SoGrayscaleToColorProcessing extends SoImageVizEngine {

    static {
        // Class initialization runs this before any native call below can happen.
        JarInitializer.checkInit();
    }

    /** Compute mode.
      */
    public final SoSFEnum<ComputeModes> computeMode;

    /** The first input grayscale image.
      */
    public final SoSFImageDataAdapter inGrayImage1;

    /** The second input grayscale image.
      */
    public final SoSFImageDataAdapter inGrayImage2;

    /** The third input grayscale image.
      */
    public final SoSFImageDataAdapter inGrayImage3;

    /** The output color image.
      */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long handle);

    private static native long ctorImpl();

    protected SoGrayscaleToColorProcessing(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        // Called after the superclass has the handle and before the lookups below; each final
        // field is then assigned exactly once, as Java requires.
        initializeFields();
        // A class literal cannot carry the type argument, so the raw result is cast to
        // SoSFEnum<ComputeModes>, and ComputeModes.class is passed so the wrapper also knows the
        // enum at run time.
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        inGrayImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGrayImage1"));
        inGrayImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGrayImage2"));
        inGrayImage3 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inGrayImage3"));
        outImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    /** Constructor.
      */
    public SoGrayscaleToColorProcessing() {
        // ctorImpl runs first and creates the native engine; its handle goes with CreateInstance
        // to the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
