/*
 * Java binding for a float-valued texture-quality element built on SoFloatElement, with its value
 * held in native code. Static methods set and read the value in an SoState, report whether it has
 * been set there, and fetch the default. Each of these converts a null state to
 * Inventor.ZeroHandle. The instance overrides of setElt, init, matches and copyMatchInfo forward
 * this object's native handle. The no-argument constructor creates the native object first, then
 * registers its runtime class and saves the returned stack index and element key.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

public class SoTextureQualityElement extends SoFloatElement {

    static {
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();

    static native String getClassTypeId();

    private static native int getClassStackIndexImpl();
    private static native void setImpl(long a_handle_state, float a_value_quality);
    private static native boolean isSetInStateImpl(long a_handle_state);
    private static native float getImpl(long a_handle_state);
    private static native float getDefaultImpl();

    private static native void setEltImpl(long a_handle_this, float a_value_quality);

    private static native long ctorImpl();

    private static native boolean matchesImpl(
            long a_handle_this,
            long a_handle_element);

    private static native void initImpl(
            long a_handle_this,
            long a_handle_state);

    private static native long copyMatchInfoImpl(long a_handle_this);

    /**
     * Overrides the float setter so the value goes to this element's native object. No range check
     * is done in Java, so NaN or negative values pass through unchanged.
     */
    @Override
    protected void setElt(float a_value_quality) {

        setEltImpl(getNativeResourceHandle(), a_value_quality);
    }

    private static native int[]  initCustomClass(
            long a_resource_handle,
            Inventor a_quasi_parent_class,
            boolean a_handle_derived_class,
            String a_constructor_signature,
            int a_original_type_stack_index,
            int a_original_type_element_key
    );

    protected SoTextureQualityElement(Inventor.ConstructorCommand a_ctor_command, long a_resource_handle) {
        super(a_ctor_command, a_resource_handle);
        initializeFields();
    }

    protected SoTextureQualityElement(Inventor.ConstructorCommand a_ctor_command, String message, Object... a_ctor_args) {
        super(a_ctor_command,message, a_ctor_args);
        initializeFields();
    }

    /**
     * Creates the native object first, then registers the runtime class, storing the two returned
     * ids per class in ElementManager.
     */
    protected SoTextureQualityElement() {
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
     * Replaces the inherited init without calling super.
     */
    @Override
    protected void init(SoState a_state_state) {

        initImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    /**
     * Returns the Java object that ObjectManager associates with the native match-info handle.
     */
    @Override
    protected SoElement copyMatchInfo() {

        return ObjectManager.<SoElement>getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }

    /**
     * A null element reaches native code as Inventor.ZeroHandle.
     */
    @Override
    protected boolean matches(SoElement a_element_element) {

        return matchesImpl(
                getNativeResourceHandle(),
                (a_element_element == null) ? Inventor.ZeroHandle : a_element_element.getNativeResourceHandle()
        );
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    /**
     * Native code answers for the given state. get always returns a float, so this is the only
     * call here that tells whether a value was set.
     */
    public static boolean isSetInState(SoState a_state_state) {
        return isSetInStateImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    /**
     * Takes no node argument, unlike the texture matrix setters; the quality value is forwarded
     * unchanged.
     */
    public static void set(SoState a_state_state, float a_value_quality) {
        setImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                a_value_quality
        );
    }

    /**
     * Needs no state: the value comes from native code without any handle.
     */
    public static float getDefault() {
        return getDefaultImpl();
    }

    /**
     * Returns the float that native code reports for the state, even when isSetInState would be
     * false.
     */
    public static float get(SoState a_state_state) {
        return getImpl(
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

}
