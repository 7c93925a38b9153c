/*
 * Wraps a native float element for camera focal distance, exposing static accessors that read and
 * write it through an SoState handle. The two set overloads reach different native entry points,
 * setImpl without a node and setImpl1 with one, while get and getDefault return the native float
 * directly. Null state or node arguments become Inventor.ZeroHandle, and subclass registration
 * follows the same ElementManager pattern as the other elements.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * The focal distance for cameras.
 * <p>
 * SoFocalDistanceElement sets or returns the focal distance and provides its
 * default value.
 * 
 * @see SoFloatElement
 */
public class SoFocalDistanceElement extends SoFloatElement {
    static {
        nativeDerivedClassInit();
    }

    protected SoFocalDistanceElement(ConstructorCommand command, String type, Object... args) {
        super(command, type, args);
        initializeFields();
    }

    protected SoFocalDistanceElement(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    protected SoFocalDistanceElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = getClass();
        // The stack index and element key returned here are saved per class so that later
        // instances of this subclass send them back to initCustomClass.
        int[] values = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
                NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
                ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, values[0]);
        ElementManager.saveClassElementKey(clazz, values[1]);
    }

    static native String getClassTypeId();

    @Override
    protected void init(SoState state) {
        // init is forwarded with the state's handle, or ZeroHandle when state is null.
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    public static float getDefault() {
        // The default value comes from native code and is not cached on the Java side.
        return getDefaultImpl();
    }

    public static void set(SoState state, float value) {
        // This overload passes no node and calls setImpl; the overload below adds the node handle
        // and calls setImpl1.
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), value);
    }

    public static float get(SoState state) {
        return getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    public static void set(SoState state, SoNode node, float value) {
        // A null node is sent as ZeroHandle while the float value is passed unchanged.
        setImpl1(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle), value);
    }

    private static native int getClassStackIndexImpl();

    private static native float getDefaultImpl();

    private static native void setImpl(long state, float value);

    private static native float getImpl(long state);

    private static native void setImpl1(long state, long node, float value);

    private static native void nativeDerivedClassInit();

    private static native int[] initCustomClass(long handle, Inventor thisInv, boolean doNewType, String parentTypeName,
            int classStackIndex, int classElementKey);

    private static native long ctorImpl();

    private static native void initImpl(long handle, long stateHandle);
}
