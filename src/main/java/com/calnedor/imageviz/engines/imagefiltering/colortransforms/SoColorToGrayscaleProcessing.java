package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * Compute three different images corresponding to lightness, desaturation and average colors.
 */
public class SoColorToGrayscaleProcessing extends SoImageVizEngine {
	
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
	 * Pixel output image for lightness color-space transform.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImage1;
	/**
	 * Pixel output image for desaturation color-space transform.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImage2;
	/**
	 * Pixel output image for average color-space transform.
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImage3;
	
	private static native long ctorImpl();
	private static native long getOutGrayImage1FieldHandle(long nativeResourceHandle);
	private static native long getOutGrayImage2FieldHandle(long nativeResourceHandle);
	private static native long getOutGrayImage3FieldHandle(long nativeResourceHandle);
		
	/**
	 * Three outputs are bound, each through its own native getter. The field comments link 1, 2
	 * and 3 to lightness, desaturation and average, while the constructor comment numbers its
	 * methods differently, so check which image is which before relying on the order.
	 */
	protected SoColorToGrayscaleProcessing(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		computeMode =(SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
		inColorImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
		outGrayImage1 =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutGrayImage1FieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		outGrayImage2 =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutGrayImage2FieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		outGrayImage3 =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutGrayImage3FieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * Transform a color image to a gray level image, using three different methods:
(0) print an average of RGB color channel values, 
(1) print an averaged value of min and max value of RGB channels, 
(2) print an average weighted of red = 0.299, green = 0.587, blue = 0.114.

	 */
	public SoColorToGrayscaleProcessing() {
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
