/*
 * Wraps a native element that holds the current tangent vectors of a rendering state. set sends an
 * SbVec3f array, its length and the owning node to native code. getInstance fetches the element
 * for a state and wraps it through ObjectManager. getNum and get then read the count and single
 * vectors from that instance.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

//        This is a JNI wrapper class, which encapsulates an OIV class.

/**
 * This element stores the current tangents.
 */
public class SoTangentElement extends SoReplacedElement
{

	static
	{
		nativeDerivedClassInit();
	}
	protected SoTangentElement(ConstructorCommand initMode, String command, java.lang.Object...args) { super(initMode, command, args); initializeFields(); }
	protected SoTangentElement(ConstructorCommand initMode, long nativeHandle) { super(initMode, nativeHandle); initializeFields(); }
	native private static void getImpl (long thisNativeHandle, int arg0, float[] arg1);
	native private static long ctorImpl();
	native private static void initImpl (long thisNativeHandle, long arg0);
	native private static int getNumImpl (long thisNativeHandle);
	native private static int[] initCustomClass (long thisNativeHandle, Inventor javaInstance, boolean isDerived, String nativeClassName, int stackIndex, int elementKey);
	native private static long getInstanceImpl (long arg0);
	native private static void setImpl (long arg0, long arg1, int arg2, Object[] arg3);
	native private static void nativeDerivedClassInit();
	native private static int getClassStackIndexImpl();
	static native String getClassTypeId();
	//    Instance methods
	
	protected SoTangentElement() {
		// Creates the native element, registers the runtime class, and saves the returned stack
		// index and element key per class in ElementManager.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		java.lang.Class cls = this.getClass();
		int[] outputs = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
		ElementManager.saveClassStackIndex(cls, outputs[0]);
		ElementManager.saveClassElementKey(cls, outputs[1]);
	}
	
	@Override
	protected void init (SoState state) {
		initImpl(getNativeResourceHandle(),(state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	public SbVec3f get (int index) {
		// A new SbVec3f is made on each call and native code fills its array field, so every call
		// returns a separate object.
		SbVec3f rval = new SbVec3f();
		getImpl(getNativeResourceHandle(),index,rval.array);
		return rval;
	}
	
	public int getNum () {
		return getNumImpl(getNativeResourceHandle());
	}
	
	//    Static methods
	
	@Deprecated
	public static int getClassStackIndex () {
		return getClassStackIndexImpl();
	}
	
	public static SoTangentElement getInstance (SoState state) {
		// A null state becomes ZeroHandle, and the returned native handle is wrapped as an
		// SoTangentElement by ObjectManager.
		return ObjectManager.getManagedObjectFor(SoTangentElement.class,getInstanceImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle)));
	}
	public static void set (SoState state, SoNode node, SbVec3f[] tangents) {
		// A null array is sent with count 0. Otherwise the count is tangents.length, so the native
		// side always gets a count that matches the array passed with it.
		setImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), (node!=null)?(node.getNativeResourceHandle()):(ZeroHandle), (tangents!=null)?(tangents.length):(0), tangents);
	}
}
