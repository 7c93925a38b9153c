/*
 * Java binding for an element holding two boolean override flags, image and quality, which static
 * methods read and write per SoState. The flag storage lives in native code; Java only turns a
 * null state into Inventor.ZeroHandle. init, push, matches and copyMatchInfo override the
 * SoElement hooks by forwarding this object's native handle. copyMatchInfo maps the returned
 * native pointer to a Java object via ObjectManager. The no-argument constructor creates the
 * native object, registers its runtime class and saves the ids that native code returns.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

public class SoTextureOverrideElement extends SoElement{

    static {
        // Runs once when the class initializes, before any static method here can be called.
        nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    static native String getClassTypeId();

    private static native void setQualityOverrideImpl(long a_handle_state, boolean a_value_flag);

    private static native long ctorImpl();

    private static native int[]  initCustomClass(
            long a_resource_handle,
            Inventor a_quasi_parent_class,
            boolean a_handle_derived_class,
            String a_constructor_signature,
            int a_original_type_stack_index,
            int a_original_type_element_key
    );

    protected SoTextureOverrideElement(Inventor.ConstructorCommand a_ctor_command, String message, Object... a_ctor_args) {
        super(a_ctor_command,message, a_ctor_args);
        initializeFields();
    }

    /**
     * Replaces the inherited init without calling super.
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

    protected SoTextureOverrideElement(Inventor.ConstructorCommand a_ctor_command, long a_resource_handle) {
        super(a_ctor_command, a_resource_handle);
        initializeFields();
    }

    private static native long copyMatchInfoImpl(long a_handle_this);

   /**
    * Creates the native object first, then registers the runtime class, saving initIds[0] as the
    * stack index and initIds[1] as the element key.
    */
   protected SoTextureOverrideElement() {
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

    private static native boolean matchesImpl(
            long a_handle_this,
            long a_handle_element);

    /**
     * A null element is compared as Inventor.ZeroHandle rather than rejected.
     */
    @Override
    protected boolean matches(SoElement a_element_element) {

        return matchesImpl(
                getNativeResourceHandle(),
                (a_element_element == null) ? Inventor.ZeroHandle : a_element_element.getNativeResourceHandle()
        );
    }

    /**
     * Converts the native handle returned for the match-info copy into the Java object that
     * ObjectManager associates with it.
     */
    @Override
    protected SoElement copyMatchInfo() {

        return ObjectManager.<SoElement>getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }
    /**
     * Reads the quality flag for the state; setQualityOverride writes it.
     */
    public static boolean getQualityOverride(SoState a_state_state) {
        return getQualityOverrideImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }
    private static native boolean getQualityOverrideImpl(long a_handle_state);

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    /**
     * Replaces the inherited push without calling super.
     */
    @Override
    public void push(SoState a_state_state) {
        pushImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    /**
     * Only the state handle and the flag reach native code; unlike the texture matrix setters,
     * there is no node argument.
     */
    public static void setImageOverride(SoState a_state_state, boolean a_value_flag) {
        setImageOverrideImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                a_value_flag
        );

    }
    private static native void pushImpl(long a_handle_this,long a_handle_state);

    private static native int getClassStackIndexImpl();
    private static native void setImageOverrideImpl(long a_handle_state, boolean a_value_flag);

    /**
     * Writes the quality flag that getQualityOverride reads back for the same state.
     */
    public static void setQualityOverride(SoState a_state_state, boolean a_value_flag) {
        setQualityOverrideImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                a_value_flag
        );

    }

    private static native boolean getImageOverrideImpl(long a_handle_state);
    /**
     * Reads the image flag written by setImageOverride; a null state is sent as
     * Inventor.ZeroHandle.
     */
    public static boolean getImageOverride(SoState a_state_state) {
        return getImageOverrideImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

}
