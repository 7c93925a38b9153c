/*
 * Wraps a native engine that combines one image input, inImage, with a floating-point operand,
 * operandValue, under an operator chosen through the arithmeticOperator enum field, and exposes
 * the result as outImage. The public constructor creates the native instance, and the protected
 * one binds each Java field to its native counterpart by name after initializeFields. Its
 * ArithmeticOperators is a separate nested type from the one in SoArithmeticImageProcessing, so
 * constants of one cannot be stored in the other's field.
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
import com.calnedor.inventor.fields.SoSFFloat;

public class SoArithmeticValueProcessing extends SoImageVizEngine {

	static { 
		JarInitializer.checkInit();
	}
	
	private static native long ctorImpl();
	
	/** Operator applied to inImage and operandValue; values come from native code. */
	public static enum ArithmeticOperators implements IntegerValuedEnum {
		/**
		 * Each constant gets its integer from a native getter while the enum class initializes, so
		 * touching this enum for the first time needs the native library; getValue, not ordinal,
		 * gives the code the native field uses.
		 */
		ADD(getADD()),
		SUBTRACT(getSUBTRACT()),
		MULTIPLY(getMULTIPLY()),
		DIVIDE(getDIVIDE()),
		MINIMUM(getMINIMUM()),
		MAXIMUM(getMAXIMUM());

	    private static int getADD() {
            // Makes sure the JNI layer is ready before the native call; every getter in this enum
            // does the same before reading its code.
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
		 * Overloads the implicit valueOf(String) with an int lookup delegated to
		 * IntegerValuedEnumHelper.fromIntValue, so a code obtained through getValue can be mapped
		 * back to its constant.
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

	protected SoArithmeticValueProcessing(Inventor.ConstructorCommand command, long obj) {
		// Order matters here: the handle goes to the superclass, initializeFields runs, and only
		// then are arithmeticOperator, inImage and operandValue fetched by name; these strings,
		// not the Java field names, select the native fields.
		super(command, obj);
		/* Declare and initialize fields */
		initializeFields();
		/* Retrieve field instances */
		this.arithmeticOperator = (SoSFEnum<ArithmeticOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "arithmeticOperator"), ArithmeticOperators.class);
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		this.operandValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "operandValue"));
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}

    public SoArithmeticValueProcessing() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/** type of operation */
	public final SoSFEnum<ArithmeticOperators> arithmeticOperator;
	
	/** image to be processed */
	public final SoSFImageDataAdapter inImage;
	
	/** operand value */
	public final SoSFFloat operandValue;
	
	/** resulting image */
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
}
