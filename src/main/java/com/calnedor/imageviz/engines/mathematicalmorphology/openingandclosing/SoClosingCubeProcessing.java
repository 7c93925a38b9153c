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
 * Morphological closing by a cubic structuring element.
 * <BR>The <b>SoClosingCubeProcessing</b> operator computes the closing of an image by a cubic structuring element. This operator is an engine, so cannot be displayed, but its output can be connected to an image visualization node.
 * 
 */
public class SoClosingCubeProcessing extends SoImageVizEngine {

	/**Compute mode of the operator.*/
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

	/**Neighborhood used for 3D processing.*/
	public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;

	/**Input image.*/
	public final SoSFImageDataAdapter inImage;

	/**Size of the cubic structuring element.*/
	public final SoSFInt32 elementSize;

	/** Output image.*/
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Native setup runs once, when the class is loaded, ahead of any native call.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingCubeProcessing(Inventor.ConstructorCommand command,
			long nativeHandle) {
		// The native handle has to be set before the field lookups below.
		super(command, nativeHandle);
		// Must precede the lookups, because the wrappers are fetched by name from the initialized
		// native object.
		initializeFields();
		// ComputeModes is passed so the wrapper can translate integer values to and from enum
		// constants.
		computeMode = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "computeMode"),
						com.calnedor.imageviz.engines.SoImageVizEngine.ComputeModes.class);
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
		// The output is fetched through its own native getter, typed by field class and value
		// class.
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
	public SoClosingCubeProcessing() {
		// Native allocation comes first, then the Java wrappers are built around its handle.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
