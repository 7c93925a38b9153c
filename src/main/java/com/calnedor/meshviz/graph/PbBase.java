/*
 * Java wrapper base for native graph objects: each instance holds a native handle, and every
 * public method passes that handle's long value to a static native method. The kind of handle
 * object attached depends on the construction command. Objects built with CreateInstance get a
 * private handle type that deletes through this class's native routine, while other commands get
 * the shared handle type. Subclasses pass their command and handle up through the protected
 * constructor.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbBase extends Inventor
{
	/**
	 * Handle kept for objects this layer created itself; deleteNativeHandle hands the raw handle
	 * to the native delete routine.
	 */
	private final static class NativeResourceHandle extends DeletableNativeResourceHandle
	{
		static { JniInitializer.checkInit(); }
		
		private native static void deleteNativeHandleImpl(long thisHandle);
		
		public NativeResourceHandle(final Inventor owner, long nativeResourceHandle, ConstructorCommand constructorCommand)
		{
			super(owner, nativeResourceHandle, constructorCommand);
		}
		
		@Override
		protected void deleteNativeHandle(long nativeResourceHandle)
		{
			NativeResourceHandle.deleteNativeHandleImpl(nativeResourceHandle);
		}
	}
		
	static
	{
		JarInitializer.checkInit();
	}
	
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand constructorCommand, long nativeResourceHandle)
	{
		// Only CreateInstance selects the nested deleting handle; every other command uses the
		// shared NativeResourceHandle class from com.calnedor.internal.
		if (constructorCommand != ConstructorCommand.CreateInstance)
			return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
		else
			return new NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
	}

	protected PbBase(ConstructorCommand constructorCommand, long nativeResourceHandle)
	{
		super(constructorCommand, nativeResourceHandle);
		
		initializeFields();
	}
	
	public void touch()
	{
		touchImpl(getNativeResourceHandle().longValue());
	}
	
	public boolean isConnectionEnabled()
	{
		return isConnectionEnabledImpl(getNativeResourceHandle().longValue());
	}
	
	public void enableConnection(boolean enable)
	{
		enableConnectionImpl(getNativeResourceHandle().longValue(), enable);
	}
	
	

	
	
	private native static void touchImpl(long thisHandle);
	private native static boolean isConnectionEnabledImpl(long thisHandle);
	private native static void enableConnectionImpl(long thisHandle, boolean enable);
}
