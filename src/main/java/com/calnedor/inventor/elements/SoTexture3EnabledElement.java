/*
 * Java binding for a replaced texture element that records whether 3D texturing is enabled, per
 * texture unit given by head, in a traversal state. The static set, get and getDefault methods,
 * and the shape-cache disable pair, forward the state handle, or ZeroHandle for null, to native
 * code. The overloads without head or node supply unit 0 or a null node. push and pop override the
 * element stack hooks, and they pass this element's handle together with the state's handle, and
 * for pop the previous element's handle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoTexture3EnabledElement extends SoReplacedTextureElement {
	static {
		nativeDerivedClassInit();
	}

	private static native long ctorImpl();
	protected SoTexture3EnabledElement(ConstructorCommand init, long handle) { super(init, handle); initializeFields(); }
	protected SoTexture3EnabledElement(ConstructorCommand init, String fieldName, Object... fieldValues) { super(init, fieldName, fieldValues); initializeFields();}
	static native String getClassTypeId();
	private static native void setImpl(long handle,boolean enabled,long handle0);
	private static native void popImpl(long handle,long handle0,long handle1);
	private static native boolean getImpl(long handle,int head);
	private static native boolean isDisabledForShapeCacheImpl(long handle,int head);
	private static native void nativeDerivedClassInit();
	private static native boolean getDefaultImpl();
	private static native int getClassStackIndexImpl();
	private static native void disableForShapeCacheImpl(long handle,int head,boolean forceDisabled);
	private static native void pushImpl(long handle,long handle0);
	private static native void initImpl(long handle,long handle0);
	private static native int[] initCustomClass(long cptr,Inventor self,boolean isAbstractClass,String superClassName,int containingClassIdx,int elementIdx);
	
	protected SoTexture3EnabledElement() { 
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> thisClass = this.getClass();
		int[] rval = initCustomClass (getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass), ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
		ElementManager.saveClassStackIndex(thisClass, rval[0]);
		ElementManager.saveClassElementKey(thisClass, rval[1]);
	
	}

	@Override
	protected void init(com.calnedor.inventor.misc.SoState state) {
		initImpl ( getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle );
	}
	/**
	 * Delegates with a null node, which reaches native code as ZeroHandle.
	 */
	public static void set(com.calnedor.inventor.misc.SoState state,boolean enable)
	{
		set(state,enable,null);
	}
	public static boolean get(com.calnedor.inventor.misc.SoState state)
	{
		// Reads texture unit 0.
		return get(state,0);
	}
	@Deprecated
    public static int getClassStackIndex() 
    { 
        return getClassStackIndexImpl();
    }

	public static void set(com.calnedor.inventor.misc.SoState state,boolean enable,com.calnedor.inventor.nodes.SoNode node)
	{
	setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, enable, node != null ? node.getNativeResourceHandle() : ZeroHandle);
	}

	@Override
	public void push(com.calnedor.inventor.misc.SoState state) {
	pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	/**
	 * Records in native state, for the unit head, whether this element is force-disabled while
	 * shape caches are built; isDisabledForShapeCache reads the same flag back.
	 */
	public static void disableForShapeCache(com.calnedor.inventor.misc.SoState state,
                                            int head,
                                            boolean forceDisable) {
		disableForShapeCacheImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, head, forceDisable);
    }

	public static boolean isDisabledForShapeCache(com.calnedor.inventor.misc.SoState state, int head) {
		return isDisabledForShapeCacheImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, head);
    }

	@Override
	public void pop(com.calnedor.inventor.misc.SoState state,com.calnedor.inventor.elements.SoElement elt) {
		// elt is the element passed to pop; a null elt is sent as ZeroHandle.
		popImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle, elt != null ? elt.getNativeResourceHandle() : ZeroHandle);
	}

	public static boolean get(com.calnedor.inventor.misc.SoState state,int head) {
		return getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, head);
	}

	public static boolean getDefault() {
		return getDefaultImpl();
	}

}
