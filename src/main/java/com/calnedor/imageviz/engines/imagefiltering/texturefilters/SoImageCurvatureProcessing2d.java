/*
 * Wraps a native engine that takes an input image, a mask image and a float standard deviation,
 * and gives one output image in outRealImage. Construction follows one order: the public
 * constructor makes the native instance through ctorImpl, and the protected one calls super and
 * initializeFields. It then looks up each input field by its name string and the output through
 * getOutRealImageFieldHandle, wrapping each handle with ObjectManager.
 */
package com.calnedor.imageviz.engines.imagefiltering.texturefilters;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * The SoImageCurvatureProcessing2d engine of ImageViz.
 */
public class SoImageCurvatureProcessing2d extends SoImageVizEngine {

	static {
		JarInitializer.checkInit();
	}

	/**
	 * Wraps the given native instance and binds its fields.
	 */
	protected SoImageCurvatureProcessing2d(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// Each name string must match the native field name exactly, because it is the only link
		// between this Java field and the native one.
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inImage"));
		inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
		standardDeviation = ObjectManager.getManagedObjectFor(SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
		outRealImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager
				.getManagedObjectFor(SoImageVizEngineOutput.class, getOutRealImageFieldHandle(getNativeResourceHandle()),
						SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * The constructor invokes the native C++ instantiation and the
	 * initialization of the internal handlers.
	 */
	public SoImageCurvatureProcessing2d() {
		// ctorImpl is evaluated as an argument, so the native instance exists before the protected
		// constructor starts binding fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private static native long ctorImpl();

	private static native long getOutRealImageFieldHandle(long nativeInstance);

	public final SoSFImageDataAdapter inImage;
	public final SoSFImageDataAdapter inMaskImage;
	public final SoSFFloat standardDeviation;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outRealImage;

}
