package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Java wrapper for a native input parameters object, used with SoInput.setInputParameters.
 */
public class SoInputParameters extends Inventor {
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

	private static native long ctorImpl();

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand ctorCmd, long nativeResource) {
		// Only CreateInstance gets the deletable handle; any other command wraps a native object
		// this instance does not free.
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
	protected SoInputParameters(ConstructorCommand ctorCmd,
			long nativeResource) {
		super(ctorCmd, nativeResource);
		initializeFields();
	}

	public SoInputParameters() {
		// The native object is allocated before the Java wrapper and its handle are built.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
