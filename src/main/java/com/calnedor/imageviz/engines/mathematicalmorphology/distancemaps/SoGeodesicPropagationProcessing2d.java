/*
 * Gives Java access to a native image engine with one binary image input and one output image. The
 * public constructor creates the native instance, and the protected one binds both fields to it.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoGeodesicPropagationProcessing2d extends SoImageVizEngine {
	static {
		JarInitializer.checkInit();
	}

	/**
	 * Creates the native engine and returns the handle that the public constructor passes on.
	 */
	private static native long ctorImpl();

	protected SoGeodesicPropagationProcessing2d(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		// This output is named outImage, so its handle getter is getOutImageFieldHandle, and the
		// class array gives the wrapper its type arguments.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * input binary image.
	 */
	public final SoSFImageDataAdapter inBinaryImage;
	/**
	 * Output image.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
	private static native long getOutImageFieldHandle(long nativeResourceHandle);

	public SoGeodesicPropagationProcessing2d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
