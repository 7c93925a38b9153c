/*
 * Holds hardware settings for a render area in a native object; the only setting exposed here is
 * the output GPU. The public constructor creates that object through ctorImpl and wraps it with
 * CreateInstance, so the nested handle type owns it and frees it through deleteNativeHandleImpl.
 * The protected constructor instead wraps an existing handle.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

/**
 * Specification of hardware-level resources used by a RenderArea, such as its GPU
 *
 */
public class RenderAreaHardware extends Inventor {
	
	static {
		JarInitializer.checkInit();
	}
	
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
		static {
			JniInitializer.checkInit();
		}
		
		private static native void deleteNativeHandleImpl(long nativeHandle);
		
		public NativeResourceHandle(Inventor managingInstance, long nativeHandle, ConstructorCommand ctorCommand) {
			super(managingInstance, nativeHandle, ctorCommand);
		}
		
		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
		
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand ctorCommand, long nativeHandle) {
		// Any command other than CreateInstance yields the shared handle type, which does not use
		// this class's delete method.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
		
		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
	}

	protected RenderAreaHardware(ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	}
	
	private static native long ctorImpl();
	private static native void setGpuImpl(long nativeHandle, String gpu);
	
	/**
	 * Set the output GPU.
	 */
	public void setGpu(String gpu) {
		// The GPU string is passed as given; handling of null or unknown values is left to native
		// code.
		setGpuImpl(getNativeResourceHandle(), gpu);
	}
	
	public RenderAreaHardware() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	
	
}
