/*
 * Exposes a native image engine to Java as a node with one image input field, inImage, and one
 * output, outImage. The public constructor asks native code for a new instance and hands its
 * handle to the protected constructor. That constructor lets the superclass receive the handle,
 * runs initializeFields, and then wraps each native field in a Java object obtained through
 * ObjectManager.
 */
package com.calnedor.imageviz.engines.arithmeticandlogic.arithmeticoperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoAbsoluteValueProcessing extends SoImageVizEngine {

	static { 
		// Runs when the class is first initialized, so it always precedes the first call to
		// ctorImpl or getOutImageFieldHandle.
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();
	
	private static native long getOutImageFieldHandle(long resourceHandle);

	protected SoAbsoluteValueProcessing(Inventor.ConstructorCommand command, long obj) {
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    public SoAbsoluteValueProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** image to be processed */
	public final SoSFImageDataAdapter inImage;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
