/*
 * Creates a native engine instance and exposes its fields to Java: the public constructor asks
 * native code for a new instance, and the protected constructor wraps two gradient inputs, an
 * amplitude input and one output as managed field objects. Inputs are found by name through the
 * base class, while the output handle comes from its own native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.edgemarking;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoGradientLocalMaximaProcessing2d extends SoImageVizEngine {

	public final SoSFImageDataAdapter inGradientXImage;
	public final SoSFImageDataAdapter inGradientYImage;
	public final SoSFImageDataAdapter inAmplitudeImage;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

	static {
		// Runs once when the class is initialized, before any native method of this class can be
		// called.
		JarInitializer.checkInit();
	}


	private static native long getOutImageFieldHandle(long instance);


	private static native long ctorImpl();

	protected SoGradientLocalMaximaProcessing2d(Inventor.ConstructorCommand ctorCommand, long instance){		super(ctorCommand,instance);


	initializeFields();
		long resourceHandle;

		resourceHandle=getNativeResourceHandle(); long fieldHandle;

		// Each name string must match the native field name exactly; ObjectManager then supplies
		// the managed object of the given class for that handle.
		fieldHandle = getFieldHandle(resourceHandle, "inGradientXImage");
		inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "inGradientYImage");
		inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "inAmplitudeImage");
		inAmplitudeImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);

		fieldHandle = getOutImageFieldHandle(getNativeResourceHandle());
		outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * ctorImpl is evaluated as an argument first, so the native instance exists before the base
	 * constructor receives its handle.
	 */
	public SoGradientLocalMaximaProcessing2d(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
