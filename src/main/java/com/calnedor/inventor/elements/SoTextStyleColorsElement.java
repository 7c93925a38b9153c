/*
 * Exposes a native state element, derived from SoReplacedElement, that is set with an array of
 * SbColorRGBA values together with the node supplying them. Construction without arguments creates
 * the native object, registers the runtime class, and saves the returned stack index and element
 * key in ElementManager for reuse. matches and copyMatchInfo are overridden by delegating to
 * native code on this element's handle. Converting a SoState, SoNode or SoElement argument yields
 * its handle, with null mapped to Inventor.ZeroHandle, and no getter is provided.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColorRGBA;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextStyleColorsElement extends SoReplacedElement {
    static {
        // Runs once at class initialization, before any constructor or static call.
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

    protected SoTextStyleColorsElement() {
        // The native object is created first because its handle is needed by the registration call
        // below.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        // Register this custom element class with the native side, reusing any previously saved registration data
        final Class<? extends SoElement> thisClass = this.getClass();
        // Saved index and key are keyed by the runtime class, so subclasses keep separate entries.
        // The first two slots of the result are stored back.
        final int[] savedData = initCustomClass(this.getNativeResourceHandle(), this,
                NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass),
                ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
        ElementManager.saveClassStackIndex(thisClass, savedData[0]); // Saving stack index for later
        ElementManager.saveClassElementKey(thisClass, savedData[1]); // Saving element key for later
    }

    protected SoTextStyleColorsElement(Inventor.ConstructorCommand command, String nativeClassType, Object... initArgs) {
        super(command, nativeClassType, initArgs);
        this.initializeFields();
    }

    protected SoTextStyleColorsElement(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        this.initializeFields();
    }

    @Override
    protected boolean matches(final SoElement elt) {
        // A null element is compared as Inventor.ZeroHandle, so the result for null is decided
        // natively.
        return matchesImpl(this.getNativeResourceHandle(), elt != null ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected SoElement copyMatchInfo() {
        // The native call yields a raw handle, which ObjectManager turns into a Java SoElement.
        return ObjectManager.getManagedObjectFor(SoElement.class,
                copyMatchInfoImpl(this.getNativeResourceHandle()));
    }

    @Override
    protected void init(SoState state) {
        // A null state is passed as Inventor.ZeroHandle.
        initImpl(this.getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static long ctorImpl();

    private native static void initImpl(long nativeHandle, long stateHandle);

    private static native boolean matchesImpl(long nativeHandle, long elt);

    private static native long copyMatchInfoImpl(long nativeHandle);

    private static native int getClassStackIndexImpl();

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    private static native void setImpl(long stateHandle, long nodeHandle, Object[] colors);

    public static void set(final SoState state, final SoNode node, final SbColorRGBA[] colors) {
        // The SbColorRGBA array is passed to native code as an Object[] with no conversion in
        // Java, so a null or empty array arrives as is. A null state or node becomes
        // Inventor.ZeroHandle.
        setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, colors);
    }
}
