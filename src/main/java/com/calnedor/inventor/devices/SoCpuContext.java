/*
 * Wraps a native CPU context, built from an optional SoCpuDevice, and lets callers fetch the
 * current context as a managed Java object.
 */
package com.calnedor.inventor.devices;

import com.calnedor.internal.ObjectManager;

/**
 * Context to access CPU capabilities.
 * 
 */
public class SoCpuContext extends SoDeviceContext {
	private static native long ctorImpl(long deviceHandle);
	private static native long getCurrentImpl();
	protected SoCpuContext(ConstructorCommand command, long nativeInstanceHandle) {
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/** Constructor. */
	public SoCpuContext(SoCpuDevice device) {
		// A null device passes ZeroHandle to the native constructor.
		this(
				ConstructorCommand.CreateInstance,
				ctorImpl(device != null ? device.getNativeResourceHandle() : ZeroHandle)
		);
	}
	/** Constructor. */
	public SoCpuContext() {
		// The cast picks the SoCpuDevice overload.
		this((SoCpuDevice)null);
	}
	/** Get the current context. */
	public static SoCpuContext getCurrent() {
		return ObjectManager.getManagedObjectFor(SoCpuContext.class, getCurrentImpl());
	}
}
