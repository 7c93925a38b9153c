/*
 * Wraps a native vertex attribute binding, reached through a long handle kept by the Inventor base
 * class, and exposes its binding modes as an enum whose integer values come from native code. The
 * base constructor asks createHandleForNativeResource for a handle object. Only instances made
 * with CreateInstance get the nested handle whose delete hook frees the native object; other
 * commands get the generic handle. setValue passes both native handles to native code, which
 * copies one binding into another.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * <p>Wrapper for a native vertex attribute binding.</p>
 */
public class SbVertexAttributeBinding extends Inventor {
	/**
	 * Each constant's integer is read from native code when the enum class initializes, so the
	 * values stay fixed for the process; valueOf(int) maps an integer back to its constant through
	 * IntegerValuedEnumHelper.
	 */
	public enum Bindings implements IntegerValuedEnum {
		OVERALL(getOVERALL()),
		PER_PART(getPERPART()),
		PER_PART_INDEXED(getPERPARTINDEXED()),
		PER_FACE(getPERFACE()),
		PER_FACE_INDEXED(getPERFACEINDEXED()),
		PER_VERTEX(getPERVERTEX()),
		PER_VERTEX_INDEXED(getPERVERTEXINDEXED());

		private int value;

		Bindings(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return this.value;
		}

		public static Bindings valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Bindings.class, value);
		}

		/**
		 * Each getter calls JniInitializer.checkInit before its native call because the constants
		 * are built during enum class initialization, possibly before any other class has loaded
		 * the native library.
		 */
		private static int getOVERALL() {
			JniInitializer.checkInit();
			return getOVERALLNative();
		}

		private static native int getOVERALLNative();

		private static int getPERPART() {
			JniInitializer.checkInit();
			return getPERPARTNative();
		}

		private static native int getPERPARTNative();

		private static int getPERPARTINDEXED() {
			JniInitializer.checkInit();
			return getPERPARTINDEXEDNative();
		}

		private static native int getPERPARTINDEXEDNative();

		private static int getPERFACE() {
			JniInitializer.checkInit();
			return getPERFACENative();
		}

		private static native int getPERFACENative();

		private static int getPERFACEINDEXED() {
			JniInitializer.checkInit();
			return getPERFACEINDEXEDNative();
		}

		private static native int getPERFACEINDEXEDNative();

		private static int getPERVERTEX() {
			JniInitializer.checkInit();
			return getPERVERTEXNative();
		}

		private static native int getPERVERTEXNative();

		private static int getPERVERTEXINDEXED() {
			JniInitializer.checkInit();
			return getPERVERTEXINDEXEDNative();
		}

		private static native int getPERVERTEXINDEXEDNative();
	}

	final private static class NativeResourceHandle extends DeletableNativeResourceHandle {

		static {
			//Ensure JNI library is initialized.
			JniInitializer.checkInit();
		}

		@Override
		protected void deleteNativeHandle(long handle) {
			deleteNativeHandleImpl(handle);
		}

		private static native void deleteNativeHandleImpl(long handle);

		public NativeResourceHandle(Inventor wrapper, long nativeResourceHandle, ConstructorCommand command) {
			super(wrapper, nativeResourceHandle, command);
		}
	}

	protected SbVertexAttributeBinding(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle) {
		// Only an object this wrapper creates itself gets the deleting handle. For any other
		// command the generic handle is used, so deleteNativeHandleImpl is not reached through
		// this wrapper.
		if (command != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
		}
		return new NativeResourceHandle(this, nativeResourceHandle, command);
	}

/**
 * <p>Copies the value of another binding into this one.</p>
* @param source the binding to copy from.
 */
	public void setValue(SbVertexAttributeBinding source) {
		// A null source throws NullPointerException here, before any native call.
		setValueImpl(getNativeResourceHandle(), source.getNativeResourceHandle());
	}
	private static native void setValueImpl(long nativeResourceHandle, long sourceHandle);
}
