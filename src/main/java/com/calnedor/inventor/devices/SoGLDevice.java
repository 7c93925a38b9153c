/*
 * Extends SoDevice with native queries for a device's main screen device, its screen devices by
 * index and count, and its settings, each wrapped as a Java object through ObjectManager. Its own
 * static getDevice, getDevicesCount and findFirstAvailableDevice use separate native methods and
 * return SoGLDevice objects.
 */
package com.calnedor.inventor.devices;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoGLDevice extends SoDevice
{
	private static native long getMainScreenDeviceImpl(long nativeHandle);
	private static native int getScreenDevicesCountImpl(long nativeHandle);
	private static native long getScreenDeviceImpl(long nativeHandle, int index);
	private static native long getDeviceSettingsImpl(long nativeHandle);
	private static native long getDeviceImpl(int deviceIndex);
	private static native int getDevicesCountImpl();
	private static native long findFirstAvailableDeviceImpl();
	protected SoGLDevice(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}


	public SoGLScreenDevice getMainScreenDevice()
	{
		long nativeHandle = SoGLDevice.getMainScreenDeviceImpl(getNativeResourceHandle());
		return ObjectManager.getManagedObjectFor(SoGLScreenDevice.class, nativeHandle);
	}
	public int getScreenDevicesCount()
	{
		return SoGLDevice.getScreenDevicesCountImpl(getNativeResourceHandle());
	}
	public SoGLScreenDevice getScreenDevice(int index)
	{
		long nativeHandle = SoGLDevice.getScreenDeviceImpl(getNativeResourceHandle(), index);
		return ObjectManager.getManagedObjectFor(SoGLScreenDevice.class, nativeHandle);
	}
	public SoGLDeviceSettings getDeviceSettings()
	{
		long nativeHandle = SoGLDevice.getDeviceSettingsImpl(getNativeResourceHandle());
		return ObjectManager.getManagedObjectFor(SoGLDeviceSettings.class, nativeHandle);
	}
	/**
	 * This method hides SoDevice.getDevice(int) rather than overriding it. The method that runs
	 * depends on the class named in the call, so SoDevice.getDevice still goes through SoDevice's
	 * native lookup.
	 */
	public static SoGLDevice getDevice(int deviceIndex)
	{
		long nativeHandle = SoGLDevice.getDeviceImpl(deviceIndex);
		return ObjectManager.getManagedObjectFor(SoGLDevice.class, nativeHandle);
	}
	public static int getDevicesCount()
	{
		// This likewise hides SoDevice.getDevicesCount; the two counts come from different native
		// methods.
		return SoGLDevice.getDevicesCountImpl();
	}
	public static SoGLDevice findFirstAvailableDevice()
	{
		long nativeHandle = SoGLDevice.findFirstAvailableDeviceImpl();
		return ObjectManager.getManagedObjectFor(SoGLDevice.class, nativeHandle);
	}
}
