package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.misc.SoState;

// - SoUpdateAreaElement --------------------------------------------------

public class SoUpdateAreaElement extends SoElement {
	static {
		// Registers this class with the native type system once, when the class loads, before any
		// instance or static accessor can reach native code.
		nativeDerivedClassInit();
	}

	// Methods from SoElement

	// Implement the matches() and copyMatchInfo() methods

	// This is a virtual method that returns TRUE if the element is
	// the same as the top instance on the stack. The top instance is
	// passed in.
	//
	// Use: protected

	@Override
	protected boolean matches(SoElement element) {
		// A null element is passed as the zero handle, so the native comparison decides the result
		// and no NullPointerException is thrown here.
		return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	// This is a virtual method that returns a copy of the element.
	// The copy returned is used in matches().
	//
	// Use: protected

	@Override
	protected SoElement copyMatchInfo() {
		// The native copy comes back wrapped as a managed SoElement, so callers only see the base
		// type and must cast to reach update-area accessors.
		return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
	}

	// Initializes the element.
	//
	// Use: protected

	@Override
	protected void init(SoState state) {
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	// ///////////////////////////////////////////////////////////////////////////////
	//
	// Element-specific routines
	//
	// ///////////////////////////////////////////////////////////////////////////////

	// Set the current update area. Takes origin and size in region
	// coordinates.
	//
	// Use: protected

	protected void setElt(SoState s, SbVec2f o,
			SbVec2f sz) {
		state = s;
		// The state is kept in the Java field before the native call, so the Java side holds the
		// state it last set even if the native call throws. Null origin or size reaches native
		// code as a null array.
		setEltImpl(getNativeResourceHandle(), s != null ? s.getNativeResourceHandle() : Inventor.ZeroHandle, o != null ? o.array : null, sz != null ? sz.array : null);
	}

	// Returns the default origin.
	//
	// Use: public, static

	public static SbVec2f getDefaultOrigin() {
		SbVec2f ret = new SbVec2f();
		// The native side fills the two floats of the new vector in place, so each call returns a
		// fresh object that callers may change freely.
		getDefaultOriginImpl(ret.array);
		return ret;
	}

	// Returns the default size.
	//
	// Use: public, static

	public static SbVec2f getDefaultSize() {
		SbVec2f ret = new SbVec2f();
		getDefaultSizeImpl(ret.array);
		return ret;
	}

	// Returns the current update area for the given state as
	// { origin, size }, or null if there is no update area on the state.
	//
	// Use: public, static

	public static SbVec2f[] get(SoState state) {
		SbVec2f origin = new SbVec2f();
		SbVec2f size = new SbVec2f();
		// Both vectors are created up front, so the null checks on them never take the null
		// branch. When the native call reports no update area, the filled vectors are dropped and
		// null is returned.
		return getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, origin != null ? origin.array : null, size != null ? size.array : null) ? new SbVec2f[] { origin, size } : null;
	}

	// Sets the update area in the current state. Coordinates should
	// be in region coordinates.
	//
	// Use: public, static

	public static void set(SoState state, SbVec2f origin, SbVec2f size) {
		setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, origin != null ? origin.array : null,
				size != null ? size.array : null);
	}

	// ///////////////////////////////////////////////////////////////////////////////
	//
	// Methods from SoElement class
	//
	// ///////////////////////////////////////////////////////////////////////////////

	// Init the class
	//
	private static native void nativeDerivedClassInit();
	static native String getClassTypeId();

	// Overrides push() from base class.
	//
	// Use: public, virtual

	@Override
	public void push(SoState state) {
		pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	// Returns the group stack index assigned to this element class.
	//
	// Use: public

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	///////////////////////////////////////////////////////////
	//
	// Documented methods
	//
	///////////////////////////////////////////////////////////

	protected SoUpdateAreaElement() {
		// Creates the native element first, then registers the concrete Java class, which may be a
		// subclass, so that a custom element gets its own stack index and key.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> clazz = getClass();
		// The previously saved index and key for this class are passed in so that repeated
		// construction reuses one registration; the returned pair is index first, then key.
		int[] native_ret = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		// Saving both values after every construction keeps the ElementManager cache in step with
		// what native code assigned.
		ElementManager.saveClassStackIndex(clazz, native_ret[0]);
		ElementManager.saveClassElementKey(clazz, native_ret[1]);
	}

	protected SoUpdateAreaElement(ConstructorCommand command, String derivedClassName, Object... args)
	{
		super(command, derivedClassName, args);
		initializeFields();
	}

	/**
	 * Wraps an existing native handle without registering a custom class; used by the default
	 * constructor and when wrapping native objects.
	 */
	protected SoUpdateAreaElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	/**
	 * Written only by setElt; nothing in this class reads it.
	 */
	private SoState state;

	private static native void getDefaultOriginImpl(float[] ret);
	private static native void getDefaultSizeImpl(float[] ret);

	private static native long ctorImpl();
	private static native boolean matchesImpl(long nativeResourceHandle, long arg1);
	private static native long copyMatchInfoImpl(long nativeResourceHandle);
	private static native void initImpl(long nativeResourceHandle, long arg1);
	private static native void pushImpl(long nativeResourceHandle, long arg1);
	private static native boolean getImpl(long arg1, float[] origin, float[] size);
	private static native void setImpl(long arg1, float[] origin, float[] size);
	private static native void setEltImpl(long nativeResourceHandle, long arg1, float[] origin, float[] size);
	private static native int[] initCustomClass(long nativeResourceHandle, Inventor inventor_instance, boolean callExtension, String nativeTypeName, int oldSavedClassStackIndex, int oldSavedClassElementKey);
	private static native int getClassStackIndexImpl();
}
