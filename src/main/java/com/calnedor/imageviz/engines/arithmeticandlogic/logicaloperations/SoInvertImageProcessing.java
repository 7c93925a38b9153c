package com.calnedor.imageviz.engines.arithmeticandlogic.logicaloperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * This class is a processing OIV engine that logically inverts the bits of an image. Take
 * care that the 'NOT' mask allows the selection of the bits to be inverted. To invert all bits,
 * the not mask must be equal 255.
 *
 * For example, consider the pixel gray value 105 that is 01101001 in binary notation
 * If we use a not mask of 255 = 11111111 2, we obtain 11111111 2 - 01101001 = 10010110 2 = 150.
 * If we use a not mask of 240 = 11110000 2, we obtain 11110000 2 - 01101001 = 10011001 2 = 153.
 * In order to know or visualize the inverted bits, consider doing an " and" of the output with 01101001 2
 */
public class SoInvertImageProcessing extends SoImageVizEngine {


	static {
		// Ensures the native library is loaded before ctorImpl or the handle lookups can run.
		JarInitializer.checkInit();
	}

	/**
	 * The input image
	 */
	public final SoSFImageDataAdapter inImage;

	/**
	 * The not mask
	 */
	public final SoSFInt32 bitNumber;

	/**
	 * Output field
	 */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long 	ctorImpl();

	private static native long getOutImageFieldHandle(long nativeHandle);

	/**
	 * This constructor should not be called by a user application.
	 * @param command These instances are always created internally
	 * @param nativeRef This handle is the address to the native instance
	 */
	protected SoInvertImageProcessing(Inventor.ConstructorCommand command, long nativeRef) 	{
		super(command, nativeRef);
		// Must run after super has bound the native instance and before the field handles are
		// fetched.
		initializeFields();
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		// Despite its name, this field holds the NOT mask, and its native name is also
		// "bitNumber", so renaming it on either side breaks the lookup.
		bitNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "bitNumber"));
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.
				getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});

	}

	/**
	 * This constructor will create a native instance using an empty constructor.
	 */
	public SoInvertImageProcessing() {
		// Allocates the native engine, then wraps it; the protected constructor does the field
		// binding.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
