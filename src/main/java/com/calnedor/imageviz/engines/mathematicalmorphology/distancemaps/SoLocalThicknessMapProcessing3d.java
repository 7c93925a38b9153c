/*
 * Java front end for a native engine that builds a thickness map from a binary image. The public
 * constructor creates the native object; the protected one binds this wrapper to it and wraps each
 * native field in a managed Java object. Callers set inBinaryImage and precisionMode and read the
 * result through outMapImage, while all computation happens on the native side. The nested enum
 * maps precision choices to integers that are read from native code when the enum is initialized.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.distancemaps;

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

/**
 * Computes the local thickness map of a 3D binary image.
 */
public class SoLocalThicknessMapProcessing3d extends
        SoImageVizEngine {
	
    static {
    	// Runs once at class load, before any native method of this class can be called, so the
    	// library setup those calls depend on happens first.
    	JarInitializer.checkInit();
    }
	
	/**
	 * Given the engine's native handle, returns the native handle of its output slot; the output
	 * is found through this dedicated call rather than by name through getFieldHandle.
	 */
	private static native long getOutMapImageFieldHandle(long nativeResourceHandle);

    /**
     * Computing Modes
     */
	public enum PrecisionModes implements IntegerValuedEnum {

		/**
		 * Each constant's integer comes from native code when the enum initializes, so the stored
		 * value is set by the native library and has no tie to the ordinal.
		 */
		FASTER(PrecisionModes.getFASTER()),

		PRECISE(PrecisionModes.getPRECISE());

		private static native int getPRECISENative();

		/**
		 * The nested enum can be initialized without the outer class's static block running, so it
		 * must make sure the native library is ready before calling the native getter.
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

		/**
		 * Native integer code for this constant; getValue returns it and valueOf(int) maps it
		 * back.
		 */
		private int value;

		PrecisionModes(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Overloads the compiler-generated valueOf(String) and finds the constant whose native
		 * integer equals the argument, through IntegerValuedEnumHelper.
		 */
		public static PrecisionModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
					value);
		}
	}
	
	/**
	 * Output
	 */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMapImage;
    
    /**
     * Precision mode
     */    
    public final SoSFEnum<PrecisionModes> precisionMode;
    
    /**
     * Input Binary Image.
     */
	public final SoSFImageDataAdapter inBinaryImage;
	
	
	private static native long ctorImpl();

	/**
	 * super(command, l) must bind the native handle before getNativeResourceHandle() is used
	 * below, and initializeFields() runs before the lookups. Each final field must be assigned
	 * exactly once here, so a new field needs both a declaration and an assignment in this
	 * constructor.
	 */
	protected SoLocalThicknessMapProcessing3d(Inventor.ConstructorCommand command, long l) {
		super(command, l);
		initializeFields();

		// The string passed to getFieldHandle is what picks the native field, so it must stay in
		// step with the native engine's field name.
		inBinaryImage = (SoSFImageDataAdapter)ObjectManager
				.getManagedObjectFor(SoSFImageDataAdapter.class,
						getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		// The Class array gives ObjectManager the two type arguments for the generic output
		// wrapper; the unchecked cast relies on them matching the declared field type.
		outMapImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutMapImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager
				.getManagedObjectFor(SoSFEnum.class,
						getFieldHandle(getNativeResourceHandle(), "precisionMode"), new Class[]{PrecisionModes.class});
	}

	/**
	 * ctorImpl() creates the native engine and returns its handle, which the protected constructor
	 * then takes over under CreateInstance.
	 */
	public SoLocalThicknessMapProcessing3d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}


}
