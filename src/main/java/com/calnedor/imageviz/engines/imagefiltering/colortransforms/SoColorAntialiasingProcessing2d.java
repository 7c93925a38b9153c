/*
 * Exposes a native engine that smooths colors between neighbouring pixels of a color image, with
 * kernel size and repetition count as integer inputs. Construction creates the native engine, then
 * binds each public field to the matching native field.
 */
package com.calnedor.imageviz.engines.imagefiltering.colortransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Perform a linear antialising between two pixels of an input color-image
 */
public class SoColorAntialiasingProcessing2d extends SoImageVizEngine {
	
	static { JarInitializer.checkInit(); }
	
	/**
	 * Input color image
	 */
	public final SoSFImageDataAdapter inColorImage;
	/**
	 * kernel size 
	 */
	public final SoSFInt32 kernelSize;
	/**
	 * define the number of repetition of the operation. 
	 */
	public final SoSFInt32 iterationNumber;
	/**
	 * Output image 
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outColorImage;
	
	private static native long ctorImpl();
	private static native long getOutColorImageFieldHandle(long nativeResourceHandle);
		
	/**
	 * Runs after super has stored the native handle, which every lookup below uses.
	 */
	protected SoColorAntialiasingProcessing2d(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		inColorImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
		// Integer inputs are bound by the names used by the native engine, so a mismatched name
		// breaks the lookup.
		kernelSize =ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
		iterationNumber =ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "iterationNumber"));
		// The output is found by a dedicated native getter, and the field type and value type are
		// passed to type it.
		outColorImage =(SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutColorImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

	/**
	 * Antialiase color between two pixels.
	 */
	public SoColorAntialiasingProcessing2d() {
		// ctorImpl creates the native engine; CreateInstance marks it as created by this object.
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
