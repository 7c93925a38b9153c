package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Holds vertex mark runs for the current traversal state; every value lives on the native side,
 * and this class only forwards handles and index arrays.
 */
public class SoVertexFlagElement extends SoReplacedElement {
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
		initImpl(getNativeResourceHandle(), state != null ? (Long) state.getNativeResourceHandle() : Inventor.ZeroHandle);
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

	protected SoVertexFlagElement() {
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> clazz = getClass();
		int[] native_ret = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, native_ret[0]);
		ElementManager.saveClassElementKey(clazz, native_ret[1]);
	}

	protected SoVertexFlagElement(ConstructorCommand command, String derivedClassName, Object... args)
	{
		super(command, derivedClassName, args);
		initializeFields();
	}

	protected SoVertexFlagElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	/**
	 * Returns the element instance stored in the state.
	 * @param state the state
	 * @return the element instance
	 */
	public static SoVertexFlagElement getInstance(SoState state)
	{
		// The native instance comes back wrapped as a managed object, so repeated calls for the
		// same native element can give back the same Java wrapper.
		return ObjectManager.getManagedObjectFor(SoVertexFlagElement.class, getInstanceImpl(state != null ? (Long) state.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	/**
	 * Reinitializes the element stored in the state.
	 * @param state the state
	 * @param node the node that is setting the state
	 */
	public static void reInit(SoState state, SoNode node)
	{
		// A null state or node becomes the zero handle; what that does is decided by native code.
		reInitImpl(state != null ? (Long) state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? (Long) node.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	/**
	 * Returns the "default" marking to set in the state.
	 */
	public static int getDefault()
	{
		return getDefaultImpl();
	}

	/**
	 * Returns the number of unmarked items in the current marked range for
	 * the given element.
	 * @return the unmarked item count
	 */
	public int getNumUnmarked()
	{
		return getNumUnmarkedImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the number of marked items in the current marked range for
	 * the given element.
	 * @return the marked item count
	 */
	public int getNumMarked()
	{
		return getNumMarkedImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the array of marked items in current marked range.
	 * @return the marked items
	 */
	public int[] getMarked()
	{
		// Returns a Java array, unlike getDirectMarked, so the caller gets a heap array rather
		// than a view of native memory.
		return getMarkedImpl(getNativeResourceHandle());
	}

	/**
	 * Returns a read-only direct {@link IntBuffer} of marked items in current
	 * marked range, in native byte order.
	 * @return the marked items as a direct {@link IntBuffer}
	 */
	public IntBuffer getDirectMarked()
	{
		// The native side returns a ByteBuffer typed as Object, so this cast fails if the native
		// type ever changes.
		ByteBuffer bb = (ByteBuffer)getDirectMarkedImpl(getNativeResourceHandle());
		// A new ByteBuffer is big-endian by default; without this reorder, ints read on a
		// little-endian host would have their bytes swapped.
		if (bb.order() != ByteOrder.nativeOrder())
		{
			// order() on a ByteBuffer changes that buffer and returns it, so the reassignment is
			// just for readability.
			bb = bb.order(ByteOrder.nativeOrder());
		}
		// The read-only view stops callers from writing into native memory. The read-only copy
		// starts out big-endian, so native order is set on it again; asIntBuffer keeps that order,
		// and reads four bytes per int, so for example a 12-byte buffer gives 3 indices.
		return bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asIntBuffer();
	}

	/**
	 * Returns the array of unmarked items in current marked range.
	 * @return the unmarked items
	 */
	public int[] getUnmarked()
	{
		return getUnmarkedImpl(getNativeResourceHandle());
	}

	/**
	 * Returns a read-only direct {@link IntBuffer} of unmarked items in
	 * current marked range, in native byte order.
	 * @return the unmarked items as a direct {@link IntBuffer}
	 */
	public IntBuffer getDirectUnmarked()
	{
		// Same conversion as getDirectMarked; the order must be set before asIntBuffer, because
		// the int view copies the byte order when it is created.
		ByteBuffer bb = (ByteBuffer)getDirectUnmarkedImpl(getNativeResourceHandle());
		if (bb.order() != ByteOrder.nativeOrder())
		{
			bb = bb.order(ByteOrder.nativeOrder());
		}
		return bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asIntBuffer();
	}

	/**
	 * Marks the array of vertex indices as "marked" in the state.
	 * @param state the state
	 * @param node the node that is setting the state
	 * @param markedRun index of current marked run
	 * @param index the array of indices
	 */
	public static void setMarked(SoState state, SoNode node, int markedRun, int[] index)
	{
		// markedRun picks which run the indices belong to; the index array goes to native code as
		// is, and may be null.
		setMarkedImpl(state != null ? (Long) state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? (Long) node.getNativeResourceHandle() : Inventor.ZeroHandle, markedRun, index);
	}

	/**
	 * Marks the array of vertex indices as "unmarked" in the state.
	 * @param state the state
	 * @param node the node that is setting the state
	 * @param markedRun index of current marked run
	 * @param index the array of indices
	 */
	public static void setUnmarked(SoState state, SoNode node, int markedRun, int[] index)
	{
		setUnmarkedImpl(state != null ? (Long) state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? (Long) node.getNativeResourceHandle() : Inventor.ZeroHandle, markedRun, index);
	}

	private static native void reInitImpl(long arg0, long arg1);
	private static native int getDefaultImpl();
	private static native long ctorImpl();
	private static native long getInstanceImpl(long arg0);
	private static native int getNumUnmarkedImpl(long nativeResourceHandle);
	private static native int getNumMarkedImpl(long nativeResourceHandle);
	private static native int[] getMarkedImpl(long nativeResourceHandle);
	private static native int[] getUnmarkedImpl(long nativeResourceHandle);
	private static native Object getDirectMarkedImpl(long nativeResourceHandle);
	private static native Object getDirectUnmarkedImpl(long nativeResourceHandle);
	private static native void initImpl(long nativeResourceHandle, long arg1);
	private static native void setMarkedImpl(long arg0, long arg1, int arg2, int[] arg3);
	private static native void setUnmarkedImpl(long arg0, long arg1, int arg2, int[] arg3);
	private static native int[] initCustomClass(long nativeResourceHandle, Inventor inventor_instance, boolean callExtension, String nativeTypeName, int oldSavedClassStackIndex, int oldSavedClassElementKey);
	private static native int getClassStackIndexImpl();
}
