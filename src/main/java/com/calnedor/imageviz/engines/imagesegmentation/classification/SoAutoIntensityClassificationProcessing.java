/*
 * Exposes a native classification engine to Java through public fields that are wrappers for the
 * engine's own fields. The public constructor gets a native instance from ctorImpl. The protected
 * constructor then binds every input field by its name string and binds the output through a
 * dedicated native getter. It wraps each handle through ObjectManager, so callers read and set
 * values through these wrappers rather than through native calls.
 */
package com.calnedor.imageviz.engines.imagesegmentation.classification;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoAutoIntensityClassificationProcessing extends SoImageVizEngine{
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();
	private static native long getOutLabelImageFieldHandle(long resourceHandle);
	protected SoAutoIntensityClassificationProcessing(Inventor.ConstructorCommand constructorCommand, long nativeResourceHandle) {
		super(constructorCommand, nativeResourceHandle);
		initializeFields();
		// Passing ComputeModes.class tells the wrapper which enum to map values to. The cast is
		// unchecked because SoSFEnum.class is a raw class literal. The name strings here and below
		// are the only link to the native fields, so a misspelt name compiles but binds nothing
		// useful.
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "computeMode")),SoImageVizEngine.ComputeModes.class);
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "inImage")));
		classNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "classNumber")));
		dataPercentage = ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "dataPercentage")));
		// The output is not looked up by name. It comes from its own native getter and is wrapped
		// with both its field type and the image type it carries.
		outLabelImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutLabelImageFieldHandle(getNativeResourceHandle())),SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}
	public SoAutoIntensityClassificationProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	public final SoSFImageDataAdapter inImage;
	public final SoSFInt32 classNumber;
	public final SoSFInt32 dataPercentage;
	public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outLabelImage;
}
