/*
 * Wraps a native replaced state element that holds the current volume rendering quality node. The
 * static set stores a node in a state, get reads it back, and getDefault reads the native default
 * without a state. init and setElt forward this element's own handle. A null argument becomes
 * ZeroHandle everywhere. The protected no-arg constructor registers Java subclasses, keeping the
 * stack index and element key per class in ElementManager.
 */
package com.calnedor.volumeviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.nodes.SoVolumeRenderingQuality;

public class SoVolumeRenderingQualityElement extends SoReplacedElement {
	static {
		JarInitializer.checkInit();
		// Initialisation is checked first, then the class's native setup runs.
		nativeDerivedClassInit();
	}

	private static native void setImpl(long state, long node, long o);

	private static native void initImpl(long _this, long state);

	private static native long ctorImpl();

	private static native void getDefaultImpl(long[] output);

	private static native void getImpl(long state, long[] output);

	private static native int getClassStackIndexImpl();

	/**
	 * The returned array is read as stack index at position 0 and element key at position 1.
	 */
	private static native int[] initCustomClass(long clazz, Inventor instance, boolean customNativeType, String nativeTypeName, int savedStackIndex, int savedElementKey);

	private static native void nativeDerivedClassInit();

	private static native void setEltImpl(long _this, long o);

	protected SoVolumeRenderingQualityElement(ConstructorCommand command, String nativeTypeName, Object... props) {
		super(command, nativeTypeName, props);
		initializeFields();
	}

	protected SoVolumeRenderingQualityElement(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
	}
	
	native static String getClassTypeId();

	protected void init(SoState state) {
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * For Java subclasses: ctorImpl creates the native element, then initCustomClass links it to
	 * the concrete class.
	 */
	protected SoVolumeRenderingQualityElement() {
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		final Class<? extends SoVolumeRenderingQualityElement> clazz = this.getClass();
		// The values saved for this class go in; the pair native code returns replaces them.
		final int compacted[] = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		// Saving the pair per class means later instances of the same subclass pass these values
		// back.
		ElementManager.saveClassStackIndex(clazz, compacted[0]);
		ElementManager.saveClassElementKey(clazz, compacted[1]);
	}

	/**
	 * Sets the quality node on this element directly, without a state or a source node.
	 */
	protected void setElt(SoVolumeRenderingQuality o) {
		setEltImpl(getNativeResourceHandle(), o != null ? o.getNativeResourceHandle() : ZeroHandle);
	}

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	public static SoVolumeRenderingQuality getDefault() {
		final long output[] = new long[1];
		// The default handle comes from native code with no state and is wrapped as a quality
		// node.
		getDefaultImpl(output);
		return ObjectManager.getManagedObjectFor(SoVolumeRenderingQuality.class, output[0]);
	}

	public static void set(SoState state, SoNode node, SoVolumeRenderingQuality o) {
		// The state, source node and quality node are each mapped to a handle on their own, with
		// ZeroHandle for any null.
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, o != null ? o.getNativeResourceHandle() : ZeroHandle);
	}

	public static SoVolumeRenderingQuality get(SoState state) {
		// Native code fills the single slot with the quality node handle for this state.
		final long output[] = new long[1];
		getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, output);
		return ObjectManager.getManagedObjectFor(SoVolumeRenderingQuality.class, output[0]);
	}
}
