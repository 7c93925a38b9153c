/*
 * Reads and writes the active child number that switches use, held as an integer element in a
 * rendering state. The static get and set methods turn the SoState, and in one overload an SoNode,
 * into native handles, using ZeroHandle for null, and call native code. getDefault returns the
 * native default.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

//        This is a JNI wrapper class, which encapsulates an OIV class.

/**
 * Active child number for switches.
 */
public class SoSwitchElement extends SoInt32Element
{

	static
	{
		nativeDerivedClassInit();
	}
	protected SoSwitchElement(ConstructorCommand initMode, String command, java.lang.Object...args) { super(initMode, command, args); initializeFields(); }
	protected SoSwitchElement(ConstructorCommand initMode, long nativeHandle) { super(initMode, nativeHandle); initializeFields(); }
	native private static long ctorImpl();
	native private static int getDefaultImpl();
	native private static int getImpl (long arg0);
	native private static void nativeDerivedClassInit();
	native private static int getClassStackIndexImpl();
	native private static void setImpl (long arg0, int arg1);
	native private static void initImpl (long thisNativeHandle, long arg0);
	native private static void setImpl1 (long arg0, long arg1, int arg2);
	native private static int[] initCustomClass (long thisNativeHandle, Inventor javaInstance, boolean isDerived, String nativeClassName, int stackIndex, int elementKey);
	static native String getClassTypeId();
	//    Instance methods
	
	protected SoSwitchElement() {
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
	
	public static int getDefault () {
		return getDefaultImpl();
	}
	public static void set (SoState state, int number) {
		// number is forwarded with no range check in Java.
		setImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), number);
	}
	
	public static int get (SoState state) {
		return getImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle));
	}
	public static void set (SoState state, SoNode node, int number) {
		// This overload also passes the node's handle, or ZeroHandle when node is null, as the
		// second native argument.
		setImpl1((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), (node!=null)?(node.getNativeResourceHandle()):(ZeroHandle), number);
	}
}
