/*
 * Exposes a native state element that holds a PbMiscTextAttr. set hands the state, node and
 * attribute handles to the native setter. get reads the attribute's handle back and wraps it with
 * ObjectManager.getManagedObjectFor. A null argument in either method is sent as ZeroHandle.
 * Loading the class runs JarInitializer.checkInit and then nativeDerivedClassInit. The no-argument
 * constructor creates the native element, registers subclasses and keeps their stack index and
 * element key in ElementManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.graph.PbMiscTextAttr;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMiscTextAttrElement extends SoReplacedElement
{
	/**
	 * Passes the command, reason and args straight to the base class, then sets up fields.
	 */
	protected PoMiscTextAttrElement(ConstructorCommand command, String reason, Object... args)
	{
		super(command, reason, args);
		initializeFields();
	}

	/**
	 * Wraps an existing native handle without creating a new native element.
	 */
	protected PoMiscTextAttrElement(ConstructorCommand command, long handle)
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
		// A null state becomes ZeroHandle.
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void initImpl(long nativeHandle, long state);

	protected PoMiscTextAttrElement()
	{
		// ctorImpl runs inside this(...), so the handle exists before initCustomClass uses it. The
		// returned vals[0] and vals[1] replace the cached stack index and element key for this
		// class.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends com.calnedor.inventor.elements.SoElement> clazz = getClass();
		int[] vals = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
				   NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
				   ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, vals[0]);
		ElementManager.saveClassElementKey(clazz, vals[1]);
	}
	
	private static native long getImpl(long state);

	public static PbMiscTextAttr get(SoState state)
	{
		// The Java object comes from ObjectManager for the returned handle, not from a new
		// allocation here.
		return ObjectManager.getManagedObjectFor(PbMiscTextAttr.class, getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}
	
	private static native void setImpl(long state, long node, long attr);
	
	public static void set(SoState state, SoNode node, PbMiscTextAttr attr)
	{
		// Each null argument is sent as ZeroHandle; none is dereferenced.
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, attr != null ? attr.getNativeResourceHandle() : ZeroHandle);
	}

	private static native int getClassStackIndexImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
