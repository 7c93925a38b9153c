/*
 * Creates a native engine instance and exposes its fields to Java: one image input and one image
 * output. The public constructor asks native code for a new instance. The protected constructor
 * wraps the input, found by name, and the output, found through a dedicated native getter, as
 * managed objects.
 */
package com.calnedor.imageviz.engines.edgedetection.edgemarking;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoZeroCrossingsProcessing2d extends SoImageVizEngine {

	public final SoSFImageDataAdapter inImage;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outBinarylImage;

	static {
		// Runs once when the class is initialized, before any native method here is called.
		JarInitializer.checkInit();
	}


	private static native long getOutBinarylImageFieldHandle(long instance);


	private static native long ctorImpl();

	protected SoZeroCrossingsProcessing2d(Inventor.ConstructorCommand ctorCommand, long instance){		super(ctorCommand,instance);


	initializeFields();
		long resourceHandle;

		resourceHandle=getNativeResourceHandle(); long fieldHandle;

		// The name string must match the native field name exactly.
		fieldHandle = getFieldHandle(resourceHandle, "inImage");
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);

		// Uses the output's own native getter, and the handle is wrapped with both the field type
		// and the image type.
		fieldHandle = getOutBinarylImageFieldHandle(getNativeResourceHandle());
		outBinarylImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * ctorImpl is evaluated first, so the native instance exists before the protected constructor
	 * wraps its fields.
	 */
	public SoZeroCrossingsProcessing2d(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
