/*
 * Wraps a native replaced element that keeps, per state, an origin node, a flag for whether the
 * data came from a geo origin, and a 3D point. The static set is the only writer in this class.
 * The protected constructors and the init, matches and copyMatchInfo overrides let native code
 * create, initialize and compare instances. A null state or node is sent to native code as
 * Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoGeoOriginElement extends SoReplacedElement {
    static {
        nativeDerivedClassInit();
    }

    private static native boolean matchesImpl(long id, long elt);

    private static native void setImpl(long state, long origin, boolean isGeo, float[] point);

    private static native int[] initCustomClass(long id, Inventor instance, boolean isCustomClass, String className, int classStackIndex, int classElementKey);

    private static native void initImpl(long id, long state);

    private static native long ctorImpl();

    private static native long copyMatchInfoImpl(long id);

    private static native int getClassStackIndexImpl();

    private static native void nativeDerivedClassInit();


    protected SoGeoOriginElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    protected SoGeoOriginElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        initializeFields();
    }

    static native String getClassTypeId();

    @Override
    protected void init(SoState state) {
        initImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);

    }

    /**
     * Makes the native object, then registers the runtime Java class with initCustomClass. It
     * stores the returned stack index (data[0]) and element key (data[1]) for that class.
     */
    protected SoGeoOriginElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = this.getClass();
        int[] data = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), com.calnedor.internal.ElementManager.getSavedClassStackIndex(clazz), com.calnedor.internal.ElementManager.getSavedClassElementKey(clazz));
        com.calnedor.internal.ElementManager.saveClassStackIndex(clazz, data[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(clazz, data[1]);
    }

    @Override
    protected SoElement copyMatchInfo() {
        // The native copy comes back typed as SoElement, wrapped by ObjectManager.
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(this.getNativeResourceHandle()));
    }

    @Override
    protected boolean matches(SoElement elt) {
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

    /***
     * / This element stores a geodetic position and bool that indicates if the data was received from a geo origin
     * 
     */
    public static void set(SoState state, SoNode origin, boolean isGeo, SbVec3f point) {
        // point is sent as its backing float array instead of a handle. A null point is sent as a
        // null array, not ZeroHandle.
        setImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, null != origin ? origin.getNativeResourceHandle() : Inventor.ZeroHandle, isGeo, null != point ? point.array : null);
    }

}
