package com.calnedor.inventor;

/**
 *  SbElapsedTime
    This class contains information about an elapsed period of time (for example, the length of an animation).

    See Also:
    SbTime
 */
public class SbElapsedTime extends Inventor {
	/**
	 * Deletes the native timer only for instances constructed here.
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
		// Borrowed native objects get the generic handle so their owner still frees them.
		if (constructorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCommand);
		}
		return new NativeResourceHandle(this, nativeHandle, constructorCommand);
	}

	protected SbElapsedTime(ConstructorCommand constructorCommand, long nativeHandle) {
		super(constructorCommand, nativeHandle);
		// Called after the native handle is bound.
		initializeFields();
	}
	private static native void toArrayImpl(long nativeHandle, long[] array);

	/**
	 * Creates an array of SbElapsedTime instances. The array is of fixed size.
	 *
	 * @param field the native resource handle of the field that the array corresponds to.
	 * @param length the size of the array
	 * @return the array
	 */
	public static SbElapsedTime[] toArray(long field, long length) {
		// Length is narrowed to int; native code fills handles created here.
		SbElapsedTime[] result = new SbElapsedTime[(int) (length)];
		long[] nativeResourceHandles = new long[(int) length];
		for (int i = 0; i < length; i++) {
			result[i] = new SbElapsedTime();
			nativeResourceHandles[i] = result[i].getNativeResourceHandle();
		}
		toArrayImpl(field, nativeResourceHandles);
		return result;
	}

	public SbElapsedTime() {
		this(Inventor.ConstructorCommand.CreateInstance,
				ctorImpl());
	}
	private static native long ctorImpl();

	/**
	 * Starts from a fresh native timer, then copies the state of other.
	 */
	public SbElapsedTime(SbElapsedTime other) {
		this();
		setValue(other);
	}

	/**
	 * A null other throws NullPointerException.
	 */
	public void setValue(SbElapsedTime other) {
		this.setValueImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
	}
	private static native void setValueImpl(long nativeHandle, long other);

	public void reset() {
		resetImpl(this.getNativeResourceHandle() );
	}
	private static native void resetImpl(long nativeHandle );

	/**
	 * Returns the elapsed time since the last reset().
	 *
	 * @return the elapsed time
	 */
	public double getElapsed() {
		// The result is returned as a double; the unit is whatever the native timer uses.
		return getElapsedImpl(this.getNativeResourceHandle() );
	}
	private static native double getElapsedImpl(long nativeHandle );

	/**
	 * Returns the elapsed time, specifying it as an SbTime instance.
	 *
	 * @return the elapsed time
	 */
	public SbTime getElapsedTime() {
		SbTime result = new SbTime();
		getElapsedTimeImpl(this.getNativeResourceHandle(), result.getNativeResourceHandle());
		return result;
	}
	private static native void getElapsedTimeImpl(long nativeHandle, long result);

}
