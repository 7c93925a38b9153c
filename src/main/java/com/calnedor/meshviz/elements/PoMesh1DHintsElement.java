/*
 * Gives Java access to a native scene-graph state element that holds a
 * PoMesh1DHints.GeomInterpretations value. The static set, get and getDefault methods convert
 * between the enum and an int, and pass the state and node to native code as handles. Loading the
 * class runs JarInitializer.checkInit and then nativeDerivedClassInit. The no-argument constructor
 * creates the native element and registers subclasses with the native side.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoMesh1DHints;

public class PoMesh1DHintsElement extends SoReplacedElement
{
	/**
	 * Wraps an existing native element handle; initializeFields runs only after the base class
	 * holds that handle.
	 */
	protected PoMesh1DHintsElement(ConstructorCommand command, long handle)
	{
		super(command, handle);
		initializeFields();
	}

	protected PoMesh1DHintsElement(ConstructorCommand command, String reason, Object... args)
	{
		super(command, reason, args);
		initializeFields();
	}

	static native String getClassTypeId();

	private static native long ctorImpl();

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
		// A null state is sent as ZeroHandle rather than dereferenced.
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void initImpl(long nativeHandle, long state);

	protected PoMesh1DHintsElement()
	{
		// The native element must exist before initCustomClass reads getNativeResourceHandle. The
		// stack index and element key cached for this runtime class are passed in, and vals[0] and
		// vals[1] are saved back so the next instance of the same subclass reuses them.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends com.calnedor.inventor.elements.SoElement> clazz = getClass();
		int[] vals = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
				   NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
				   ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, vals[0]);
		ElementManager.saveClassElementKey(clazz, vals[1]);
	}

	private static native void setImpl(long state, long node, int id);

	private static native int getImpl(long state);

	private static native int getDefaultImpl();

	public static PoMesh1DHints.GeomInterpretations get(SoState state)
	{
		// The native int becomes an enum again through IntegerValuedEnumHelper, which mirrors set
		// sending id.getValue().
		return IntegerValuedEnumHelper.fromIntValue(PoMesh1DHints.GeomInterpretations.class,
				getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	public static void set(SoState state, SoNode node, PoMesh1DHints.GeomInterpretations id)
	{
		// State and node may be null and are sent as ZeroHandle, but id may not. id.getValue() is
		// called on it directly, so a null id throws NullPointerException before any native call.
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, id.getValue());
	}

	public static PoMesh1DHints.GeomInterpretations getDefault()
	{
		return IntegerValuedEnumHelper.fromIntValue(PoMesh1DHints.GeomInterpretations.class,
				getDefaultImpl());
	}

	private static native int getClassStackIndexImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
