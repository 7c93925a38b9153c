/*
 * Wraps a native large-data management object that can be created from Java and cleared in place
 * with reset. Only instances made by the public constructor get a handle that deletes the native
 * object when the handle is released.
 */
package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

public class SoLDMLargeDataManagement extends Inventor {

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
		// Handles for any command other than CreateInstance use the generic type, so this class's
		// native delete is not tied to them.
		if (command == ConstructorCommand.CreateInstance)
			return new NativeResourceHandle(this, nativeHandle, command);
		return new com.calnedor.internal.NativeResourceHandle(
				this, nativeHandle, command);
	}

	protected SoLDMLargeDataManagement(ConstructorCommand command,
			long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	private native static long ctorImpl();
	public SoLDMLargeDataManagement() {
		// ctorImpl runs before this(...), so the native object exists before the superclass
		// receives its pointer.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	private native static void resetImpl(long handle);

	public void reset() {
		// reset works on the native object behind this instance's handle, not on a new one.
		resetImpl(getNativeResourceHandle());
	}

}
