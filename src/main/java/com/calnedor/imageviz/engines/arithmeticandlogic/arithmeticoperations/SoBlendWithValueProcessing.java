/*
 * Wraps a native engine that takes one image input, inImage, an integer operandValue and a
 * floating-point weight, and exposes the result as outImage. The public constructor creates the
 * native instance; the protected constructor runs initializeFields and then binds each Java field
 * to its native field by name through ObjectManager.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoBlendWithValueProcessing extends SoImageVizEngine {

	static { 
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();
	
	private static native long getOutImageFieldHandle(long resourceHandle);

	protected SoBlendWithValueProcessing(Inventor.ConstructorCommand command, long obj) {
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		// Unlike operandValue in SoArithmeticValueProcessing, this operand is wrapped as
		// SoSFInt32, so it holds whole numbers only while weight stays a float.
		this.operandValue = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "operandValue"));
		this.weight = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "weight"));
		// The output handle comes from its own native accessor rather than a name lookup, and the
		// cast to the generic output type is unchecked.
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    public SoBlendWithValueProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** image to be processed */
	public final SoSFImageDataAdapter inImage;
	
	/** operand value */
	public final SoSFInt32 operandValue;
	
	/** blend weight */
	public final SoSFFloat weight;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
