/*
 * Wraps a native value that can be read as string, signed or unsigned integer, or double by entry
 * index, or copied out to a buffer object. getValueType maps a native integer code to ValueTypes,
 * and getLength reports a native length. The no-argument getters read entry 0 through their
 * indexed forms. The codes behind ValueTypes are fetched from native code when that enum is first
 * initialized, so lookups compare against numbers the native library supplies.
 */
package com.calnedor.volumeviz.readers.dicom;

import com.calnedor.inventor.Inventor;

public class SiDicomValue extends Inventor {
 	static {
    	com.calnedor.volumeviz.internal.JarInitializer.checkInit();
    }

/**
 * Each constant takes its integer code from a native getter while the enum initializes, in
 * declaration order, so the first use of ValueTypes needs the native library.
 */
public enum ValueTypes implements com.calnedor.inventor.IntegerValuedEnum {
	BUFFER(getBUFFER()), STRING(getSTRING()), INT(getINT()), UINT(getUINT()), DOUBLE(getDOUBLE());

	private int value;

	ValueTypes(int value) {
		this.value = value;
	}
	private static int getBUFFER() {
		// The enum initializes apart from the outer class's static block, so each getter checks
		// native setup before making its native call.
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getBUFFERNative();
 	}
 	private static native int getBUFFERNative();
	private static int getSTRING() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getSTRINGNative();
 	}
 	private static native int getSTRINGNative();
	private static int getINT() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getINTNative();
 	}
 	private static native int getINTNative();
	private static int getUINT() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getUINTNative();
 	}
 	private static native int getUINTNative();
	private static int getDOUBLE() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getDOUBLENative();
 	}
 	private static native int getDOUBLENative();
	/**
	 * Returns the code read from native code when the constant was created.
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Overloads the enum's built-in valueOf(String): this one finds the constant by its native
	 * integer code through the helper.
	 */
	public static ValueTypes valueOf(final int value) {
		return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(ValueTypes.class, value);
	}
}

    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
			com.calnedor.volumeviz.internal.JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativePeer);

        public NativeResourceHandle(final com.calnedor.inventor.Inventor owner, final long nativePeer, final com.calnedor.inventor.Inventor.ConstructorCommand command) {
            super(owner, nativePeer, command);
        }

        @Override
        protected void deleteNativeHandle(final long nativePeer) {
            deleteNativeHandleImpl(nativePeer);
        }
    }


    // Only instances created from Java get a handle that deletes the native object.
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativePeer) {
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativePeer, command);

        return new NativeResourceHandle(this, nativePeer, command);
    }


	private static native int getValueTypeImpl(long nativePeer);
	private static native String asStringImpl(long nativePeer);
	private static native void getBufferImpl(long nativePeer, long buffer);
	private static native long getLengthImpl(long nativePeer);
	private static native long cloneImpl(long nativePeer);
	private static native String getStringImpl(long nativePeer, long idx);
	private static native double getDoubleImpl(long nativePeer, long idx);
	private static native long getIntImpl(long nativePeer, long idx);
	private static native long getUIntImpl(long nativePeer, long idx);

	protected SiDicomValue(com.calnedor.inventor.Inventor.ConstructorCommand command, long nativePeer) {
 		super(command, nativePeer);

		this.initializeFields();
	}
	
	/**
	 * Shorthand for getString(0); getInt, getDouble and getUInt without arguments likewise read
	 * index 0.
	 */
	public String getString() {
 		return getString(0);
	}

	public long getInt() {
 		return getInt(0);
	}

	public double getDouble() {
 		return getDouble(0);
	}

	public long getUInt() {
 		return getUInt(0);
	}

	public String getString(long idx) {
 		return getStringImpl(getNativeResourceHandle(), idx);
	}

	public double getDouble(long idx) {
 		return getDoubleImpl(getNativeResourceHandle(), idx);
	}

	/**
	 * Converts the native code with the same helper that ValueTypes.valueOf uses.
	 */
	public ValueTypes getValueType() {
 		return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(ValueTypes.class, getValueTypeImpl(getNativeResourceHandle()));
	}

	public long getLength() {
 		return getLengthImpl(getNativeResourceHandle());
	}

	/**
	 * Unlike getString(idx), this takes no index; the text comes wholly from asStringImpl.
	 */
	public String asString() {
 		return asStringImpl(getNativeResourceHandle());
	}

	public long getInt(long idx) {
 		return getIntImpl(getNativeResourceHandle(), idx);
	}

	/**
	 * A null buffer is passed as ZeroHandle. The method returns nothing, so the outcome is not
	 * reported back to Java.
	 */
	public void getBuffer(com.calnedor.inventor.devices.SoBufferObject buffer) {
		getBufferImpl(getNativeResourceHandle(), buffer != null ? buffer.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
	}

	public long getUInt(long idx) {
 		return getUIntImpl(getNativeResourceHandle(), idx);
	}

	/**
	 * Native code makes the copy, and the object manager wraps its peer as a SiDicomValue.
	 */
	public SiDicomValue clone() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(SiDicomValue.class, cloneImpl(getNativeResourceHandle()));
	}

}
