/*
 * Java wrapper for a native traversal-state element that holds a transformation matrix and a stack
 * of saved matrices. The static methods reach the element through a state handle: get returns a
 * new SbMatrix filled by native code, set replaces the matrix, makeIdentity and resetAll reset it,
 * and mult, translateBy, rotateBy and scaleBy change it in place. pushMatrix saves the current
 * matrix and popMatrix restores it, so they are paired, push before pop. Matrix, vector and
 * rotation arguments cross as their backing float arrays, and a null argument crosses as a null
 * array.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;

public class SoLocalBBoxMatrixElement extends SoElement {

    static {
    nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    private static native int getClassStackIndexImpl();

    private static native long ctorImpl();

    private static native void setImpl(long state, float[] matrix);

    private static native void getImpl(long state, float[] matrix);

    private static native void pushMatrixImpl(long state, float[] newMatrix);

    private static native void popMatrixImpl(long state, float[] newMatrix);

    private static native void resetAllImpl(long state);

    private static native void makeIdentityImpl(long state);

    private static native void multImpl(long state, float[] matrix);

    private static native void translateByImpl(long state, float[] translation);

    private static native void rotateByImpl(long state, float[] rotation);

    private static native void scaleByImpl(long state, float[] scaleFactors);

    private static native void pushImpl(long handle, long state);

    private static native boolean matchesImpl(long handle, long element);

    private static native long copyMatchInfoImpl(long handle);

    private static native void initImpl(long handle, long state);

    private static native int[] initCustomClass(long handle, Inventor javaObject, boolean isDerivedClass, String classname, int parentStackIndex, int parentElementIndex);

    protected SoLocalBBoxMatrixElement(Inventor.ConstructorCommand com, long handle) {
        super(com, handle);
        initializeFields();
    }

    protected SoLocalBBoxMatrixElement(Inventor.ConstructorCommand com, String message, Object... params) {
        super(com, message, params);
        initializeFields();
    }

    static native String getClassTypeId();

    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected SoLocalBBoxMatrixElement() {
        // The handle from ctorImpl has to be wrapped before the registration call reads it back.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class javaClass = this.getClass();
        // Registers the Java class natively with any saved stack index and element key, then
        // stores the returned pair so the next instance of this class reuses it.
        int[] params = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(javaClass), NativeTypeMap.getNativeTypeName(javaClass), ElementManager.getSavedClassStackIndex(javaClass), ElementManager.getSavedClassElementKey(javaClass));
        ElementManager.saveClassStackIndex(javaClass, params[0]);
        ElementManager.saveClassElementKey(javaClass, params[1]);
    }

    @Deprecated
    public static int getClassStackIndex() {
      return getClassStackIndexImpl();
    }

    public void push(com.calnedor.inventor.misc.SoState state) {
      // Passes this element's own handle with the state, whereas every static method here passes
      // only the state.
      pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /*
     * Makes the matrix used for coordinate transformation the identity in the state.
     */
    public static void makeIdentity(com.calnedor.inventor.misc.SoState state) {
      // Only the state handle is passed; no matrix goes in or comes back.
      makeIdentityImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    public static void set(com.calnedor.inventor.misc.SoState state, SbMatrix matrix) {
      // Replaces the current matrix with the argument, whereas mult combines the argument with it.
      setImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), matrix != null ? matrix.array : null);
    }

    /*
     * Returns a copy of the current matrix.
     */
    public static SbMatrix get(com.calnedor.inventor.misc.SoState state) {
      SbMatrix matrix = new SbMatrix();
      // Native code fills a freshly allocated SbMatrix, so changing the returned matrix does not
      // touch the state until it is passed back through set.
      getImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), matrix.array);
      return matrix;
    }

    /*
     * (re)init
     */
    public static void resetAll(com.calnedor.inventor.misc.SoState state) {
      // Takes only the state; as with makeIdentity, nothing is passed in or returned.
      resetAllImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    protected boolean matches(com.calnedor.inventor.elements.SoElement element) {
      return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
      long _result = copyMatchInfoImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, _result);
    }

    /*
     * Pushes the current matrix onto the stack of matrices and returns a copy of the new top matrix.
     */
    public static SbMatrix pushMatrix(com.calnedor.inventor.misc.SoState state) {
      SbMatrix newMatrix = new SbMatrix();
      // Native code writes the new top matrix into a freshly allocated SbMatrix, which is returned
      // to the caller.
      pushMatrixImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), newMatrix.array);
      return newMatrix;
    }

    /*
     * Pops the current matrix off the stack of matrices.
     */
    public static void popMatrix(com.calnedor.inventor.misc.SoState state, SbMatrix newMatrix) {
      // The argument's backing array travels with the pop; a null argument becomes a null array.
      popMatrixImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), newMatrix != null ? newMatrix.array : null);
    }

    /*
     * Applies a multiplication to the current matrix.
     */
    public static void mult(com.calnedor.inventor.misc.SoState state, SbMatrix matrix) {
      // Modifies the current matrix in place, so repeated calls compound rather than replace one
      // another.
      multImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), matrix != null ? matrix.array : null);
    }

    /*
     * Applies a translation to the current matrix.
     */
    public static void translateBy(com.calnedor.inventor.misc.SoState state, SbVec3f translation) {
      // Repeated calls compound: translating by (1,0,0) twice, with nothing in between, leaves a
      // net translation of (2,0,0).
      translateByImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), translation != null ? translation.array : null);
    }

    /*
     * Applies a rotation to the current matrix.
     */
    public static void rotateBy(com.calnedor.inventor.misc.SoState state, SbRotation rotation) {
      // A null rotation crosses as a null array, not as an identity rotation.
      rotateByImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), rotation != null ? rotation.array : null);
    }

    /*
     * Applies a scale-by-vector operation to the current matrix.
     */
    public static void scaleBy(com.calnedor.inventor.misc.SoState state, SbVec3f scale) {
      // The three scale components are passed as the vector's backing array, one factor per axis.
      scaleByImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), scale != null ? scale.array : null);
    }

}
