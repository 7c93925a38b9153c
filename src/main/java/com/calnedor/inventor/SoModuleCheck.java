package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Java wrapper that reports build and platform details of the linked native library through static
 * methods.
 */
public class SoModuleCheck extends Inventor {
	/**
	 * Static Handle class, used to hold the native resource handle (an object
	 * pointer).
	 */
	private final static class NativeResourceHandle
			extends DeletableNativeResourceHandle {
		static {
			/*
			 * Ensure JNI initializer has been run before any native methods are
			 * called.
			 */
			JniInitializer.checkInit();
		}

		private static native void deleteNativeHandleImpl(long nativeHandle);

		public NativeResourceHandle(Inventor instance, long nativeHandle,
				ConstructorCommand ctorCmd) {
			super(instance, nativeHandle, ctorCmd);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
	}

	private static native String getCompilerStringImpl();

	private static native boolean isSCLFlagImpl();

	private static native String getInternalBuildStringImpl();

	private static native boolean isDebugImpl();

	private static native long ctorImpl1(int i);

	private static native String getPlatformStringImpl();

	private static native long ctorImpl(boolean f);

	private static native int getProductVersionImpl();

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand ctorCmd, long nativeResource) {
		// Only CreateInstance gets the deletable handle; any other command wraps a native object
		// that is not freed from Java.
		switch (ctorCmd) {
		case CreateInstance: {
			return new NativeResourceHandle(this, nativeResource, ctorCmd);

		}
		default:
			return new com.calnedor.internal.NativeResourceHandle(this,
					nativeResource, ctorCmd);
		}
	}

	/**
	 * A constructor used to create a Java instance for an existing native
	 * resource
	 * 
	 * @param ctorCmd
	 *            the instance construction disposition of the Java instance
	 * @param nativeResource
	 *            the native resource handle of the native instance being
	 *            wrapped.
	 */
	protected SoModuleCheck(ConstructorCommand ctorCmd, long nativeResource) {
		super(ctorCmd, nativeResource);
		initializeFields();
	}

	public static int getProductVersion() {
		return getProductVersionImpl();
	}

	public static java.lang.String getCompilerString() {
		return getCompilerStringImpl();
	}

	public SoModuleCheck(boolean f) {
		// The boolean is passed unchanged to the native constructor; its meaning is not shown
		// here.
		this(ConstructorCommand.CreateInstance, ctorImpl(f));
	}

	public SoModuleCheck(int i) {
		// The int is passed unchanged to the native constructor.
		this(ConstructorCommand.CreateInstance, ctorImpl1(i));
	}

	/**
	 * Run-time tests if the linked in library is a debug build.
	 * 
	 * @return true if this is a debug build, false if this is a release build
	 */
	public static boolean isDebug() {
		return isDebugImpl();
	}

	public static java.lang.String getInternalBuildString() {
		return getInternalBuildStringImpl();
	}

	public static boolean isSCLFlag() {
		return isSCLFlagImpl();
	}

	public static java.lang.String getPlatformString() {
		return getPlatformStringImpl();
	}
}
