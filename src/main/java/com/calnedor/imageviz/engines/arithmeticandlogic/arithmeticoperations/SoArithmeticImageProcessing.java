/*
 * Wraps a native engine that takes two image inputs, inImage1 and inImage2, and an operator chosen
 * through the arithmeticOperator enum field, and exposes the result as outImage. Construction
 * keeps one order: the native instance is created, initializeFields runs, and each field is then
 * fetched by its native name and wrapped as a managed Java object. The operator codes are not
 * fixed in Java, because each enum constant reads its integer from native code while the enum
 * class initializes.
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

public class SoArithmeticImageProcessing extends SoImageVizEngine {

	static { 
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();

	/** Operator applied to inImage1 and inImage2; values come from native code. */
	public static enum ArithmeticOperators implements IntegerValuedEnum {
		/**
		 * Constant values are read from native code when the enum class initializes, so the native
		 * side must be reachable at that moment; use getValue, not ordinal, whenever the int code
		 * is needed.
		 */
		ADD(getADD()),
		SUBTRACT(getSUBTRACT()),
		MULTIPLY(getMULTIPLY()),
		DIVIDE(getDIVIDE()),
		MINIMUM(getMINIMUM()),
		MAXIMUM(getMAXIMUM());

	    private static int getADD() {
            // Sets up the JNI layer before the native getter is called; each of the six getters in
            // this enum repeats the same check.
            JniInitializer.checkInit();
            return getADDNative();
        }

        private static native int getADDNative();


        private static int getMULTIPLY() {
            JniInitializer.checkInit();
            return getMULTIPLYNative();
        }

        private static native int getMULTIPLYNative();


        private static int getSUBTRACT() {
            JniInitializer.checkInit();
            return getSUBTRACTNative();
        }

        private static native int getSUBTRACTNative();


        private static native int getDIVIDENative();


        private static int getDIVIDE() {
            JniInitializer.checkInit();
            return getDIVIDENative();
        }


        private static native int getMINIMUMNative();


        private static int getMINIMUM() {
            JniInitializer.checkInit();
            return getMINIMUMNative();
        }


        private static native int getMAXIMUMNative();


        private static int getMAXIMUM() {
            JniInitializer.checkInit();
            return getMAXIMUMNative();
        }


        ArithmeticOperators(int value) {
	    	this.value = value;
		}

		/**
		 * Overloads the implicit valueOf(String); turning an int code, such as one read from the
		 * arithmeticOperator field, back into a constant is left to
		 * IntegerValuedEnumHelper.fromIntValue.
		 */
		public static ArithmeticOperators valueOf(int value) {
	    	return IntegerValuedEnumHelper.fromIntValue(ArithmeticOperators.class, value);
	    }

		public int getValue() {
			return value;
		}

		private int value;
	};


	private static native long getOutImageFieldHandle(long resourceHandle);

	protected SoArithmeticImageProcessing(Inventor.ConstructorCommand command, long obj) {
		// The superclass receives the native handle first, and only after initializeFields are
		// field handles looked up by the strings arithmeticOperator, inImage1 and inImage2, so
		// those strings must match the native field names even if the Java fields are renamed.
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.arithmeticOperator = (SoSFEnum<ArithmeticOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "arithmeticOperator"), ArithmeticOperators.class);
		this.inImage1 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage1"));
		this.inImage2 = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage2"));
		// outImage comes from its own native accessor rather than a name lookup, and its wrapper
		// receives SoSFImageDataAdapter and SoImageDataAdapter as type arguments to match the
		// declared generic type; the cast is unchecked.
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    public SoArithmeticImageProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** type of operation */
	public final SoSFEnum<ArithmeticOperators> arithmeticOperator;
	
	/** images to be processed */
	public final SoSFImageDataAdapter inImage1;
	public final SoSFImageDataAdapter inImage2;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
