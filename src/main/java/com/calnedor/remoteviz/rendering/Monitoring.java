/*
 * Wraps a native monitoring object that controls which performance metrics are collected and which
 * MetricsListener objects receive them. MetricTypes maps each metric to an integer read from
 * native code when the enum first loads, and those integers are what enableMetrics and
 * isMetricEnabled pass to the native side. Listeners are attached and detached by passing their
 * native handles. Instances come only from existing native handles through the protected
 * constructor.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

import java.util.EnumSet;

/**
 * Monitoring offers access to rendering performance metrics and
 *  the listeners that receive them.
 *
 */
public class Monitoring extends Inventor {
	
	static {
		JarInitializer.checkInit();
	}
	
	/**
	 * Constant values are not fixed in Java: each constructor argument is fetched by a native
	 * getter while the enum class initializes, so the numbers come from the loaded native library.
	 */
	public enum MetricTypes implements IntegerValuedEnum {
		NONE(getNONE()),
		NETWORK_LATENCY(getNETWORKLATENCY()),
		DECODING_TIME(getDECODINGTIME()),
		RENDERING_TIME(getRENDERINGTIME()),
		ENCODING_TIME(getENCODINGTIME()),
		NUM_CLIENTS(getNUMCLIENTS()),
		NUM_CONNECTIONS(getNUMCONNECTIONS()),
		NUM_RENDERAREAS(getNUMRENDERAREAS()),
		ALL(getALL());
		
		private static native int getALLNative();
		private static int getALL() {
			// Called before each native getter because these getters run during enum
			// initialization, before any Monitoring instance exists. Every getter below follows
			// the same pattern.
			JniInitializer.checkInit();
			return getALLNative();
		}
		
		private static native int getDECODINGTIMENative();
		private static int getDECODINGTIME() {
			JniInitializer.checkInit();
			return getDECODINGTIMENative();
		}
		
		
		private static native int getNONENative();
		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}
		private static native int getNUMCLIENTSNative();
		private static int getNUMCLIENTS() {
			JniInitializer.checkInit();
			return getNUMCLIENTSNative();
		}
		private static native int getNUMCONNECTIONSNative();
		private static int getNUMCONNECTIONS() {
			JniInitializer.checkInit();
			return getNUMCONNECTIONSNative();
		}
		private static native int getNUMRENDERAREASNative();
		private static int getNUMRENDERAREAS() {
			JniInitializer.checkInit();
			return getNUMRENDERAREASNative();
		}
		
		private static native int getNETWORKLATENCYNative();
		private static int getNETWORKLATENCY() {
			JniInitializer.checkInit();
			return getNETWORKLATENCYNative();
		}
		private static native int getENCODINGTIMENative();
		private static int getENCODINGTIME() {
			JniInitializer.checkInit();
			return getENCODINGTIMENative();
		}
		private static native int getRENDERINGTIMENative();
		private static int getRENDERINGTIME() {
			JniInitializer.checkInit();
			return getRENDERINGTIMENative();
		}
		
		/**
		 * Holds the native-supplied integer for the constant; getValue returns it, and
		 * valueOf(int) maps back from it.
		 */
		private int value;
		
		MetricTypes(int value) {
			this.value = value;
		}
		
		@Override
		public int getValue() {
			return value;
		}
		
		public static MetricTypes valueOf(int i){
			// Reverse lookup from an integer to the constant, delegated to the shared helper. Its
			// result for an integer that no constant holds depends on that helper.
			return IntegerValuedEnumHelper.fromIntValue(MetricTypes.class, i);
		}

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
		// CreateInstance handles get the nested deletable handle type; every other command gets
		// the shared handle type.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCommand);
		}
		
		return new NativeResourceHandle(this, nativeHandle, ctorCommand);
	}

	protected Monitoring(ConstructorCommand ctorCommand, long nativeHandle) {
		super(ctorCommand, nativeHandle);
		initializeFields();
	}
	
	private static native int getNumListenersImpl(long nativeHandle);
	private static native void enableMetricsImpl(long nativeHandle, int flagValue);
	private static native boolean isMetricEnabledImpl(long nativeHandle, int metric);
	private static native void removeListenerImpl(long nativeHandle, long listenerHandle);
	private static native void addListenerImpl(long nativeHandle, long listenerHandle);
	
	/**
	 * @return The number of MetricsListeners listening to incoming metrics data.
	 */
	public int getNumListeners() {
		return getNumListenersImpl(getNativeResourceHandle());
	}

	public boolean isMetricEnabled(MetricTypes metric){
		// A null metric throws NullPointerException here, before any native call, because getValue
		// is called on it.
		return isMetricEnabledImpl(getNativeResourceHandle(), metric.getValue());
	}
	
	
	public void enableMetrics(EnumSet<MetricTypes> metrics){
		// The whole set is folded into one integer by the helper and sent in a single native call.
		int flagValue = IntegerValuedEnumHelper.valueOf(metrics);
		enableMetricsImpl(getNativeResourceHandle(), flagValue);
	}

	/**
	 * Removes the given metrics listener
	 *
	 * @param listener The listener to remove
	 */
	public void removeListener(MetricsListener listener) {
		// A null listener is sent as ZeroHandle instead of throwing; addListener does the same.
		long listenerHandle = listener != null ? listener.getNativeResourceHandle() : ZeroHandle;
		removeListenerImpl(getNativeResourceHandle(), listenerHandle);
	}
	
	
	public void addListener(MetricsListener listener){
		long listenerHandle = listener != null ? listener.getNativeResourceHandle() : ZeroHandle;
		addListenerImpl(getNativeResourceHandle(), listenerHandle);
	}
	
}
