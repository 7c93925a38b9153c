/*
 * Exposes a native state element that holds a PbNumericDisplayFormat. set passes the state, node
 * and format to native code as handles, or ZeroHandle for null. get reads the stored handle and
 * maps it to a Java object through ObjectManager.getManagedObjectFor. Class loading triggers
 * JarInitializer.checkInit and then nativeDerivedClassInit. The no-argument constructor makes the
 * native element and registers subclasses, caching their stack index and element key in
 * ElementManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.graph.PbNumericDisplayFormat;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoNumericDisplayFormatElement extends SoReplacedElement
{
	/**
	 * Hands the command, reason and args to the base class, then runs initializeFields.
	 */
	protected PoNumericDisplayFormatElement(ConstructorCommand command, String reason, Object... args)
	{
		super(command, reason, args);
		initializeFields();
	}
	
	/**
	 * Wraps a native handle that already exists; no native element is created here.
	 */
	protected PoNumericDisplayFormatElement(ConstructorCommand command, long handle)
	{
		super(command, handle);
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
		// A null state goes to initImpl as ZeroHandle.
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void initImpl(long nativeHandle, long state);

	protected PoNumericDisplayFormatElement()
	{
		// Creating the native element first gives initCustomClass a valid handle. The stack index
		// and element key it returns are stored per runtime class and passed in again for the next
		// instance.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends com.calnedor.inventor.elements.SoElement> clazz = getClass();
		int[] vals = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
				   NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
				   ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, vals[0]);
		ElementManager.saveClassElementKey(clazz, vals[1]);
	}
	
	private static native long getImpl(long state);

	public static PbNumericDisplayFormat get(SoState state)
	{
		// The format is read from the state's native element, and the handle is turned into a
		// PbNumericDisplayFormat by ObjectManager.
		return ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}
	
	private static native void setImpl(long state, long node, long format);
	
	public static void set(SoState state, SoNode node, PbNumericDisplayFormat format)
	{
		// A null state, node or format is sent as ZeroHandle instead of being dereferenced.
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, format != null ? format.getNativeResourceHandle() : ZeroHandle);
	}

	private static native int getClassStackIndexImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
