/*
 * Reads and writes the current tangent binding of a rendering state as a Bindings constant, backed
 * by a native integer element. When the enum loads, each Bindings constant takes its integer from
 * a native getter. set, get and getDefault convert between constants and integers with getValue
 * and IntegerValuedEnumHelper. The static accessors map a null state or node to ZeroHandle before
 * calling native code.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

//        This is a JNI wrapper class, which encapsulates an OIV class.

/**
 * This element stores the current tangent binding.
 */
public class SoTangentBindingElement extends SoInt32Element
{

	static
	{
		nativeDerivedClassInit();
	}
	protected SoTangentBindingElement(ConstructorCommand initMode, String command, java.lang.Object...args) { super(initMode, command, args); initializeFields(); }
	protected SoTangentBindingElement(ConstructorCommand initMode, long nativeHandle) { super(initMode, nativeHandle); initializeFields(); }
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
	
	protected SoTangentBindingElement() {
		// Creates the native element, registers the runtime class, and keeps the returned stack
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
	
	//    Sub-enumerations
	public static enum Bindings implements IntegerValuedEnum
	{
		/**
		 * One tangent for the whole shape.
		 */
		OVERALL(getOVERALL()),
		/**
		 * One tangent per shape part.
		 */
		PER_PART(getPERPART()),
		/**
		 * One tangent per shape part, via index.
		 */
		PER_PART_INDEXED(getPERPARTINDEXED()),
		/**
		 * One tangent per shape face.
		 */
		PER_FACE(getPERFACE()),
		/**
		 * One tangent per shape face, via index.
		 */
		PER_FACE_INDEXED(getPERFACEINDEXED()),
		/**
		 * One tangent per shape vertex.
		 */
		PER_VERTEX(getPERVERTEX()),
		/**
		 * One tangent per shape vertex, via index.
		 */
		PER_VERTEX_INDEXED(getPERVERTEXINDEXED());
		/**
		 * The integer is read from native code during enum initialization, so it does not depend
		 * on the declaration order of the constants.
		 */
		private int value;
		Bindings(int value) {
			this.value = value;
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
		public static Bindings valueOf (int value)
		{
			// Finds the constant whose native integer equals value, so it relies on the values
			// loaded by the getters below and not on ordinal(). It overloads the built-in
			// valueOf(String), which matches by name.
			return IntegerValuedEnumHelper.fromIntValue(Bindings.class, value);
		}
		native static private int getOVERALLNative();
		static private int getOVERALL() {
			// checkInit is called before every native constant lookup. These getters run while the
			// nested enum initializes, and the enum can load without the outer class, whose static
			// block would otherwise come first.
			JniInitializer.checkInit();
			return getOVERALLNative();
		}
		native static private int getPERPARTNative();
		static private int getPERPART() {
			JniInitializer.checkInit();
			return getPERPARTNative();
		}
		native static private int getPERPARTINDEXEDNative();
		static private int getPERPARTINDEXED() {
			JniInitializer.checkInit();
			return getPERPARTINDEXEDNative();
		}
		native static private int getPERFACENative();
		static private int getPERFACE() {
			JniInitializer.checkInit();
			return getPERFACENative();
		}
		native static private int getPERFACEINDEXEDNative();
		static private int getPERFACEINDEXED() {
			JniInitializer.checkInit();
			return getPERFACEINDEXEDNative();
		}
		native static private int getPERVERTEXNative();
		static private int getPERVERTEX() {
			JniInitializer.checkInit();
			return getPERVERTEXNative();
		}
		native static private int getPERVERTEXINDEXEDNative();
		static private int getPERVERTEXINDEXED() {
			JniInitializer.checkInit();
			return getPERVERTEXINDEXEDNative();
		}
		
	}
	
	//    Static methods
	
	@Deprecated
	public static int getClassStackIndex () {
		return getClassStackIndexImpl();
	}
	
	public static Bindings getDefault () {
		// Converts the native default integer into a Bindings constant.
		return IntegerValuedEnumHelper.fromIntValue(Bindings.class, getDefaultImpl());
	}
	public static void set (SoState state, Bindings value) {
		// getValue is called before the native call, so a null value throws NullPointerException.
		setImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), value.getValue());
	}
	
	public static Bindings get (SoState state) {
		return IntegerValuedEnumHelper.fromIntValue(Bindings.class, getImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle)));
	}
	public static void set (SoState state, SoNode node, Bindings value) {
		// This overload passes the node's handle, or ZeroHandle for a null node, as the second
		// argument.
		setImpl1((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), (node!=null)?(node.getNativeResourceHandle()):(ZeroHandle), value.getValue());
	}
}
