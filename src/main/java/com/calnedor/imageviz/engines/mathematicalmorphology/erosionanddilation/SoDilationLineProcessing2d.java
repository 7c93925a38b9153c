/*
 * Java front end for a native engine that dilates a 2D image with a line-shaped kernel at a set
 * angle. The public constructor creates the native engine; the protected one wraps the input
 * image, angle and kernel size as managed fields and exposes the result through outImage.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Computes the dilation of a 2D image using an oriented line kernel.
 */
public class SoDilationLineProcessing2d
        extends
        SoImageVizEngine {
	
    static {
    	// Runs once at class load, so native setup happens before any native method here is
    	// called.
    	JarInitializer.checkInit();
    }
	
	/**
	 * Returns the native handle of the output slot for the engine whose handle is given.
	 */
	private static native long getOutImageFieldHandle(long nativeResourceHandle);

    
	/**
	 * SoImageDataAdapter to which dilation is applied.
	 */
	public final SoSFImageDataAdapter inImage;
	
	/**
	 * Orientation of the line kernel.
	 */
	public final SoSFFloat orientationAngle;
	
	/**
	 * Size of the line kernel.
	 */
	public final SoSFInt32 elementSize;
	
	/**
     * SoImageDataAdapter output.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;


	private static native long ctorImpl();

	protected SoDilationLineProcessing2d(Inventor.ConstructorCommand command, long l) {
		// super(command, l) binds the native handle used by getNativeResourceHandle() below, so it
		// must come first; each final field is then assigned exactly once.
		super(command, l);
		initializeFields();
		
		inImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		// The angle goes to the native field unchanged, with no unit conversion or range check in
		// Java.
		orientationAngle = (SoSFFloat)ObjectManager
				.getManagedObjectFor(SoSFFloat.class,
						getFieldHandle(getNativeResourceHandle(), "orientationAngle"));
		elementSize = (SoSFInt32)ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// The output comes from its own native getter, and the Class array gives ObjectManager the
		// types the unchecked cast assumes.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * ctorImpl() creates the native engine and returns the handle used under CreateInstance.
	 */
	public SoDilationLineProcessing2d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}


}
