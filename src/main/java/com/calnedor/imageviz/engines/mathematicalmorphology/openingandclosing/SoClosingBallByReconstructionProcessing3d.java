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
 * Closing by reconstruction of images based on the use of spherical structuring
 * elements.
 * <BR>The <b>SoClosingBallByReconstructionProcessing3d</b> operator computes
 * the closing by reconstruction of an image by a spherical structuring element.
 * This operator is an engine, so cannot be displayed, but its output can be
 * connected to an image visualization node.
 * 
 * @warning A 2D version exists: \ref SoClosingDiskByReconstructionProcessing2d.
 * 
 */
public class SoClosingBallByReconstructionProcessing3d extends SoImageVizEngine {

	/**
	* Defines all precision modes used with operators based on SoClosingBallByReconstructionProcessing3d node. */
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
		 * Holds the integer that the native library assigns to this constant. It is read once,
		 * when the enum class is initialized, and is never hard-coded on the Java side.
		 */
		private int value;

		public int getValue() {
			return value;
		}

		/**
		 * Native lookup of the PRECISE constant. The JNI library must be loaded before the native
		 * call can resolve, so checkInit runs first.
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
		 * Native lookup of the FASTER constant. It runs during enum initialization, so checkInit
		 * must run before the native method is linked.
		 */
		private static int getFASTER() {
			JniInitializer.checkInit();
			return getFASTERNative();
		}

		/**
		 * Maps a native integer back to its constant through IntegerValuedEnumHelper. This is the
		 * reverse of getValue.
		 */
		public static PrecisionModes valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
					v);
		}

	}

	/**Input image.*/
	public final SoSFImageDataAdapter inImage;

	/**Size of the spherical structuring element.*/
	public final SoSFInt32 elementSize;

	/**Parameter of the operator which enables the accuracy to be
	controlled by modifying the kind of masks used for computing distances.
	Values can be FASTER or PRECISE.*/
	public final SoSFEnum<PrecisionModes> precisionMode;

	/** Output image.*/
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Makes sure the jar's native setup runs once, before any instance or native call of this
		// class is used.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingBallByReconstructionProcessing3d(
			Inventor.ConstructorCommand command, long nativeHandle) {
		// The superclass takes over the native handle first. Every field lookup below depends on
		// getNativeResourceHandle returning it.
		super(command, nativeHandle);
		// Must run before the field wrappers are fetched, because they are looked up by name on
		// the initialized native object.
		initializeFields();
		// Each field is a Java wrapper around the native field with the same name. The name string
		// must match the native field exactly.
		inImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		elementSize = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// The enum class is passed in so the wrapper can convert native integers into
		// PrecisionModes constants.
		precisionMode = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "precisionMode"),
						PrecisionModes.class);
		// The output is reached through a dedicated native getter instead of a name lookup. The
		// two class arguments give the output's field type and value type.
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
	public SoClosingBallByReconstructionProcessing3d() {
		// Creates the native engine first, then passes its handle to the protected constructor,
		// which wraps it.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
