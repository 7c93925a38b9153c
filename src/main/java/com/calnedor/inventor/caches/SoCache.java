/*
 * Base wrapper for a native cache created against an SoState. Elements and other caches are
 * registered on it, and its validity is then checked against a state, either as a whole or for a
 * single element. When asked, the invalid element is returned as a managed Java SoElement. Each
 * call passes this object's native handle first, and every null argument is sent as ZeroHandle.
 */
package com.calnedor.inventor.caches;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoElement;
import com.calnedor.inventor.misc.SoState;

public class SoCache extends SoBaseContextCache {

	private static native boolean isValidImpl(long pointer, long state);

	private static native void addCacheDependencyImpl(long pointer, long state, long cache);

	private static native long getInvalidElementImpl(long pointer, long state);

	private static native long getCachedInvalidElementImpl(long pointer, long state);

	private static native boolean isValidImpl1(long pointer, long state, long element);

	private static native long ctorImpl(long state);

	private static native void addElementImpl(long pointer, long element);

	private static native void invalidateImpl(long pointer);

	/**
	 * Package-private native query returning the class's type identifier as a string.
	 */
	static native String getClassTypeId();

protected SoCache(ConstructorCommand command, long newInstancePointer) {
    super(command, newInstancePointer);
	this.initializeFields();
	}

public void addCacheDependency(SoState state, SoCache cache) {
	// Both the state and the other cache may be null; each is then passed as ZeroHandle.
	SoCache.addCacheDependencyImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle, (cache != null) ? cache.getNativeResourceHandle() : ZeroHandle);
}

public void addElement(SoElement element) {
	SoCache.addElementImpl(this.getNativeResourceHandle(), (element != null) ? element.getNativeResourceHandle() : ZeroHandle);
}

public boolean isValid(SoState state, SoElement element) {
	// Element-specific overload; it uses a separate native entry from the state-only isValid.
	return SoCache.isValidImpl1(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle, (element != null) ? element.getNativeResourceHandle() : ZeroHandle);
}

public SoCache(SoState state) {
	this(ConstructorCommand.CreateInstance, ctorImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
}

public void invalidate() {
	SoCache.invalidateImpl(this.getNativeResourceHandle());
}

public SoElement getInvalidElement(SoState state) {
	long nativeResourceHandle = SoCache.getInvalidElementImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
	// The returned native handle is mapped back to its Java wrapper through ObjectManager, typed
	// as SoElement.
	return ObjectManager.getManagedObjectFor(SoElement.class, nativeResourceHandle);
}

public boolean isValid(SoState state) {
	return SoCache.isValidImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
}

public SoElement getCachedInvalidElement(SoState state) {
	// Same ObjectManager lookup as getInvalidElement, but through the native call for the cached
	// invalid element.
	long nativeResourceHandle = SoCache.getCachedInvalidElementImpl(this.getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
	return ObjectManager.getManagedObjectFor(SoElement.class, nativeResourceHandle);
}
}
