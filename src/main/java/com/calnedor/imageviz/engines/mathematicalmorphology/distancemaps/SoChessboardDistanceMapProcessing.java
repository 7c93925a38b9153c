/*
 * Gives Java access to a native image engine whose compute mode, binary image input and map image
 * output are public fields. Construction binds each field object to the matching field of the
 * native instance, so all three are set once the constructor returns.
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

public class SoChessboardDistanceMapProcessing extends SoImageVizEngine {
	static {
		JarInitializer.checkInit();
	}

	/**
	 * Creates the native engine and returns its handle for the public constructor.
	 */
	private static native long ctorImpl();

	protected SoChessboardDistanceMapProcessing(Inventor.ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);

		this.initializeFields();

		// The enum class is passed as the wrapper's type argument, and the unchecked cast relies
		// on that argument.
		computeMode = (SoSFEnum<ComputeModes>)ObjectManager.getManagedObjectFor(
				SoSFEnum.class,
				getFieldHandle(getNativeResourceHandle(), "computeMode"),
				new Class<?>[]{ComputeModes.class});
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager.getManagedObjectFor(
				SoSFImageDataAdapter.class,
				getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		// The output handle comes from a native getter rather than a name lookup.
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
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);

	/**
	 * Creates a native instance, then runs the binding constructor on it.
	 */
	public SoChessboardDistanceMapProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
