/*
 * Wraps a native element that holds the viewport region of a traversal state. Unlike the matrix
 * and view volume elements, it extends SoElement directly and forwards matches and copyMatchInfo
 * to native code for matching. get, set and setElt pass SbViewportRegion objects by native handle,
 * with null sent as Inventor.ZeroHandle. The shorter set and setElt always pass true for
 * propagateRenderCaches.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.misc.SoState;

public class SoViewportRegionElement extends SoElement {
	static {
		// Native class setup runs when the class loads, before any native call here.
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

	protected SoViewportRegionElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	protected SoViewportRegionElement(ConstructorCommand command, String derivedClassName, Object... args)
	{
		super(command, derivedClassName, args);
		initializeFields();
	}

	protected SoViewportRegionElement() {
		// Allocates the native element and wraps its handle before registration, so
		// getNativeResourceHandle is set when initCustomClass runs.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> clazz = getClass();
		// Registers the concrete class with its previously saved stack index and element key. The
		// returned array carries the index at [0] and the key at [1], which are saved for the next
		// instance of that class.
		int[] native_ret = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, native_ret[0]);
		ElementManager.saveClassElementKey(clazz, native_ret[1]);
	}

	// Returns the group stack index assigned to this element class.
	//
	// Use: public

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	// Matches if the two viewport regions are equal
	//
	// Use: protected

	@Override
	protected boolean matches(SoElement element) {
		return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	// Returns a copy of the top element for matching
	//
	// Use: protected

	@Override
	protected SoElement copyMatchInfo() {
		// The native copy comes back as a handle, and ObjectManager wraps it as an SoElement for
		// the caller.
		return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
	}

	// Sets the element data.
	//
	// Use: protected

	protected void setElt(SbViewportRegion newRegion) {
		// Same as the two-argument form with propagateRenderCaches set to true.
		setElt(newRegion, true);
	}

	// Returns the current viewport region
	//
	// Use: public, static

	public static SbViewportRegion get(SoState state) {
		SbViewportRegion ret = new SbViewportRegion();
		// Each call builds a new SbViewportRegion and passes its native handle so the native side
		// can fill it from the state, which means a caller changing the result works on its own
		// object.
		getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, ret.getNativeResourceHandle());
		return ret;
	}

	// Sets the current viewport region
	//
	// Use: public, static

	public static void set(SoState state,
			SbViewportRegion newRegion) {
		set(state, newRegion, true);
	}

	// Set method
	protected void setElt(SbViewportRegion newRegion, boolean propagateRenderCaches) {
		setEltImpl(getNativeResourceHandle(), newRegion != null ? newRegion.getNativeResourceHandle() : Inventor.ZeroHandle, propagateRenderCaches);
	}
	public static void set(SoState state,
			SbViewportRegion newRegion, boolean propagateRenderCaches)
	{
		// propagateRenderCaches is forwarded unchanged; the two-argument set above fixes it at
		// true.
		setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, newRegion != null ? newRegion.getNativeResourceHandle() : Inventor.ZeroHandle, propagateRenderCaches);
	}

	private static native long ctorImpl();
	private static native boolean matchesImpl(long nativeResourceHandle, long arg1);
	private static native void setEltImpl(long nativeResourceHandle, long arg1, boolean propagateRenderCaches);
	private static native long copyMatchInfoImpl(long nativeResourceHandle);
	private static native void getImpl(long arg0, long arg1);
	private static native void initImpl(long nativeResourceHandle, long arg1);
	private static native void setImpl(long arg0, long arg1, boolean propagateRenderCaches);
	private static native int[] initCustomClass(long nativeResourceHandle, Inventor inventor_instance, boolean callExtension, String nativeTypeName, int oldSavedClassStackIndex, int oldSavedClassElementKey);
	private static native int getClassStackIndexImpl();
}
