/*
 * Ties a Java object to one native engine instance and exposes its compute mode, a three-integer
 * kernel size, an image input and an image output as final Java wrappers. The public constructor
 * obtains the native instance. The protected constructor then looks up each field handle on that
 * instance by name, except the output, which has its own native accessor.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoMajorityFilterProcessing extends SoImageVizEngine {
	static 
	{
		// Runs once at class initialization, before any static native method of this class can
		// run.
		JarInitializer.checkInit();
	}
    
    /** Field related to working mode. */
    public final SoSFEnum<ComputeModes> computeMode;
    /** Kernel size (X, Y, Z). */
    public final SoSFVec3i32 kernelSize;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /**
     * Get the output image corresponding to the input image
     * processed by the majority filter.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;


	protected SoMajorityFilterProcessing(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
        // ComputeModes here is the nested type inherited from SoImageVizEngine, the same type the
        // sibling engines write out in full.
        computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        // kernelSize is a single vector field holding all three axis sizes, so one wrapper covers
        // X, Y and Z.
        kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The output handle comes from a dedicated native accessor. The Class array supplies the
        // wrapper's two type arguments at runtime.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), 
          new Class[] {SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class});
	}	
	private static native long getOutImageFieldHandle(long handle);
	private static native long ctorImpl();
	public SoMajorityFilterProcessing()
	{
        // A native instance is created first and then bound field by field in the protected
        // constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
