/*
 * Wraps a native object that measures the links to clients, exposing bandwidth, latency and a
 * calibration switch with a maximum duration. Every public method is a one-line forward of the
 * object's handle to a static native method, so values and units come entirely from the native
 * side and nothing is cached in Java. Instances come only from existing native handles through the
 * protected constructor.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

/**
 * The NetworkPerformance class is an interface to the
 *  measuring of the quality of links to clients.
 *
 */
public class NetworkPerformance extends Inventor {
	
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
		// CreateInstance handles get the nested type below, whose deleteNativeHandle frees the
		// native object. Other commands get the shared handle type, which does not use this
		// class's delete method.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
		
		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
	}

	protected NetworkPerformance(ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	}
	
	/**
	 * Each native method takes the handle as its first argument, which is why every call site
	 * passes getNativeResourceHandle().
	 */
	private static native int getBandwidthImpl(long nativeHandle);
	private static native int getLatencyImpl(long nativeHandle);
	private static native void setMaxCalibrationDurationImpl(long nativeHandle, int duration);
	private static native int getMaxCalibrationDurationImpl(long nativeHandle);
	private static native void enableCalibrationImpl(long nativeHandle, boolean enabled);
	private static native boolean isCalibrationEnabledImpl(long nativeHandle);
	
	public boolean isCalibrationEnabled(){
		return isCalibrationEnabledImpl(getNativeResourceHandle());
	}
	
	public void enableCalibration(boolean enabled){
		enableCalibrationImpl(getNativeResourceHandle(), enabled);
	}
	
	public int getMaxCalibrationDuration() {
		return getMaxCalibrationDurationImpl(getNativeResourceHandle());
	}
	
	public int getBandwidth() {
		return getBandwidthImpl(getNativeResourceHandle());
	}
	
	public void setMaxCalibrationDuration(int duration) {
		// The duration is passed through with no range check in Java.
		setMaxCalibrationDurationImpl(getNativeResourceHandle(), duration);
	}

	public int getLatency() {
		return getLatencyImpl(getNativeResourceHandle());
	}
	
	
}
