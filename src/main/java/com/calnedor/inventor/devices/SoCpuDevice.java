package com.calnedor.inventor.devices;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Device to access CPU capabilities.
 * 
 */
public class SoCpuDevice extends SoDevice {
	/** Supported processor architectures. */
	public enum ProcessorArchitectures implements IntegerValuedEnum {
		/** x86_64. */
		X86_64(getX8664()),
		/** x86_32. */
		X86_32(getX8632()),
		/** ia64. */
		IA64(getIA64()),
		/** ppc_32. */
		PPC_32(getPPC32()),
		/** ppc_64. */
		PPC_64(getPPC64()),
		/** unknown. */
		UNKNOWN(getUNKNOWN());
		/**
		 * Each constant's value is fetched from native code at class load, so values depend on the
		 * native library.
		 */
		private ProcessorArchitectures(int newValue) {
			m_value = newValue;
		}
		/**  Returns unique Integer to identify object. */
		public int getValue() {
			return m_value;
		}
		private int m_value;
		/**  x86_64 */
		private static int getX8664() {
			// The native library must be loaded before the first native getter runs during enum
			// initialization.
			JniInitializer.checkInit();
			return getX8664Native();
		}
		/**  x86_64 */
		private static native int getX8664Native();
		/**  x86_32 */
		private static int getX8632() {
			JniInitializer.checkInit();
			return getX8632Native();
		}
		/**  x86_32 */
		private static native int getX8632Native();
		/**  ia64 */
		private static int getIA64() {
			JniInitializer.checkInit();
			return getIA64Native();
		}
		/**  ia64 */
		private static native int getIA64Native();
		/**  ppc_32 */
		private static int getPPC32() {
			JniInitializer.checkInit();
			return getPPC32Native();
		}
		/**  ppc_32 */
		private static native int getPPC32Native();
		/**  ppc_64 */
		private static int getPPC64() {
			JniInitializer.checkInit();
			return getPPC64Native();
		}
		/**  ppc_64 */
		private static native int getPPC64Native();
		/**  unknown */
		private static int getUNKNOWN() {
			JniInitializer.checkInit();
			return getUNKNOWNNative();
		}
		/**  unknown */
		private static native int getUNKNOWNNative();
		/**
		 * Maps a native integer back to its ProcessorArchitectures constant.
		 */
		public static ProcessorArchitectures valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(ProcessorArchitectures.class, intValue);
		}
	}	
	/** Returns the CPU device at the given index. */
	public static SoCpuDevice getDevice(int index) {
		// Index selects among getDevicesCount() devices; the handle is wrapped by the object
		// manager.
		return ObjectManager.getManagedObjectFor(SoCpuDevice.class, getDeviceImpl(index));
	}
	private static native long getDeviceImpl(int index);
	/** Returns the first CPU device. */
	public static SoCpuDevice getDevice() {
		// Same as index 0.
		return getDevice(0);
	}
	private static native boolean isActiveImpl(long deviceHandle);
	private static native int getArchitectureImpl(long deviceHandle);
	private static native int getSSELevelImpl(long deviceHandle);
	private static native boolean hasMMXImpl(long deviceHandle);
	private static native boolean hasSSEImpl(long deviceHandle);
	private static native long findFirstAvailableDeviceImpl();
	private static native int getCacheSizeImpl(long deviceHandle, int level);
	private static native int getDevicesCountImpl();
	protected SoCpuDevice(ConstructorCommand command, long nativeInstanceHandle) {
		super(command, nativeInstanceHandle);
		initializeFields();
	}
	/**  Returns the number of SoCpuDevices instances. */
	public static int getDevicesCount() {
		return getDevicesCountImpl();
	}
	/**  Returns SSE level supported by CPU. */
	public int getSSELevel() {
		return getSSELevelImpl(getNativeResourceHandle());
	}
	/**  Indicate if CPU is MMX instructions capable. */
	public boolean hasMMX() {
		return hasMMXImpl(getNativeResourceHandle());
	}
	/**  Indicate if CPU is SSE instructions capable. */
	public boolean hasSSE() {
		return hasSSEImpl(getNativeResourceHandle());
	}
	/** Returns processor architecture. */
	public ProcessorArchitectures getArchitecture() {
		// Converts the native architecture integer to the enum constant.
		return IntegerValuedEnumHelper.fromIntValue(ProcessorArchitectures.class, getArchitectureImpl(getNativeResourceHandle()));
	}
	/**  Indicates if the device is active. */
	public boolean isActive() {
		return isActiveImpl(getNativeResourceHandle());
	}
	/**  Returns the cache size for specified level. */
	public int getCacheSize(int level) {
		// The level argument is passed straight to native code.
		return getCacheSizeImpl(getNativeResourceHandle(), level);
	}
	/**  Returns the first available SoCpuDevice found. */
	public static SoCpuDevice findFirstAvailableDevice() {
		// Wraps whatever device handle native code reports first.
		return ObjectManager.getManagedObjectFor(SoCpuDevice.class, findFirstAvailableDeviceImpl());
	}
}
