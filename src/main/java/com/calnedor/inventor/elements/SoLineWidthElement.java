/*
 * Java wrapper for a native float-valued traversal-state element that holds the line width. The
 * static set overloads forward a width with or without the node that supplies it, get reads the
 * current value for a state, and getDefault reads the native default. The class overrides neither
 * matches nor copyMatchInfo and adds only these accessors and the class registration.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

public class SoLineWidthElement extends SoFloatElement {

    static {
    nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    private static native int getClassStackIndexImpl();

    private static native float getDefaultImpl();

    private static native float getImpl(long state);

    private static native void setImpl1(long state, long node, float width);

    private static native void setImpl(long state, float width);

    private static native long ctorImpl();

    private static native void initImpl(long handle, long state);

    private static native int[] initCustomClass(long handle, Inventor javaObject, boolean isDerivedClass, String classname, int parentStackIndex, int parentElementIndex);

    protected SoLineWidthElement(Inventor.ConstructorCommand com, long handle) {
        super(com, handle);
        initializeFields();
    }

    protected SoLineWidthElement(Inventor.ConstructorCommand com, String message, Object... params) {
        super(com, message, params);
        initializeFields();
    }

    static native String getClassTypeId();

    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected SoLineWidthElement() {
        // The handle from ctorImpl is wrapped first so that getNativeResourceHandle is valid for
        // initCustomClass.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class javaClass = this.getClass();
        // Reuses any stack index and element key saved for this Java class and stores the pair
        // native code returns in their place.
        int[] params = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(javaClass), NativeTypeMap.getNativeTypeName(javaClass), ElementManager.getSavedClassStackIndex(javaClass), ElementManager.getSavedClassElementKey(javaClass));
        ElementManager.saveClassStackIndex(javaClass, params[0]);
        ElementManager.saveClassElementKey(javaClass, params[1]);
    }

    @Deprecated
    public static int getClassStackIndex() {
      return getClassStackIndexImpl();
    }

    /*
     * Returns default value.
     */
    public static float getDefault() {
      return getDefaultImpl();
    }

    /*
     * Sets value of top element in stack.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, float width) {
      // The width is not checked in Java; zero or negative values reach native code as given.
      setImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), width);
    }

    /*
     * Returns value of top element in stack.
     */
    public static float get(com.calnedor.inventor.misc.SoState state) {
      // Returns the primitive straight from native code, so no wrapper object is allocated, unlike
      // the vector and matrix accessors.
      return getImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /*
     * Sets value of top element in stack.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, SoNode node, float width) {
      // Same as the two-argument set, plus the node's handle, or Inventor.ZeroHandle for a null
      // node.
      setImpl1((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), (node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle), width);
    }

}
