/*
 * Java binding for an element that carries a texture name as a String, with storage and comparison
 * done in native code. Static get and set read and write the name held in an SoState; set also
 * passes the SoNode's handle, and getDefault asks native code for the default name. The instance
 * methods override the SoElement hooks init, matches and copyMatchInfo by passing native handles.
 * copyMatchInfo wraps the returned native pointer through ObjectManager. The no-argument
 * constructor creates the native object and records the runtime class's stack index and element
 * key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextureNameElement extends SoReplacedElement {

    static {
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();

    static native String getClassTypeId();

    private static native long copyMatchInfoImpl(long a_handle_this);

    private static native boolean matchesImpl(
            long a_handle_this,
            long a_handle_other);

    private static native int getClassStackIndexImpl();
    private static native String getImpl(long a_handle_state);
    private static native void setImpl(long a_handle_state, long a_handle_node, String a_value_name);

    private static native void initImpl(
            long a_handle_this,
            long a_handle_state);

    private static native long ctorImpl();

    private static native int[]  initCustomClass(
            long a_resource_handle,
            Inventor a_quasi_parent_class,
            boolean a_handle_derived_class,
            String a_constructor_signature,
            int a_original_type_stack_index,
            int a_original_type_element_key
    );

    /**
     * Replaces the inherited init without calling super, passing this handle and the state handle
     * to native code.
     */
    @Override
    protected void init(SoState a_state_state) {

        initImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    /**
     * Creates the native object before registering, so the handle passed to initCustomClass is
     * already valid.
     */
    protected SoTextureNameElement() {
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
      * A null element is not rejected here; it is compared as Inventor.ZeroHandle.
      */
     @Override
    protected boolean matches(SoElement a_element_element) {

        return matchesImpl(
                getNativeResourceHandle(),
                (a_element_element == null) ? Inventor.ZeroHandle : a_element_element.getNativeResourceHandle()
        );
    }

    /**
     * Looks up the Java object that ObjectManager associates with the returned native handle,
     * typed as SoElement.
     */
    @Override
    protected SoElement copyMatchInfo() {

        return ObjectManager.<SoElement>getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }

    protected SoTextureNameElement(Inventor.ConstructorCommand a_ctor_command, long a_resource_handle) {
        super(a_ctor_command, a_resource_handle);
        initializeFields();
    }

    protected SoTextureNameElement(Inventor.ConstructorCommand a_ctor_command, String message, Object... a_ctor_args) {
        super(a_ctor_command,message, a_ctor_args);
        initializeFields();
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    public static String getDefault() {
        return getDefaultImpl();
    }
    private static native String getDefaultImpl();

    /**
     * Returns the String produced by native code; a null state goes through as
     * Inventor.ZeroHandle.
     */
    public static String get(SoState a_state_state) {
        return getImpl(
            (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    /**
     * The name is passed as given, including null, with no Java-side check.
     */
    public static void set(SoState a_state_state, SoNode a_node_node, String a_value_name) {
        setImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                (a_node_node == null) ? Inventor.ZeroHandle : a_node_node.getNativeResourceHandle(),
                a_value_name
        );

    }

}
