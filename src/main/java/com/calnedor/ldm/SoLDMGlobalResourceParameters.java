/*
 * Exposes the large-data engine's global tuning settings as static getters and setters that each
 * forward one value to a native call, with no checking in Java. VisualFeedbackParams maps
 * debug-display switches to int codes that are read from native code when the enum is first
 * loaded. Load listeners are kept in one static Vector that is shared by all callers. The native
 * load callback is switched on when that list goes from empty to non-empty, and switched off
 * whenever a removal leaves it empty.
 */
package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

import java.util.Vector;

/**
 * The class can wrap a native handle like other Inventor types, but every tuning member is static
 * and takes no handle, so none of them depends on which instance, if any, exists.
 */
public class SoLDMGlobalResourceParameters extends Inventor {

	static {
		// Runs once, when the class is first initialized, so the jar check comes before any static
		// member below can be used.
		JarInitializer.checkInit();
	}

	/**
	 * Used only for objects made with CreateInstance, and releasing it passes the stored pointer
	 * to the native delete.
	 */
	private final static class NativeResourceHandle extends
			DeletableNativeResourceHandle {
		static {
			// Runs when this nested class initializes, before deleteNativeHandleImpl can first be
			// called.
			JniInitializer.checkInit();
		}

		private native static void deleteNativeHandleImpl(long nativeHandle);

		public NativeResourceHandle(Inventor inventor, long nativeHandle,
				ConstructorCommand command) {
			super(inventor, nativeHandle, command);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}

	}

	public enum VisualFeedbackParams implements IntegerValuedEnum {
		/**
		 * Each constant's int comes from a native getter during enum initialization rather than
		 * being fixed here, so getValue and ordinal need not match, and only getValue is what
		 * reaches native code.
		 */
		DRAW_TILES(getDRAWTILES()), DRAW_SLICES_TEX(getDRAWSLICESTEX()), DRAW_TOPOLOGY(
				getDRAWTOPOLOGY()), DRAW_TILE_OUTLINE(getDRAWTILEOUTLINE()), SHOW_TILES_VALUATED(
				getSHOWTILESVALUATED()), SHOW_LOAD_UNLOAD_TILES(
				getSHOWLOADUNLOADTILES()), USE_FAKE_DATA(getUSEFAKEDATA());

		private int value;

		VisualFeedbackParams(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * Reverse lookup from a native int code back to a constant goes through the shared helper
		 * rather than scanning values() here.
		 */
		public static VisualFeedbackParams valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(
					VisualFeedbackParams.class, v);
		}

		private native static int getDRAWTILESNative();

		/**
		 * Every constant getter repeats this check before its native call because the enum
		 * initializes on its own, separately from the outer class's static block.
		 */
		private static int getDRAWTILES() {
			JniInitializer.checkInit();
			return getDRAWTILESNative();
		}

		private native static int getDRAWSLICESTEXNative();
		private static int getDRAWSLICESTEX() {
			JniInitializer.checkInit();
			return getDRAWSLICESTEXNative();
		}

		private native static int getDRAWTOPOLOGYNative();
		private static int getDRAWTOPOLOGY() {
			JniInitializer.checkInit();
			return getDRAWTOPOLOGYNative();
		}

		private native static int getDRAWTILEOUTLINENative();

		private static int getDRAWTILEOUTLINE() {
			JniInitializer.checkInit();
			return getDRAWTILEOUTLINENative();
		}

		private native static int getSHOWTILESVALUATEDNative();

		private static int getSHOWTILESVALUATED() {
			JniInitializer.checkInit();
			return getSHOWTILESVALUATEDNative();
		}

		private native static int getSHOWLOADUNLOADTILESNative();

		private static int getSHOWLOADUNLOADTILES() {
			JniInitializer.checkInit();
			return getSHOWLOADUNLOADTILESNative();
		}

		private native static int getUSEFAKEDATANative();

		private static int getUSEFAKEDATA() {
			JniInitializer.checkInit();
			return getUSEFAKEDATANative();
		}
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand command, long nativeHandle) {
		// Only CreateInstance objects get the nested handle that frees the native object; any
		// other command gets the generic handle type, whose own behavior then decides the native
		// object's lifetime.
		if (command == ConstructorCommand.CreateInstance)
			return new NativeResourceHandle(this, nativeHandle, command);
		return new com.calnedor.internal.NativeResourceHandle(
				this, nativeHandle, command);

	}

	protected SoLDMGlobalResourceParameters(ConstructorCommand command,
			long nativeHandle) {
		super(command, nativeHandle);
		// initializeFields runs only after super has received the command and handle.
		initializeFields();
	}

	//native bindings and methods
	private native static int getMaxMainMemoryImpl();

	/**
	 * This getter and the setters and getters below pass values straight through, so any range or
	 * unit rule is enforced, if at all, on the native side.
	 */
	public static int getMaxMainMemory() {
		return getMaxMainMemoryImpl();
	}

	private native static void setMaxMainMemoryImpl(int value);

	public static void setMaxMainMemory(int value) {
		setMaxMainMemoryImpl(value);
	}

	private native static int getMaxTexMemoryImpl();

	public static int getMaxTexMemory() {
		return getMaxTexMemoryImpl();
	}

	private native static void setMaxTexMemoryImpl(int value);

	public static void setMaxTexMemory(int value) {
		setMaxTexMemoryImpl(value);
	}

	/**
	 * Unlike the main and texture memory limits, which use int, the 2D texture limit travels as a
	 * long in both directions.
	 */
	private native static long getMax2DTexMemoryImpl();

	public static long getMax2DTexMemory() {
		return getMax2DTexMemoryImpl();
	}

	private native static void setMax2DTexMemoryImpl(long value);

	public static void setMax2DTexMemory(long value) {
		setMax2DTexMemoryImpl(value);
	}

	private native static void setSliceEqualResolutionImpl(
			boolean sliceEqualResolution,
			boolean resetAllToolsSliceEqualResolution);

	public static void setSliceEqualResolution(boolean b,
			boolean resetAllToolsSliceEqualResolution) {
		setSliceEqualResolutionImpl(b, resetAllToolsSliceEqualResolution);
	}

	/**
	 * The one-argument form always passes true for the reset flag, so callers who want to keep the
	 * per-tool settings must use the two-argument overload.
	 */
	public static void setSliceEqualResolution(boolean b) {
		setSliceEqualResolution(b, true);
	}

	private native static boolean getSliceEqualResolutionImpl();

	public static boolean getSliceEqualResolution() {
		return getSliceEqualResolutionImpl();
	}

	private native static int getTex2LoadRateImpl();

	public static int getTex2LoadRate() {
		return getTex2LoadRateImpl();
	}

	private native static void setTex2LoadRateImpl(int value);

	public static void setTex2LoadRate(int value) {
		setTex2LoadRateImpl(value);
	}

	private native static void setViewCullingImpl(boolean viewCulling,
			boolean cullAny);

	public static void setViewCulling(boolean b, boolean cullAny) {
		setViewCullingImpl(b, cullAny);
	}

	/**
	 * The one-argument form always passes true for cullAny.
	 */
	public static void setViewCulling(boolean b) {
		setViewCulling(b, true);
	}

	private native static boolean getViewCullingImpl();

	public static boolean getViewCulling() {
		return getViewCullingImpl();
	}

	private native static boolean getMoveLowResolutionImpl();

	@Deprecated
	public static boolean getMoveLowResolution() {
		return getMoveLowResolutionImpl();
	}

	private native static void setMoveLowResolutionImpl(boolean b);

	@Deprecated
	public static void setMoveLowResolution(boolean b) {
		setMoveLowResolutionImpl(b);
	}

	private native static boolean getScreenResolutionCullingImpl();

	public static boolean getScreenResolutionCulling() {
		return getScreenResolutionCullingImpl();
	}

	private native static void setScreenResolutionCullingImpl(boolean b);

	public static void setScreenResolutionCulling(boolean b) {
		setScreenResolutionCullingImpl(b);
	}

	private native static void setVisualFeedbackParamImpl(int param, boolean b);

	public static void setVisualFeedbackParam(VisualFeedbackParams param,
			boolean b) {
		// A null param fails with a NullPointerException on getValue before anything reaches
		// native code.
		setVisualFeedbackParamImpl(param.getValue(), b);
	}

	private native static boolean getVisualFeedbackParamImpl(int param);

	public static boolean getVisualFeedbackParam(VisualFeedbackParams param) {
		return getVisualFeedbackParamImpl(param.getValue());
	}

	private native static void setIgnoreFullyTransparentTilesImpl(boolean b);

	public static void setIgnoreFullyTransparentTiles(boolean b) {
		setIgnoreFullyTransparentTilesImpl(b);
	}

	private native static boolean getIgnoreFullyTransparentTilesImpl();

	public static boolean getIgnoreFullyTransparentTiles() {
		return getIgnoreFullyTransparentTilesImpl();
	}

	private native static void setNumIOImpl(int value);

	public static void setNumIO(int value) {
		setNumIOImpl(value);
	}

	private native static int getNumIOImpl();

	public static int getNumIO() {
		return getNumIOImpl();
	}

	private native static void setViewpointRefinementImpl(boolean allowed);

	public static void setViewpointRefinement(boolean allowed) {
		setViewpointRefinementImpl(allowed);
	}

	private native static boolean getViewpointRefinementImpl();

	public static boolean getViewpointRefinement() {
		return getViewpointRefinementImpl();
	}

	private native static void setLoadNotificationRateImpl(int rate);

	public static void setLoadNotificationRate(int rate) {
		setLoadNotificationRateImpl(rate);
	}

	private native static int getLoadNotificationRateImpl();

	public static int getLoadNotificationRate() {
		return getLoadNotificationRateImpl();
	}

	private native static void setTex3LoadRateImpl(int rate);

	public static void setTex3LoadRate(int rate) {
		setTex3LoadRateImpl(rate);
	}

	private native static int getTex3LoadRateImpl();

	public static int getTex3LoadRate() {
		return getTex3LoadRateImpl();
	}

	private native static long getDefaultMaxMainMemImpl();

	/**
	 * get default main memory
	 */
	public static long getDefaultMaxMainMem() {
		return getDefaultMaxMainMemImpl();
	}

	private native static long getDefaultMaxTexMemImpl();

	/**
	 * get default texture memory
	 */
	public static long getDefaultMaxTexMem() {
		return getDefaultMaxTexMemImpl();
	}

	//
	// LoadListener interface
	//
	public interface LoadListener {
		public void loadStarted();

		public void loadFinished();
	}

	private native static void registerLoadCBNativ(boolean enable);

	/**
	 * Calls each listener in insertion order on the calling thread, so a listener added twice is
	 * called twice.
	 */
	private static void notifyLoadStarted() {
		for (LoadListener l : m_loadListeners) {
			l.loadStarted();
		}
	}

	private static void notifyLoadFinished() {
		for (LoadListener l : m_loadListeners) {
			l.loadFinished();
		}
	}

	/**
	 * Its emptiness alone decides the native callback registration, so it must be changed only
	 * through addLoadListener and removeLoadListener.
	 */
	private static Vector<LoadListener> m_loadListeners = new Vector<LoadListener>();

	/**
	 * adds a load listener
	 *
	 * @param l
	 */
	public static void addLoadListener(LoadListener l) {
		// Registration happens only on the empty-to-one transition, for example add A registers,
		// add B does nothing, remove A does nothing, remove B unregisters.
		if (m_loadListeners.size() == 0) {
			registerLoadCBNativ(true);
		}

		m_loadListeners.add(l);

	}

	/**
	 * removes a load listener
	 *
	 * @param l
	 */
	public static void removeLoadListener(LoadListener l) {
		// Vector.remove drops only the first matching entry, so a listener added twice must be
		// removed twice, and removing from an empty list still calls registerLoadCBNativ(false)
		// again.
		m_loadListeners.remove(l);
		if (m_loadListeners.size() == 0) {
			registerLoadCBNativ(false);
		}
	}
}
