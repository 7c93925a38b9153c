/*
 * Holds a reference-counted native dependency set. Callers add dependencies by Java type and
 * integer value, update the set from an SoState, and then test its validity against a state or
 * invalidate it. Before crossing into native code, types are turned into native type names through
 * NativeTypeMap. Disposal is allowed only when the reference count is one, and otherwise throws.
 */
package com.calnedor.inventor.caches;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.misc.SoState;

public class SoNodeDependencies extends Inventor  implements SafeDisposable {

	private static native boolean isValidImpl(long pointer, long state);

	private static native void invalidateImpl(long pointer);

	private static native void updateCacheImpl(long pointer, long state);

	private static native void addDependencyImpl(long pointer, String typeName, int value);

	private static native long ctorImpl();

protected SoNodeDependencies(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle)
	{
		// A reference-counted handle is what lets isDisposable read getRefCount.
		return new RefCountedNativeResourceHandle(this, nativeResourceHandle, command);
	}

	@Override
public boolean isDisposable()
{
	// Checked first, so calling this after disposal throws instead of returning false.
	if (this.hasDispose()) {
		throw new IllegalStateException("Object already disposed.");
	}

	// For example, if another holder still references the object, the count is two, so this
	// returns false and dispose throws.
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

public void invalidate() {
	SoNodeDependencies.invalidateImpl(this.getNativeResourceHandle());
}

public SoNodeDependencies() {
	// Unlike the cache classes, this constructor needs no SoState.
	this(ConstructorCommand.CreateInstance, ctorImpl());
}

public void addDependency(Class<? extends Inventor> type, int value) {
	// Translates the Java class into the name the native side expects.
	String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
	if (nativeTypeName == null)
	{
		// A type with no mapped native name is rejected before any native call is made.
		throw new IllegalArgumentException();
	}

	SoNodeDependencies.addDependencyImpl(this.getNativeResourceHandle(), nativeTypeName, value);
}

public void updateCache(SoState state) {
	// A null state is passed as ZeroHandle.
	SoNodeDependencies.updateCacheImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
}

public boolean isValid(SoState state) {
	return SoNodeDependencies.isValidImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
}
}
