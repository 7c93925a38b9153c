package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Returns a gray level image selected from the intensity of one color channel of the input color image. 
 */
public class SoColorGetPlaneProcessing2d extends SoImageVizEngine {
	
	static { JarInitializer.checkInit(); }
	
	/**
	 * Input color image. 
	 */
	public final SoSFImageDataAdapter inColorImage;
	/**
	 * Color plane index 
	 */
	public final SoSFInt32 planeIndex;
	/**
	 * Output image.  
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outGrayImage;
	
	private static native long ctorImpl();
	private static native long getOutGrayImageFieldHandle(long nativeResourceHandle);
		
	/**
	 * planeIndex is passed through unchecked; valid indices are decided by the native engine.
	 */
	protected SoColorGetPlaneProcessing2d(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		inColorImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
		planeIndex =ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "planeIndex"));
		// The gray output uses a dedicated native getter rather than a lookup by name.
		outGrayImage =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutGrayImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * Transform an color image to a gray level image by selecting one color channel. 
	 */
	public SoColorGetPlaneProcessing2d() {
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
