/*
 * Gives Java access to a native image engine with a compute mode, two image inputs (a binary image
 * and a mask image) and one map image output. Each public field is bound once, in the protected
 * constructor, to the matching native field of the instance it is given.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoGeodesicDistanceMapProcessing extends SoImageVizEngine {
	static {
		// Runs once at class initialization, before any native method of this class.
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();

	protected SoGeodesicDistanceMapProcessing(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(
				SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "computeMode"),
				new Class<?>[]{ComputeModes.class});
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		// The mask is a second image input, found by name like the binary one, so both names must
		// match the native field names.
		inMaskImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
		// The output handle comes from a dedicated native getter rather than a name lookup.
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(
				SoImageVizEngineOutput.class,
				getOutMapImageFieldHandle(getNativeResourceHandle()),
				new Class<?>[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * Mode of computing of resulting image.
	 */
	public final SoSFEnum<ComputeModes> computeMode;
	public final SoSFImageDataAdapter inBinaryImage;
	public final SoSFImageDataAdapter inMaskImage;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);

	public SoGeodesicDistanceMapProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
