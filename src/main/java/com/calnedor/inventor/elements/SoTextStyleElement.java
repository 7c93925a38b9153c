/*
 * Java binding for a state element that holds one text style value per traversal state, with every
 * operation carried out in native code through handles. The nested Styles enum reads each
 * constant's integer from a native getter when the enum is first loaded, and valueOf maps native
 * integers back to constants. The static get, set and getDefault methods pass the native handle of
 * the state (and of the node, if given), or ZeroHandle for null, and convert style values with
 * getValue and valueOf. The protected no-argument constructor registers a Java subclass with the
 * native side and caches the results in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

public class SoTextStyleElement extends SoInt32Element {
	static {
		// Runs native class setup when the class is loaded, so it happens before any instance is
		// built or any static native method is called.
		nativeDerivedClassInit();
	}

	public static enum Styles implements IntegerValuedEnum {
		/**
		 * Each constant's integer comes from native code, not from its position in the enum, so
		 * getValue is the value that native code actually uses.
		 */
		NONE(getNONE()), UNDERLINE(getUNDERLINE()), STRIKETHROUGH(getSTRIKETHROUGH()), DOUBLE_STRIKETHROUGH(
				getDOUBLESTRIKETHROUGH()), BACK_FRAME(getBACKFRAME()), BACK_FRAME_LINE(
						getBACKFRAMELINE()), OVERLINE(getOVERLINE());

		private int value;

		Styles(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * Overloads the built-in valueOf(String); an integer from native code is mapped back to
		 * its constant through the shared helper.
		 */
		public static Styles valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
		}

		private static native int getNONENative();

		private static int getNONE() {
			// The library must be initialized before the native getter runs, because enum
			// constants are built during class initialization and that can be the first native
			// access.
			JniInitializer.checkInit();
			return getNONENative();
		}

		private static native int getUNDERLINENative();

		private static int getUNDERLINE() {
			JniInitializer.checkInit();
			return getUNDERLINENative();
		}

		private static native int getSTRIKETHROUGHNative();

		private static int getSTRIKETHROUGH() {
			JniInitializer.checkInit();
			return getSTRIKETHROUGHNative();
		}

		private static native int getDOUBLESTRIKETHROUGHNative();

		private static int getDOUBLESTRIKETHROUGH() {
			JniInitializer.checkInit();
			return getDOUBLESTRIKETHROUGHNative();
		}

		private static native int getBACKFRAMENative();

		private static int getBACKFRAME() {
			JniInitializer.checkInit();
			return getBACKFRAMENative();
		}

		private static native int getBACKFRAMELINENative();

		private static int getBACKFRAMELINE() {
			JniInitializer.checkInit();
			return getBACKFRAMELINENative();
		}

		private static native int getOVERLINENative();

		private static int getOVERLINE() {
			JniInitializer.checkInit();
			return getOVERLINENative();
		}
	}
	private static native long ctorImpl();
	/**
	 * Wraps an existing native object given by handle; initializeFields runs only after the
	 * superclass constructor has stored the handle.
	 */
	protected SoTextStyleElement(ConstructorCommand init, long handle) { super(init, handle); initializeFields(); }
	protected SoTextStyleElement(ConstructorCommand init, String fieldName, Object... fieldValues) { super(init, fieldName, fieldValues); initializeFields();}
	static native String getClassTypeId();
	private static native void setImpl1(long handle,long handle1,int i);
	private static native void nativeDerivedClassInit();
	private static native int getClassStackIndexImpl();
	private static native void initImpl(long handle,long handle0);
	private static native int getDefaultImpl();
	private static native void setImpl(long handle,int value);
	private static native int getImpl(long handle);
	private static native int[] initCustomClass(long cptr,Inventor self,boolean isAbstractClass,String superClassName,int containingClassIdx,int elementIdx);
	
	protected SoTextStyleElement() { 
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> thisClass = this.getClass();
		// Registers the concrete runtime class, which may be a user subclass, with the native
		// side: whether it is abstract, its native type name, and any stack index and element key
		// saved from an earlier instance of the same class.
		int[] rval = initCustomClass (getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass), ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
		// Saves the two returned values, stack index first and element key second, so later
		// instances of this class pass them back to initCustomClass.
		ElementManager.saveClassStackIndex(thisClass, rval[0]);
		ElementManager.saveClassElementKey(thisClass, rval[1]);
	
	}

	@Override
	protected void init(SoState state) {
		// A null state is sent as ZeroHandle rather than failing on the Java side.
		initImpl ( getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle );
	};

	@Deprecated
	public static int getClassStackIndex()
	{
		return getClassStackIndexImpl();
	}

	public static Styles getDefault() {
		return Styles.valueOf(getDefaultImpl());
	}

	public static void set(SoState state, Styles textStyle) {
		// A null textStyle throws NullPointerException at getValue before native code is reached.
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, textStyle.getValue());
	}

	public static Styles get(com.calnedor.inventor.misc.SoState state) {
		return Styles.valueOf(getImpl (state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Same as set(state, textStyle), but it also passes the node's handle, or ZeroHandle when node
	 * is null.
	 */
	public static void set( com.calnedor.inventor.misc.SoState state,
			com.calnedor.inventor.nodes.SoNode node,
			Styles textStyle) {
		setImpl1(state != null ? state.getNativeResourceHandle() : ZeroHandle, 
				node != null ? node.getNativeResourceHandle() : ZeroHandle,
						textStyle.getValue());
	}
}
