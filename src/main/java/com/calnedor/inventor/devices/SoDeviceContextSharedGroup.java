/*
 * Wraps a native group of device contexts, using reference-counted handles and the same guarded
 * disposal as SoDeviceContext. New groups come from the two public constructors, with or without
 * an id. Contexts can then be added, removed and tested for membership, a cache can be tested too,
 * and the id and primary context can be read. Null arguments reach native code as
 * Inventor.ZeroHandle.
 */
package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.caches.SoBaseContextCache;

public class SoDeviceContextSharedGroup extends Inventor
implements SafeDisposable	
{
	private static native int getIdImpl(long nativeHandle);
	private static native long ctorImpl();
	private static native long ctorImpl1(int id);
	private static native long getPrimaryContextImpl(long nativeHandle);
	private static native boolean containsImpl1(long nativeHandle, long cache);
	private static native boolean containsImpl(long nativeHandle, long ctx);
	private static native void removeImpl(long nativeHandle, long ctx);
	private static native void setIdImpl(long nativeHandle, int id);
	private static native void addImpl(long nativeHandle, long ctx);
	protected SoDeviceContextSharedGroup(ConstructorCommand cmd, long nativeHandle)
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
		// Throws once the object is disposed; otherwise returns true only at a reference count of
		// exactly 1.
		if(hasDispose()) {throw new IllegalStateException("Object already disposed.");}
		return getRefCount() == 1;
	}
	@Override
	public boolean dispose()
	{
		// Returns true after internalDispose or throws; no path returns false.
		if(isDisposable())
		{
			internalDispose();
			return true;
		}
		throw new IllegalStateException("Object still referenced.");
	}
	public void remove(SoDeviceContext ctx)
	{
		SoDeviceContextSharedGroup.removeImpl(getNativeResourceHandle(), ctx != null ? ctx.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	public void add(SoDeviceContext ctx)
	{
		SoDeviceContextSharedGroup.addImpl(getNativeResourceHandle(), ctx != null ? ctx.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	public SoDeviceContextSharedGroup()
	{
		// The native group is created first, and its pointer is handed to the protected
		// constructor together with CreateInstance.
		this(ConstructorCommand.CreateInstance, SoDeviceContextSharedGroup.ctorImpl());
	}
	public SoDeviceContextSharedGroup(int id)
	{
		// Works like the no-argument constructor, except that ctorImpl1 receives the id; setId can
		// change it later.
		this(ConstructorCommand.CreateInstance, SoDeviceContextSharedGroup.ctorImpl1(id));
	}
	public void setId(int id)
	{
		SoDeviceContextSharedGroup.setIdImpl(getNativeResourceHandle(), id);
	}
	public boolean contains(SoDeviceContext ctx)
	{
		return SoDeviceContextSharedGroup.containsImpl(getNativeResourceHandle(), ctx != null ? ctx.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	/**
	 * This overload of contains takes a SoBaseContextCache and is routed to containsImpl1 instead
	 * of containsImpl.
	 */
	public boolean contains(SoBaseContextCache cache)
	{
		return SoDeviceContextSharedGroup.containsImpl1(getNativeResourceHandle(), cache != null ? cache.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	public int getId()
	{
		return SoDeviceContextSharedGroup.getIdImpl(getNativeResourceHandle());
	}
	public SoDeviceContext getPrimaryContext()
	{
		long nativeHandle = SoDeviceContextSharedGroup.getPrimaryContextImpl(getNativeResourceHandle());
		// Wraps the returned pointer as a SoDeviceContext through ObjectManager.
		return ObjectManager.getManagedObjectFor(SoDeviceContext.class, nativeHandle);
	}
}
