/*
 * Java wrapper for a native accumulating traversal-state element that records light nodes, each
 * with a transformation matrix. add appends a light and its matrix, getLights returns the recorded
 * light nodes, and getMatrix reads the matrix at a given index. push and init act on one element
 * instance through its own handle, while the other accessors are static and reach the element
 * through the state handle. A null state, light or element argument travels to native code as
 * Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.nodes.SoLight;
import com.calnedor.inventor.nodes.SoNode;

import java.util.Vector;

public class SoLightElement extends SoAccumulatedElement {

    static {
    nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    private static native int getClassStackIndexImpl();

    private static native long ctorImpl();

    private static native long[] getLightsImpl(long state);

    private static native void getMatrixImpl(long state, int depth, float[] matrix);

    private static native void addImpl(long state, long light, float[] matrix);

    private static native boolean matchesImpl(long handle, long element);

    private static native long copyMatchInfoImpl(long handle);

    private static native void pushImpl(long handle, long state);

    private static native void initImpl(long handle, long state);

    private static native int[] initCustomClass(long handle, Inventor javaObject, boolean isDerivedClass, String classname, int parentStackIndex, int parentElementIndex);

    protected SoLightElement(Inventor.ConstructorCommand com, long handle) {
        super(com, handle);
        initializeFields();
    }

    protected SoLightElement(Inventor.ConstructorCommand com, String message, Object... params) {
        super(com, message, params);
        initializeFields();
    }

    static native String getClassTypeId();

    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected SoLightElement() {
        // The handle from ctorImpl is wrapped by the delegated constructor first, so
        // getNativeResourceHandle is valid on the following lines.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class javaClass = this.getClass();
        // The stack index and element key are looked up per Java class; the pair native code
        // returns replaces them, so constructing the same class again passes the stored pair back.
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
     * Get light transformation matrix.
     * @param state The current State
     * @param idx Elements index (0-based). Stack size.
     */
    public static SbMatrix getMatrix(com.calnedor.inventor.misc.SoState state, int idx) {
      SbMatrix matrix = new SbMatrix();
      // idx is passed unchanged as the native depth; native code fills the new matrix's backing
      // array, and that new SbMatrix is returned.
      getMatrixImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), idx, matrix.array);
      return matrix;
    }

    /*
     * Add a new light.
     * @param state The current State
     * @param light The light node
     * @param matrix Transformation matrix
     */
    public static void add(com.calnedor.inventor.misc.SoState state, SoLight light, SbMatrix matrix) {
      // The light is reduced to its native handle and the matrix to its backing array, or to null
      // when matrix is null.
      addImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), (light != null ? light.getNativeResourceHandle() : Inventor.ZeroHandle), matrix != null ? matrix.array : null);
    }

    public void push(com.calnedor.inventor.misc.SoState state) {
      // An instance method: it passes this element's own handle along with the state, unlike the
      // static accessors, which pass only the state.
      pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /*
     * Get current vector of lights.
     */
    public static Vector<SoNode> getLights(com.calnedor.inventor.misc.SoState state) {
      Vector<SoNode> _vector = null;
      // Native code returns one handle per light; toVector turns that array into the returned
      // Vector of SoNode wrappers.
      long[] _array = getLightsImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
      return toVector(SoNode.class, _array);
    }

}
