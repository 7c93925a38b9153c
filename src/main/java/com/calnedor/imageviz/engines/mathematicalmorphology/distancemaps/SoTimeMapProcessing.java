/*
 * Java front end for a native engine that takes a binary image and a gray-scale image and writes
 * an intensity image to outIntensityImage. The public constructor creates the engine through
 * ctorImpl(), and the protected one wraps the compute mode, both inputs and the output as managed
 * Java objects. The compute mode uses the enum nested in SoImageVizEngine rather than one of its
 * own.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * Computes a time map from a binary image and an intensity image.
 */
public class SoTimeMapProcessing extends
        SoImageVizEngine {
	
    static {
    	// Runs once when the class loads, so native setup is done before any native method here is
    	// called.
    	JarInitializer.checkInit();
    }
	
	/**
	 * Returns the native handle of this engine's output slot, given the engine's own native
	 * handle.
	 */
	private static native long getOutIntensityImageFieldHandle(long nativeResourceHandle);

	/**
	 * Output
	 */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outIntensityImage;
    
	/**
	 * Computing modes
	 */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    
    /**
     * Input Binary Image.
     */
	public final SoSFImageDataAdapter inBinaryImage;
	
    /**
     * Input Gray Scale Image.
     */
	public final SoSFImageDataAdapter inIntensityImage;
	
	private static native long ctorImpl();

	protected SoTimeMapProcessing(Inventor.ConstructorCommand command, long l) {
		// super(command, l) must run first so getNativeResourceHandle() refers to the bound
		// engine; each final field is then assigned exactly once from a native handle.
		super(command, l);
		initializeFields();
		// The Class array tells ObjectManager the enum type, so the SoSFEnum wrapper matches the
		// unchecked cast.
		computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{SoImageVizEngine.ComputeModes.class});
		
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		
		inIntensityImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inIntensityImage"));
		
		// The output comes from its own native getter, not a name lookup, and ObjectManager
		// receives the field and data types so the generic wrapper matches the cast.
		outIntensityImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutIntensityImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * The handle from ctorImpl() is a new native engine that the protected constructor takes over.
	 */
	public SoTimeMapProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}


}
