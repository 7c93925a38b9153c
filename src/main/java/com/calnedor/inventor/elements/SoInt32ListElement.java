/*
 * Java wrapper for a native list element that offers no element access of its own. The
 * constructors create a native object or wrap an existing handle, matches and copyMatchInfo
 * forward to native code by handle, and getClassStackIndex reports the class's native stack index.
 * The static block prepares the native side when the class loads.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoInt32ListElement extends SoElement {
    static {
        nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    private static native int getClassStackIndexImpl();

    private static native long copyMatchInfoImpl(long id);

    private static native int[] initCustomClass(long id, Inventor instance, boolean isCustomClass, String className, int classStackIndex, int classElementKey);

    private static native long ctorImpl();

    private static native boolean matchesImpl(long id, long elt);


    protected SoInt32ListElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        initializeFields();
    }

    protected SoInt32ListElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    static native String getClassTypeId();

    @Override
    protected SoElement copyMatchInfo() {
        // Returns the native copy wrapped as an SoElement by ObjectManager.
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(this.getNativeResourceHandle()));
    }

    /**
     * No-arg path for subclasses: makes a new native object, registers the runtime class through
     * initCustomClass, and saves the stack index (data[0]) and element key (data[1]) it returns
     * for that class.
     */
    protected SoInt32ListElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = this.getClass();
        int[] data = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), com.calnedor.internal.ElementManager.getSavedClassStackIndex(clazz), com.calnedor.internal.ElementManager.getSavedClassElementKey(clazz));
        com.calnedor.internal.ElementManager.saveClassStackIndex(clazz, data[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(clazz, data[1]);
    }

    @Override
    protected boolean matches(SoElement elt) {
        // A null elt becomes ZeroHandle before the native comparison.
        return matchesImpl(this.getNativeResourceHandle(), null != elt ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /***
     * Returns the static class stack index associated with class.
     * Used to record object data for cache dependencies. Only relevant for objects that derive from SoElement.
     */
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

}
