/*
 * Wraps a native accumulated element that gathers vertex shader parameters on a traversal state.
 * Each method forwards to a static native method, passing this element's native handle and the
 * handles of its arguments. A null argument is sent as Inventor.ZeroHandle. add puts a parameter
 * into the state, push and pop are the stack hooks, and getVertexAttribs reads the current list
 * back as Java nodes.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoVertexShaderParameter;

import java.util.Vector;

// - SoVertexShaderParameterElement ---------------------------------------

public class SoVertexShaderParameterElement extends SoAccumulatedElement
{
	static {
		// Runs once when the class loads, so the native side is set up before any constructor or
		// static method here calls into it.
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

	protected SoVertexShaderParameterElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	protected SoVertexShaderParameterElement(ConstructorCommand command, String derivedClassName, Object... args)
	{
		super(command, derivedClassName, args);
		initializeFields();
	}

	protected SoVertexShaderParameterElement() {
		// Creates the native object first and wraps its handle in the delegated constructor, so
		// getNativeResourceHandle already returns it for the registration below.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> clazz = getClass();
		// Registers the runtime class, which may be a subclass, with the native side and hands
		// over the stack index and element key saved for that class earlier. The result holds the
		// index at [0] and the key at [1].
		int[] native_ret = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		// Saving both values per class lets the next instance of the same class pass them back
		// into initCustomClass.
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

	// Overrides push() from base class.
	//
	// Use: public, virtual

	@Override
	public void push(SoState state) {
		pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	public static void add(SoState state, SoVertexShaderParameter parameter) {
		addImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, parameter != null ? parameter.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	// Pops an instance off the stack.
	//
	// Use: public

	@Override
	public void pop(SoState state, SoElement prevTopElement) {
		popImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, prevTopElement != null ? prevTopElement.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	public static Vector<SoNode> getVertexAttribs(SoState state) {
		// The native call returns an array of handles, which toVector maps to SoNode wrappers in a
		// Vector.
		return toVector(SoNode.class, getVertexAttribsImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	private static native long ctorImpl();
	private static native void addImpl(long nativeResourceHandle, long arg1);
	private static native long[] getVertexAttribsImpl(long nativeResourceHandle);
	private static native void initImpl(long nativeResourceHandle, long arg1);
	private static native void pushImpl(long nativeResourceHandle, long arg1);
	private static native void popImpl(long nativeResourceHandle, long arg1, long arg2);
	private static native int[] initCustomClass(long nativeResourceHandle, Inventor inventor_instance, boolean callExtension, String nativeTypeName, int oldSavedClassStackIndex, int oldSavedClassElementKey);
	private static native int getClassStackIndexImpl();
}
