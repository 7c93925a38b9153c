/*
 * Reads and writes the text anti-aliasing factor of a rendering state as a float element. Each
 * static accessor turns the SoState, and in one overload an SoNode, into a native handle, using
 * ZeroHandle for null, and calls a private native method. getDefault returns the native default,
 * and Java stores no value.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

//        This is a JNI wrapper class, which encapsulates an OIV class.

/**
 * Anti-aliasing factor for text.
 */
public class SoTextAliasingFactorElement extends SoFloatElement
{

	static
	{
		nativeDerivedClassInit();
	}
	protected SoTextAliasingFactorElement(ConstructorCommand initMode, String command, java.lang.Object...args) { super(initMode, command, args); initializeFields(); }
	protected SoTextAliasingFactorElement(ConstructorCommand initMode, long nativeHandle) { super(initMode, nativeHandle); initializeFields(); }
	native private static float getDefaultImpl();
	native private static float getImpl (long arg0);
	native private static void nativeDerivedClassInit();
	native private static void initImpl (long thisNativeHandle, long arg0);
	native private static long ctorImpl();
	native private static int[] initCustomClass (long thisNativeHandle, Inventor javaInstance, boolean isDerived, String nativeClassName, int stackIndex, int elementKey);
	native private static void setImpl (long arg0, float arg1);
	native private static void setImpl1 (long arg0, long arg1, float arg2);
	native private static int getClassStackIndexImpl();
	static native String getClassTypeId();
	//    Instance methods
	
	protected SoTextAliasingFactorElement() {
		// Creates the native element, registers the runtime class with it, and saves the returned
		// stack index (outputs[0]) and element key (outputs[1]) in ElementManager for the next
		// instance of that class.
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
	
	//    Static methods
	
	@Deprecated
	public static int getClassStackIndex () {
		return getClassStackIndexImpl();
	}
	
	public static float getDefault () {
		return getDefaultImpl();
	}
	public static void set (SoState state, float aliasingFactor) {
		// aliasingFactor is forwarded as given; Java does no clamping or checking.
		setImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), aliasingFactor);
	}
	
	public static float get (SoState state) {
		return getImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	public static void set (SoState state, SoNode node, float aliasingFactor) {
		// This overload also passes the node's handle, or ZeroHandle when node is null, as the
		// second native argument.
		setImpl1((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), (node!=null)?(node.getNativeResourceHandle()):(ZeroHandle), aliasingFactor);
	}
}
