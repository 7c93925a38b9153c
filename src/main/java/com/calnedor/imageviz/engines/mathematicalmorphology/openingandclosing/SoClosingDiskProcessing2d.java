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
 * Morphological closing by a disk-shaped structuring element.
 * <BR>The <b>SoClosingDiskProcessing2d</b> operator computes the morphological closing of an image by a disk-shaped structuring element. This operator is an engine, so cannot be displayed, but its output can be connected to an image visualization node.
 * 
 */
public class SoClosingDiskProcessing2d extends SoImageVizEngine {

	/**
	* Defines all precision modes used with operators based on SoClosingDiskProcessing2d node. */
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
		 * Integer taken from the native library when the enum class is initialized.
		 */
		private int value;

		public int getValue() {
			return value;
		}

		/**
		 * checkInit is called before the native call, because this getter runs during enum
		 * initialization.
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
		 * The JNI library must be initialized before the FASTER constant can be fetched natively.
		 */
		private static int getFASTER() {
			JniInitializer.checkInit();
			return getFASTERNative();
		}

		/**
		 * Reverse mapping from a native integer to its constant.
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

	/** Output image.*/
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Native setup on class load, done once before any native method is used.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingDiskProcessing2d(Inventor.ConstructorCommand command,
			long nativeHandle) {
		// The superclass keeps the native handle that the lookups below read.
		super(command, nativeHandle);
		// Has to run before the fields are fetched by name.
		initializeFields();
		inImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		elementSize = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// Binds precisionMode to this class's own PrecisionModes enum for integer conversion.
		precisionMode = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "precisionMode"),
						PrecisionModes.class);
		// The output handle comes from its own native getter.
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
	public SoClosingDiskProcessing2d() {
		// Allocates the native engine, then builds the Java wrappers around it.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
