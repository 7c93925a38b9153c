/*
 * Wraps a native engine that takes two image inputs, inImage1 and inImage2, and a symmetry mode
 * chosen through the symmetryMode enum field, and exposes the result as outImage. The public
 * constructor creates the native instance, and the protected one binds each Java field to its
 * native field after initializeFields. The two SymmetryModes constants take their integer codes
 * from native code when the enum class initializes.
 */
package com.calnedor.imageviz.engines.arithmeticandlogic.arithmeticoperations;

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

public class SoDirectionalBlendProcessing2d extends SoImageVizEngine {

	static { 
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();

	/** Type of symmetry */
	public static enum SymmetryModes implements IntegerValuedEnum {
		/**
		 * Both constant values come from native getters run during enum class initialization, so
		 * the native library must be reachable then; getXAXIS is declared below its use, which
		 * Java allows for static methods.
		 */
		X_AXIS(getXAXIS()),
		Y_AXIS(getYAXIS());

	    private static native int getYAXISNative();


        private static int getYAXIS() {
            JniInitializer.checkInit();
            // The JNI layer is checked before the native getter runs; getXAXIS does the same.
            return getYAXISNative();
        }


        /**
         * Stores the native code for each constant; getValue returns it unchanged.
         */
        SymmetryModes(int value) {
	    	this.value = value;
		}

		private static native int getXAXISNative();


        private static int getXAXIS() {
            JniInitializer.checkInit();
            return getXAXISNative();
        }


        /**
         * Overloads the implicit valueOf(String); mapping an int code back to X_AXIS or Y_AXIS is
         * delegated to IntegerValuedEnumHelper.fromIntValue.
         */
        public static SymmetryModes valueOf(int value) {
	    	return IntegerValuedEnumHelper.fromIntValue(SymmetryModes.class, value);
	    }

		public int getValue() {
			return value;
		}

		private int value;
	};


	private static native long getOutImageFieldHandle(long resourceHandle);

	protected SoDirectionalBlendProcessing2d(Inventor.ConstructorCommand command, long obj) {
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage1"));
		this.inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage2"));
		// The enum wrapper receives SymmetryModes.class so the generic field is bound to this
		// enum; the cast to SoSFEnum<SymmetryModes> is unchecked, and the name symmetryMode must
		// match the native field.
		this.symmetryMode = (SoSFEnum<SymmetryModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "symmetryMode"), SymmetryModes.class);
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    public SoDirectionalBlendProcessing2d() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** images to be processed */
	public final SoSFImageDataAdapter inImage1;
	
	public final SoSFImageDataAdapter inImage2;
	
	/** Type of symmetry */
	public final SoSFEnum<SymmetryModes> symmetryMode;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
