/*
 * Wraps a native state element as a subclass of SoInt32Element whose static accessors read and
 * write its value as a boolean. The no-argument constructor creates the native object, registers
 * the runtime class, and saves the returned stack index and element key for later constructions.
 * This class offers only a state-only set with no node argument, and a null SoState is sent as
 * Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

public class SoTextKerningElement extends SoInt32Element {
    static {
        // Runs once at class initialization, before any constructor or accessor of this class.
        nativeDerivedClassInit();
    }

    native static String getClassTypeId();

    private native static int[] initCustomClass(final long handle,
                                                final Inventor instance,
                                                final boolean isAlreadyChecked,
                                                final String nativeClassType,
                                                final int savedStackIndex,
                                                final int savedElementKey);

    private native static void nativeDerivedClassInit();

    protected SoTextKerningElement() {
        // The native handle must exist before registration because initCustomClass takes it as its
        // first argument.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        // Register this custom element class with the native side, reusing any previously saved registration data
        final Class<? extends SoElement> thisClass = this.getClass();
        // The saved values are keyed by the runtime class, so each subclass registers under its
        // own entries. The first two slots of the result are stored back.
        final int[] savedData = initCustomClass(this.getNativeResourceHandle(), this,
                NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass),
                ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
        ElementManager.saveClassStackIndex(thisClass, savedData[0]); // Saving stack index for later
        ElementManager.saveClassElementKey(thisClass, savedData[1]); // Saving element key for later
    }

    protected SoTextKerningElement(Inventor.ConstructorCommand command, String nativeClassType, Object... initArgs) {
        super(command, nativeClassType, initArgs);
        this.initializeFields();
    }

    protected SoTextKerningElement(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        this.initializeFields();
    }

    @Override
    protected void init(SoState state) {
        // A null state is passed as Inventor.ZeroHandle instead of raising an error in Java.
        initImpl(this.getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static long ctorImpl();

    private native static void initImpl(long nativeHandle, long stateHandle);

    private static native int getClassStackIndexImpl();

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    private static native boolean getDefaultImpl();

    public static boolean getDefault() {
        return getDefaultImpl();
    }

    private static native boolean getImpl(long stateHandle);

    public static boolean get(final SoState state) {
        // The boolean comes directly from native code, with no mapping step in Java.
        return getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native void setImpl(long stateHandle, boolean value);

    public static void set(final SoState state, final boolean value) {
        // Only this two-argument setter exists here, so the caller cannot pass the node that sets
        // the value.
        setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, value);
    }
}
