/*
 * Wraps a native hysteresis-thresholding engine that turns inImage into a binary image from a
 * two-value threshold and an integer maxLength. The constructor attaches the native engine, then
 * binds each public field to its native counterpart; the output is reached through a dedicated
 * native getter. Set the inputs first, then read outBinaryImage.
 */
package com.calnedor.imageviz.engines.imagesegmentation.binarization;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoHysteresisThresholdingProcessing extends SoImageVizEngine {
	
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inImage;
	/**
	 * Holds both thresholds in one two-component vector.
	 */
	public final SoSFVec2f thresholdLevel;
	public final SoSFInt32 maxLength;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

	static {
		JarInitializer.checkInit();
	}

	protected SoHysteresisThresholdingProcessing(ConstructorCommand command, long nativeResourceHandle)
	{
		super(command, nativeResourceHandle);
		// The field lookups below depend on the native handle that super has already set up, so
		// this order must be kept.
		initializeFields();
		
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		thresholdLevel = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdLevel"));
		maxLength = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "maxLength"));
		// Unlike the inputs, this handle is not looked up by field name but through
		// getOutBinaryImageFieldHandle.
		outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, this.getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
	}

    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();

	public SoHysteresisThresholdingProcessing()
	{
		// Creates the native engine in ctorImpl, then binds the Java fields to it through the
		// protected constructor.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
