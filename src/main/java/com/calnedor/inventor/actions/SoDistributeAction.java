/*
 * Wraps a native distribute action. Each Java instance holds a handle to a native object created
 * by the public constructor, and the getter and setter pass that handle, with an integer code, to
 * static native methods. DistributeMethods maps those codes to Java constants. The code values are
 * read from native code when the enum is first initialized, and each value getter calls
 * JniInitializer.checkInit before its native call.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoDistributeAction extends SoAction {
	public static enum DistributeMethods implements IntegerValuedEnum {
		/**
		 * Constant values are not hard-coded: each one is fetched from native code while the enum
		 * initializes, so a constant's number is whatever the native side reports.
		 */
		ROUND_ROBIN(getROUNDROBIN()),
		TRIANGLE_COUNT(getTRIANGLECOUNT());

		private static int getTRIANGLECOUNT() {
			JniInitializer.checkInit();
			return getTRIANGLECOUNTNative();
		}
		private native static int getTRIANGLECOUNTNative();

		private int value;

		private DistributeMethods(int value) {
			this.value = value;
		}
		private static native int getROUNDROBINNative();
		private static int getROUNDROBIN() {
			JniInitializer.checkInit();
			return getROUNDROBINNative();
		}

		public static DistributeMethods valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(DistributeMethods.class, value);
		}

		@Override
		public int getValue() {
			return this.value;
		}
	}


	/**
	* Enables an element type with a given initial stack depth. 
	*/
	public static void enableElement(Class<? extends Inventor> elementType, int stackIndex) {
		// A class with no native type name is rejected with an IllegalArgumentException that has
		// no message, and the native method is never called.
		String name = NativeTypeMap.getNativeTypeName(elementType);
		if (name == null) {
			throw new IllegalArgumentException();
		}
		enableElementImpl(name, stackIndex);
	}

	private native static void setDistributeMethodImpl(long nativeResourceHandle, int method);

	public void setDistributeMethod(DistributeMethods method) {
		setDistributeMethodImpl(getNativeResourceHandle(), method.getValue());
	}

	private native static void enableElementImpl(String elementTypeName, int stackIndex);

	private native static int getDistributeMethodImpl(long nativeResourceHandle);

	public DistributeMethods getDistributeMethod() {
		return IntegerValuedEnumHelper.fromIntValue(DistributeMethods.class, getDistributeMethodImpl(getNativeResourceHandle()));
	}

	private native static long ctorImpl();

	/**
	 * Wraps an already created native handle, and initializeFields runs only after the SoAction
	 * constructor has received the command and handle.
	 */
	protected SoDistributeAction(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}

	static native String getClassTypeId();

	public SoDistributeAction() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}


}
