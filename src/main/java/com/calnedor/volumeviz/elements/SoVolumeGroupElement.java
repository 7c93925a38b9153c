/*
 * Wraps a native replaced state element for the current volume group. Static set, get and
 * getDefault work through a state or through native defaults. The instance methods setElt, init,
 * matches and copyMatchInfo forward this element's handle. Null arguments are passed as
 * ZeroHandle. The protected no-arg constructor registers Java subclasses, and the stack index and
 * element key native code returns are kept per class in ElementManager for later instances.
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
import com.calnedor.volumeviz.nodes.SoVolumeGroup;

public class SoVolumeGroupElement extends SoReplacedElement {
	static {
		JarInitializer.checkInit();
		// checkInit comes before the native setup call in the static initialiser.
		nativeDerivedClassInit();
	}

	private static native void getImpl(long state, long[] output);

	private static native long copyMatchInfoImpl(long _this);

	private static native void setImpl(long state, long node, long o);

	private static native long ctorImpl();

	private static native void getDefaultImpl(long[] output);

	private static native void initImpl(long _this, long state);

	private static native boolean matchesImpl(long _this, long elt);

	/**
	 * Returns two ints: the stack index first and the element key second.
	 */
	private static native int[] initCustomClass(long clazz, Inventor instance, boolean customNativeType, String nativeTypeName, int savedStackIndex, int savedElementKey);

	private static native void nativeDerivedClassInit();

	private static native int getClassStackIndexImpl();

	private static native void setEltImpl(long _this, long o);

	protected SoVolumeGroupElement(ConstructorCommand command, String nativeTypeName, Object... props) {
		super(command, nativeTypeName, props);
		initializeFields();
	}

	protected SoVolumeGroupElement(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
	}
	
	native static String getClassTypeId();

	protected void setElt(SoVolumeGroup o) {
		setEltImpl(getNativeResourceHandle(), o != null ? o.getNativeResourceHandle() : ZeroHandle);
	}

	protected void init(SoState state) {
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Compares this element with another through native code; a null element is sent as
	 * ZeroHandle.
	 */
	protected boolean matches(SoElement elt) {
		return matchesImpl(getNativeResourceHandle(), elt != null ? elt.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Native code returns a handle for a copy of the match information, which is wrapped as a
	 * plain SoElement rather than a volume-group element.
	 */
	protected SoElement copyMatchInfo() {
		return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
	}

	/**
	 * A subclass instance first gets a native element from ctorImpl, then registers its concrete
	 * class.
	 */
	protected SoVolumeGroupElement() {
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		final Class<? extends SoVolumeGroupElement> clazz = this.getClass();
		// Sends the index and key ElementManager holds for this class, and receives the pair to
		// store.
		final int compacted[] = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		// Storing the pair per class lets every later instance of the subclass send the same
		// values.
		ElementManager.saveClassStackIndex(clazz, compacted[0]);
		ElementManager.saveClassElementKey(clazz, compacted[1]);
	}

	public static void set(SoState state, SoNode node, SoVolumeGroup o) {
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, o != null ? o.getNativeResourceHandle() : ZeroHandle);
	}

	public static SoVolumeGroup getDefault() {
		final long output[] = new long[1];
		// No state is involved: native code gives the default group handle directly.
		getDefaultImpl(output);
		return ObjectManager.getManagedObjectFor(SoVolumeGroup.class, output[0]);
	}

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	public static SoVolumeGroup get(SoState state) {
		// The one-slot array receives the group handle stored in the given state.
		final long output[] = new long[1];
		getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, output);
		return ObjectManager.getManagedObjectFor(SoVolumeGroup.class, output[0]);
	}
}
