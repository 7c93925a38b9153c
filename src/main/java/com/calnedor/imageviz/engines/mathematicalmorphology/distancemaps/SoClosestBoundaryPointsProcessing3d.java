/*
 * Gives Java access to a native image engine with one binary image input and four image outputs: a
 * map and one image each for X, Y and Z. The protected constructor wraps each native field of the
 * given instance in a Java object. It finds the input through a name lookup and each output
 * through its own static native getter. The public constructor creates that instance through
 * ctorImpl.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoClosestBoundaryPointsProcessing3d extends SoImageVizEngine {
	static {
		// Runs once when the class is initialized, before ctorImpl or any other native method here
		// can run.
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();

	protected SoClosestBoundaryPointsProcessing3d(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		// Runs after the base class is set up with the handle and before any field wrapper below
		// is fetched.
		this.initializeFields();

		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

		// Each output uses the same two type arguments, image field and image data, so the four
		// wrappers differ only in their native handle.
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutMapImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		outGrayImageX = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutGrayImageXFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		outGrayImageY = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutGrayImageYFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		outGrayImageZ = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutGrayImageZFieldHandle(getNativeResourceHandle()),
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
	 * The Z output appears only in this variant, and its getter sits beside the field like the
	 * other three.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImageZ;
	private static native long getOutGrayImageZFieldHandle(long nativeResourceHandle);

	public SoClosestBoundaryPointsProcessing3d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
