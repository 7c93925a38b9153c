/*
 * Wraps a native element that stores a single float, following the same pattern as the other
 * element wrappers: every method forwards this object's native handle to a static native method.
 * The protected no-argument constructor registers a Java subclass with the native side and keeps
 * the stack index and element key it gets back in ElementManager, keyed by class. Null element
 * arguments become Inventor.ZeroHandle before crossing into native code.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * Float elements are used for state items that contain floats.
 * <p>
 * SoFloatElement is a concrete superclass for elements that contain a single
 * float.
 * 
 * @see SoElement
 */
public class SoFloatElement extends SoElement {
    static {
        nativeDerivedClassInit();
    }

    protected SoFloatElement(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    protected SoFloatElement(ConstructorCommand command, String type, Object... args) {
        super(command, type, args);
        initializeFields();
    }

    protected SoFloatElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = getClass();
        // initCustomClass receives the previously saved index and key for this class, and the two
        // values it returns replace them, so later instances of the same subclass reuse them.
        int[] values = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
                NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
                ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, values[0]);
        ElementManager.saveClassElementKey(clazz, values[1]);
    }

    static native String getClassTypeId();

    protected void setElt(float f) {
        // The float goes to native code unchanged; no range check is made here.
        setEltImpl(getNativeResourceHandle(), f);
    }

    @Override
    protected boolean matches(SoElement elt) {
        return matchesImpl(getNativeResourceHandle(),
                (elt != null) ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected SoElement copyMatchInfo() {
        // The native copy's handle is wrapped by ObjectManager as an SoElement.
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class,
                copyMatchInfoImpl(getNativeResourceHandle()));
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();

    private static native void nativeDerivedClassInit();

    private static native int[] initCustomClass(long handle, Inventor thisInv, boolean doNewType, String parentTypeName,
            int classStackIndex, int classElementKey);

    private static native long ctorImpl();

    private static native void setEltImpl(long handle, float f);

    private static native boolean matchesImpl(long handle, long eltHandle);

    private static native long copyMatchInfoImpl(long handle);
}
