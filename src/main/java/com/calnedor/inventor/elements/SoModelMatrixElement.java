/*
 * Wraps a model-matrix element held in native memory. Static methods take an SoState and an
 * optional SoNode, swap them for native handles (Inventor.ZeroHandle when null), and pass
 * matrices, vectors and rotations as their float arrays to private native methods. Protected
 * instance methods do the same on this element's own handle, for use by subclasses. Getters and
 * push methods allocate a new SbMatrix and let native code fill its array. Class loading runs
 * nativeDerivedClassInit once.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Extends SoAccumulatedElement, and all of its behavior is handed to native methods.
 */
public class SoModelMatrixElement extends SoAccumulatedElement {

	/**
	 * Creates a native instance through ctorImpl, then registers the concrete subclass with
	 * initCustomClass, passing the saved stack index and element key and saving the two returned
	 * ints for the next instance of that class.
	 */
	protected SoModelMatrixElement() {
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class cls = getClass();
		int rc[] = initCustomClass(getNativeResourceHandle(), this,
				NativeTypeMap.processCustomClass(cls),
				NativeTypeMap.getNativeTypeName(cls),
				ElementManager.getSavedClassStackIndex(cls),
				ElementManager.getSavedClassElementKey(cls));
		// rc[0] is the stack index and rc[1] the element key, matching the order of
		// initCustomClass's last two parameters.
		ElementManager.saveClassStackIndex(cls, rc[0]);
		ElementManager.saveClassElementKey(cls, rc[1]);
	}

	private native static long ctorImpl();

	private native static int[] initCustomClass(long nativeResourceHandle,
			Inventor instance, boolean UseNativeProcessing, String scheme,
			int classStackIndex, int nativeElementType);

	/**
	 * A null vector sends a null array. scaleEltBy and rotateEltBy follow the same pattern.
	 */
	protected void translateEltBy(SbVec3f vec) {
		translateEltByImpl(getNativeResourceHandle(), (vec != null) ? vec.array
				: null);
	}

	private native static void translateEltByImpl(final long nativeHandle,
			final float[] vec);

	/**
	 * Sends this element's handle with the state's handle, or ZeroHandle when state is null.
	 */
	protected void updateShaderStateMatrix(SoState state) {
		updateShaderStateMatrixImpl(
				getNativeResourceHandle(),
				(state != null) ? state.getNativeResourceHandle()
						: Inventor.ZeroHandle);
	}

	private native static void updateShaderStateMatrixImpl(
			final long nativeHandle, final long state);

	/**
	 * Hands native code the matrix's array, or null when matrix is null.
	 */
	protected void popMatrixElt(SbMatrix matrix) {
		popMatrixEltImpl(getNativeResourceHandle(),
				(matrix != null) ? matrix.array : null);
	}

	private native static void popMatrixEltImpl(final long nativeHandle,
			final float[] matrixArray);

	protected void scaleEltBy(SbVec3f vec) {
		scaleEltByImpl(getNativeResourceHandle(),
				(vec != null) ? vec.array : null);
	}

	private native static void scaleEltByImpl(final long nativeHandle,
			final float[] vec);

	/**
	 * Returns a new SbMatrix whose array native code fills, so each call yields a separate object.
	 */
	protected SbMatrix pushMatrixElt() {
		SbMatrix ret = new SbMatrix();
		pushMatrixEltImpl(getNativeResourceHandle(), ret.array);
		return ret;
	}

	private native static void pushMatrixEltImpl(final long nativeHandle,
			final float[] returnValue);

	protected void rotateEltBy(SbRotation rotation) {
		rotateEltByImpl(getNativeResourceHandle(),
				(rotation != null) ? rotation.array : null);
	}

	private native static void rotateEltByImpl(final long nativeHandle,
			final float[] rotation);

	@Override
	protected SoElement copyMatchInfo() {
		// The native handle for the copy is wrapped as an SoElement by ObjectManager.
		return ObjectManager
				.getManagedObjectFor(SoElement.class,
						copyMatchInfoImpl(getNativeResourceHandle()));
	}

	@Override
	protected boolean matches(SoElement element) {
		// A null element is compared as ZeroHandle.
		return matchesImpl(
				getNativeResourceHandle(),
				(element != null) ? element.getNativeResourceHandle()
						: Inventor.ZeroHandle);
	}

	@Override
	public void push(SoState state) {
		// Forwards this element's handle with the state's handle, or ZeroHandle when state is
		// null.
		pushImpl(getNativeResourceHandle(),
				(state != null) ? state.getNativeResourceHandle()
						: Inventor.ZeroHandle);
	}

	/**
	 * The one-argument form passes true for inTraversal.
	 */
	protected void setElt(SbMatrix matrix) {
		setElt(matrix, true);
	}

	protected void setElt(SbMatrix matrix, boolean inTraversal) {
		// A null matrix sends a null array, and inTraversal passes through unchanged.
		setEltImpl(getNativeResourceHandle(),
				(matrix != null) ? matrix.array : null, inTraversal);
	}

	private native static void setEltImpl(final long nativeHandle,
			final float[] matrix, final boolean inTraversal);

	protected void makeEltIdentity() {
		makeEltIdentityImpl(getNativeResourceHandle());
	}

	private native static void makeEltIdentityImpl(final long nativeHandle);

	/**
	 * Multiplies this element by m on the native side, sending null when m is null.
	 */
	protected void multElt(SbMatrix m) {
		multEltImpl(getNativeResourceHandle(), (m != null) ? m.array : null);
	}

	/**
	 * Returns the native class stack index directly, not the per-subclass value saved through
	 * ElementManager.
	 */
	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	/**
	 * only accessible through derived classes.
	 */
	protected SoModelMatrixElement(Inventor.ConstructorCommand command,
			long nativeResourceHandle) {
		// Wraps an existing native handle. initializeFields runs after super has stored it.
		super(command, nativeResourceHandle);
		initializeFields();
	}

	// Constructor that passes a class type id and arguments to the base class
	protected SoModelMatrixElement(ConstructorCommand instance,
			String classTypeId, Object... args) {
		// The base class builds the native object from a type id and arguments before
		// initializeFields runs.
		super(instance, classTypeId, args);
		initializeFields();
	}

	/**
	 * Package-private native lookup of the type id string.
	 */
	static native String getClassTypeId();

	// ///////////////////////////////////////////////////////////1
	public static void set(SoState state, SoNode node, SbMatrix m) {
		set(state, node, m, true);
	}

	// ///////////////////////////////////////////////////////////1
	public static void set(SoState state, SoNode node, SbMatrix m, boolean inTraversal) {
		// The three-argument overload just above calls this one with inTraversal set to true. Null
		// state, node or matrix become ZeroHandle or null.
		setImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle,
				(m != null) ? m.array : null, inTraversal);
	}

	// ///////////////////////////////////////////////////////////1
	@Override
	protected void init(SoState state) {
		// Forwards this element's handle with the state's handle, or ZeroHandle when state is
		// null.
		initImpl(getNativeResourceHandle(),
				(state != null) ? state.getNativeResourceHandle()
						: Inventor.ZeroHandle);
	}

	// ///////////////////////////////////////////////////////////1
	public static void makeIdentity(SoState state, SoNode node) {
		// Sends only the state and node handles, because no matrix is needed.
		makeIdentityImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle);
	}

	// ///////////////////////////////////////////////////////////1
	public static SbMatrix get(SoState state) {
		// Allocates a new SbMatrix for each call and lets native code copy the state's current
		// matrix into its array.
		SbMatrix ret = new SbMatrix();
		getImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle, ret.array);
		return ret;
	}

	// ///////////////////////////////////////////////////////////1
	public static void translateBy(SoState state, SoNode node, SbVec3f translation) {
		// The translation vector's array is sent, or null when translation is null.
		translateByImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle,
				(translation != null) ? translation.array : null);
	}

	// ///////////////////////////////////////////////////////////1
	public static void rotateBy(SoState state, SoNode node, SbRotation rotation) {
		// The rotation's array is sent, or null when rotation is null.
		rotateByImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle,
				(rotation != null) ? rotation.array : null);
	}

	// ///////////////////////////////////////////////////////////1
	public static void setCullMatrix(SoState state, SoNode node, SbMatrix cullMatrix) {
		// Sets a cull matrix that is separate from the model matrix, sending null when cullMatrix
		// is null.
		setCullMatrixImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle,
				(cullMatrix != null) ? cullMatrix.array : null);
	}

	// ///////////////////////////////////////////////////////////1
	public static SbMatrix getCombinedCullMatrix(SoState state) {
		// Returns a new SbMatrix filled by native code with the combined cull matrix read through
		// the state.
		SbMatrix ret = new SbMatrix();
		getCombinedCullMatrixImpl((state != null) ? state
				.getNativeResourceHandle() : Inventor.ZeroHandle,
				ret.array);
		return ret;
	}

	// ///////////////////////////////////////////////////////////1
	public static void scaleBy(SoState state, SoNode node, SbVec3f scale) {
		// The scale vector's array is sent, or null when scale is null.
		scaleByImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle,
				(scale != null) ? scale.array : null);
	}

	// ///////////////////////////////////////////////////////////1
	public static void popMatrix(SoState state, SbMatrix m) {
		// Takes the caller's matrix array, or null when m is null. It has no node argument, unlike
		// the other static changers.
		popMatrixImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle, (m != null) ? m.array : null);
	}

	// ///////////////////////////////////////////////////////////1
	public static SbMatrix pushMatrix(SoState state) {
		// Returns a new SbMatrix whose array native code fills.
		SbMatrix ret = new SbMatrix();
		pushMatrixImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle, ret.array);
		return ret;
	}

	// ///////////////////////////////////////////////////////////1
	public static void mult(SoState state, SoNode node, SbMatrix m) {
		// Sends state and node handles with m's array, or null when m is null.
		multImpl((state != null) ? state.getNativeResourceHandle()
				: Inventor.ZeroHandle,
				(node != null) ? node.getNativeResourceHandle()
						: Inventor.ZeroHandle, (m != null) ? m.array : null);
	}

	// ///////////////////////////////////////////////////////////1
	private native static void pushMatrixImpl(final long nativeHandle,
			final float[] m); // WHERE float[] IS OF TYPE SbMatrix

	// ///////////////////////////////////////////////////////////1
	private native static void setImpl(final long nativeHandle,
			final long node, final float[] mat, final boolean inTraversal); // WHERE float[] IS
																// OF TYPE
																// SbMatrix

	// ///////////////////////////////////////////////////////////1
	private native static void initImpl(final long nativeHandle,
			final long state);

	// ///////////////////////////////////////////////////////////1
	private native static void makeIdentityImpl(final long handle,
			final long node);

	// ///////////////////////////////////////////////////////////1
	private native static void getImpl(final long nativeHandle, final float[] returnValue); // WHERE float[] IS OF TYPE SbMatrix

	// ///////////////////////////////////////////////////////////1
	private native static void translateByImpl(final long nativeHandle,
			final long node, final float[] translation);

	// ///////////////////////////////////////////////////////////1
	private native static void rotateByImpl(final long nativeHandle,
			final long node, final float[] rotation);

	// ///////////////////////////////////////////////////////////1
	private native static void setCullMatrixImpl(final long nativeHandle,
			final long node, final float[] cullMatrix);

	// ///////////////////////////////////////////////////////////1
	private native static void getCombinedCullMatrixImpl(
			final long nativeHandle, final float[] returnValue);

	// ///////////////////////////////////////////////////////////1
	private native static void scaleByImpl(final long nativeHandle,
			final long node, final float[] scale);

	// ///////////////////////////////////////////////////////////1
	private native static void popMatrixImpl(final long nativeHandle,
			final float[] m);

	// ///////////////////////////////////////////////////////////1
	private native static void multImpl(final long nativeHandle,
			final long node, final float[] m);

	// ///////////////////////////////////////////////////////////1
	private native static void multEltImpl(final long nativeHandle,
			final float[] m);

	// ///////////////////////////////////////////////////////////1

	// getClassStackIndex
	private native static int getClassStackIndexImpl();

	// ///////////////////////////////////////////////////////////1
	private native static void pushImpl(final long nativeHandle,
			final long state);

	// ///////////////////////////////////////////////////////////1
	private native static boolean matchesImpl(final long nativeHandle,
			final long elt);

	// ///////////////////////////////////////////////////////////1
	private native static long copyMatchInfoImpl(final long nativeHandle);

	/////////////////////////////////////////////////////////////////////////
       private native static void nativeDerivedClassInit();
        static {
			// Runs once at class load, before any constructor or static method of this class can
			// run.
			nativeDerivedClassInit();
			}
}
