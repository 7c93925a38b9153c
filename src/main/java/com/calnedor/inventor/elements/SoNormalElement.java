/*
 * Wraps a native replaced element that stores a list of 3D normals for the current traversal
 * state. Static calls locate or set the element through an SoState handle, while getNum and get
 * read from a wrapped instance. getInstance turns the returned native pointer into a Java object
 * through ObjectManager, and get copies one normal into a new SbVec3f.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;

public class SoNormalElement
extends SoReplacedElement {
    private native static int getClassStackIndexImpl();
    private native static long getInstanceImpl(
        long state);
    private native static int getNumImpl(
        long thisp);
    private native static void getImpl(
        long thisp,
        int i,
        float[] normalValue);
    private native static long ctorImpl();
    private native static void initImpl(
        long this0,
        long state);
    private native static void setImpl(
        long state,
        long node,
        int numNormals,
        Object[] normals);
    static {
        nativeDerivedClassInit();
    }
    private native static int[] initCustomClass(long handle, Inventor callback, boolean useCustom, String nativeClassName, int nativeClassIndex, int lookupElementIndex);
    private native static void nativeDerivedClassInit();
    static native String getClassTypeId();
    /**
     * Creates the native object, registers this Java class with native code and caches the
     * returned stack index and element key in ElementManager.
     */
    protected SoNormalElement() {
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> clazz = getClass();
        int[] stackElementKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, stackElementKey[0]);
        ElementManager.saveClassElementKey(clazz, stackElementKey[1]);
    }
    protected SoNormalElement(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }
    protected SoNormalElement(Inventor.ConstructorCommand command, String subclassClassTypeId, Object... ctorArgs) {
        super(command, subclassClassTypeId, ctorArgs);
        initializeFields();
    }
    @Override
    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    public int getNum() {
        return SoNormalElement.getNumImpl(
            getNativeResourceHandle());
    }
    public static SoNormalElement getInstance(
            com.calnedor.inventor.misc.SoState state) {
        long returnValue = SoNormalElement.getInstanceImpl(
            (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
        // ObjectManager supplies the Java wrapper for the native pointer, so callers receive an
        // SoNormalElement rather than a raw handle.
        return ObjectManager.getManagedObjectFor(SoNormalElement.class, returnValue);
    }
    public static void set(
            com.calnedor.inventor.misc.SoState state,
            com.calnedor.inventor.nodes.SoNode elementNode,
            com.calnedor.inventor.SbVec3f[] normals) {
        // A null array sends a count of 0 together with null; otherwise the count is
        // normals.length, so a three-vector array sends 3.
        setImpl(
            (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
            (elementNode != null) ? elementNode.getNativeResourceHandle() : Inventor.ZeroHandle,
            (normals != null) ? normals.length : 0,
            normals);
    }
    /**
     * Java does not check i, so keep it from 0 to getNum() - 1; native code writes the components
     * into result.array, and each call returns a fresh SbVec3f.
     */
    public SbVec3f get(int i) {
        SbVec3f result = new SbVec3f();
        getImpl(
            getNativeResourceHandle(),
            i,
            result.array);
        return result;
    }
}
