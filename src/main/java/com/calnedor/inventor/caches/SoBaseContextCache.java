/*
 * Wraps a reference-counted native cache object, with each call forwarded to a static native
 * method that takes the object's native handle. The cache can be marked context dependent, queried
 * for that flag, and released against an optional shared device-context group. Disposal is
 * guarded: dispose succeeds only when the reference count is exactly one, and otherwise throws.
 */
package com.calnedor.inventor.caches;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.devices.SoDeviceContextSharedGroup;

public class SoBaseContextCache extends Inventor  implements SafeDisposable {

	private static native void releaseImpl(long pointer, long group);

	private static native void setContextDependentImpl(long pointer, boolean contextDependent);

	private static native boolean isContextDependentImpl(long pointer);

protected SoBaseContextCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle)
	{
		// Handles created here are reference counted, and that count is what getRefCount reads in
		// isDisposable.
		return new RefCountedNativeResourceHandle(this, nativeResourceHandle, command);
	}

/**
 * Shorthand for setContextDependent(true); clearing the flag needs the boolean overload.
 */
public void setContextDependent() {
setContextDependent(true);
}

	@Override
public boolean isDisposable()
{
	// Checked first, so asking after disposal throws instead of returning false.
	if (this.hasDispose()) {
		throw new IllegalStateException("Object already disposed.");
	}

	// A count of one means only this wrapper holds the native object; with a count of two this
	// returns false and dispose throws "still referenced".
	return this.getRefCount() == 1;
}

@Override
public boolean dispose()
{
	if (this.isDisposable()) {
		this.internalDispose();
		return true;
	} else {
		throw new IllegalStateException("Object still referenced.");
	}
}

public boolean isContextDependent() {
	return SoBaseContextCache.isContextDependentImpl(this.getNativeResourceHandle());
}

public void release(SoDeviceContextSharedGroup group) {
	// A null group is sent as ZeroHandle, so the native release gets no group.
	SoBaseContextCache.releaseImpl(this.getNativeResourceHandle(), (group != null) ? group.getNativeResourceHandle() : ZeroHandle);
}

public void setContextDependent(boolean contextDependent) {
	SoBaseContextCache.setContextDependentImpl(this.getNativeResourceHandle(), contextDependent);
}
}
