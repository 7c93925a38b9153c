/*
 * Java binding for a texture-matrix element whose matrices live in native code. Static methods act
 * on the matrix held in an SoState, some also tagged with an SoNode, while protected instance
 * methods ending in Elt act on this element's own native object. Every matrix, vector or rotation
 * crosses the boundary as its backing float array, or null when the Java object is null. The
 * one-argument instance overloads and get(state) pass index 0 to their indexed forms. Readers
 * allocate a fresh SbMatrix and let native code fill its array.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextureMatrixElement extends SoAccumulatedElement{

    static {
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();

    static native String getClassTypeId();

    /**
     * Forwards to the indexed form with index 0, as every single-argument instance overload here
     * does.
     */
    protected void rotateEltBy(SbRotation a_value_rotation) {
        rotateEltBy(a_value_rotation, 0);
    }

    /**
     * Forwards to the indexed form with index 0.
     */
    protected void scaleEltBy(SbVec3f a_value_scaleFactor) {
        scaleEltBy(a_value_scaleFactor, 0);

    }

    private static native void scaleEltByImpl(
            long a_handle_this,
            float[] a_value_scaleFactor,
            int index);

    /**
     * Reads the entry at index 0 into a newly allocated SbMatrix through getElt(int).
     */
    protected SbMatrix getElt() {
        return getElt(0);
    }

    /**
     * Forwards to makeEltIdentity(int) with index 0.
     */
    protected void makeEltIdentity() {

        makeEltIdentity(0);

    }

    /**
     * Forwards to the indexed translate with index 0.
     */
    protected void translateEltBy(SbVec3f a_value_translation) {
       translateEltBy(a_value_translation, 0);

    }

    private static native void translateEltByImpl(
            long a_handle_this,
            float[] a_value_translation,
            int i);

    /**
     * Forwards to the indexed multiply with index 0.
     */
    protected void multElt(SbMatrix a_value_matrix) {
        multElt(a_value_matrix, 0);
    }

    private static native void multEltImpl(
            long a_handle_this,
            float[] a_value_matrix,
            int index);

    /**
     * Allocates a new SbMatrix and has native code write into its array, reading index 0. A null
     * state is sent as Inventor.ZeroHandle rather than rejected on the Java side.
     */
    public static SbMatrix get(SoState a_state_state) {
        SbMatrix result = new SbMatrix();
        getImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                0,
                result.array
        );
        return result;
    }
    private static native void getImpl(
            long a_handle_state,
            int index,
            float[] ResultSbMatrix);

    /**
     * Neither argument is checked here: a null state or node becomes Inventor.ZeroHandle before
     * the native call.
     */
    public static void makeIdentity(SoState a_state_state, SoNode a_node_node) {
        makeIdentityImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle()
        );

    }

    private static native void makeIdentityImpl(
            long a_handle_state,
            long a_handle_node);

   protected SoTextureMatrixElement(Inventor.ConstructorCommand a_ctor_command, String message, Object... a_ctor_args) {
        super(a_ctor_command,message, a_ctor_args);
        initializeFields();
    }

    protected SoTextureMatrixElement(Inventor.ConstructorCommand a_ctor_command, long a_resource_handle) {
        super(a_ctor_command, a_resource_handle);
        initializeFields();
    }

    /**
     * Uses getTexMatrixImpl, a different native entry point from the one getElt uses. It still
     * fills a new SbMatrix for the given index from this element's handle.
     */
    protected SbMatrix getTexMatrix(int index) {
        SbMatrix result = new SbMatrix();
        getTexMatrixImpl(
                getNativeResourceHandle(),
                index,
                result.array
        );
        return result;

    }

    private static native void getTexMatrixImpl(
            long a_handle_this,
            int index,
            float[] ResultSbMatrix);

    /**
     * The index is forwarded with no bounds check on the Java side.
     */
    protected void makeEltIdentity(int index) {
        makeEltIdentityImpl(
                getNativeResourceHandle(),
                index
        );
    }



    /**
     * A null matrix reaches native code as a null array, and the index is not checked here.
     */
    protected void setElt(SbMatrix a_value_matrix, int index) {

        setEltImpl(
                getNativeResourceHandle(),
                (a_value_matrix == null) ? null : a_value_matrix.array,
                index
        );

    }

    private static native void setEltImpl(long a_handle_this, float[] matrix, int index);

    private static native void makeEltIdentityImpl(long a_handle_this, int index);

    /**
     * Each call returns a distinct SbMatrix whose array native code has filled for the given
     * index.
     */
    protected SbMatrix getElt(int index) {
        SbMatrix result = new SbMatrix();
        getEltImpl(
                getNativeResourceHandle(),
                index,
                result.array
        );
        return result;

    }

    private static native void getEltImpl(
            long a_handle_this,
            int index,
            float[] result);

    /**
     * The second parameter, though named a count, is forwarded as the index argument of
     * rotateEltByImpl. A null rotation is sent as a null array.
     */
    protected void rotateEltBy(SbRotation a_value_rotation, int a_count_count) {

        rotateEltByImpl(
                getNativeResourceHandle(),
                (a_value_rotation == null) ? null : a_value_rotation.array,
                a_count_count
        );

    }

    private static native void rotateEltByImpl(
            long a_handle_this,
            float[] a_value_rotation,
            int index
    );

    /**
     * The count parameter is passed as the index argument of scaleEltByImpl. A null scale vector
     * becomes a null array.
     */
    protected void scaleEltBy(SbVec3f a_value_scaleFactor, int a_count_count) {
        scaleEltByImpl(
                getNativeResourceHandle(),
                (a_value_scaleFactor == null) ? null : a_value_scaleFactor.array,
                a_count_count
        );


    }



    /**
     * As with rotate and scale, the count parameter is sent as the native index argument.
     */
    protected void translateEltBy(SbVec3f a_value_translation, int a_count_count) {
        translateEltByImpl(
                getNativeResourceHandle(),
                (a_value_translation == null) ? null : a_value_translation.array,
                a_count_count
        );
    }

    /**
     * Replaces the inherited init without calling super; only the native side initializes.
     */
    @Override
    protected void init(SoState a_state_state) {

        initImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    private static native void initImpl(
            long a_handle_this,
            long a_handle_state);

   /**
    * Creates the native object first, then registers the runtime class and saves the stack index
    * and element key that native code returns.
    */
   protected SoTextureMatrixElement() {
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        Class thisClass = this.getClass();
        int[] initIds = initCustomClass(
            getNativeResourceHandle(),
            this,
            NativeTypeMap.processCustomClass(thisClass),
            NativeTypeMap.getNativeTypeName(thisClass),
            ElementManager.getSavedClassStackIndex(thisClass),
            ElementManager.getSavedClassElementKey(thisClass)
        );
        ElementManager.saveClassStackIndex(thisClass, initIds[0]);
        ElementManager.saveClassElementKey(thisClass, initIds[1]);
    }

    /**
     * The count parameter is sent as the native index. A null matrix reaches native code as null.
     */
    protected void multElt(SbMatrix a_value_matrix, int a_count_count) {

        multEltImpl(
                getNativeResourceHandle(),
                (a_value_matrix == null) ? null : a_value_matrix.array,
                a_count_count
        );
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    /**
     * Same as get(state) but reads the matrix at the given index; get(state) is this call with
     * index 0.
     */
    public static SbMatrix get(SoState a_state_state, int index) {
        SbMatrix result = new SbMatrix();
        getImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                index,
                result.array
        );
        return result;

    }

    /**
     * Replaces the inherited push without calling super; the element handle goes first and the
     * state handle second.
     */
    @Override
    public void push(SoState a_state_state) {
        pushImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    /**
     * The static forms take no index: only the state handle, the node handle and the rotation
     * array reach native code.
     */
    public static void rotateBy(SoState a_state_state, SoNode a_node_node, SbRotation a_value_rotation) {

        rotateByImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                (a_value_rotation == null) ? null : a_value_rotation.array
        );

    }

    /**
     * Converts a null scale vector to a null array and a null state or node to
     * Inventor.ZeroHandle.
     */
    public static void scaleBy(SoState a_state_state, SoNode a_node_node, SbVec3f a_value_scaleFactor) {
        scaleByImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                (a_value_scaleFactor == null) ? null : a_value_scaleFactor.array
        );
    }

    /**
     * Hands the matrix's float array to native code, or null for a null matrix.
     */
    public static void set(SoState a_state_state, SoNode a_node_node, SbMatrix a_value_matrix) {
        setImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                (a_value_matrix == null) ? null : a_value_matrix.array
        );
    }

    /**
     * Forwards the matrix array with the state and node handles, using the same null handling as
     * set.
     */
    public static void mult(SoState a_state_state, SoNode a_node_node, SbMatrix a_value_matrix) {
        multImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                (a_value_matrix == null) ? null : a_value_matrix.array
        );

    }

    public static void translateBy(SoState a_state_state, SoNode a_node_node, SbVec3f a_value_translation) {
        translateByImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                (a_value_translation == null) ? null : a_value_translation.array
        );

    }

    private static native void multImpl(long a_handle_state, long a_handle_node, float[] a_value_matrix);

    private static native void translateByImpl(long a_handle_state, long a_handle_node, float[] a_value_translation);

    private static native void scaleByImpl(long a_handle_state, long a_handle_node, float[] a_value_scaleFactor);

    private static native void rotateByImpl(long a_handle_state, long a_handle_node, float[] a_value_rotation);

    private static native long ctorImpl();

    private static native int[]  initCustomClass(
            long a_resource_handle,
            Inventor a_quasi_parent_class,
            boolean a_handle_derived_class,
            String a_constructor_signature,
            int a_original_type_stack_index,
            int a_original_type_element_key
    );

    private static native int getClassStackIndexImpl();

    /**
     * Receives this element's handle first and the state's handle second, which is the order push
     * passes them in.
     */
    private static native void pushImpl(long resourceHandle, long resourceHandle1);

    private static native void setImpl(long a_handle_state, long a_handle_node, float[] a_value_matrix);

}
