/*
 * Wraps a native texture-image element. Its static methods turn each SoState and SoNode argument
 * into a native resource handle, using Inventor.ZeroHandle when the argument is null. The static
 * initializer runs native class setup when the class loads. set() checks the ByteBuffer before any
 * native call and keeps a reference to it in a static field. The no-argument constructor first
 * creates a native object, then registers the runtime class with native code and stores the
 * returned stack index and element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextureImageElement extends SoTextureImageElementBase{

    static {
        // Runs during class initialization, so it completes before any static method of this class
        // can be invoked from Java.
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();

    /**
     * Receives the raw int array behind the size vector, or null when no size is given, together
     * with the direct buffer object itself.
     */
    private static native void setImpl(
            long a_handle_state,
            long a_handle_node,
            int[] a_value_size,
            int numComponents,
            int wrapModes,
            Object bytes,
            int imageFlags
    );
    private static native int getClassStackIndexImpl();
    private static native long ctorImpl();

    private static native int[]  initCustomClass(
            long a_resource_handle,
            Inventor a_quasi_parent_class,
            boolean a_handle_derived_class,
            String a_constructor_signature,
            int a_original_type_stack_index,
            int a_original_type_element_key
    );

    protected SoTextureImageElement(Inventor.ConstructorCommand a_ctor_command, long a_resource_handle) {
        super(a_ctor_command, a_resource_handle);
        initializeFields();
    }

    protected SoTextureImageElement(Inventor.ConstructorCommand a_ctor_command, String message, Object... a_ctor_args) {
        super(a_ctor_command,message, a_ctor_args);
        initializeFields();
    }

    static native String getClassTypeId();


    // Keeps the last buffer passed to set() reachable while native code uses it
    private static java.nio.ByteBuffer m_buffer_set;
    /**
     * Delegates to the indexed form with index 0.
     */
    public static boolean containsTransparency(SoState state) {
        return containsTransparency(state, 0);
    }

    protected SoTextureImageElement() {
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        // The runtime class may be a subclass. Its type name and any previously saved stack index
        // and element key go to native code, and the two ids returned are saved back for later
        // instances of the same class.
        Class thisClass = this.getClass();
        int[] initIds = initCustomClass(
            getNativeResourceHandle(),
            this,
            NativeTypeMap.processCustomClass(thisClass),
            NativeTypeMap.getNativeTypeName(thisClass),
            ElementManager.getSavedClassStackIndex(thisClass),
            ElementManager.getSavedClassElementKey(thisClass)
        );
        // initIds[0] is stored as the stack index and initIds[1] as the element key, so the
        // returned array must hold at least two entries or this throws
        // ArrayIndexOutOfBoundsException.
        ElementManager.saveClassStackIndex(thisClass, initIds[0]);
        ElementManager.saveClassElementKey(thisClass, initIds[1]);
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    /**
     * A null state is not rejected here; it reaches native code as Inventor.ZeroHandle along with
     * the index.
     */
    public static boolean containsTransparency(SoState state, int i) {
        return containsTransparencyImpl(
                (state == null) ? Inventor.ZeroHandle : state.getNativeResourceHandle(),
                i
        );
    }

    private static native boolean containsTransparencyImpl(
            long a_handle_state,
            int i);
    /**
     * bytes must not be null, since isDirect() is called on it first. A heap buffer is rejected,
     * and so is a direct buffer whose order differs from ByteOrder.nativeOrder(). For example, a
     * buffer from allocateDirect left at its default BIG_ENDIAN order fails this check on a
     * little-endian machine.
     */
    public static void set(SoState a_state_state, SoNode a_node_node, SbVec2i32 a_value_size, int numComponents,
            int wrapModes, java.nio.ByteBuffer bytes, int imageFlags) {
        // Check that the ByteBuffer is Direct
        if (!bytes.isDirect()) {
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        // Check that the ByteOrder is the native ByteOrder
        if (!bytes.order().equals(java.nio.ByteOrder.nativeOrder())) {
            throw new IllegalArgumentException("Buffer endian different from native endian.");
        }

        // Assigned only after both checks pass, so a rejected buffer never replaces the one kept
        // from the last successful call.
        m_buffer_set = bytes;

        setImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                (a_value_size == null) ? null : a_value_size.array,
                numComponents,
                wrapModes,
                bytes,
                imageFlags
        );
    }
}
