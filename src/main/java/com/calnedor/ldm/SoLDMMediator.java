/*
 * Wraps a native mediator object, and its public constructor creates that object natively and
 * binds it to this wrapper. Only that CreateInstance path gets the handle type that frees the
 * native object.
 */
package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

public class SoLDMMediator extends Inventor {

	static {
		JarInitializer.checkInit();
	}

	private final static class NativeResourceHandle extends
			DeletableNativeResourceHandle {

		static {
			JniInitializer.checkInit();
		}

		private native static void deleteNativeHandleImpl(long handle);

		public NativeResourceHandle(Inventor inventor, long nativeHandle,
				ConstructorCommand command) {
			super(inventor, nativeHandle, command);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}

	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand command, long nativeHandle) {
		// The command given at construction decides whether this wrapper's handle is able to
		// delete the native mediator.
		if (command == ConstructorCommand.CreateInstance)
			return new NativeResourceHandle(this, nativeHandle, command);
		return new com.calnedor.internal.NativeResourceHandle(
				this, nativeHandle, command);
	}

	protected SoLDMMediator(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	private native static long ctorImpl();
	public SoLDMMediator() {
		// The native constructor result becomes the handle, and the super constructor then selects
		// the handle type through createHandleForNativeResource.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
}
