/*
 * Gives Java access to a native image engine with a binary image input, three float weights and
 * one map image output. The protected constructor binds every public field to the native instance
 * whose handle it receives, and the public constructor supplies a newly created one.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoChamferDistanceMapProcessing3d extends SoImageVizEngine {
	static {
		// Runs once at class initialization, before ctorImpl or any other native method here can
		// be called.
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();

	protected SoChamferDistanceMapProcessing3d(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		// The three weight fields share one pattern: a name lookup whose string must match the
		// native field, wrapped as a float field.
		faceDistance = (SoSFFloat)ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "faceDistance"));
		edgeDistance = (SoSFFloat)ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "edgeDistance"));
		cornerDistance = (SoSFFloat)ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "cornerDistance"));

		// Unlike the inputs, the output is found through a dedicated native getter, and the class
		// array supplies its generic type arguments.
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutMapImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * input binary image.
	 */
	public final SoSFImageDataAdapter inBinaryImage;
	public final SoSFFloat faceDistance;
	public final SoSFFloat edgeDistance;
	public final SoSFFloat cornerDistance;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);

	public SoChamferDistanceMapProcessing3d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
