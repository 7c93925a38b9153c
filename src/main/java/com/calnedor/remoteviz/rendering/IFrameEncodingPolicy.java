/*
 * Wraps a native I-frame encoding policy object and forwards each query or update to it through
 * static native methods that take the object's handle. Construction is handle-based only: the
 * protected constructor receives a constructor command and an existing native handle, and
 * createHandleForNativeResource decides which handle wrapper manages it. Subclasses create the
 * native object and pass its handle up.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

/**
 * The IFrameEncodingPolicy class calculates the quality factor of
 *  I-frames.
 *
 */
public class IFrameEncodingPolicy extends Inventor {
	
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
		// Only a CreateInstance command gets the nested handle type below, whose
		// deleteNativeHandle frees the native object through deleteNativeHandleImpl. Any other
		// command gets the shared handle type, which does not call this class's delete method.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
		
		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
	}

	protected IFrameEncodingPolicy(ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	}
	
	private static native float getFrameQualityImpl(long nativeHandle);
	private static native void updateImpl(long nativeHandle, long connectionHandle);
	private static native int getFramesPerSecondImpl(long nativeHandle);
	
	public int getFramesPerSecond(){
		return getFramesPerSecondImpl(getNativeResourceHandle());
	}
	
	public void update(Connection c){
		// A null connection is sent to native code as ZeroHandle rather than failing in Java.
		long connectionHandle = c != null ? c.getNativeResourceHandle() : ZeroHandle;
		updateImpl(getNativeResourceHandle(), connectionHandle);
	}
	
	public float getFrameQuality(){
		return getFrameQualityImpl(getNativeResourceHandle());
	}
}
