package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * A replaced element: each set puts a new view volume in place on the state, and no value is added
 * on top of the previous one.
 */
public class SoViewVolumeElement extends SoReplacedElement {
	static {
		nativeDerivedClassInit();
	}

	// Methods from SoElement class
	//
	// Init the class
	//
	private static native void nativeDerivedClassInit();
	static native String getClassTypeId();

	// Initializes the element.
	//
	// Use: protected

	@Override
	protected void init(SoState state) {
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	// Returns the group stack index assigned to this element class.
	//
	// Use: public

	@Deprecated public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	///////////////////////////////////////////////////////////
	//
	// Documented methods
	//
	///////////////////////////////////////////////////////////

	protected SoViewVolumeElement() {
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> clazz = getClass();
		int[] native_ret = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, native_ret[0]);
		ElementManager.saveClassElementKey(clazz, native_ret[1]);
	}

	protected SoViewVolumeElement(ConstructorCommand command, String derivedClassName, Object... args)
	{
		super(command, derivedClassName, args);
		initializeFields();
	}

	protected SoViewVolumeElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	/**
	 * Returns the view volume contained in the state.
	 * @param state the state
	 * @return the view volume
	 */
	public static SbViewVolume get(SoState state)
	{
		SbViewVolume ret = new SbViewVolume();
		// The native side writes into the native object behind the freshly built SbViewVolume, so
		// the result does not share storage with the state.
		getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, ret.getNativeResourceHandle());
		return ret;
	}

	/**
	 * Returns whether the view volume has been set.
	 * @param state the state
	 * @return true if the view volume has been set, false otherwise
	 */
	public static boolean isSet(SoState state)
	{
		// Lets callers tell a volume set by a node apart from the default that init installs,
		// since get returns a value in both cases.
		return isSetImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	/**
	 * Sets view volume for the state.
	 * @param state the state
	 * @param node the node that is setting the state
	 * @param volume the view volume
	 */
	public static void set(SoState state, SoNode node, SbViewVolume volume)
	{
		// The volume is passed by native handle; whether native code copies it or keeps a
		// reference is decided there.
		setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, volume != null ? volume.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private static native long ctorImpl();
	private static native void initImpl(long nativeResourceHandle, long arg1);
	private static native void getImpl(long arg0, long arg1);
	private static native boolean isSetImpl(long arg0);
	private static native void setImpl(long arg0, long arg1, long arg2);
	private static native int[] initCustomClass(long nativeResourceHandle, Inventor inventor_instance, boolean callExtension, String nativeTypeName, int oldSavedClassStackIndex, int oldSavedClassElementKey);
	private static native int getClassStackIndexImpl();
}
