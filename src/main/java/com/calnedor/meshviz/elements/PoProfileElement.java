/*
 * Exposes a native state element that holds the current PoProfile and derives data from it. set
 * stores a profile's handle, and get and getDefault wrap native handles as PoProfile. getBBox
 * fills a new SbBox2f from native floats. getDirectProfile returns a read-only FloatBuffer over a
 * ByteBuffer from native code, and getProfile returns SbVec2f values. The static block prepares
 * the native side when the class loads, and the no-argument constructor creates and registers the
 * native element for subclasses.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2f;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoProfile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PoProfileElement extends SoReplacedElement
{
	/**
	 * Wraps an existing native handle; initializeFields runs after the base class has taken it.
	 */
	protected PoProfileElement(ConstructorCommand command, long handle)
	{
		super(command, handle);
		initializeFields();
	}
	
	protected PoProfileElement(ConstructorCommand command, String reason, Object... args)
	{
		super(command, reason, args);
		initializeFields();
	}
	
	static native String getClassTypeId();
	private static native int getClassStackIndexImpl();

	static
	{
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}

	private static native int[] initCustomClass(long handle, Inventor object,
			boolean registerWithNative, String className, int cachedStackIndex,
			int cachedElemKey);

	private static native void nativeDerivedClassInit();

	@Override
	protected void init(SoState state)
	{
		// A null state is passed as ZeroHandle.
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void initImpl(long nativeHandle, long state);

	protected PoProfileElement()
	{
		// ctorImpl runs first, so initCustomClass sees a valid handle. The stack index and element
		// key it returns are cached per class in ElementManager.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends com.calnedor.inventor.elements.SoElement> clazz = getClass();
		int[] vals = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
				   NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
				   ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, vals[0]);
		ElementManager.saveClassElementKey(clazz, vals[1]);
	}

	private static native long ctorImpl();

	private static native long getImpl(long state);

	public static PoProfile get(SoState state)
	{
		return ObjectManager.getManagedObjectFor(PoProfile.class, getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	private static native long getDefaultImpl();

	public static PoProfile getDefault()
	{
		// No state is involved; the handle comes from getDefaultImpl alone.
		return ObjectManager.getManagedObjectFor(PoProfile.class, getDefaultImpl());
	}

	private static native void setImpl(long state, long node, long profile);

	public static void set(SoState state, SoNode node, PoProfile profile)
	{
		// Null arguments are sent as ZeroHandle.
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, profile != null ? profile.getNativeResourceHandle() : ZeroHandle);
	}
	
	private static native void getBBoxImpl(long state, float[] out);
	
	public static SbBox2f getBBox(SoState state)
	{
		// A fresh box is made on each call, and native code writes straight into result.array, so
		// returned boxes are never shared.
		SbBox2f result = new SbBox2f();
		getBBoxImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, result.array);
		return result;
	}
	
	private static native Object getDirectProfileImpl(long state, float tol, int [] outArray);
	
	/**
	 * tol goes to native code unchanged, with no range check here.
	 */
	public static FloatBuffer getDirectProfile(SoState state, float tol)
	{
		int[] outArray = new int[1];
		// The cast expects a ByteBuffer from the native side; any other object throws
		// ClassCastException.
		ByteBuffer directResult = (ByteBuffer)getDirectProfileImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, tol, outArray);
		// The buffer is reordered only when it is not already in platform byte order.
		if (directResult.order() != ByteOrder.nativeOrder())
			directResult = directResult.order(ByteOrder.nativeOrder());
		// asReadOnlyBuffer returns a view whose byte order starts as big-endian, so the order is
		// set again before asFloatBuffer reads it. Without that, every float would be misread on a
		// little-endian machine. Writing through the returned view throws ReadOnlyBufferException.
		return directResult.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	private static native long getProfileImpl(long state, float maxGap, int outArray[]);

	public static SbVec2f[] getProfile(SoState state, float maxGap)
	{
		int[] outArray = new int[1];
		// Native code fills outArray[0], and that int is passed with the returned handle to
		// SbVec2f.toArray to build the result.
		long resultHandle =  getProfileImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, maxGap, outArray);
		return SbVec2f.toArray(resultHandle, outArray[0]);
	}

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
