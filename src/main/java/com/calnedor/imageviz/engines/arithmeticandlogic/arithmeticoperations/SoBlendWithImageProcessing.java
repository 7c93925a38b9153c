/*
 * Wraps a native engine that takes two image inputs, inImage1 and inImage2, plus a floating-point
 * weight, and exposes the result as outImage. The public constructor creates the native instance
 * through ctorImpl; the protected constructor then runs initializeFields and binds each Java field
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
import com.calnedor.inventor.fields.SoSFFloat;

public class SoBlendWithImageProcessing extends SoImageVizEngine {

	static { 
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();
	
	private static native long getOutImageFieldHandle(long resourceHandle);

	protected SoBlendWithImageProcessing(Inventor.ConstructorCommand command, long obj) {
		// Field handles are fetched by the names inImage1, inImage2 and weight only after
		// initializeFields has run; a new field needs its lookup added in the same place.
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage1"));
		this.inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage2"));
		this.weight = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "weight"));
		// The output is located through getOutImageFieldHandle instead of a name, and is wrapped
		// with both adapter classes as type arguments.
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    public SoBlendWithImageProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** images to be processed */
	public final SoSFImageDataAdapter inImage1;
	public final SoSFImageDataAdapter inImage2;
	
	/** blend weight */
	public final SoSFFloat weight;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
