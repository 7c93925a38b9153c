/*
 * Reads and writes the horizontal text alignment of a rendering state as an AlignmentHs constant,
 * backed by a native integer element. Each AlignmentHs constant takes its integer from a native
 * getter when the enum loads. set, get and getDefault convert between constants and integers with
 * getValue and IntegerValuedEnumHelper. The static accessors map a null state or node to
 * ZeroHandle before calling native code.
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
 * Horizontal alignment of a string.
 */
public class SoTextAlignmentHElement extends SoInt32Element
{

	static
	{
		nativeDerivedClassInit();
	}
	protected SoTextAlignmentHElement(ConstructorCommand initMode, String command, java.lang.Object...args) { super(initMode, command, args); initializeFields(); }
	protected SoTextAlignmentHElement(ConstructorCommand initMode, long nativeHandle) { super(initMode, nativeHandle); initializeFields(); }
	native private static long ctorImpl();
	native private static int getDefaultImpl();
	native private static int getImpl (long arg0);
	native private static void nativeDerivedClassInit();
	native private static void setImpl (long arg0, int arg1);
	native private static void setImpl1 (long arg0, long arg1, int arg2);
	native private static int getClassStackIndexImpl();
	native private static int[] initCustomClass (long thisNativeHandle, Inventor javaInstance, boolean isDerived, String nativeClassName, int stackIndex, int elementKey);
	native private static void initImpl (long thisNativeHandle, long arg0);
	static native String getClassTypeId();
	//    Instance methods
	
	protected SoTextAlignmentHElement() {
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
	public static enum AlignmentHs implements IntegerValuedEnum
	{
		/**
		 * Left aligned.
		 */
		LEFT(getLEFT()),
		/**
		 * Center on the origin.
		 */
		CENTER(getCENTER()),
		/**
		 * Right aligned.
		 */
		RIGHT(getRIGHT()),
		/**
		 * Inherited alignment.
		 */
		INHERITED(getINHERITED());
		/**
		 * The integer comes from native code during enum initialization, so the order of the
		 * constants does not decide it.
		 */
		private int value;
		AlignmentHs(int value) {
			this.value = value;
		}
		
		@Override
		public int getValue()
		{
			return value;
		}
		
		public static AlignmentHs valueOf (int value)
		{
			// Finds the constant whose native integer equals value, so it relies on the loaded
			// values and not on ordinal(). It sits beside the built-in valueOf(String), which
			// matches by name.
			return IntegerValuedEnumHelper.fromIntValue(AlignmentHs.class, value);
		}
		native static private int getLEFTNative();
		static private int getLEFT() {
			// checkInit is called before each native lookup, because the nested enum can
			// initialize before the outer class and its static block.
			JniInitializer.checkInit();
			return getLEFTNative();
		}
		native static private int getCENTERNative();
		static private int getCENTER() {
			JniInitializer.checkInit();
			return getCENTERNative();
		}
		native static private int getRIGHTNative();
		static private int getRIGHT() {
			JniInitializer.checkInit();
			return getRIGHTNative();
		}
		native static private int getINHERITEDNative();
		static private int getINHERITED() {
			JniInitializer.checkInit();
			return getINHERITEDNative();
		}
		
	}
	
	//    Static methods
	
	@Deprecated
	public static int getClassStackIndex () {
		return getClassStackIndexImpl();
	}
	
	public static AlignmentHs getDefault () {
		// Converts the native default integer into an AlignmentHs constant.
		return IntegerValuedEnumHelper.fromIntValue(AlignmentHs.class, getDefaultImpl());
	}
	public static void set (SoState state, AlignmentHs align) {
		// getValue is called before the native call, so a null align throws NullPointerException.
		setImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), align.getValue());
	}
	
	public static AlignmentHs get (SoState state) {
		return IntegerValuedEnumHelper.fromIntValue(AlignmentHs.class, getImpl((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle)));
	}
	public static void set (SoState state, SoNode node, AlignmentHs align) {
		// This overload passes the node's handle, or ZeroHandle for a null node, as the second
		// argument.
		setImpl1((state!=null)?(state.getNativeResourceHandle()):(ZeroHandle), (node!=null)?(node.getNativeResourceHandle()):(ZeroHandle), align.getValue());
	}
}
