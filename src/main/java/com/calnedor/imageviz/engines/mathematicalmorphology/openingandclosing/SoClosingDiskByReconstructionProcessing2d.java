package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Closing by reconstruction of images based on the use of disk-shaped
 * structuring element.
 * <BR>The <b>SoClosingDiskByReconstructionProcessing2d</b> operator computes
 * the closing by reconstruction of images based on the use of disk-shaped
 * structuring element. This operator is an engine, so cannot be displayed, but
 * its output can be connected to an image visualization node.
 * 
 */
public class SoClosingDiskByReconstructionProcessing2d extends
		SoImageVizEngine {

	/**
	* Defines all precision modes used with operators based on SoClosingDiskByReconstructionProcessing2d node. */
	public enum PrecisionModes implements IntegerValuedEnum {
		/**
		* Faster, less accurate distance computation.<br>
		Value is \a FASTER */
		FASTER(getFASTER()),

		/**
		* More accurate distance computation.<br>
		Value is \a PRECISE */
		PRECISE(getPRECISE());

		/**
		 * Set from a native lookup during enum initialization, so the Java side does not fix the
		 * integer.
		 */
		private int value;

		public int getValue() {
			return value;
		}

		/**
		 * The JNI library must be ready before the native constant can be read, so checkInit is
		 * called first.
		 */
		private static int getPRECISE() {
			JniInitializer.checkInit();
			return getPRECISENative();
		}

		private PrecisionModes(int i) {
			value = i;
		}

		private static native int getPRECISENative();

		private static native int getFASTERNative();

		/**
		 * Same rule as getPRECISE: checkInit runs first, because this is called while the enum
		 * class initializes.
		 */
		private static int getFASTER() {
			JniInitializer.checkInit();
			return getFASTERNative();
		}

		/**
		 * Looks a constant up by its native integer value.
		 */
		public static PrecisionModes valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
					v);
		}

	}

	/**Input image.*/
	public final SoSFImageDataAdapter inImage;

	/**Size of the disk-shaped structuring element.*/
	public final SoSFInt32 elementSize;

	/**Parameter of the operator which enables the accuracy to be
	controlled by modifying the kind of masks used for computing distances.
	Values can be FASTER or PRECISE.*/
	public final SoSFEnum<PrecisionModes> precisionMode;

	/**Output image. */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Performs the jar's native setup on class load, once, before any instance is created.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingDiskByReconstructionProcessing2d(
			Inventor.ConstructorCommand command, long nativeHandle) {
		// Installs the native handle that every field lookup depends on.
		super(command, nativeHandle);
		// Must run before the name-based lookups of the native fields.
		initializeFields();
		inImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		elementSize = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// Binds precisionMode to this class's own PrecisionModes enum, which is distinct from the
		// enums of the other closing engines.
		precisionMode = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "precisionMode"),
						PrecisionModes.class);
		// The output comes from a dedicated native getter rather than from getFieldHandle.
		outImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoImageVizEngineOutput.class,
						getOutImageFieldHandle(getNativeResourceHandle()),
						com.calnedor.imageviz.fields.SoSFImageDataAdapter.class,
						com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
	}

	private static native long getOutImageFieldHandle(long nativeHandle);

	/**
	 * Creates a class instance with default parameters.
	 */
	public SoClosingDiskByReconstructionProcessing2d() {
		// Creates the native engine first, then wraps its fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
