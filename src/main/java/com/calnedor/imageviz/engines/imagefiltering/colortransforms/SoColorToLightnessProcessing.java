/*
 * Exposes a native engine that turns a color image into a gray lightness image. Construction
 * creates the native engine, then binds the compute mode, input image and single output to the
 * native fields, the output through its own native getter.
 */
package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * Compute a gray image corresponding to the lightness of a color.
 */
public class SoColorToLightnessProcessing extends SoImageVizEngine {
	
	static { JarInitializer.checkInit(); }
	
	/**
	 * Method scheme used to compute gray images.
	 */
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	/**
	 * Original color image to be transform. 
	 */
	public final SoSFImageDataAdapter inColorImage;
	/**
	 * Output image field. 
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImage1;
	
	private static native long ctorImpl();
	private static native long getOutGrayImage1FieldHandle(long nativeResourceHandle);
		
	/**
	 * super must store the native handle before any field lookup reads it.
	 */
	protected SoColorToLightnessProcessing(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		// ComputeModes.class lets the managed enum field map native integers to constants.
		computeMode =(SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
		inColorImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
		// Passing the field type and value type makes the managed output an image output.
		outGrayImage1 =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutGrayImage1FieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * ctorImpl creates the native engine; CreateInstance marks it as created by this object.
	 */
	public SoColorToLightnessProcessing() {
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
