/*
 * Wraps a native adaptive-thresholding engine as a Java object whose public fields mirror the
 * native engine's inputs and its binary-image output. The constructor builds or receives the
 * native engine, then binds each Java field to its native field by handle. A caller sets the
 * grayscale and object images and the measure fields, then reads outBinaryImage. The low and high
 * measures share one measureAttributes field.
 */
package com.calnedor.imageviz.engines.imagesegmentation.binarization;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFDataMeasure;
import com.calnedor.imageviz.fields.SoSFDataMeasureAttributes;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoAdaptiveThresholdingProcessing extends SoImageVizEngine {
	
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inObjectImage;
	public final SoSFImageDataAdapter inGrayImage;
	public final SoSFDataMeasure measureLow;
	public final SoSFDataMeasureAttributes measureAttributes;
	public final SoSFDataMeasure measureHigh;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

	static {
		// Runs once, when the class is first initialized, so the checkInit step has already
		// happened before any constructor or native method of this class is used.
		JarInitializer.checkInit();
	}

	protected SoAdaptiveThresholdingProcessing(ConstructorCommand command, long nativeResourceHandle)
	{
		super(command, nativeResourceHandle);
		// This runs before any field lookup below, because those lookups read handles from the
		// native object that super just attached.
		initializeFields();
		
		// getManagedObjectFor returns a raw SoSFEnum, so the enum type is passed at run time in
		// the Class array and the cast restores the generic type; this is why the cast is
		// unchecked.
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
		inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
		inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inGrayImage"));
		measureLow = ObjectManager.getManagedObjectFor(SoSFDataMeasure.class, this.getFieldHandle(this.getNativeResourceHandle(), "measureLow"));
		measureAttributes = ObjectManager.getManagedObjectFor(SoSFDataMeasureAttributes.class, this.getFieldHandle(this.getNativeResourceHandle(), "measureAttributes"));
		measureHigh = ObjectManager.getManagedObjectFor(SoSFDataMeasure.class, this.getFieldHandle(this.getNativeResourceHandle(), "measureHigh"));
		// Unlike the input fields, which are found by name through getFieldHandle, the output's
		// handle comes from its own native getter, with the field type and the value type both
		// passed as type arguments.
		outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, this.getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
	}

    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();

	public SoAdaptiveThresholdingProcessing()
	{
		// ctorImpl creates the native engine first and returns its handle, and the protected
		// constructor then wraps that handle under CreateInstance.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
