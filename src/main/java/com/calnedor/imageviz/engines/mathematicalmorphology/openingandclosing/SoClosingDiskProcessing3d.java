package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Morphological closing by a directional disk-shaped structuring element.
 * <BR>The <b>SoClosingDiskProcessing3d</b> operator computes the morphological
 * closing of a 3-D image by a structuring element which can be considered
 * as a 2-D disk oriented in the 3-D space. Its orientation is controlled by
 * the two angles thetaAngle and phiAngle. This operator is an engine, so
 * cannot be displayed, but its output can be connected to an image
 * visualization node.
 * 
 */
public class SoClosingDiskProcessing3d extends SoImageVizEngine {

	/**Input image.*/
	public final SoSFImageDataAdapter inImage;

	/**Theta angle defining the orientation of the disk-shaped structuring element.*/
	public final SoSFFloat thetaAngle;

	/**Phi angle defining the orientation of the disk-shaped structuring element.*/
	public final SoSFFloat phiAngle;

	/**Size of the disk-shaped structuring element.*/
	public final SoSFInt32 elementSize;

	/**Output image.*/
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Native setup runs on class load, before ctorImpl or any field lookup.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingDiskProcessing3d(Inventor.ConstructorCommand command,
			long nativeHandle) {
		// Stores the native handle used by every following lookup.
		super(command, nativeHandle);
		// Must precede the name-based field lookups.
		initializeFields();
		inImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		// Both angle fields are float wrappers looked up by name. Together they set the disk's
		// orientation.
		thetaAngle = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFFloat.class,
						getFieldHandle(getNativeResourceHandle(), "thetaAngle"));
		phiAngle = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFFloat.class,
						getFieldHandle(getNativeResourceHandle(), "phiAngle"));
		elementSize = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// The output is fetched through a dedicated native getter.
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
	public SoClosingDiskProcessing3d() {
		// Native allocation first, then the fields are wrapped.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
