/*
 * Wraps a native data-type object referenced by a handle, and lets callers query size, bit count,
 * sign, range, name and type code through static native methods keyed by that handle. The
 * DataTypes enum takes its integer codes from native getters while the enum is being initialized,
 * and getType turns a native code back into a constant through valueOf. Every public constructor
 * creates a new native object and passes through the protected constructor, which calls
 * initializeFields after super returns. Results that are themselves data types are written into
 * newly constructed instances, whose handles are passed to native code as destinations.
 */
package com.calnedor.inventor;

/**
Describes a basic numeric data type and answers queries about it (size, sign, range, name).
 */
public class SbDataType extends Inventor {
	public enum DataTypes implements IntegerValuedEnum {

		/**
		 * Each constant's code is fetched while the enum class is being initialized, so the native
		 * getters must already work at that point.
		 */
		UNSIGNED_BYTE(getUNSIGNEDBYTE()),
		UNSIGNED_SHORT(getUNSIGNEDSHORT()),
		UNSIGNED_INT32(getUNSIGNEDINT32()),
		SIGNED_BYTE(getSIGNEDBYTE()),
		SIGNED_SHORT(getSIGNEDSHORT()),
		SIGNED_INT32(getSIGNEDINT32()),
		FLOAT(getFLOAT()),
		DOUBLE(getDOUBLE()),
		UNKNOWN(getUNKNOWN());

		private int value;

		private DataTypes(int val) {
			value = val;
		}

		private static native int getUNSIGNEDBYTENative();
		private static int getUNSIGNEDBYTE() {
			// The enum can be initialized on its own, before the outer class. So each getter first
			// makes sure native setup is done, then calls its native counterpart.
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getUNSIGNEDBYTENative();
		}
		private static native int getUNSIGNEDSHORTNative();
		private static int getUNSIGNEDSHORT() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getUNSIGNEDSHORTNative();
		}
		private static native int getUNSIGNEDINT32Native();
		private static int getUNSIGNEDINT32() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getUNSIGNEDINT32Native();
		}
		private static native int getSIGNEDBYTENative();
		private static int getSIGNEDBYTE() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getSIGNEDBYTENative();
		}
		private static native int getSIGNEDSHORTNative();
		private static int getSIGNEDSHORT() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getSIGNEDSHORTNative();
		}
		private static native int getSIGNEDINT32Native();
		private static int getSIGNEDINT32() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getSIGNEDINT32Native();
		}
		private static native int getFLOATNative();
		private static int getFLOAT() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getFLOATNative();
		}
		private static native int getDOUBLENative();
		private static int getDOUBLE() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getDOUBLENative();
		}
		private static native int getUNKNOWNNative();
		private static int getUNKNOWN() {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
			return getUNKNOWNNative();
		}

		/**
		 * Delegates to IntegerValuedEnumHelper to find the constant whose code equals value.
		 */
		public static DataTypes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, value);
		}

		public int getValue() {
			return value;
		}

	}

	/**
	 * Handle type used only for instances created with CreateInstance. Its deleteNativeHandle
	 * passes the handle to deleteNativeHandleImpl.
	 */
	private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
		static {
			com.calnedor.inventor.internal.JniInitializer.checkInit();
		}
		private static native void deleteNativeHandleImpl(long nativeHandle);
		public NativeResourceHandle(Inventor object, long nativeHandle, Inventor.ConstructorCommand constructorCommand) {
			super(object, nativeHandle, constructorCommand);
		}
		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
	}
	@Override
	protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand, long nativeHandle) {
		// Any command other than CreateInstance gets the generic
		// com.calnedor.internal.NativeResourceHandle instead of the nested type with its native
		// delete.
		if (constructorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCommand);
		}
		return new NativeResourceHandle(this, nativeHandle, constructorCommand);
	}

	protected SbDataType(ConstructorCommand constructorCommand, long nativeHandle) {
		super(constructorCommand, nativeHandle);
		initializeFields();
	}

	public boolean isInteger() {
		return isIntegerImpl(this.getNativeResourceHandle() );
	}
	private static native boolean isIntegerImpl(long nativeHandle );

	public SbDataType(String name) {
		// ctorImpl1 is evaluated before the this(...) call runs, so the native object exists
		// before the wrapper is set up around its handle.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(name));
	}
	private static native long ctorImpl1(String name);

	private static native void toArrayImpl(long nativeHandle, long[] array);

	/**
	 * Creates an array of SbDataType instances. The array is of fixed size.
	 *
	 * @param field the native resource handle of the field that the array corresponds to.
	 * @param length the size of the array
	 * @return the array
	 */
	public static SbDataType[] toArray(long field, long length) {
		// Both arrays take the length cast to int. Each slot gets a new default instance, and its
		// handle is collected so toArrayImpl receives those native objects together with the field
		// handle.
		SbDataType[] result = new SbDataType[(int) (length)];
		long[] nativeResourceHandles = new long[(int) length];
		for (int i = 0; i < length; i++) {
			result[i] = new SbDataType();
			nativeResourceHandles[i] = result[i].getNativeResourceHandle();
		}
		toArrayImpl(field, nativeResourceHandles);
		return result;
	}

	public SbDataType() {
		this(Inventor.ConstructorCommand.CreateInstance,
				ctorImpl2());
	}

    /**
     * t.getValue() is the code read during enum initialization. A null t raises
     * NullPointerException before any native object is created.
     */
    public SbDataType(DataTypes t) {
		this(Inventor.ConstructorCommand.CreateInstance,
		ctorImpl(t.getValue()));
	}
	private static native long ctorImpl2();

	private static native long ctorImpl(int t);

	public SbDataType(SbDataType other) {
		// Creates a default native object first, then copies other into it through setValueImpl.
		this();
		setValue(other);
	}

	public void setValue(SbDataType other) {
		// Both handles go to native code. A null other raises NullPointerException when its handle
		// is read.
		this.setValueImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
	}
	private static native void setValueImpl(long nativeHandle, long other);

	public int getSize() {
		return getSizeImpl(this.getNativeResourceHandle() );
	}
	private static native int getSizeImpl(long nativeHandle );

	public DataTypes getType() {
		// The native int is mapped back to a constant through DataTypes.valueOf.
		return DataTypes.valueOf(getTypeImpl(this.getNativeResourceHandle() ));
	}
	private static native int getTypeImpl(long nativeHandle );

	/**
	 * Each getTemplateType overload builds a fresh default SbDataType and passes its handle as the
	 * destination. The Java type of t (byte, short, int, float or double) selects which native
	 * variant runs.
	 */
	public SbDataType getTemplateType(short t) {
		SbDataType result = new SbDataType();
		getTemplateTypeImpl1(this.getNativeResourceHandle(), t, result.getNativeResourceHandle());
		return result;
	}
	private static native void getTemplateTypeImpl1(long nativeHandle, short t, long result);

	public boolean isSigned() {
		return isSignedImpl(this.getNativeResourceHandle() );
	}
	private static native boolean isSignedImpl(long nativeHandle );

	public double getMax() {
		return getMaxImpl(this.getNativeResourceHandle() );
	}
	private static native double getMaxImpl(long nativeHandle );

	public SbDataType getTemplateType(float t) {
		SbDataType result = new SbDataType();
		getTemplateTypeImpl4(this.getNativeResourceHandle(), t, result.getNativeResourceHandle());
		return result;
	}
	private static native void getTemplateTypeImpl4(long nativeHandle, float t, long result);

	public SbDataType getTemplateType(double t) {
		SbDataType result = new SbDataType();
		getTemplateTypeImpl5(this.getNativeResourceHandle(), t, result.getNativeResourceHandle());
		return result;
	}
	private static native void getTemplateTypeImpl5(long nativeHandle, double t, long result);

	public double getMin() {
		return getMinImpl(this.getNativeResourceHandle() );
	}
	private static native double getMinImpl(long nativeHandle );

	public SbDataType getTemplateType(int t) {
		SbDataType result = new SbDataType();
		getTemplateTypeImpl3(this.getNativeResourceHandle(), t, result.getNativeResourceHandle());
		return result;
	}
	private static native void getTemplateTypeImpl3(long nativeHandle, int t, long result);

	public int getNumBits() {
		return getNumBitsImpl(this.getNativeResourceHandle() );
	}
	private static native int getNumBitsImpl(long nativeHandle );

	public String getString() {
		return getStringImpl(this.getNativeResourceHandle() );
	}
	private static native String getStringImpl(long nativeHandle );

	/**
	 * As with the other overloads, the returned object is always a new instance, never this.
	 */
	public SbDataType getTemplateType(byte t) {
		SbDataType result = new SbDataType();
		getTemplateTypeImpl(this.getNativeResourceHandle(), t, result.getNativeResourceHandle());
		return result;
	}
	private static native void getTemplateTypeImpl(long nativeHandle, byte t, long result);

}
