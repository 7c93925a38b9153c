/*
 * Java binding for the native pick-style element, which holds an int in the traversal state and
 * presents it as the Styles enum. The values of the three constants are read from native code when
 * the enum initializes. The static get and getDefault convert native ints into constants, and both
 * set methods convert a constant back with getValue before forwarding. The static initializer
 * registers the class at load, and the no-argument constructor creates the native instance and
 * saves its stack index and element key per class in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
The SoPickStyleElement class defines an element that stores the pick style.
*/
public class SoPickStyleElement extends SoInt32Element {
	static {
		nativeDerivedClassInit();
	}

	public static enum Styles implements IntegerValuedEnum {
		/**
		 * Each constant gets its int from a getter that calls JniInitializer.checkInit before the
		 * native call, so enum initialization does not reach native code before setup.
		 */
		SHAPE(getSHAPE()), BOUNDING_BOX(getBOUNDINGBOX()), UNPICKABLE(getUNPICKABLE());

		private int value;

		private static native int getUNPICKABLENative();

		private static int getUNPICKABLE() {
			JniInitializer.checkInit();
			return getUNPICKABLENative();
		}

		Styles(int value) {
			this.value = value;
		}

		private static int getBOUNDINGBOX() {
			JniInitializer.checkInit();
			return getBOUNDINGBOXNative();
		}

		private static native int getSHAPENative();

		private static int getSHAPE() {
			JniInitializer.checkInit();
			return getSHAPENative();
		}

		private static native int getBOUNDINGBOXNative();

		/**
		 * Maps a native int to its constant through IntegerValuedEnumHelper, the same conversion
		 * that get and getDefault apply.
		 */
		public static Styles valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
		}

		@Override
		public int getValue() {
			return value;
		}

	}

	private static native void setImpl1(long state, long node, int module);

	private static native long ctorImpl();

	private static native void initImpl(long nativeAddress, long state);

	private static native int getDefaultImpl();

	private static native int getImpl(long state);

	private static native void nativeDerivedClassInit();

	private static native void setImpl(long state, int module);

	private static native int[] initCustomClass(final long nativeAddress, final Inventor managedObj,
			final boolean isProcessed, final String parentClassName, int stackIndex, int originElementKey);

	private static native int getClassStackIndexImpl();

	protected SoPickStyleElement(final ConstructorCommand command, final java.lang.String className,
			final java.lang.Object... args) {
		super(command, className, args);
		initializeFields();
	}

	protected SoPickStyleElement(final ConstructorCommand command, final long address) {
		super(command, address);
		initializeFields();
	}

	static native String getClassTypeId();

	protected SoPickStyleElement() {
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class clazz = getClass();
		// Passes the index and key already saved for this runtime class, and the native call
		// returns the pair to keep, index first and key second.
		int[] reservedIndices = initCustomClass(getNativeResourceHandle(), this,
				NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz),
				ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, reservedIndices[0]);
		ElementManager.saveClassElementKey(clazz, reservedIndices[1]);
	}

	/**
	 * Initializes element
	 */
	@Override
	protected void init(com.calnedor.inventor.misc.SoState state) {
		initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : ZeroHandle);
	}

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	public static Styles getDefault() {
		// The native default int is converted with the same lookup as valueOf.
		return IntegerValuedEnumHelper.fromIntValue(Styles.class, getDefaultImpl());
	}

	/**
	 * Sets pick style in current state.
	 */
	public static void set(com.calnedor.inventor.misc.SoState state, Styles module) {
		// A null module throws NullPointerException at getValue before anything reaches native
		// code, while a null state becomes ZeroHandle.
		setImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle, module.getValue());
	}

	/**
	 * Returns the current state description of the picking style
	 */
	public static Styles get(com.calnedor.inventor.misc.SoState state) {
		// Reads the int held in the state and converts it back into a Styles constant.
		return IntegerValuedEnumHelper.fromIntValue(Styles.class,
				getImpl((state != null) ? state.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Sets pick style in current state.
	 */
	public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node,
			Styles module) {
		// Same as the two-argument set but also forwards the node handle, with a null node sent as
		// ZeroHandle.
		setImpl1((state != null) ? state.getNativeResourceHandle() : ZeroHandle,
				(node != null) ? node.getNativeResourceHandle() : ZeroHandle, module.getValue());
	}
}
