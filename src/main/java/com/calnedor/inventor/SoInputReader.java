/*
 * Base for readers that turn an SoInput into a scene graph rooted at an SoSeparator. Its native
 * object is reference counted, and disposal is allowed only while this wrapper holds the single
 * remaining reference. convert and canConvert pass both native handles to native code, sending
 * ZeroHandle for a null input.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.nodes.SoSeparator;

public abstract class SoInputReader extends Inventor
		implements
			SafeDisposable {
	private static native long convertImpl(long nativeHandle, long handle);

	private static native boolean canConvertImpl(long nativeHandle, long handle);

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand ctorCmd, long nativeResource) {
		// Every constructor command, CreateInstance included, gets a reference-counted handle.
		switch (ctorCmd) {
			case CreateInstance :
			default : {
				final RefCountedNativeResourceHandle refCountedHandle = new RefCountedNativeResourceHandle(
						SoInputReader.this, nativeResource, ctorCmd);
				return refCountedHandle;
			}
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
	protected SoInputReader(ConstructorCommand ctorCmd, long nativeResource) {
		super(ctorCmd, nativeResource);
		initializeFields();
	}

	static native String getClassTypeId();

	/*
	 * @see com.calnedor.inventor.SafeDisposable#isDisposable()
	 */
	@Override
	public boolean isDisposable() {
		// A second call after disposal throws instead of returning false.
		if (hasDispose()) {
			throw new IllegalStateException("Object already disposed.");
		}
		// True only when the count is exactly 1, meaning no other holder shares the native object.
		return getRefCount() == 1;
	}

	/*
	 * @see com.calnedor.inventor.SafeDisposable#dispose()
	 */
	@Override
	public boolean dispose() {
		// When other references remain, dispose throws rather than returning false, so the false
		// branch of its result is never reached.
		if (isDisposable()) {
			internalDispose();
			return true;
		} else {
			throw new IllegalStateException("Object still referenced.");
		}
	}

	public SoSeparator convert(SoInput input) {
		// The returned pointer is mapped through ObjectManager to a managed SoSeparator.
		return ObjectManager.getManagedObjectFor(SoSeparator.class,
				convertImpl(getNativeResourceHandle().longValue(),
						(input != null) ? (input.getNativeResourceHandle()
								.longValue()) : ZeroHandle));
	}

	public boolean canConvert(SoInput input) {
		return canConvertImpl(getNativeResourceHandle(),
				(input != null)
						? (input.getNativeResourceHandle().longValue())
						: ZeroHandle);
	}
}
