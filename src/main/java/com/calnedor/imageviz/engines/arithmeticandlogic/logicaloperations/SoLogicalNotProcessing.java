package com.calnedor.imageviz.engines.arithmeticandlogic.logicaloperations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * This class is a processing OIV engine that logically "NOT" all the bits of an binary image.
 * Take care that the input image must be a binary image with pixels of value of 0 and remaining
 * pixels != 0. See the engine SoConvertImageIntoBinaryNormalizedProcessing. You can check
 * the functioning of the logical operator as follows.
 *
 *  inImage     =     outImage
 *   0                -1
 *  -1                 0
 */
public class SoLogicalNotProcessing extends SoImageVizEngine {


	static {
		// Ensures the native library is loaded before any native method of this class runs.
		JarInitializer.checkInit();
	}

	/**
	 * The input image
	 */
	public final SoSFImageDataAdapter inImage;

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
	protected SoLogicalNotProcessing(Inventor.ConstructorCommand command, long nativeRef) 	{
		super(command, nativeRef);
		// Runs after super has bound the native instance, before the input and output wrappers are
		// resolved.
		initializeFields();
		// The name must match the native field exactly for the handle lookup to succeed.
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.
				getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});

	}

	/**
	 * This constructor will create a native instance using an empty constructor.
	 */
	public SoLogicalNotProcessing() {
		// Allocates the native engine first, then the protected constructor wraps its fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
