/*
 * Ties a Java object to one native engine instance and exposes that engine's fields as final Java
 * wrappers: two image inputs, an integer and a float parameter, a compute-mode enum, and an image
 * output. The public constructor gets a new native instance from ctorImpl and hands it to the
 * protected constructor. The protected constructor looks up each field handle on that instance and
 * wraps it through ObjectManager. Callers set values on the input wrappers and read the output
 * wrapper; no processing code lives in this Java class.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

public  class SoFlowInpaintingProcessing extends SoImageVizEngine {
	static 
	{
		// Runs once, when the class is initialized. Java finishes class initialization before any
		// static native method of this class, such as ctorImpl, can run.
		JarInitializer.checkInit();
	}
    
    /** Field related to working mode. */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Input mask image. */
    public final SoSFImageDataAdapter inMaskImage;
    /** Number of iterations. */
    public final SoSFInt32 iterationNumber;
    /** Standard deviation. */
    public final SoSFFloat standardDeviation;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;

	protected SoFlowInpaintingProcessing(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
        // Each field is found by the native name string, not by the Java field name, so renaming a
        // Java field leaves the lookup unchanged. Generics are erased, so the extra enum Class
        // argument gives SoSFEnum its element type at runtime.
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
        iterationNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "iterationNumber"));
        standardDeviation = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        // The output is not looked up by name but through its own native accessor. The Class array
        // supplies both type arguments of the wrapper, in the order the generic declaration lists
        // them.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), 
          new Class[] {SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class});
	}	
	private static native long getOutImageFieldHandle(long handle);
	private static native long ctorImpl();
	public SoFlowInpaintingProcessing()
	{
        // The native instance is created before the shared constructor runs, so every field lookup
        // there works on that new handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
