/*
 * Gives Java access to a native image engine with one binary image input and one map image output.
 * The public constructor creates the native instance, and the protected one binds the Java field
 * objects to it, so both fields are ready once construction returns.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoChamferDistanceMapProcessing2d extends SoImageVizEngine {
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();

	protected SoChamferDistanceMapProcessing2d(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		// Found by name, so the string must match the native field name exactly.
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		// The output handle comes from its own native getter, and the class array gives the
		// wrapper its two type arguments.
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutMapImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	public final SoSFImageDataAdapter inBinaryImage;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);

	public SoChamferDistanceMapProcessing2d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
