/*
 * Creates a native engine instance and exposes its fields to Java: two enum-valued settings, one
 * image input and one image output. The public constructor asks native code for a new instance.
 * The protected constructor then wraps each native field as a managed Java object, finding inputs
 * by name and the output through a dedicated native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.edgemarking;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoRidgeDetectionProcessing extends SoImageVizEngine {

	public final SoSFEnum<ComputeModes> computeMode;
	public final SoSFEnum<Neighborhood3ds> neighborhood3d;
	public final SoSFImageDataAdapter inImage;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

	static {
		// Runs once when the class is initialized, before any native method of this class is
		// called.
		JarInitializer.checkInit();
	}


	private static native long getOutImageFieldHandle(long instance);


	private static native long ctorImpl();

	protected SoRidgeDetectionProcessing(Inventor.ConstructorCommand ctorCommand, long instance){		super(ctorCommand,instance);


	initializeFields();
		long resourceHandle;

		resourceHandle=getNativeResourceHandle(); long fieldHandle;

		// Name strings must match the native field names exactly.
		fieldHandle = getFieldHandle(resourceHandle, "computeMode");
		// The extra class argument types the SoSFEnum wrapper to its constant set, so reads and
		// writes go through those constants rather than raw integers.
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, fieldHandle, ComputeModes.class);
		fieldHandle = getFieldHandle(resourceHandle, "neighborhood3d");
		neighborhood3d = ObjectManager.getManagedObjectFor(SoSFEnum.class, fieldHandle, Neighborhood3ds.class);
		fieldHandle = getFieldHandle(resourceHandle, "inImage");
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);

		// The output handle comes from its own native getter rather than a name lookup.
		fieldHandle = getOutImageFieldHandle(getNativeResourceHandle());
		outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * ctorImpl is evaluated first, so the native instance exists before the protected constructor
	 * wraps its fields.
	 */
	public SoRidgeDetectionProcessing(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
