/*
 * Stores a map projection type in a native integer element and exposes it as
 * SbProj4Projection.Projections values. The getters turn the native int into an enum constant with
 * IntegerValuedEnumHelper. Both set overloads send projType.getValue(), so Java sees enum values
 * while native code holds integers, and the second set also records an origin node. A null state
 * or origin is sent as Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.projection.SbProj4Projection;

public class SoGeoRenderElement extends SoInt32Element {
    static {
        nativeDerivedClassInit();
    }

    private static native void setImpl1(long state, long origin, int projType);

    private static native long ctorImpl();

    private static native void initImpl(long id, long state);

    private static native int getDefaultImpl();

    private static native int getImpl(long state);

    private static native void nativeDerivedClassInit();

    private static native void setImpl(long state, int projType);

    private static native int[] initCustomClass(long id, Inventor instance, boolean isCustomClass, String className, int classStackIndex, int classElementKey);

    private static native int getClassStackIndexImpl();


    protected SoGeoRenderElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    protected SoGeoRenderElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Creates the native element, then registers this Java class with initCustomClass and keeps
     * the returned stack index and element key for the class.
     */
    protected SoGeoRenderElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = this.getClass();
        int[] data = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), com.calnedor.internal.ElementManager.getSavedClassStackIndex(clazz), com.calnedor.internal.ElementManager.getSavedClassElementKey(clazz));
        com.calnedor.internal.ElementManager.saveClassStackIndex(clazz, data[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(clazz, data[1]);
    }

    @Override
    protected void init(SoState state) {
        initImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);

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
     * / This element stores a projection type
     * 
     */
    public static SbProj4Projection.Projections getDefault() {
        // Converts the native default integer into the Projections constant whose value matches
        // it.
        return IntegerValuedEnumHelper.fromIntValue(SbProj4Projection.Projections.class, getDefaultImpl());
    }

    public static void set(SoState state, SbProj4Projection.Projections projType) {
        // projType must not be null. Unlike state it is not mapped to ZeroHandle, and calling
        // getValue on null throws NullPointerException before native code runs.
        setImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, projType.getValue());
    }

    public static SbProj4Projection.Projections get(SoState state) {
        // Reads the state's current integer from native code and maps it to a Projections
        // constant, the same way getDefault does.
        return IntegerValuedEnumHelper.fromIntValue(SbProj4Projection.Projections.class, getImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    public static void set(SoState state, SoNode origin, SbProj4Projection.Projections projType) {
        // Same as the two-argument set, plus the origin node's handle, which becomes ZeroHandle
        // when origin is null.
        setImpl1(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, null != origin ? origin.getNativeResourceHandle() : Inventor.ZeroHandle, projType.getValue());
    }

}
