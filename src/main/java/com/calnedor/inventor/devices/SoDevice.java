/*
 * Wraps a native device as a Java object: static calls count the devices and fetch one by index,
 * and instance calls read its name, driver version and logical unit count by passing this object's
 * native handle to native methods. Instances built with CreateInstance get a nested handle type
 * that deletes the native object through its own native routine. Other commands get the generic
 * handle class.
 */
package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoDevice extends Inventor
{
	private static native int getDevicesCountImpl();
	private static native String getDeviceNameImpl(long nativeHandle);
	private static native String getDriverVersionImpl(long nativeHandle);
	private static native int getLogicalUnitsImpl(long nativeHandle);
	private static native long getDeviceImpl(int device);
	protected SoDevice(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nativeHandle)
	{
		// Only CreateInstance gets the deleting nested handle; any other command wraps the pointer
		// in the generic com.calnedor.internal handle.
		if (cmd != ConstructorCommand.CreateInstance)
		{
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
		}
		return new NativeResourceHandle(this, nativeHandle, cmd);
	}
	public static int getDevicesCount()
	{
		return SoDevice.getDevicesCountImpl();
	}
	public String getDeviceName()
	{
		return SoDevice.getDeviceNameImpl(getNativeResourceHandle());
	}
	public String getDriverVersion()
	{
		return SoDevice.getDriverVersionImpl(getNativeResourceHandle());
	}
	public int getLogicalUnits()
	{
		return SoDevice.getLogicalUnitsImpl(getNativeResourceHandle());
	}
	public static SoDevice getDevice(int device)
	{
		long nativeHandle = SoDevice.getDeviceImpl(device);
		// The raw native pointer becomes a Java SoDevice through ObjectManager rather than through
		// a direct constructor call.
		return ObjectManager.getManagedObjectFor(SoDevice.class, nativeHandle);
	}
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
		public NativeResourceHandle(Inventor referringObject, long nativeHandle, ConstructorCommand cmd)
		{
			super(referringObject, nativeHandle, cmd);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle)
		{
			deleteNativeHandleImpl(nativeHandle);
		}
		/**
		 * Runs JniInitializer.checkInit when this nested class is first initialized, before
		 * deleteNativeHandleImpl can be invoked.
		 */
		static
		{
			JniInitializer.checkInit();
		}
		private static native void deleteNativeHandleImpl(long nativeHandle);
	}
}
