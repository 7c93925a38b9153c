/*
 * Wraps a native color-thresholding engine: a color image goes in, and a binary image comes out
 * with a range given for each of the red, green and blue channels. The constructor binds each
 * public field to the matching native field by name, except the output, whose handle comes from a
 * dedicated native getter. Callers set inColorImage and the three ranges, then read
 * outBinaryImage.
 */
package com.calnedor.imageviz.engines.imagesegmentation.binarization;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoColorThresholdingProcessing extends SoImageVizEngine {
	
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inColorImage;
	/**
	 * Each channel's range is a two-component float vector, one field per channel, so the three
	 * channels are set independently.
	 */
	public final SoSFVec2f thresholdLevelRed;
	public final SoSFVec2f thresholdLevelGreen;
	public final SoSFVec2f thresholdLevelBlue;
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;

	static {
		JarInitializer.checkInit();
	}

	protected SoColorThresholdingProcessing(ConstructorCommand command, long nativeResourceHandle)
	{
		super(command, nativeResourceHandle);
		// Must come before the lookups below, which read field handles from the native engine
		// attached by super.
		initializeFields();
		
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
		inColorImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(this.getNativeResourceHandle(), "inColorImage"));
		thresholdLevelRed = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdLevelRed"));
		thresholdLevelGreen = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdLevelGreen"));
		thresholdLevelBlue = ObjectManager.getManagedObjectFor(SoSFVec2f.class, this.getFieldHandle(this.getNativeResourceHandle(), "thresholdLevelBlue"));
		// The output's handle is fetched by its own native call, and both type arguments of
		// SoImageVizEngineOutput are supplied at run time.
		outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, this.getOutBinaryImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
	}

    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();

	public SoColorThresholdingProcessing()
	{
		// ctorImpl returns the handle of a newly created native engine, which is wrapped under
		// CreateInstance.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
