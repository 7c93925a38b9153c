package com.calnedor.inventor.elements;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * SoFontSizeElement contains the current font size in the state. It is used to
 * set and get the current font size of the state.
*/
public class SoFontSizeElement extends SoFloatElement {
    static {
        // Registers the native side of this class when it is first loaded, so the native methods
        // below are ready before any constructor or static method runs.
        nativeDerivedClassInit();
    }

    private static native long copyMatchInfoImpl(long id);

    private static native void setImpl1(long state, long _node, float size);

    private static native boolean matchesImpl(long id, long elt);

    private static native float getDefaultImpl();

    private static native float getImpl(long state);

    private static native void setImpl(long state, float size);

    private static native void initImpl(long id, long state);

    private static native long ctorImpl();

    private static native void pushImpl(long id, long state);

    private static native int[] initCustomClass(long id, Inventor instance, boolean isCustomClass, String className, int classStackIndex, int classElementKey);

    private static native int getClassStackIndexImpl();

    private static native void nativeDerivedClassInit();


    /**
     * Wraps an existing native element given by id; fields are initialized only after the
     * superclass has bound that handle.
     */
    protected SoFontSizeElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        initializeFields();
    }

    protected SoFontSizeElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    static native String getClassTypeId();

    /***
     * Initializes the element to a reasonable value 
    */
    @Override
    
    protected void init(SoState state) {
        // A null state becomes the zero handle instead of failing here; every state, node and
        // element argument in this class is mapped the same way.
        initImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);

    }

    protected SoFontSizeElement() {
        // The native object is created first because initCustomClass needs its handle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = this.getClass();
        // The stack index and element key saved for this runtime class go to native code, and the
        // two values it returns replace them. Later instances of the same subclass therefore reuse
        // one registration.
        int[] data = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), com.calnedor.internal.ElementManager.getSavedClassStackIndex(clazz), com.calnedor.internal.ElementManager.getSavedClassElementKey(clazz));
        com.calnedor.internal.ElementManager.saveClassStackIndex(clazz, data[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(clazz, data[1]);
    }

    @Override
    protected boolean matches(SoElement elt) {
        return matchesImpl(this.getNativeResourceHandle(), null != elt ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    
    protected SoElement copyMatchInfo() {
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(this.getNativeResourceHandle()));
    }

    /***
     *  Sets the font size for the current state to size 
    */
    public static void set(SoState state, float size) {
        setImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, size);
    }

    /***
     * Returns the static class stack index associated with class.
     * Used to record object data for cache dependencies. Only relevant for objects that derive from SoElement.
     */
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    /***
     * Returns the font size default value 
    */
    public static float getDefault() {
        return getDefaultImpl();
    }

    /***
     * Pushes the current element onto the state stack 
    */
    @Override
    public void push(SoState state) {
        pushImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /***
     * Returns the font size at the top of the state stack 
    */
    public static float get(SoState state) {
        return getImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /***
     * Sets the font size for the current state to size and keeps the lastNode for cache dependencies. 
    */
    public static void set(SoState state, SoNode _node, float size) {
        // The node is recorded for cache dependencies; a null node is sent as the zero handle.
        setImpl1(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, null != _node ? _node.getNativeResourceHandle() : Inventor.ZeroHandle, size);
    }

}
