/*
 * Wraps a native accumulated state element that collects uniform-grid clipping nodes during
 * traversal. Every instance method forwards this element's own native handle, and every static
 * method forwards the state's handle. A null state, node or element becomes ZeroHandle before the
 * native call. Java subclasses use the protected no-arg constructor, which registers the concrete
 * class with native code and stores the returned stack index and element key per class in
 * ElementManager.
 */
package com.calnedor.volumeviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoAccumulatedElement;
import com.calnedor.inventor.elements.SoElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.nodes.SoUniformGridClipping;

import java.util.ArrayList;

public class SoUniformGridClippingElement extends SoAccumulatedElement {
	static {
		JarInitializer.checkInit();
		// checkInit runs before nativeDerivedClassInit, so initialisation is checked before this
		// class's first native call.
		nativeDerivedClassInit();
	}

	private static native long[] getAllImpl(long state);

	private static native void setEltImpl(long _this, long node);

	private static native void setImpl(long state, long node);

	private static native long ctorImpl();

	private static native void getImpl(long state, long[] output);

	private static native void initImpl(long _this, long state);

	private static native void pushImpl(long _this, long state);

	/**
	 * The returned array carries the stack index at position 0 and the element key at position 1,
	 * as the no-arg constructor reads them.
	 */
	private static native int[] initCustomClass(long clazz, Inventor instance, boolean customNativeType, String nativeTypeName, int savedStackIndex, int savedElementKey);

	private static native void nativeDerivedClassInit();

	private static native int getClassStackIndexImpl();

	private static native void popImpl(long _this, long state, long childElt);

	/**
	 * Used when an element is built from a native type name plus properties rather than an
	 * existing handle.
	 */
	protected SoUniformGridClippingElement(ConstructorCommand command, String nativeTypeName, Object... props) {
		super(command, nativeTypeName, props);
		initializeFields();
	}

	protected SoUniformGridClippingElement(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
	}
	
	native static String getClassTypeId();

	/**
	 * The no-arg constructor is for Java subclasses: ctorImpl creates the native element, then
	 * initCustomClass ties it to the concrete subclass.
	 */
	protected SoUniformGridClippingElement() {
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		final Class<? extends SoUniformGridClippingElement> clazz = this.getClass();
		// The saved stack index and element key for this subclass are sent to native code, which
		// returns the pair to keep. On the first instance of a subclass, whatever ElementManager
		// holds for it is passed.
		final int compacted[] = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		// The pair is written back per class, so the next instance of the same subclass sends
		// these values to initCustomClass.
		ElementManager.saveClassStackIndex(clazz, compacted[0]);
		ElementManager.saveClassElementKey(clazz, compacted[1]);
	}

	protected void init(SoState state) {
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	protected void setElt(SoNode node) {
		setEltImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Each native handle is wrapped in order, so three handles give a list of three nodes in that
	 * order.
	 */
	public static ArrayList<SoUniformGridClipping> getAll(SoState state) {
		final long handles[] = getAllImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle);
		// A null or zero-length native array yields null rather than an empty list, so callers
		// have to check for null.
		if(handles == null || handles.length == 0) return null;
		final ArrayList<SoUniformGridClipping> result = new ArrayList<SoUniformGridClipping>(handles.length);
		for(long handle : handles) {
			result.add(ObjectManager.getManagedObjectFor(SoUniformGridClipping.class, handle));
		}
		return result;
	}

	/**
	 * A null child element is sent as ZeroHandle together with this element's handle and the
	 * state's handle.
	 */
	public void pop(SoState state, SoElement childElt) {
		popImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle, childElt != null ? childElt.getNativeResourceHandle() : ZeroHandle);
	}

	public static void set(SoState state, SoNode node) {
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle);
	}

	public static SoUniformGridClipping get(SoState state) {
		// A one-slot array receives the node handle from native code, which is then wrapped as a
		// clipping node.
		final long output[] = new long[1];
		getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, output);
		return ObjectManager.getManagedObjectFor(SoUniformGridClipping.class, output[0]);
	}

	public void push(SoState state) {
		pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
