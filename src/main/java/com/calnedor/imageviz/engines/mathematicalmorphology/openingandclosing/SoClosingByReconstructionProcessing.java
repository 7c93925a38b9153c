package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Closing by reconstruction of images based on the use of structuring elements
 * similar to isotropic or anisotropic connectivities.
 * <BR>The <b>SoClosingByReconstructionProcessing</b> operator computes the
 * closing by reconstruction of images based on the use of structuring elements
 * similar to isotropic or anisotropic connectivities. This operator is an
 * engine, so cannot be displayed, but its output can be connected to an image
 * visualization node.
 * 
 */
public class SoClosingByReconstructionProcessing extends SoImageVizEngine {

	/**Compute mode of the operator.*/
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

	/**Neighborhood used for 3D processing.*/
	public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;

	/**Input image.*/
	public final SoSFImageDataAdapter inImage;

	/**Size of the structuring element.*/
	public final SoSFInt32 elementSize;

	/** Output image.*/
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Ensures native initialization happens on class load, before ctorImpl can be called.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingByReconstructionProcessing(Inventor.ConstructorCommand command,
			long nativeHandle) {
		// The superclass stores the native handle, which every following lookup reads.
		super(command, nativeHandle);
		// Needs to run before the fields are fetched by name from the native object.
		initializeFields();
		// This wrapper converts between native integers and the ComputeModes constants shared from
		// SoImageVizEngine.
		computeMode = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "computeMode"),
						com.calnedor.imageviz.engines.SoImageVizEngine.ComputeModes.class);
		// Uses the Neighborhood3ds enum shared from SoImageVizEngine for the same conversion.
		neighborhood3d = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "neighborhood3d"),
						com.calnedor.imageviz.engines.SoImageVizEngine.Neighborhood3ds.class);
		inImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		elementSize = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// The output uses a dedicated native getter instead of a name lookup.
		outImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoImageVizEngineOutput.class,
						getOutImageFieldHandle(getNativeResourceHandle()),
						com.calnedor.imageviz.fields.SoSFImageDataAdapter.class,
						com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
	}

	private static native long getOutImageFieldHandle(long nativeHandle);

	/**
	 * Creates a class instance with default parameters.
	 */
	public SoClosingByReconstructionProcessing() {
		// Allocates the native engine, then wraps its fields through the protected constructor.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
