/*
 * Wraps a native replaced state element that holds the current volume clipping group. The static
 * set and get calls work on the element inside a state, and getDefault reads the default group
 * without any state. The instance methods init, setElt, push and pop forward this element's native
 * handle, and a null argument is always sent as ZeroHandle. Subclasses register through the
 * protected no-arg constructor, which keeps the stack index and element key per class in
 * ElementManager.
 */
package com.calnedor.volumeviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoElement;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.nodes.SoVolumeClippingGroup;

public class SoVolumeClippingGroupElement extends SoReplacedElement {
	static {
		JarInitializer.checkInit();
		// Initialisation is checked before the class's own native setup call.
		nativeDerivedClassInit();
	}

	private static native void setEltImpl(long _this, long node);

	private static native void setImpl(long state, long node, long cmn);

	private static native long ctorImpl();

	private static native void getDefaultImpl(long[] output);

	private static native void initImpl(long _this, long state);

	private static native void getImpl(long state, long[] output);

	private static native void popImpl(long _this, long state, long childElt);

	/**
	 * The result array holds the stack index at position 0 and the element key at position 1.
	 */
	private static native int[] initCustomClass(long clazz, Inventor instance, boolean customNativeType, String nativeTypeName, int savedStackIndex, int savedElementKey);

	private static native void nativeDerivedClassInit();

	private static native int getClassStackIndexImpl();

	private static native void pushImpl(long _this, long state);

	protected SoVolumeClippingGroupElement(ConstructorCommand command, String nativeTypeName, Object... props) {
		super(command, nativeTypeName, props);
		initializeFields();
	}

	protected SoVolumeClippingGroupElement(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
	}
	
	native static String getClassTypeId();

	protected void init(SoState state) {
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * setElt takes the clipping group itself, while the static set also takes the node that sets
	 * it.
	 */
	protected void setElt(SoVolumeClippingGroup cmn) {
		setEltImpl(getNativeResourceHandle(), cmn != null ? cmn.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Creates the native element first, then registers the concrete Java subclass; the index and
	 * key saved for that class are passed in and replaced by the values native code returns.
	 */
	protected SoVolumeClippingGroupElement() {
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		final Class<? extends SoVolumeClippingGroupElement> clazz = this.getClass();
		final int compacted[] = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, compacted[0]);
		ElementManager.saveClassElementKey(clazz, compacted[1]);
	}

	public static SoVolumeClippingGroup get(SoState state) {
		// The one-slot array is filled with the current group's handle for the given state.
		final long output[] = new long[1];
		getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, output);
		return ObjectManager.getManagedObjectFor(SoVolumeClippingGroup.class, output[0]);
	}

	public void pop(SoState state, SoElement childElt) {
		popImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle, childElt != null ? childElt.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * All three arguments map to handles on their own, so any of them may be null and is sent as
	 * ZeroHandle.
	 */
	public static void set(SoState state, SoNode node, SoVolumeClippingGroup cmn) {
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, cmn != null ? cmn.getNativeResourceHandle() : ZeroHandle);
	}

	public static SoVolumeClippingGroup getDefault() {
		// The default needs no state: the handle comes straight from native code and is wrapped as
		// a clipping group.
		final long output[] = new long[1];
		getDefaultImpl(output);
		return ObjectManager.getManagedObjectFor(SoVolumeClippingGroup.class, output[0]);
	}

	public void push(SoState state) {
		pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
