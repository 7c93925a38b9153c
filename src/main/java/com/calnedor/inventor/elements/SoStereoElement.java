/*
 * Gives Java access to the stereo viewing settings of a rendering state: stereo mode, inter-eye
 * distance, reversed view, balance and stereo adjustments, and the absolute-adjustments flag. Each
 * static accessor turns its SoState into a native handle, using ZeroHandle when it is null, and
 * passes it to a matching private native method, so Java keeps none of these values. Enum values
 * cross as integers through getValue and IntegerValuedEnumHelper. Instances wrap a native element
 * made at construction, and matches, copyMatchInfo and init forward this element's handle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoCamera;

//        This is a JNI wrapper class, which encapsulates an OIV class.

/**
 * This element stores the current stereo viewing mode for rendering in stereo.
 */
public class SoStereoElement extends SoElement
{

	/**
	 * Runs nativeDerivedClassInit once, when the class loads, so it comes before any constructor
	 * or static accessor of this class.
	 */
	static
	{
		nativeDerivedClassInit();
	}
	protected SoStereoElement(ConstructorCommand initMode, String command, java.lang.Object...args) { super(initMode, command, args); initializeFields(); }
	protected SoStereoElement(ConstructorCommand initMode, long nativeHandle) { super(initMode, nativeHandle); initializeFields(); }
	native private static void setReversedViewImpl (long arg0, boolean arg1);
	native private static void setInterEyeDistanceImpl (long arg0, float arg1);
	native private static void setBalanceAdjustmentImpl (long arg0, float arg1, boolean arg2);
	native private static long ctorImpl();
	native private static int getStereoModeImpl (long arg0);
	native private static boolean isBalanceAdjustmentNearFracImpl (long arg0);
	native private static float getInterEyeDistanceImpl (long arg0);
	native private static float getBalanceAdjustmentImpl (long arg0);
	native private static float getStereoAdjustmentImpl (long arg0);
	native private static void setImpl (long arg0, int arg1);
	native private static void initImpl (long thisNativeHandle, long arg0);
	native private static int getClassStackIndexImpl();
	native private static boolean getReversedViewImpl (long arg0);
	native private static void nativeDerivedClassInit();
	native private static int[] initCustomClass (long thisNativeHandle, Inventor javaInstance, boolean isDerived, String nativeClassName, int stackIndex, int elementKey);
	native private static boolean matchesImpl (long thisNativeHandle, long arg0);
	native private static void setStereoAdjustmentImpl (long arg0, float arg1);
	native private static boolean isStereoAbsoluteAdjustmentsImpl (long arg0);
	native private static void setStereoAbsoluteAdjustmentsImpl (long arg0, boolean arg1);
	native private static long copyMatchInfoImpl (long thisNativeHandle);
	static native String getClassTypeId();
	/**
	 * Calls the three-argument overload with nearFrac set to false.
	 */
	public static void setBalanceAdjustment (SoState state, float adjustment) {
		setBalanceAdjustment(state, adjustment, false);
	}
	//    Instance methods
	
	@Override
	protected boolean matches (SoElement element) {
		// A null element is sent as ZeroHandle instead of throwing, so the native comparison
		// always receives two handles.
		return matchesImpl(getNativeResourceHandle(),(element!=null)?(element.getNativeResourceHandle()):(ZeroHandle));
	}
	
	@Override
	protected SoElement copyMatchInfo () {
		// The native call returns a handle, and ObjectManager.getManagedObjectFor wraps that
		// handle as an SoElement.
		return ObjectManager.getManagedObjectFor(SoElement.class,copyMatchInfoImpl(getNativeResourceHandle()));
	}
	
	@Override
	protected void init (SoState state) {
		initImpl(getNativeResourceHandle(),(state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	
	protected SoStereoElement() {
		// The native element is created first, so getNativeResourceHandle is valid for the
		// registration calls below.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		java.lang.Class cls = this.getClass();
		// Registers the runtime class, which may be a subclass, with native code.
		// processCustomClass supplies the derived flag, getNativeTypeName supplies the native
		// name, and ElementManager supplies the stack index and element key last saved for that
		// class. The returned array holds the stack index at 0 and the element key at 1.
		int[] outputs = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
		// Both outputs are saved per class, so the next construction of the same class passes them
		// back to initCustomClass.
		ElementManager.saveClassStackIndex(cls, outputs[0]);
		ElementManager.saveClassElementKey(cls, outputs[1]);
	}
	
	//    Static methods
	
	public static float getBalanceAdjustment (SoState state) {
		return getBalanceAdjustmentImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	
	@Deprecated
	public static int getClassStackIndex () {
		// Reads the index directly from native code rather than from the per-class values that the
		// constructor keeps in ElementManager.
		return getClassStackIndexImpl();
	}
	
	public static void setStereoAbsoluteAdjustments (SoState state, boolean yesOrNo) {
		setStereoAbsoluteAdjustmentsImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), yesOrNo);
	}
	public static void set (SoState state, SoCamera.StereoModes mode) {
		// getValue is called on mode before the native call, so a null mode throws
		// NullPointerException, while a null state is sent as ZeroHandle.
		setImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), mode.getValue());
	}
	
	public static float getInterEyeDistance (SoState state) {
		return getInterEyeDistanceImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	
	public static boolean getReversedView (SoState state) {
		return getReversedViewImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	
	public static boolean isBalanceAdjustmentNearFrac (SoState state) {
		return isBalanceAdjustmentNearFracImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	
	public static boolean isStereoAbsoluteAdjustments (SoState state) {
		return isStereoAbsoluteAdjustmentsImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	public static void setInterEyeDistance (SoState state, float dist) {
		setInterEyeDistanceImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), dist);
	}
	public static void setReversedView (SoState state, boolean onOff) {
		setReversedViewImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), onOff);
	}
	public static void setBalanceAdjustment (SoState state, float frac, boolean nearFrac) {
		setBalanceAdjustmentImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), frac, nearFrac);
	}
	
	public static SoCamera.StereoModes getStereoMode (SoState state) {
		// The native integer becomes a SoCamera.StereoModes constant through
		// IntegerValuedEnumHelper, which reverses the getValue call in set.
		return IntegerValuedEnumHelper.fromIntValue(SoCamera.StereoModes.class, getStereoModeImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle)));
	}
	public static void setStereoAdjustment (SoState state, float adjustment) {
		setStereoAdjustmentImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), adjustment);
	}
	
	public static float getStereoAdjustment (SoState state) {
		return getStereoAdjustmentImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
}
