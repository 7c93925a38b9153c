/*
 * Wraps a native device context behind a reference-counted handle. Callers query or change its
 * sharing state, bind and unbind it, and link it to another context or to a
 * SoDeviceContextSharedGroup. Each call passes this object's native handle, plus the other
 * object's handle or Inventor.ZeroHandle for null, to a native method. Disposal is guarded and is
 * allowed only while the reference count is exactly one. The two link setters also keep the passed
 * Java object in a field.
 */
package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;

public class SoDeviceContext  extends Inventor
implements SafeDisposable	
{
	private static native boolean setSharedWithImpl(long nativeHandle, long sourceCtx);
	private static native boolean isCurrentImpl(long nativeHandle);
	private static native boolean setSharedGroupImpl(long nativeHandle, long sharedGroup);
	private static native boolean isSharableImpl(long nativeHandle);
	private static native boolean isValidImpl(long nativeHandle);
	private static native void setSharableImpl(long nativeHandle, boolean value);
	private static native boolean isCompatibleImpl(long nativeHandle, long ctx);
	private static native void bindImpl(long nativeHandle);
	private static native int getSharedIdImpl(long nativeHandle);
	private static native long getSharedGroupImpl(long nativeHandle);
	private static native boolean isSharedWithImpl(long nativeHandle, long ctx);
	private static native void unbindImpl(long nativeHandle);
	protected SoDeviceContext(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nativeHandle)
	{
		return new RefCountedNativeResourceHandle(this, nativeHandle, cmd);
	}
	@Override
	public boolean isDisposable()
	{
		// Once the object is disposed, a second check throws instead of returning false, so a
		// disposed object can't be probed with this method.
		if(hasDispose()) {throw new IllegalStateException("Object already disposed.");}
		// Returns true only at a count of exactly 1; a count of 2, for example, gives false, and
		// dispose then throws.
		return getRefCount() == 1;
	}
	@Override
	public boolean dispose()
	{
		// dispose never returns false. It either releases through internalDispose and returns
		// true, or throws because the object is still referenced or, via isDisposable, already
		// disposed.
		if(isDisposable())
		{
			internalDispose();
			return true;
		}
		throw new IllegalStateException("Object still referenced.");
	}
	public boolean isCompatible(SoDeviceContext ctx)
	{
		return SoDeviceContext.isCompatibleImpl(getNativeResourceHandle(), ctx != null ? ctx.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	public boolean isCurrent()
	{
		return SoDeviceContext.isCurrentImpl(getNativeResourceHandle());
	}
	public void setSharable(boolean value)
	{
		SoDeviceContext.setSharableImpl(getNativeResourceHandle(), value);
	}
	public void bind()
	{
		SoDeviceContext.bindImpl(getNativeResourceHandle());
	}
	public void unbind()
	{
		SoDeviceContext.unbindImpl(getNativeResourceHandle());
	}
	public boolean isSharedWith(SoDeviceContext ctx)
	{
		return SoDeviceContext.isSharedWithImpl(getNativeResourceHandle(), ctx != null ? ctx.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	/**
	 * Holds the last group given to setSharedGroup, null included, so that Java object stays
	 * reachable from this context.
	 */
	private SoDeviceContextSharedGroup m_sharedGroup_setSharedGroup;
	public boolean setSharedGroup(SoDeviceContextSharedGroup sharedGroup)
	{
		m_sharedGroup_setSharedGroup = sharedGroup;
		return SoDeviceContext.setSharedGroupImpl(getNativeResourceHandle(), sharedGroup != null ? sharedGroup.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	public int getSharedId()
	{
		return SoDeviceContext.getSharedIdImpl(getNativeResourceHandle());
	}
	public SoDeviceContextSharedGroup getSharedGroup()
	{
		long nativeHandle = SoDeviceContext.getSharedGroupImpl(getNativeResourceHandle());
		return ObjectManager.getManagedObjectFor(SoDeviceContextSharedGroup.class, nativeHandle);
	}
	public boolean isSharable()
	{
		return SoDeviceContext.isSharableImpl(getNativeResourceHandle());
	}
	/**
	 * setSharedWith follows the same pattern: the last source context passed is held here,
	 * replacing any earlier one.
	 */
	private SoDeviceContext m_sourceCtx_setSharedWith;
	public boolean setSharedWith(SoDeviceContext sourceCtx)
	{
		m_sourceCtx_setSharedWith = sourceCtx;
		return SoDeviceContext.setSharedWithImpl(getNativeResourceHandle(), sourceCtx != null ? sourceCtx.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	public boolean isValid()
	{
		return SoDeviceContext.isValidImpl(getNativeResourceHandle());
	}
}
