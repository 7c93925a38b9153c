/*
 * Java front end for a native engine that dilates an image with a cube-shaped kernel. The public
 * constructor creates the native engine; the protected one wraps the compute mode, 3D
 * neighborhood, input image and kernel size as managed fields, and exposes the result through
 * outImage. It reuses enums reached through its superclass instead of declaring its own.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Computes the dilation of the input images using a cube kernel.
 */
public class SoDilationCubeProcessing
        extends
        SoImageVizEngine {
	
    static {
    	// Runs once at class load, so native setup happens before any native method here is
    	// called.
    	JarInitializer.checkInit();
    }
	
	/**
	 * Returns the native handle of the output slot for the engine whose handle is given.
	 */
	private static native long getOutImageFieldHandle(long nativeResourceHandle);

	/**
	 * Computing mode
	 */
	public final SoSFEnum<ComputeModes> computeMode;

    /**
     * 3D neighborhood
     */
    public final SoSFEnum<Neighborhood3ds> neighborhood3d;
	
    /**
     * Input image.
     */
	public final SoSFImageDataAdapter inImage;
	
	/**
	 * Size of the cube kernel.
	 */
	public final SoSFInt32 elementSize;
	
	/**
     * SoImageDataAdapter output.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;


	private static native long ctorImpl();

	protected SoDilationCubeProcessing(Inventor.ConstructorCommand command, long l) {
		// The native handle must be bound by the superclass before getNativeResourceHandle() is
		// called, and each final field is assigned exactly once below.
		super(command, l);
		initializeFields();
		// ComputeModes here is the type nested in SoImageVizEngine, reached through inheritance;
		// its Class object lets ObjectManager type the SoSFEnum wrapper.
		computeMode = (SoSFEnum<ComputeModes>)ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
		neighborhood3d = (SoSFEnum<Neighborhood3ds>)ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[]{Neighborhood3ds.class});
		
		inImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		// The kernel size goes to the native field unchanged; Java applies no range check.
		elementSize = (SoSFInt32)ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// The output comes from a dedicated native getter, and the Class array lets ObjectManager
		// build the generic wrapper matching the cast.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * ctorImpl() creates the native engine whose handle the protected constructor takes over.
	 */
	public SoDilationCubeProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}


}
