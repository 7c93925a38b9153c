/*
 * Java front end for a native engine that dilates a 3D image with a line-shaped kernel oriented by
 * two float angles. The public constructor creates the native engine; the protected one wraps the
 * input, both angles and the kernel size as managed fields and exposes the result through
 * outImage.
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
 *  The kernel used in this case is a line for which you can specify the orientation.
 */
public class SoDilationLineProcessing3d
        extends
        SoImageVizEngine {
	
    static {
    	// Runs once at class load, so native setup happens before the native methods here are
    	// called.
    	JarInitializer.checkInit();
    }
	
	/**
	 * Returns the native handle of the output slot for the engine whose handle is given.
	 */
	private static native long getOutImageFieldHandle(long nativeResourceHandle);

	
    /**
     * Result of the dilation, read from the native output slot found by getOutImageFieldHandle.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
	
	public final SoSFImageDataAdapter inImage;
	
	/**
	 * thetaAngle and phiAngle together orient the line kernel and pass unchanged to the native
	 * fields of the same names; Java does no conversion or range check.
	 */
	public final SoSFFloat thetaAngle;
	
	public final SoSFFloat phiAngle;
	
	/**
	 * Size of the line kernel.
	 */
	public final SoSFInt32 elementSize;


	private static native long ctorImpl();

	protected SoDilationLineProcessing3d(Inventor.ConstructorCommand command, long l) {
		// The superclass must bind handle l before getNativeResourceHandle() is called, and each
		// final field is assigned exactly once below.
		super(command, l);
		initializeFields();
		
		inImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		thetaAngle = (SoSFFloat)ObjectManager
				.getManagedObjectFor(SoSFFloat.class,
						getFieldHandle(getNativeResourceHandle(), "thetaAngle"));
		phiAngle = (SoSFFloat)ObjectManager
				.getManagedObjectFor(SoSFFloat.class,
						getFieldHandle(getNativeResourceHandle(), "phiAngle"));
		elementSize = (SoSFInt32)ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// The Class array lets ObjectManager build the generic output wrapper that the unchecked
		// cast expects.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * ctorImpl() creates the native engine whose handle the protected constructor takes over.
	 */
	public SoDilationLineProcessing3d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}


}
