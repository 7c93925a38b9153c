/*
 * Abstract base of the detail wrappers, supplying the handle type, its delete path and a shared
 * copy. createHandleForNativeResource chooses the handle class from the constructor command. The
 * static initializer runs the native class setup once, when the class loads.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoDetail extends Inventor {

	/**
	 * This handle variant overrides deleteNativeHandle to pass the handle to
	 * deleteNativeHandleImpl. Its static block checks JNI setup before any native of this class
	 * can run.
	 */
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
		static
		{
			JniInitializer.checkInit();
		}
		public NativeResourceHandle(Inventor parent, long handle, Inventor.ConstructorCommand command) {
			super(parent, handle, command);
		}
		private static native void deleteNativeHandleImpl(long handle);
		@Override
		protected void deleteNativeHandle(long handle) {
			deleteNativeHandleImpl(handle);
		}
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, final long handle) {
		// Only CreateInstance gets the deleting handle. Every other command, CreateFromInstance
		// included, gets the plain library handle, which has no delete override here.
		if (command == ConstructorCommand.CreateInstance) {
			return new NativeResourceHandle(this, handle, command);
		}
		return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
	}

	protected SoDetail(ConstructorCommand command, String methodName, Object... args)
	{
		super(command, methodName, args);
		initializeFields();
	}
	protected SoDetail(ConstructorCommand command, long handle)
	{
		super(command, handle);
		initializeFields();
	}
	static native String getClassTypeId();
	private static native void nativeDerivedClassInit();
	private static native long copyImpl(long handle);
	private static native long ctorImpl();
	private static native void initCustomClass(final long thisHandle, Inventor instance);
	
	static
	{
		nativeDerivedClassInit();
	}
	
	protected SoDetail() {
		// ctorImpl builds the native object before the delegated constructor runs. initCustomClass
		// then links that handle to this instance.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		initCustomClass(this.getNativeResourceHandle(), this);
	}
	
	public SoDetail copy() {
		// copyImpl returns a handle to a native duplicate, which ObjectManager turns into an
		// SoDetail.
		return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(this.getNativeResourceHandle()));
	}
}
