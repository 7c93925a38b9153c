/*
 * Gives Java access to a native image engine that takes one binary image and offers three image
 * outputs: a map plus separate X and Y images. The protected constructor binds the input by name
 * and each output through its own native getter, all on the same native handle. The public
 * constructor supplies a freshly created instance.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoClosestBoundaryPointsProcessing2d extends SoImageVizEngine {
	static {
		// Runs once at class initialization, before any native method of this class.
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();

	protected SoClosestBoundaryPointsProcessing2d(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		// The name must match the native field name exactly.
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutMapImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		// The X and Y outputs follow the same pattern as the map output, each with its own handle
		// getter and the same image field and data type arguments.
		outGrayImageX = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutGrayImageXFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		outGrayImageY = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutGrayImageYFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * input binary image.
	 */
	public final SoSFImageDataAdapter inBinaryImage;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImageX;
	private static native long getOutGrayImageXFieldHandle(long nativeResourceHandle);
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImageY;
	private static native long getOutGrayImageYFieldHandle(long nativeResourceHandle);

	/**
	 * Creates the native engine through ctorImpl and binds the fields to it.
	 */
	public SoClosestBoundaryPointsProcessing2d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
