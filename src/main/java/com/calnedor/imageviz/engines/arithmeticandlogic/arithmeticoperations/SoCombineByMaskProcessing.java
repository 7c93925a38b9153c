/*
 * Wraps a native engine with three image inputs, inImage1, inImage2 and the mask inBinaryImage,
 * and one output, outImage. The public constructor creates the native instance through ctorImpl;
 * the protected constructor passes the handle up, runs initializeFields, and binds each Java field
 * to a native field handle.
 */
package com.calnedor.imageviz.engines.arithmeticandlogic.arithmeticoperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoCombineByMaskProcessing extends SoImageVizEngine {

	static { 
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();
	
	private static native long getOutImageFieldHandle(long resourceHandle);

	protected SoCombineByMaskProcessing(Inventor.ConstructorCommand command, long obj) {
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage1"));
		this.inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage2"));
		// The mask is looked up by the name inBinaryImage and uses the same adapter type as the
		// two other images, so nothing on the Java side checks that it is binary.
		this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    /**
     * Creates a fresh native engine; the protected constructor also accepts other constructor
     * commands with an existing handle.
     */
    public SoCombineByMaskProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** image to be processed */
	public final SoSFImageDataAdapter inImage1;
	
	/** image to be processed */
	public final SoSFImageDataAdapter inImage2;
	
	/** binary mask image */
	public final SoSFImageDataAdapter inBinaryImage;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
