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
 * Morphological closing by a spherical structuring element.
 * <BR>The <b>SoClosingBallProcessing3d</b> operator computes the closing of an
 * image by a spherical structuring element. This operator is an engine, so
 * cannot be displayed, but its output can be connected to an image
 * visualization node.
 * 
 * @warning A 2D version exists: \ref SoClosingDiskProcessing2d.
 * 
 */
public class SoClosingBallProcessing3d extends SoImageVizEngine {

	/**
	* Defines all precision modes used with operators based on SoClosingBallProcessing3d node. */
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
		 * Integer assigned by the native library when the enum class is initialized.
		 */
		private int value;

		public int getValue() {
			return value;
		}

		/**
		 * checkInit must come before the native call, because the constant is read during enum
		 * class initialization.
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
		 * Same ordering rule as getPRECISE: the JNI library must be initialized before the native
		 * getter is called.
		 */
		private static int getFASTER() {
			JniInitializer.checkInit();
			return getFASTERNative();
		}

		/**
		 * Reverse lookup from a native integer to a constant, using the value each constant
		 * stores.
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

	/**Precision mode used for computing distances.*/
	public final SoSFEnum<PrecisionModes> precisionMode;

	/** Output image.*/
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

	private static native long ctorImpl();

	static {
		// Runs the jar-level native setup once, when the class is loaded, before any instance
		// exists.
		JarInitializer.checkInit();
	}

	@SuppressWarnings("unchecked")
	protected SoClosingBallProcessing3d(Inventor.ConstructorCommand command,
			long nativeHandle) {
		// The native handle must be installed by the superclass before any field handle can be
		// looked up.
		super(command, nativeHandle);
		// Has to precede the getFieldHandle calls, which read fields from the initialized native
		// object.
		initializeFields();
		inImage = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		elementSize = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		// Passing PrecisionModes.class lets the wrapper translate between native integers and enum
		// constants.
		precisionMode = com.calnedor.internal.ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "precisionMode"),
						PrecisionModes.class);
		// The output handle comes from its own native getter. The wrapper is typed by field class
		// and value class.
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
	public SoClosingBallProcessing3d() {
		// ctorImpl allocates the native object, and the protected constructor then builds its Java
		// wrappers.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
