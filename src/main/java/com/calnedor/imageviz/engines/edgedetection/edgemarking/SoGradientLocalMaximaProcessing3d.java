/*
 * Creates a native engine instance and exposes its fields to Java, as the 2D variant does, with a
 * third gradient input added. The public constructor asks native code for a new instance. The
 * protected constructor wraps three gradient inputs, an amplitude input and one image output as
 * managed field objects. Inputs are found by name through the base class, while the output handle
 * comes from a dedicated native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.edgemarking;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoGradientLocalMaximaProcessing3d extends SoImageVizEngine {

	public final SoSFImageDataAdapter inGradientXImage;
	public final SoSFImageDataAdapter inGradientYImage;
	public final SoSFImageDataAdapter inGradientZImage;
	public final SoSFImageDataAdapter inAmplitudeImage;

	public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

	static {
		// Runs once when the class is initialized, before any native method here is called.
		JarInitializer.checkInit();
	}


	private static native long getOutImageFieldHandle(long instance);


	private static native long ctorImpl();

	protected SoGradientLocalMaximaProcessing3d(Inventor.ConstructorCommand ctorCommand, long instance){		super(ctorCommand,instance);


	// Runs before any field lookup below, right after the base constructor has taken the native
	// handle.
	initializeFields();
		long resourceHandle;

		resourceHandle=getNativeResourceHandle(); long fieldHandle;

		// Lookup strings must match the native field names exactly; a misspelt name would give a
		// handle that does not belong to a real field.
		fieldHandle = getFieldHandle(resourceHandle, "inGradientXImage");
		inGradientXImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "inGradientYImage");
		inGradientYImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "inGradientZImage");
		inGradientZImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);
		fieldHandle = getFieldHandle(resourceHandle, "inAmplitudeImage");
		inAmplitudeImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, fieldHandle);

		// The output is not looked up by name but through its own native getter, and is wrapped
		// with both the field type and the image type.
		fieldHandle = getOutImageFieldHandle(getNativeResourceHandle());
		outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, fieldHandle, SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * ctorImpl runs before this(...) takes effect, so the native instance is created first and
	 * then passed on with the CreateInstance command.
	 */
	public SoGradientLocalMaximaProcessing3d(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
}
