/*
 * Java wrapper for a native traversal-state element that holds a three-component float vector, the
 * light attenuation. Each method forwards to a static native function after turning Java wrappers
 * into native handles; a null state or node goes across as Inventor.ZeroHandle. The static block
 * runs on class load, ahead of any constructor or static accessor. get and getDefault allocate a
 * fresh SbVec3f for native code to fill, while set hands over the caller's backing array.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Reflects current light falloff in traversal state.
 */

public class SoLightAttenuationElement extends SoReplacedElement {

    static {
    // Runs once when the class is loaded, before any other member of this class can be used.
    nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    private static native int getClassStackIndexImpl();

    private static native long ctorImpl();

    private static native void setImpl(long state, long node, float[] attenuation);

    private static native void getImpl(long state, float[] attenuation);

    private static native void getDefaultImpl(float[] attenuation);

    private static native boolean matchesImpl(long handle, long element);

    private static native long copyMatchInfoImpl(long handle);

    private static native void initImpl(long handle, long state);

    private static native int[] initCustomClass(long handle, Inventor javaObject, boolean isDerivedClass, String classname, int parentStackIndex, int parentElementIndex);

    protected SoLightAttenuationElement(Inventor.ConstructorCommand com, long handle) {
        super(com, handle);
        initializeFields();
    }

    protected SoLightAttenuationElement(Inventor.ConstructorCommand com, String message, Object... params) {
        super(com, message, params);
        initializeFields();
    }

    static native String getClassTypeId();

    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected SoLightAttenuationElement() {
        // The delegated constructor must wrap the handle from ctorImpl first, because the next
        // lines read it back through getNativeResourceHandle.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class javaClass = this.getClass();
        // Registers the concrete Java class natively, passing whether it is a derived class, its
        // native type name, and any stack index and element key saved for that class earlier; the
        // two ints returned are saved so the next instance of the same class passes them back.
        int[] params = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(javaClass), NativeTypeMap.getNativeTypeName(javaClass), ElementManager.getSavedClassStackIndex(javaClass), ElementManager.getSavedClassElementKey(javaClass));
        ElementManager.saveClassStackIndex(javaClass, params[0]);
        ElementManager.saveClassElementKey(javaClass, params[1]);
    }

    protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
      long _result = copyMatchInfoImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, _result);
    }

    protected boolean matches(com.calnedor.inventor.elements.SoElement element) {
      return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Deprecated
    public static int getClassStackIndex() {
      return getClassStackIndexImpl();
    }

    /*
     * Returns default value.
     */
    public static SbVec3f getDefault() {
      SbVec3f attenuation = new SbVec3f();
      // Native code writes the three components straight into the new vector's backing array, so
      // each call returns its own SbVec3f.
      getDefaultImpl(attenuation.array);
      return attenuation;
    }

    /*
     * Returns value of top element in stack.
     */
    public static SbVec3f get(com.calnedor.inventor.misc.SoState state) {
      SbVec3f attenuation = new SbVec3f();
      getImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), attenuation.array);
      return attenuation;
    }

    /*
     * Sets value of top element in stack.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, SoNode node, SbVec3f attenuation) {
      // A null attenuation reaches native code as a null array, not as a zero vector.
      setImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), (node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle), attenuation != null ? attenuation.array : null);
    }

}
