/*
 * Java wrapper for a native traversal-state element that holds a 16-bit line pattern and an
 * integer scale factor. Static set overloads store both values for a state, optionally with the
 * node that set them; two of them default the scale factor to 1 by delegating to the longer forms.
 * getDefault, getDefaultPattern and getDefaultScaleFactor read defaults from native code. setElt
 * writes both values into this element instance directly, without going through a state.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

public class SoLinePatternElement extends SoReplacedElement {

    static {
    nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    private static native short getDefaultPatternImpl();

    private static native int getDefaultScaleFactorImpl();

    private static native short getDefaultImpl();

    /**
     * The native entry that also takes a node handle; only the four-argument set calls it.
     */
    private static native void setImpl1(long state, long node, short patternIndex, int scaleFactor);

    /**
     * Writes into one element through its own handle rather than through a state.
     */
    private static native void setEltImpl(long handle, short patternIndex, int scaleFactor);

    private static native void setImpl(long state, short patternIndex, int scaleFactor);

    private static native int getClassStackIndexImpl();

    private static native long ctorImpl();

    private static native boolean matchesImpl(long handle, long element);

    private static native long copyMatchInfoImpl(long handle);

    private static native void initImpl(long handle, long state);

    private static native int[] initCustomClass(long handle, Inventor javaObject, boolean isDerivedClass, String classname, int parentStackIndex, int parentElementIndex);

    protected SoLinePatternElement(Inventor.ConstructorCommand com, long handle) {
        super(com, handle);
        initializeFields();
    }

    protected SoLinePatternElement(Inventor.ConstructorCommand com, String message, Object... params) {
        super(com, message, params);
        initializeFields();
    }

    static native String getClassTypeId();

    /*
     * Sets value of top element in stack, with a scale factor of 1.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, SoNode node, short pattern) {
        set(state, node, pattern, 1);
    }

    /*
     * Sets value of top element in stack, with a scale factor of 1.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, short pattern) {
        set(state, pattern, 1);
    }

    protected SoLinePatternElement() {
        // The delegated constructor wraps the new native element before its handle is read for
        // registration.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class javaClass = this.getClass();
        // Passes any per-class stack index and element key saved earlier, then stores the pair
        // native code returns for later instances of this class.
        int[] params = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(javaClass), NativeTypeMap.getNativeTypeName(javaClass), ElementManager.getSavedClassStackIndex(javaClass), ElementManager.getSavedClassElementKey(javaClass));
        ElementManager.saveClassStackIndex(javaClass, params[0]);
        ElementManager.saveClassElementKey(javaClass, params[1]);
    }

    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected void setElt(short patternIndex, int scaleFactor) {
      // patternIndex is a Java short, so the pattern is limited to 16 bits; the scale factor goes
      // across as given, zero or negative included.
      setEltImpl(getNativeResourceHandle(), patternIndex, scaleFactor);
    }

    protected boolean matches(com.calnedor.inventor.elements.SoElement element) {
      return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
      long _result = copyMatchInfoImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, _result);
    }

    @Deprecated
    public static int getClassStackIndex() {
      return getClassStackIndexImpl();
    }

    /*
     * Returns default pattern.
     */
    public static short getDefaultPattern() {
      return getDefaultPatternImpl();
    }

    /*
     * Sets value of top element in stack. Takes 2 parameters.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, short pattern, int scaleFactor) {
      // Called directly or from the two-argument set; for example set(state, p) becomes
      // setImpl(stateHandle, p, 1).
      setImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), pattern, scaleFactor);
    }

    /*
     * Returns default value.
     */
    public static short getDefault() {
      // A separate native entry from getDefaultPattern, though both return a short.
      return getDefaultImpl();
    }

    /*
     * Sets value of top element in stack. Takes 2 parameters.
     */
    public static void set(com.calnedor.inventor.misc.SoState state, SoNode node, short pattern, int scaleFactor) {
      // Example: set(state, node, p) arrives here as set(state, node, p, 1), so native code
      // receives the node handle, p and 1; a null node becomes Inventor.ZeroHandle.
      setImpl1((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), (node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle), pattern, scaleFactor);
    }

    /*
     * Returns default line pattern scale factor.
     */
    public static int getDefaultScaleFactor() {
      // The integer counterpart of getDefaultPattern, read from native code on each call.
      return getDefaultScaleFactorImpl();
    }

}
