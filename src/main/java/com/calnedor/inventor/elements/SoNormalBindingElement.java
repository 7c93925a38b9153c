/*
 * Exposes a native integer-valued element that records how normals are bound to geometry, and
 * forwards its element operations to static native methods that take raw handles. Each SoState or
 * SoNode argument is reduced to its native handle, or to Inventor.ZeroHandle when null, before the
 * call. Binding modes cross the boundary as plain ints and are turned back into Bindings constants
 * by valueOf. Subclass construction registers the Java class with the native side and keeps the
 * returned stack index and element key per class in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoNormalBindingElement
extends SoInt32Element {
    private native static int getClassStackIndexImpl();
    private native static int getDefaultImpl();
    private native static int getImpl(
        long state);
    private native static void initImpl(
        long this0,
        long state);
    private native static long ctorImpl();
    private native static void setImpl1(
        long state,
        long node,
        int b);
    private native static void setImpl(
        long state,
        int b);
    static {
        // Runs once when the class is initialized, so the native side is set up for this class
        // before any of its static methods or constructors run.
        nativeDerivedClassInit();
    }
    /**
     * Returns a pair: index 0 is the class stack index and index 1 is the element key, which the
     * no-argument constructor stores back into ElementManager.
     */
    private native static int[] initCustomClass(long handle, Inventor callback, boolean useCustom, String nativeClassName, int nativeClassIndex, int lookupElementIndex);
    private native static void nativeDerivedClassInit();
    static native String getClassTypeId();
    /**
     * The int codes for these binding modes are fetched from native code while the enum
     * initializes, so Java never hard-codes them; getValue is what set sends across.
     */
    public static enum Bindings implements
            IntegerValuedEnum
    {
        OVERALL(getOVERALL()),
        PER_PART(getPERPART()),
        PER_PART_INDEXED(getPERPARTINDEXED()),
        PER_FACE(getPERFACE()),
        PER_FACE_INDEXED(getPERFACEINDEXED()),
        PER_VERTEX(getPERVERTEX()),
        PER_VERTEX_INDEXED(getPERVERTEXINDEXED()),
        DEFAULT(getDEFAULT()),
        NONE(getNONE()),
        ;
        /**
         * Maps a native int back to its constant through IntegerValuedEnumHelper; get and
         * getDefault rely on this overload, not the String-based valueOf.
         */
        public static Bindings valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Bindings.class, value);
        }
        public int getValue() {
            return value;
        }
        Bindings(int value) {
            this.value = value;
        }
        private native static int getOVERALLNative();
        private static int getOVERALL() {
            // The check runs before the native getter so that building the enum constants cannot
            // reach native code ahead of JNI setup; every getter below keeps this order.
            JniInitializer.checkInit();
            return getOVERALLNative();
        }
        private native static int getPERPARTNative();
        private static int getPERPART() {
            JniInitializer.checkInit();
            return getPERPARTNative();
        }
        private native static int getPERPARTINDEXEDNative();
        private static int getPERPARTINDEXED() {
            JniInitializer.checkInit();
            return getPERPARTINDEXEDNative();
        }
        private native static int getPERFACENative();
        private static int getPERFACE() {
            JniInitializer.checkInit();
            return getPERFACENative();
        }
        private native static int getPERFACEINDEXEDNative();
        private static int getPERFACEINDEXED() {
            JniInitializer.checkInit();
            return getPERFACEINDEXEDNative();
        }
        private native static int getPERVERTEXNative();
        private static int getPERVERTEX() {
            JniInitializer.checkInit();
            return getPERVERTEXNative();
        }
        private native static int getPERVERTEXINDEXEDNative();
        private static int getPERVERTEXINDEXED() {
            JniInitializer.checkInit();
            return getPERVERTEXINDEXEDNative();
        }
        private native static int getDEFAULTNative();
        private static int getDEFAULT() {
            JniInitializer.checkInit();
            return getDEFAULTNative();
        }
        private native static int getNONENative();
        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }
        private int value;
    }
    /**
     * Used by Java subclasses: it creates a fresh native object, then asks initCustomClass to bind
     * this class to it, passing the stack index and element key saved from any earlier instance of
     * the same class.
     */
    protected SoNormalBindingElement() {
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> clazz = getClass();
        int[] stackElementKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
        // Both values are stored per Class object, so the next construction of the same subclass
        // reads them back through the getSaved calls above.
        ElementManager.saveClassStackIndex(clazz, stackElementKey[0]);
        ElementManager.saveClassElementKey(clazz, stackElementKey[1]);
    }
    /**
     * Wraps an existing native handle; initializeFields runs only after the superclass has
     * attached that handle.
     */
    protected SoNormalBindingElement(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }
    protected SoNormalBindingElement(Inventor.ConstructorCommand command, String subclassClassTypeId, Object... ctorArgs) {
        super(command, subclassClassTypeId, ctorArgs);
        initializeFields();
    }
    @Override
    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    public static SoNormalBindingElement.Bindings getDefault() {
        return SoNormalBindingElement.Bindings.valueOf(SoNormalBindingElement.getDefaultImpl());
    }
    public static void set(
            com.calnedor.inventor.misc.SoState state,
            SoNormalBindingElement.Bindings b) {
        // b must not be null, since its getValue is read directly; a null state still reaches
        // native code as Inventor.ZeroHandle.
        setImpl(
            (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
            b.getValue());
    }
    public static SoNormalBindingElement.Bindings get(
            com.calnedor.inventor.misc.SoState state) {
        return SoNormalBindingElement.Bindings.valueOf(
            SoNormalBindingElement.getImpl(
            (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    public static void set(
            com.calnedor.inventor.misc.SoState state,
            com.calnedor.inventor.nodes.SoNode node,
            SoNormalBindingElement.Bindings b) {
        // Same as the two-argument set, but also passes the node's handle, or Inventor.ZeroHandle
        // when node is null.
        setImpl1(
            (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
            (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
            b.getValue());
    }
}
