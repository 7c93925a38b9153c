package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Base class for all class that need to be associated with GL context. It defines how an instance of these classes
 * are shared and copied if needed. If instances of this class are not valid in a context, for example if they
 * contain native resources that are created by GL context, methods release() must be invoked by users and inheritance of this class
 * must override release method to release all native resources.
 * 
 */
public class SoBaseContextObject extends Inventor {
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
		static { JniInitializer.checkInit(); }
		private static native void deleteNativeHandleImpl(long nativeResourceHandle);
		public NativeResourceHandle(Inventor owner, long nativeResourceHandle, ConstructorCommand initialCommand) {
			super(owner, nativeResourceHandle, initialCommand);
		}
		@Override
		protected void deleteNativeHandle(long nativeResourceHandle) {
			deleteNativeHandleImpl(nativeResourceHandle);
		}
	}
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand initialCommand, long nativeResourceHandle) {
		// Only objects created here own their native side and delete it when released; wrapped
		// existing instances get a plain handle.
		if(initialCommand == ConstructorCommand.CreateInstance) return new NativeResourceHandle(this, nativeResourceHandle, initialCommand);
		return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, initialCommand);
	}
	private static native void releaseImpl(long nativeResourceHandle);
	private static native long getContextSharedGroupImpl(long nativeResourceHandle);
	private static native long ctorImpl(long groupHandle);
	protected SoBaseContextObject(ConstructorCommand command, long nativeInstanceHandle) { 
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/** Constructor from a shared group. */
	public SoBaseContextObject( SoDeviceContextSharedGroup group ) {
		this(
				ConstructorCommand.CreateInstance,
				ctorImpl(group != null ? group.getNativeResourceHandle() : ZeroHandle)
		);
	}
	/** Release all resource associated with the object. */
	public void release() {
		// Native resources created by a GL context are freed here, not by garbage collection.
		releaseImpl(getNativeResourceHandle());
	}
	/** Returns context shared group of instance. */
	public SoDeviceContextSharedGroup getContextSharedGroup() {
		return ObjectManager.getManagedObjectFor(SoDeviceContextSharedGroup.class, getContextSharedGroupImpl(getNativeResourceHandle()));
	}

}
