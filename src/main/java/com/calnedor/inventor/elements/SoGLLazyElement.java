/*
 * Wraps the native GL lazy element, which adds calls that send material state to GL on top of the
 * lazy-element layer. The static send methods act on the element held by the given state. reset,
 * sendDiffuseByIndex and the push, pop and registerRedundantSet overrides act on this instance's
 * handle. getInstance returns the state's element as a managed Java object. A null state or
 * element argument is sent to native code as Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

/**
 * The SoGLLazyElement class is the first layer for 'lazy' optimizations of GL
 * calls.
*/
public class SoGLLazyElement extends SoLazyElement {
    static {
        nativeDerivedClassInit();
    }

    private static native void pushImpl(long id, long state);

    private static native boolean matchesImpl(long id, long elt);

    private static native void registerRedundantSetImpl(long id, long state, int bit);

    private static native void resetImpl(long id, long state, int resetConditions);

    private static native long ctorImpl();

    private static native void sendDiffuseByIndexImpl(long id, int index);

    private static native void popImpl(long id, long state, long prevTopElement);

    private static native void initImpl(long id, long state);

    private static native void sendAllMaterialImpl(long state);

    private static native void sendNoMaterialImpl(long state);

    private static native void nativeDerivedClassInit();

    private static native long copyMatchInfoImpl(long id);

    private static native int[] initCustomClass(long id, Inventor instance, boolean isCustomClass, String className, int classStackIndex, int classElementKey);

    private static native int getClassStackIndexImpl();

    private static native void sendOnlyDiffuseColorImpl(long state);

    private static native long getInstanceImpl(long state);


    protected SoGLLazyElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    protected SoGLLazyElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        initializeFields();
    }

    static native String getClassTypeId();

    @Override
    protected void registerRedundantSet(SoState state, int bit) {
        // bit is forwarded unchanged; which flag it names is decided in native code.
        registerRedundantSetImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, bit);
    }

    @Override
    protected SoElement copyMatchInfo() {
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(this.getNativeResourceHandle()));
    }

    @Override
    protected boolean matches(SoElement elt) {
        return matchesImpl(this.getNativeResourceHandle(), null != elt ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected void init(SoState state) {
        initImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Native object first, then class registration. initCustomClass needs the handle, and the
     * stack index and element key it returns in data[0] and data[1] are saved per class for the
     * next instance of the same class.
     */
    protected SoGLLazyElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = this.getClass();
        int[] data = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), com.calnedor.internal.ElementManager.getSavedClassStackIndex(clazz), com.calnedor.internal.ElementManager.getSavedClassElementKey(clazz));
        com.calnedor.internal.ElementManager.saveClassStackIndex(clazz, data[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(clazz, data[1]);
    }

    @Override
    public void push(SoState state) {
        pushImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /***
     * Returns the static class stack index associated with class.
     * Used to record object data for cache dependencies. Only relevant for objects that derive from SoElement.
     */
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    @Override
    public void pop(SoState state, SoElement prevTopElement) {
        // state and prevTopElement are mapped separately, so either may arrive as ZeroHandle while
        // the other is a real handle.
        popImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, null != prevTopElement ? prevTopElement.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /***
     * / Resets the data selected by conditions.
     * /
     * / \see SoLazyElement::reset
     * / 
     */
    public void reset(SoState state, int conditions) {
        // conditions is passed through as an int; no mask check happens on the Java side.
        resetImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, conditions);
    }

    /**
     * Looks up the element held by state in native code and wraps the returned handle as
     * SoGLLazyElement through ObjectManager.
     */
    public static SoGLLazyElement getInstance(SoState state) {
        return ObjectManager.getManagedObjectFor(SoGLLazyElement.class, getInstanceImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Unlike the static send methods, this acts on one element instance and takes an index rather
     * than a state. The index is not range-checked in Java.
     */
    public void sendDiffuseByIndex(int diffuseIndex) {
        sendDiffuseByIndexImpl(this.getNativeResourceHandle(), diffuseIndex);
    }

    /***
     * / Send only the diffuse color to the GL.
     * / 
     */
    public static void sendOnlyDiffuseColor(SoState state) {
        sendOnlyDiffuseColorImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /***
     * / Send the principle material colors and elements to the GL.
     * / 
     */
    public static void sendAllMaterial(SoState state) {
        sendAllMaterialImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Static like sendAllMaterial and sendOnlyDiffuseColor, and it takes and maps the state the
     * same way.
     */
    public static void sendNoMaterial(SoState state) {
        sendNoMaterialImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

}
