/*
 * Base wrapper for native draggers. It binds the isActive and enableCallbacks fields and forwards
 * registration of value-changed, start, motion and finish callbacks. It also exposes the motion
 * matrix, tracker direct mode and minimum gesture. Instance methods pass this object's native
 * handle to a static native method, while the static methods near the end read or change
 * class-wide settings without any handle. TrackerDirectModes converts between Java constants and
 * native integers in both directions.
 */
package com.calnedor.inventor.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.callbacks.SoDraggerCB;
import com.calnedor.inventor.nodekits.SoInteractionKit;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;

public class SoDragger extends SoInteractionKit {
	public enum TrackerDirectModes implements IntegerValuedEnum{
		/**
		 * Each constant's integer is fetched from native code, after JniInitializer.checkInit,
		 * when the enum class initializes. The values are whatever the native library reports, not
		 * the enum ordinals.
		 */
		NONE(getNONE()),
		MOVE(getMOVE()),
		ROTATE(getROTATE()),
		FREE(getFREE()),
		DEFAULT(getDEFAULT()), ;

		private int value;
		TrackerDirectModes(int value) {
			this.value = value;
		}
		public int getValue(){
			return value;
		}
		/**
		 * Used by getTrackerDirectMode and getInitialTrackerDirectMode to turn a native integer
		 * back into a constant.
		 */
		public static TrackerDirectModes valueOf (int value) {
			return IntegerValuedEnumHelper.fromIntValue(TrackerDirectModes.class, value);
		}

		private static int getNONE(){
			JniInitializer.checkInit();
			return getNONENative();
		}
		private static native int getNONENative();
		private static int getMOVE(){
			JniInitializer.checkInit();
			return getMOVENative();
		}
		private static native int getMOVENative();
		private static int getROTATE(){
			JniInitializer.checkInit();
			return getROTATENative();
		}
		private static native int getROTATENative();
		private static int getFREE(){
			JniInitializer.checkInit();
			return getFREENative();
		}
		private static native int getFREENative();
		private static int getDEFAULT(){
			JniInitializer.checkInit();
			return getDEFAULTNative();
		}
		private static native int getDEFAULTNative();
	}

	/**
	 * SoDragger declares no public constructor, so instances come only from subclasses that supply
	 * a native handle.
	 */
	protected SoDragger(Inventor.ConstructorCommand flag, long nativeHandle) {
		super(flag, nativeHandle);
		initializeFields();
		// Both fields are final and are bound by their native field names once the superclass
		// constructor has finished.
		isActive = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "isActive"));
		enableCallbacks = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "enableCallbacks"));
	}
	//Native methods
	static native String getClassTypeId();
	private static native void addValueChangedCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void removeValueChangedCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void addStartCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void removeStartCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void addMotionCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void removeMotionCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void addFinishCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native void removeFinishCallbackImpl(long handle, SoDraggerCB callback, Object userData);
	private static native int getTrackerDirectModeImpl(long handle);
	private static native void getMotionMatrixImpl(long handle, float matrix[]);
	private static native boolean enableValueChangedCallbacksImpl(long handle, boolean onOff);
	private static native int getInitialTrackerDirectModeImpl();
	private static native float getMinGestureFloatImpl(long handle);
	private static native int getMinGestureImpl(long handle);
	private static native void setMinGestureImpl1(long handle, float minGesture);
	private static native void setMinGestureImpl(long handle, int minGesture);
	private static native void setMotionMatrixImpl(long handle, float matrix[]);
	private static native long getClassNodekitCatalogImpl();
	private static native void setTrackerDirectModeImpl(long handle, int mode);
	private static native void setInitialTrackerDirectModeImpl(int mode);
	private static native float getMinScaleImpl();
	private static native void setMinScaleImpl(float minScale);
	//Methods
	public void addValueChangedCallback(SoDraggerCB f, Object userData){
		// Native code receives the callback and userData together. Each remove method takes the
		// same two arguments as its add counterpart.
		addValueChangedCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void removeValueChangedCallback(SoDraggerCB f, Object userData){
		removeValueChangedCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void addStartCallback(SoDraggerCB f, Object userData){
		addStartCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void removeStartCallback(SoDraggerCB f, Object userData){
		removeStartCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void addMotionCallback(SoDraggerCB f, Object userData){
		addMotionCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void removeMotionCallback(SoDraggerCB f, Object userData){
		removeMotionCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void addFinishCallback(SoDraggerCB f, Object userData){
		addFinishCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public void removeFinishCallback(SoDraggerCB f, Object userData){
		removeFinishCallbackImpl(getNativeResourceHandle(), f, userData);
	}
	public boolean enableValueChangedCallbacks(boolean onOff){
		// Returns the boolean reported by the native call; no copy of the flag is kept on the Java
		// side.
		return enableValueChangedCallbacksImpl(getNativeResourceHandle(), onOff);
	}
	public float getMinGestureFloat(){
		// The float and int readings of the minimum gesture come from separate native getters.
		return getMinGestureFloatImpl(getNativeResourceHandle());
	}
	public int getMinGesture(){
		return getMinGestureImpl(getNativeResourceHandle());
	}
	public void setMinGesture(float minGesture){
		// The overload is chosen by argument type: setMinGesture(5) runs setMinGestureImpl, while
		// setMinGesture(5f) runs setMinGestureImpl1.
		setMinGestureImpl1(getNativeResourceHandle(), minGesture);
	}
	public void setMinGesture(int minGesture){
		setMinGestureImpl(getNativeResourceHandle(), minGesture);
	}
	public TrackerDirectModes getTrackerDirectMode(){
		// The native integer is mapped back to a constant through TrackerDirectModes.valueOf.
		return TrackerDirectModes.valueOf(getTrackerDirectModeImpl(getNativeResourceHandle()));
	}
	public void setMotionMatrix(SbMatrix motionMatrix){
		// A null matrix sends a null array to native code instead of throwing. Otherwise the
		// matrix's backing array is passed directly.
		setMotionMatrixImpl(getNativeResourceHandle(), (motionMatrix == null ? null : motionMatrix.array));
	}
	public void setTrackerDirectMode(TrackerDirectModes mode){
		// A null mode throws NullPointerException at getValue, before the native call.
		setTrackerDirectModeImpl(getNativeResourceHandle(), mode.getValue());
	}
	public void setTrackerDirectMode() {
		// Shorthand for passing TrackerDirectModes.DEFAULT explicitly.
		setTrackerDirectMode(TrackerDirectModes.DEFAULT);
	}
	public SbMatrix getMotionMatrix(){
		// A new SbMatrix is created on every call and native code fills its array, so each call
		// returns a separate object owned by the caller.
		SbMatrix motionMatrix = new SbMatrix();
		getMotionMatrixImpl(getNativeResourceHandle(), motionMatrix.array);
		return motionMatrix;
	}
	//Static methods
	public static TrackerDirectModes getInitialTrackerDirectMode(){
		// Class-wide value, read without any instance handle.
		return TrackerDirectModes.valueOf(getInitialTrackerDirectModeImpl());
	}
	public static void setInitialTrackerDirectMode(TrackerDirectModes initialDirectMode){
		// Changes a class-wide setting. A null argument throws NullPointerException at getValue.
		setInitialTrackerDirectModeImpl(initialDirectMode.getValue());
	}
	public static void setInitialTrackerDirectMode() {
		setInitialTrackerDirectMode(TrackerDirectModes.DEFAULT);
	}
	public static SoNodekitCatalog getClassNodekitCatalog(){
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	public static float getMinScale(){
		// Static, like setMinScale: the minimum scale is read and written with no dragger handle.
		return getMinScaleImpl();
	}
	public static void setMinScale(float minScale){
		setMinScaleImpl(minScale);
	}
	//Fields
	public final SoSFBool isActive;
	public final SoSFBool enableCallbacks;
}
