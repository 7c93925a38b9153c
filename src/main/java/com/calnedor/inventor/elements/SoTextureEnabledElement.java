/*
 * Tracks whether texturing is enabled, per texture unit, in a state element stored natively.
 * Static set, get, getDefault and shape-cache methods address a state by handle. Instance methods
 * such as isEnabled, setEnabled, init, push and pop use this element's own handle. The
 * two-argument set and one-argument get fill in a null node and unit 0. Null state, node or
 * element arguments reach native as ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextureEnabledElement extends SoReplacedTextureElement {

    /**
     * Reads unit 0.
     */
    public static boolean get(SoState state) {return get(state,0);}

    /**
     * The null node becomes ZeroHandle in the three-argument set.
     */
    public static void set(SoState state, boolean enabled) {set(state,enabled,(SoNode)null);}

    protected SoTextureEnabledElement(Inventor.ConstructorCommand command, String typeName, Object... params) {
        super(command, typeName, params);
        initializeFields();
    }

    protected SoTextureEnabledElement(Inventor.ConstructorCommand command, long nativeHandle){
        super(command, nativeHandle);
        initializeFields();
    }




    static native String getClassTypeId();

    protected SoTextureEnabledElement() {
        // Creates the native instance before registration, because the registration call below
        // needs its handle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        final Class<? extends SoElement> cls = getClass();
        // Sends the stack index and element key already saved for this class, if any, and gets
        // back a two-entry array: the stack index at position 0 and the element key at position 1.
        final int[] indexes = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(cls), com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls), com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls), com.calnedor.internal.ElementManager.getSavedClassElementKey(cls));
        // These are stored per class, so that later instances of the same subclass reuse them.
        com.calnedor.internal.ElementManager.saveClassStackIndex(cls, indexes[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(cls, indexes[1]);
    }
    private static native long ctorImpl();
    static native private int[] initCustomClass(long lInstance, com.calnedor.inventor.Inventor instance, boolean derived, String nativeTypeName, int stackIndex, int elementKey);
    private static native void nativeDerivedClassInit();

    static{
        // Executes once at class load, before any instance or static method runs.
        nativeDerivedClassInit();
    }

    @Override
    protected void init(SoState state) {
        // A null state is sent as ZeroHandle.
        initImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void initImpl(long nativeHandle,long handle1);

    protected boolean isEnabled(int unit) {
        // Reads the flag for one unit directly from this element, not from a state.
        return isEnabledImpl(getNativeResourceHandle(),unit);
    }
    private static native boolean isEnabledImpl(long nativeHandle,int unit);

    protected void setEnabled(int unit, boolean enabled) {
        // Writes the flag for one unit on this element only, with no state involved.
        setEnabledImpl(getNativeResourceHandle(),unit,enabled);
    }
    private static native void setEnabledImpl(long nativeHandle,int unit,boolean enabled);

    public static void set(SoState state, boolean enabled, SoNode node) {
        // state and node each become ZeroHandle when null; enabled is passed as is.
        setImpl(state != null?state.getNativeResourceHandle():ZeroHandle,enabled,node != null?node.getNativeResourceHandle():ZeroHandle);
    }
    private static native void setImpl(long state,boolean enabled,long node);

    @Deprecated
    public static int getClassStackIndex() { return getClassStackIndexImpl(); }

    private static native int getClassStackIndexImpl();

    public static boolean isDisabledForShapeCache(SoState state, int unit) {
        // Answers for the given unit on the state's element; disableForShapeCache sets the same
        // per-unit flag.
        return isDisabledForShapeCacheImpl(state != null?state.getNativeResourceHandle():ZeroHandle,unit);
    }
    private static native boolean isDisabledForShapeCacheImpl(long state,int unit);

    public static void disableForShapeCache(SoState state, int unit, boolean disable) {
        disableForShapeCacheImpl(state != null?state.getNativeResourceHandle():ZeroHandle,unit,disable);
    }
    private static native void disableForShapeCacheImpl(long state,int unit,boolean disable);

    @Override
    public void push(SoState state) {
        pushImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void pushImpl(long nativeHandle,long handle1);

    @Override
    public void pop(SoState state, SoElement prevTopElement) {
        // The previous top element goes to native as its handle, or as ZeroHandle when null.
        popImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle,prevTopElement != null?prevTopElement.getNativeResourceHandle():ZeroHandle);
    }
    private static native void popImpl(long nativeHandle,long state,long prevTopElement);

    public static boolean get(SoState state, int unit) {
        // Returns the enabled flag of the given unit from the state.
        return getImpl(state != null?state.getNativeResourceHandle():ZeroHandle,unit);
    }
    private static native boolean getImpl(long state,int unit);

    public static boolean getDefault() {
        // The default comes from native code and does not depend on any state.
        return getDefaultImpl();
    }
    private static native boolean getDefaultImpl();

}
