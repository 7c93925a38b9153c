/*
 * Wraps a native GL render action. Every instance method passes this object's native handle to a
 * matching static native method, along with its arguments converted to ints, booleans, floats,
 * float arrays or other handles. The nested enums turn native integer codes into Java constants.
 * Their values are read from native code when each enum is initialized, after a
 * JniInitializer.checkInit call. Optional wrapper arguments that are null are sent as ZeroHandle,
 * and getters that fill a viewport region or vectors create new Java objects on every call.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.elements.SoDecimationTypeElement;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.misc.callbacks.SoGLRenderPassCB;

public class SoGLRenderAction extends SoAction {
	/**
	 * Each constant's number is fetched from native code while this enum initializes. getValue
	 * returns that number, and valueOf maps a number back through IntegerValuedEnumHelper; the
	 * helper decides what happens for a number that no constant holds.
	 */
	public static enum TransparencyTypes implements IntegerValuedEnum {
		NO_TRANSPARENCY(getNOTRANSPARENCY()),
		NO_SORT(getNOSORT()),
		OPAQUE_FIRST(getOPAQUEFIRST()),
		SORTED_OBJECT(getSORTEDOBJECT()),
		SORTED_PIXEL(getSORTEDPIXEL());

		private static int getSORTEDOBJECT() {
			JniInitializer.checkInit();
			return getSORTEDOBJECTNative();
		}
		private native static int getSORTEDOBJECTNative();

		private int value;

		private TransparencyTypes(int value) {
			this.value = value;
		}
		private native static int getSORTEDPIXELNative();
		private static int getSORTEDPIXEL() {
			JniInitializer.checkInit();
			return getSORTEDPIXELNative();
		}
		private static int getOPAQUEFIRST() {
			JniInitializer.checkInit();
			return getOPAQUEFIRSTNative();
		}
		private static int getNOTRANSPARENCY() {
			JniInitializer.checkInit();
			return getNOTRANSPARENCYNative();
		}
		private native static int getNOTRANSPARENCYNative();
		private native static int getNOSORTNative();
		private native static int getOPAQUEFIRSTNative();
		private static int getNOSORT() {
			JniInitializer.checkInit();
			return getNOSORTNative();
		}

		public static TransparencyTypes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(TransparencyTypes.class, value);
		}

		@Override
		public int getValue() {
			return this.value;
		}
	}



	/**
	 * Sent by setFastEditSavePolicy and decoded by getFastEditSavePolicy; the numbers come from
	 * native code in the same way as TransparencyTypes.
	 */
	public static enum FastEditSavePolicies implements IntegerValuedEnum {
		DISABLE(getDISABLE()),
		EACH_FRAME(getEACHFRAME()),
		WHEN_NEEDED(getWHENNEEDED());

		private native static int getWHENNEEDEDNative();
		private static int getWHENNEEDED() {
			JniInitializer.checkInit();
			return getWHENNEEDEDNative();
		}

		private int value;

		private FastEditSavePolicies(int value) {
			this.value = value;
		}
		private static int getEACHFRAME() {
			JniInitializer.checkInit();
			return getEACHFRAMENative();
		}
		private native static int getDISABLENative();
		private static int getDISABLE() {
			JniInitializer.checkInit();
			return getDISABLENative();
		}
		private native static int getEACHFRAMENative();

		public static FastEditSavePolicies valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(FastEditSavePolicies.class, value);
		}

		@Override
		public int getValue() {
			return this.value;
		}
	}




	/**
	 * Codes are read from native code at enum initialization, following the same
	 * getter-plus-checkInit pattern as the other nested enums.
	 */
	public static enum AbortCodes implements IntegerValuedEnum {
		CONTINUE(getCONTINUE()),
		ABORT(getABORT()),
		PRUNE(getPRUNE()),
		DELAY(getDELAY());

		private native static int getDELAYNative();
		private static int getPRUNE() {
			JniInitializer.checkInit();
			return getPRUNENative();
		}

		private int value;

		private AbortCodes(int value) {
			this.value = value;
		}
		private static int getDELAY() {
			JniInitializer.checkInit();
			return getDELAYNative();
		}
		private native static int getPRUNENative();
		private static int getCONTINUE() {
			JniInitializer.checkInit();
			return getCONTINUENative();
		}
		private native static int getCONTINUENative();
		private static int getABORT() {
			JniInitializer.checkInit();
			return getABORTNative();
		}
		private native static int getABORTNative();

		public static AbortCodes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AbortCodes.class, value);
		}

		@Override
		public int getValue() {
			return this.value;
		}
	}


	/**
	 * Converted with getValue in setInvalidateCacheMode and decoded with IntegerValuedEnumHelper
	 * in getInvalidateCacheMode.
	 */
	public static enum InvalidateCacheModes implements IntegerValuedEnum {
		OFF(getOFF()),
		ONCE(getONCE()),
		ALWAYS(getALWAYS());

		private native static int getALWAYSNative();

		private static int getALWAYS() {
			JniInitializer.checkInit();
			return getALWAYSNative();
		}

		private int value;

		private InvalidateCacheModes(int value) {
			this.value = value;
		}
		private static int getONCE() {
			JniInitializer.checkInit();
			return getONCENative();
		}
		private static int getOFF() {
			JniInitializer.checkInit();
			return getOFFNative();
		}
		private native static int getOFFNative();
		private native static int getONCENative();

		public static InvalidateCacheModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(InvalidateCacheModes.class, value);
		}

		@Override
		public int getValue() {
			return this.value;
		}
	}


	/**
	 * Only the setter shouldAutoCache takes this type; no method here returns it.
	 */
	public static enum AutoCacheModes implements IntegerValuedEnum {
		DO_AUTO_CACHE(getDOAUTOCACHE()),
		DONT_AUTO_CACHE(getDONTAUTOCACHE());

		private static int getDONTAUTOCACHE() {
			JniInitializer.checkInit();
			return getDONTAUTOCACHENative();
		}

		private int value;

		private AutoCacheModes(int value) {
			this.value = value;
		}
		private native static int getDONTAUTOCACHENative();
		private native static int getDOAUTOCACHENative();
		private static int getDOAUTOCACHE() {
			JniInitializer.checkInit();
			return getDOAUTOCACHENative();
		}

		public static AutoCacheModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AutoCacheModes.class, value);
		}

		@Override
		public int getValue() {
			return this.value;
		}
	}


	private native static void setPassCallbackImpl(long nativeResourceHandle, SoGLRenderPassCB pck, Object userData);

	/**
	* Sets the callback to invoke at the beginning of each rendering pass.
	*/
	public void setPassCallback(SoGLRenderPassCB pck) {
		// Delegates to the two-argument overload with userData set to null.
		setPassCallback(pck, null);
	}


	/**
	* Sets the callback to invoke at the beginning of each rendering pass,
	* together with the user data passed to it.
	*/
	public void setPassCallback(SoGLRenderPassCB pck, Object userData) {
		// The callback and user data go straight to native code together with this action's
		// handle; nothing is stored in a Java field.
		setPassCallbackImpl(getNativeResourceHandle(), pck, userData);
	}

	private native static int getCacheContextImpl(long nativeResourceHandle);

	/**
	* Returns cache context number.
	*/
	public int getCacheContext() {
		// The context number is read fresh from native code on every call, with no Java-side
		// caching.
		return getCacheContextImpl(getNativeResourceHandle());
	}

	private native static int getDepthPeelingPassImpl(long nativeResourceHandle);

	/**
	* Returns current depth peeling pass 
	*/
	public int getDepthPeelingPass() {
		return getDepthPeelingPassImpl(getNativeResourceHandle());
	}

	private native static void setCacheContextImpl(long nativeResourceHandle, int id);

	/**
	* Sets the cache context number.
	*/
	public void setCacheContext(int id) {
		setCacheContextImpl(getNativeResourceHandle(), id);
	}

	private native static boolean isDoingDepthPeelingImpl(long nativeResourceHandle);

	/**
	* Returns TRUE if depth peeling is being done.
	*/
	public boolean isDoingDepthPeeling() {
		return isDoingDepthPeelingImpl(getNativeResourceHandle());
	}

	private native static int getSortedLayersNumPassesImpl(long nativeResourceHandle);

	/**
	* Returns the number of passes used to render sorted layers transparency.
	*/
	public int getSortedLayersNumPasses() {
		return getSortedLayersNumPassesImpl(getNativeResourceHandle());
	}

	/**
	* Enables an element type with a given initial stack depth. 
	*/
	public static void enableElement(Class<? extends Inventor> elementType, int stackIndex) {
		// Maps the Java element class to its native type name. An unmapped class gets an
		// IllegalArgumentException with no message, and no native call is made.
		String name = NativeTypeMap.getNativeTypeName(elementType);
		if (name == null) {
			throw new IllegalArgumentException();
		}
		enableElementImpl(name, stackIndex);
	}

	private native static void setSortedLayersNumPassesImpl(long nativeResourceHandle, int numPasses);

	public void setSortedLayersNumPasses(int numPasses) {
		// The pass count is forwarded with no range check in Java.
		setSortedLayersNumPassesImpl(getNativeResourceHandle(), numPasses);
	}

	private native static boolean abortNowImpl(long nativeResourceHandle);

	/**
	* Returns TRUE if currently requesting that  the action be aborted.
	*/
	public boolean abortNow() {
		return abortNowImpl(getNativeResourceHandle());
	}

	private native static int generateCacheContextImpl();

	/**
	 * Static, so it needs no action instance or handle and can be called before any render action
	 * exists.
	 */
	public static int generateCacheContext() {
		return generateCacheContextImpl();
	}

	private native static int getNumPassesImpl(long nativeResourceHandle);

	public int getNumPasses() {
		return getNumPassesImpl(getNativeResourceHandle());
	}

	private native static void shouldAutoCacheImpl(long nativeResourceHandle, int mode);

	public void shouldAutoCache(AutoCacheModes mode) {
		// A null mode throws a NullPointerException from getValue before any native call. The same
		// holds for every setter here that takes an enum.
		shouldAutoCacheImpl(getNativeResourceHandle(), mode.getValue());
	}

	private native static boolean handleTransparencyImpl(long nativeResourceHandle, boolean scalarSort, boolean zBufferAutoClear);

	public boolean handleTransparency(boolean scalarSort, boolean zBufferAutoClear) {
		// The native method's boolean is returned unchanged.
		return handleTransparencyImpl(getNativeResourceHandle(), scalarSort, zBufferAutoClear);
	}

	public boolean handleTransparency(boolean scalarSort) {
		// Leaves zBufferAutoClear false. The no-argument overload below also sets scalarSort to
		// false.
		return handleTransparency(scalarSort, false);
	}
	public boolean handleTransparency() {
		return handleTransparency(false, false);
	}

	private native static void setPassUpdateImpl(long nativeResourceHandle, boolean onOff);

	/**
	* Sets whether each rendering pass updates the color buffer.
	*/
	public void setPassUpdate(boolean onOff) {
		setPassUpdateImpl(getNativeResourceHandle(), onOff);
	}

	private native static void setFastEditSavePolicyImpl(long nativeResourceHandle, int policy, boolean resetWhenActive);

	public void setFastEditSavePolicy(FastEditSavePolicies policy, boolean resetWhenActive) {
		// The policy is sent as its native integer code, and resetWhenActive goes through as
		// given.
		setFastEditSavePolicyImpl(getNativeResourceHandle(), policy.getValue(), resetWhenActive);
	}

	public void setFastEditSavePolicy(FastEditSavePolicies policy) {
		// resetWhenActive defaults to false.
		setFastEditSavePolicy(policy, false);
	}


	private native static void enableDepthPeeling3DImpl(long nativeResourceHandle, boolean onOff);

	/**
	* Enables or disables 3D depth peeling.
	*/
	public void enableDepthPeeling3D(boolean onOff) {
		enableDepthPeeling3DImpl(getNativeResourceHandle(), onOff);
	}

	/**
	 * Shared by the static enableElement, which resolves the type name before calling it.
	 */
	private native static void enableElementImpl(String elementTypeName, int stackIndex);


	/**
	* Returns the number of the pass currently being processed.
	*/
	private native static int getCurPassImpl(long nativeResourceHandle);

	public int getCurPass() {
		// Returns whatever pass number the native action reports at the moment of the call.
		return getCurPassImpl(getNativeResourceHandle());
	}

	/**
	* Returns TRUE if current pass updates the color buffer.
	*/
	private native static boolean isPassUpdateImpl(long nativeResourceHandle);

	public boolean isPassUpdate() {
		return isPassUpdateImpl(getNativeResourceHandle());
	}


	private native static void setAlphaTestImpl(long nativeResourceHandle, boolean onOrOff);

	/**
	* Sets whether an alpha test will be performed before rendering.
	*/
	public void setAlphaTest(boolean onOrOff) {
		setAlphaTestImpl(getNativeResourceHandle(), onOrOff);
	}

	private native static void setDecimationValueImpl(long nativeResourceHandle, int decimationType, float percentage);


	public void setDecimationValue(SoDecimationTypeElement.Types decimationType, float percentage) {
		// The decimation type is converted with getValue; the percentage float is passed
		// unchanged, with no range check in Java.
		setDecimationValueImpl(getNativeResourceHandle(), decimationType.getValue(), percentage);
	}

	public void setDecimationValue(SoDecimationTypeElement.Types decimationType) {
		// The percentage defaults to 1.0f.
		setDecimationValue(decimationType, 1.0f);
	}

	private native static int getFastEditSavePolicyImpl(long nativeResourceHandle);

	public FastEditSavePolicies getFastEditSavePolicy() {
		// The native int code is turned back into a FastEditSavePolicies constant by
		// IntegerValuedEnumHelper, the same path valueOf uses.
		return IntegerValuedEnumHelper.fromIntValue(FastEditSavePolicies.class, getFastEditSavePolicyImpl(getNativeResourceHandle()));
	}

	private native static int getFrameCounterImpl(long nativeResourceHandle);

	public int getFrameCounter() {
		return getFrameCounterImpl(getNativeResourceHandle());
	}

	private native static int getDecimationTypeImpl(long nativeResourceHandle);

	public SoDecimationTypeElement.Types getDecimationType() {
		// Decodes into SoDecimationTypeElement.Types, the same enum that setDecimationValue sends,
		// so a value set through that setter reads back as the same constant.
		return IntegerValuedEnumHelper.fromIntValue(SoDecimationTypeElement.Types.class, getDecimationTypeImpl(getNativeResourceHandle()));
	}

	/**
	* Indicates whether an alpha test will be performed before rendering.
	*/
	private native static boolean isAlphaTestImpl(long nativeResourceHandle);

	public boolean isAlphaTest() {
		return isAlphaTestImpl(getNativeResourceHandle());
	}

	private native static void resetFrameCounterImpl(long nativeResourceHandle, int value);

	public void resetFrameCounter(int value) {
		// The given value is passed straight to native code; the no-argument overload below passes
		// 0.
		resetFrameCounterImpl(getNativeResourceHandle(), value);
	}

	public void resetFrameCounter() {
		resetFrameCounter(0);
	}

	private native static void setInvalidateCacheModeImpl(long nativeResourceHandle, int mode);

	public void setInvalidateCacheMode(InvalidateCacheModes mode) {
		// Sends the mode's native code; getInvalidateCacheMode decodes it back through the same
		// enum.
		setInvalidateCacheModeImpl(getNativeResourceHandle(), mode.getValue());
	}

	private native static float getDecimationPercentageImpl(long nativeResourceHandle);

	public float getDecimationPercentage() {
		return getDecimationPercentageImpl(getNativeResourceHandle());
	}

	private native static int getInvalidateCacheModeImpl(long nativeResourceHandle);

	public InvalidateCacheModes getInvalidateCacheMode() {
		return IntegerValuedEnumHelper.fromIntValue(InvalidateCacheModes.class, getInvalidateCacheModeImpl(getNativeResourceHandle()));
	}

	/**
	* Returns TRUE if this cache context has been previously used by this
	* program.
	*/
	private native static boolean isUsedCacheContextImpl(int context);

	public static boolean isUsedCacheContext(int context) {
		// Static like generateCacheContext: it checks a context number without any action handle.
		return isUsedCacheContextImpl(context);
	}

	/**
	* Indicates which transparency type is used by the render action.
	*/
	public TransparencyTypes getTransparencyType() {
		// Reads the code through getTransparencyTypeImpl, declared further down, and maps it with
		// IntegerValuedEnumHelper.
		return IntegerValuedEnumHelper.fromIntValue(TransparencyTypes.class, getTransparencyTypeImpl(getNativeResourceHandle()));
	}

	private native static void setRenderingIsRemoteImpl(long nativeResourceHandle, boolean onOff);

	public void setRenderingIsRemote(boolean onOff) {
		setRenderingIsRemoteImpl(getNativeResourceHandle(), onOff);
	}

	private native static boolean getRenderingIsRemoteImpl(long nativeResourceHandle);

	public boolean getRenderingIsRemote() {
		return getRenderingIsRemoteImpl(getNativeResourceHandle());
	}

	private native static boolean isSmoothingImpl(long nativeResourceHandle);

	public boolean isSmoothing() {
		return isSmoothingImpl(getNativeResourceHandle());
	}

	private native static void setLogicalViewportRegionImpl(long nativeResourceHandle, long region);

	public void setLogicalViewportRegion(SbViewportRegion region) {
		// A null region is sent as ZeroHandle instead of a region handle.
		setLogicalViewportRegionImpl(getNativeResourceHandle(), region != null ? region.getNativeResourceHandle() : ZeroHandle);
	}

	private native static void getLogicalViewportRegionImpl(long nativeResourceHandle, long region);

	public SbViewportRegion getLogicalViewportRegion() {
		// A new region is made on each call and its handle is given to the native getter. That
		// getter returns nothing, so the result arrives in that region, and callers get a separate
		// object every time.
		SbViewportRegion region = new SbViewportRegion();
		getLogicalViewportRegionImpl(getNativeResourceHandle(), region.getNativeResourceHandle());
		return region;
	}

	private native static void setUpdateAreaImpl(long nativeResourceHandle, float[] origin, float[] size);

	public void setUpdateArea(SbVec2f origin, SbVec2f size) {
		// Each vector is passed as its backing float array. A null vector becomes a null array and
		// is not replaced with a default.
		setUpdateAreaImpl(getNativeResourceHandle(), origin != null ? origin.array : null, size != null ? size.array : null);
	}


	private native static void setNumPassesImpl(long nativeResourceHandle, int numPasses);

	/**
	* Sets the number of rendering passes.
	*/
	public void setNumPasses(int numPasses) {
		// The pass count goes to native code with no validation in Java; getNumPasses reads it
		// back.
		setNumPassesImpl(getNativeResourceHandle(), numPasses);
	}

	private native static long ctorImpl(long myViewportRegionHandle);

	/**
	* Creates a render action with the given viewport region.
	*/
	public SoGLRenderAction(SbViewportRegion myViewportRegion) {
		// The viewport handle is resolved before the native constructor runs, with a null region
		// passed as ZeroHandle. The protected constructor then wraps the returned handle.
		this(ConstructorCommand.CreateInstance, ctorImpl(myViewportRegion != null ? myViewportRegion.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	* Sets/Gets the physical region on the screen that will be used to display
	* images.
	*/
	private native static void setViewportRegionImpl(long nativeResourceHandle, long region);

	public void setViewportRegion(SbViewportRegion region) {
		// As with the logical region, a null region is sent as ZeroHandle.
		setViewportRegionImpl(getNativeResourceHandle(), region != null ? region.getNativeResourceHandle() : ZeroHandle);
	}

	private native static int getTransparencyTypeImpl(long nativeResourceHandle);

	private native static void getViewportRegionImpl(long nativeResourceHandle, long region);

	public SbViewportRegion getViewportRegion() {
		SbViewportRegion region = new SbViewportRegion();
		// Same pattern as getLogicalViewportRegion: a fresh region is handed to native code and
		// returned on each call.
		getViewportRegionImpl(getNativeResourceHandle(), region.getNativeResourceHandle());
		return region;
	}

	private native static void postDelayedTraversalImpl(long nativeResourceHandle);

	@Override
	public void postDelayedTraversal() {
		// Overrides the SoAction hook and forwards it straight to native code, with no Java-side
		// work before or after.
		postDelayedTraversalImpl(getNativeResourceHandle());
	}

	public static boolean isSortedLayersSupported(SoState state) {
		// A null state is sent as ZeroHandle. The no-argument overload always takes this path.
		return isSortedLayersSupportedImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	public static boolean isSortedLayersSupported() {
		return isSortedLayersSupported((SoState)null);
	}

	private native static boolean isSortedLayersSupportedImpl(long stateHandle);

	/**
	* Indicates whether the delayed objects in the scene will write to the depth
	* buffer
	*/
	private native static boolean getDelayedObjDepthWriteImpl(long nativeResourceHandle);

	public boolean getDelayedObjDepthWrite() {
		// Reads the flag from native code on each call; setDelayedObjDepthWrite sets it.
		return getDelayedObjDepthWriteImpl(getNativeResourceHandle());
	}

	private native static void setDelayedObjDepthWriteImpl(long nativeResourceHandle, boolean zBufferWrite);

	/**
	* Sets whether the delayed objects in the scene will write to the depth
	* buffer.
	*/
	public void setDelayedObjDepthWrite(boolean zBufferWrite) {
		setDelayedObjDepthWriteImpl(getNativeResourceHandle(), zBufferWrite);
	}

	static native String getClassTypeId();

	/**
	* Turns smoothing on or off for rendering.
	*/
	private native static void setSmoothingImpl(long nativeResourceHandle, boolean zBufferWrite);

	public void setSmoothing(boolean value) {
		// The single boolean is forwarded as the native method's only flag argument.
		setSmoothingImpl(getNativeResourceHandle(), value);
	}

	private native static void setUpStateImpl(long nativeResourceHandle);

	@Override
	public void setUpState() {
		// Overrides the SoAction hook, so state setup for this action happens entirely in native
		// code.
		setUpStateImpl(getNativeResourceHandle());
	}

	private native static boolean preDelayedTraversalImpl(long nativeResourceHandle);

	@Override
	public boolean preDelayedTraversal() {
		// Overrides the SoAction hook and returns the native boolean unchanged.
		return preDelayedTraversalImpl(getNativeResourceHandle());
	}

	private native static void getUpdateAreaImpl(long nativeResourceHandle, float[] originU, float[] sizeV);

	/**
	* Returns the update area for the viewport as its origin and size.
	*/
	public SbVec2f[] getUpdateArea() {
		SbVec2f originU = new SbVec2f();
		SbVec2f sizeV = new SbVec2f();
		// Both new vectors' backing arrays are handed to native code to receive the origin and the
		// size.
		getUpdateAreaImpl(getNativeResourceHandle(), originU != null ? originU.array : null, sizeV != null ? sizeV.array : null);
		// The result always has two entries: index 0 holds the origin and index 1 the size.
		SbVec2f[] __result = new SbVec2f[2];
		__result[0] = originU;
		__result[1] = sizeV;
		return __result;
	}

	public void setTransparencyType(TransparencyTypes value) {
		// A null value throws a NullPointerException at getValue, before the native setter is
		// reached.
		setTransparencyTypeImpl(getNativeResourceHandle(), value.getValue());
	}

	private native static void setTransparencyTypeImpl(long nativeResourceHandle, int value);

	protected SoGLRenderAction(ConstructorCommand command, long handle) {
		// Wraps an existing native handle. The public constructor reaches here after ctorImpl, and
		// initializeFields runs only once the SoAction constructor has received the command and
		// handle.
		super(command, handle);
		initializeFields();
	}
}
