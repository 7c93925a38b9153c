/*
 * Wraps a native CPU buffer cache that exposes its size, resize and flush, each forwarded to a
 * static native method keyed by the object's handle. The handle type depends on how the wrapper
 * was constructed. Only instances built with CreateInstance get the class's own deletable handle,
 * which frees the native object through deleteNativeHandleImpl.
 */
package com.calnedor.inventor.caches;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoCpuBufferObjectCache extends Inventor {

	/**
	 * Handle type specific to this class; its static block runs JniInitializer.checkInit before
	 * the native delete method is reached.
	 */
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
		static {
			JniInitializer.checkInit();
		}

		@Override
		protected void deleteNativeHandle(long handle)
		{
			// The DeletableNativeResourceHandle base calls this hook to free the native object.
			NativeResourceHandle.deleteNativeHandleImpl(handle);
		}

		private static native void deleteNativeHandleImpl(long pointer);

		public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand ctorOrigin)
		{
			super(owner, handle, ctorOrigin);
		}
	}

	private static native void resizeImpl(long pointer, long size);

	private static native long getSizeImpl(long pointer);

	private static native void flushImpl(long pointer);

@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle)
	{
		// Any other command takes the generic NativeResourceHandle instead of the deleting one
		// defined above.
		if (command != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
		} else {
			return new NativeResourceHandle(this, nativeResourceHandle, command);
		}
	}

protected SoCpuBufferObjectCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

public long getSize() {
	return SoCpuBufferObjectCache.getSizeImpl(this.getNativeResourceHandle());
}

public void resize(long size) {
	// The long size is passed to native code unchanged, with no range check on the Java side.
	SoCpuBufferObjectCache.resizeImpl(this.getNativeResourceHandle(), size);
}

public void flush() {
	SoCpuBufferObjectCache.flushImpl(this.getNativeResourceHandle());
}
}
