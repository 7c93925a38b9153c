/*
 * Wraps a native replaced element that holds the viewing matrix of a traversal state. Static get
 * and set work on the element the state holds, while setElt writes into this instance. Both
 * setters come in two forms, and the shorter form always passes true for alreadyInverse. Matrices
 * cross to native code as their float arrays, and state and node arguments cross as native
 * handles; a null becomes Inventor.ZeroHandle or a null array.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

// - SoViewingMatrixElement -----------------------------------------------

public class SoViewingMatrixElement extends SoReplacedElement {
	static {
		// Native class setup runs on first use of the class, ahead of any native call below.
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

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	// Sets the current element data.
	//
	// Use: protected

	protected void setElt(SbMatrix newviewingMatrix) {
		// Same as the two-argument form with alreadyInverse set to true; call that form directly
		// to pass false.
		setElt(newviewingMatrix, true);
	}

	// Returns viewing matrix in state.
	//
	// Use: public, static
	public static SbMatrix get(SoState state) {
		SbMatrix ret = new SbMatrix();
		// Each call builds a new SbMatrix and has the native side write the state's matrix into
		// its array, so every caller gets its own SbMatrix object.
		getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, ret.array);
		return ret;
	}

	// Sets the viewing matrix in the current state. Assumes that nodeId
	// is the node that is setting the state.
	//
	// Use: public, static
	public static void set(SoState state,
			SoNode nodeId,
			SbMatrix newviewingmatrix) {
		set(state, nodeId, newviewingmatrix, true);
	}

	///////////////////////////////////////////////////////////
	//
	// Documented methods
	//
	///////////////////////////////////////////////////////////

	protected SoViewingMatrixElement() {
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> clazz = getClass();
		// Registers the concrete class with the native side and reuses the stack index and element
		// key that ElementManager saved for it. The values returned at [0] and [1] are saved back
		// for the next instance.
		int[] native_ret = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, native_ret[0]);
		ElementManager.saveClassElementKey(clazz, native_ret[1]);
	}

	protected SoViewingMatrixElement(ConstructorCommand command, String derivedClassName, Object... args)
	{
		super(command, derivedClassName, args);
		initializeFields();
	}

	protected SoViewingMatrixElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	// Set methods
	protected void setElt(SbMatrix newviewingMatrix, boolean alreadyInverse) {
		// A null matrix reaches the native side as a null array and raises no exception here.
		setEltImpl(getNativeResourceHandle(), newviewingMatrix != null ? newviewingMatrix.array : null, alreadyInverse);
	}
	public static void set(SoState state,
			SoNode nodeId,
			SbMatrix newviewingMatrix, boolean alreadyInverse)
	{
		// The node doing the setting travels as a handle, and alreadyInverse is forwarded exactly
		// as given.
		setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, nodeId != null ? nodeId.getNativeResourceHandle() : Inventor.ZeroHandle, newviewingMatrix != null ? newviewingMatrix.array : null, alreadyInverse);
	}

	private static native long ctorImpl();
	private static native void setEltImpl(long nativeResourceHandle, float[] newviewingMatrix, boolean alreadyInverse);
	private static native void getImpl(long arg0, float[] ret);
	private static native void initImpl(long nativeResourceHandle, long arg1);
	private static native void setImpl(long arg0, long arg1, float[] newviewingMatrix, boolean alreadyInverse);
	private static native int[] initCustomClass(long nativeResourceHandle, Inventor inventor_instance, boolean callExtension, String nativeTypeName, int oldSavedClassStackIndex, int oldSavedClassElementKey);
	private static native int getClassStackIndexImpl();
}
