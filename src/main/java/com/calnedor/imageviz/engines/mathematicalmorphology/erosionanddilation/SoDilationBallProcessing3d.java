/*
 * Java front end for a native engine that dilates a 3D image with a ball-shaped kernel. The public
 * constructor creates the native engine; the protected one wraps the input image, kernel size and
 * precision mode as managed fields and exposes the result through outImage. The nested enum's
 * integer codes are read from native code, not fixed in Java.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Computes the dilation of a 3D image using a ball kernel.
 */
public class SoDilationBallProcessing3d
        extends
        SoImageVizEngine {
	
    static {
    	// Runs once at class load, so native setup is done before the native methods below are
    	// called.
    	JarInitializer.checkInit();
    }
	
	/**
	 * Returns the native handle of the output slot for the engine whose handle is given.
	 */
	private static native long getOutImageFieldHandle(long nativeResourceHandle);

	/**
	 * Precision mode.
	 */
    public final SoSFEnum<PrecisionModes> precisionMode;

	
	/**
	 * Input image the dilation reads; bound to the native field named inImage.
	 */
	public final SoSFImageDataAdapter inImage;
	
	/**
	 * Size of the ball kernel.
	 */
	public final SoSFInt32 elementSize;


	/**
	 * This PrecisionModes is its own type, separate from the same-named enums of other engines, so
	 * a constant from one engine's enum cannot be stored in this engine's precisionMode field. Its
	 * integers come from this class's own native getters.
	 */
	public enum PrecisionModes implements IntegerValuedEnum {
	
		FASTER(PrecisionModes.getFASTER()),
	
		PRECISE(PrecisionModes.getPRECISE());
	
		private static native int getPRECISENative();
	
		/**
		 * Nested enums initialize apart from the outer class, so the native library is checked
		 * here before the native getter is called.
		 */
		private static int getPRECISE() {
			JniInitializer.checkInit();
			return getPRECISENative();
		}
	
		private static native int getFASTERNative();
	
		private static int getFASTER() {
			JniInitializer.checkInit();
			return getFASTERNative();
		}
	
		private int value;
	
		PrecisionModes(int value) {
			this.value = value;
		}
	
		public int getValue() {
			return value;
		}
	
		/**
		 * Finds the constant whose native integer equals the argument; it sits beside the
		 * compiler-generated valueOf(String).
		 */
		public static PrecisionModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
					value);
		}
	}
	
	/**
     * SoImageDataAdapter output.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;


	private static native long ctorImpl();

	protected SoDilationBallProcessing3d(Inventor.ConstructorCommand command, long l) {
		// The superclass must bind handle l before getNativeResourceHandle() is used, and
		// initializeFields() comes before the lookups.
		super(command, l);
		initializeFields();
		
		inImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inImage"));
		// No range check is made in Java; the kernel size set here goes straight to the native
		// field.
		elementSize = (SoSFInt32)ObjectManager
				.getManagedObjectFor(SoSFInt32.class,
						getFieldHandle(getNativeResourceHandle(), "elementSize"));
		precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "precisionMode"), new Class[]{PrecisionModes.class});
		// The Class array gives ObjectManager the field and data types so the generic output
		// wrapper matches the unchecked cast.
		outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
	}

	/**
	 * ctorImpl() creates the native engine and the handle it returns is wrapped under
	 * CreateInstance.
	 */
	public SoDilationBallProcessing3d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}


}
