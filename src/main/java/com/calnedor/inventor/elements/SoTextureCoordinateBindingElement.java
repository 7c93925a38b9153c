/*
 * Exposes the texture-coordinate binding, one of the two Bindings values, as a state element whose
 * storage and logic live in native methods. Static accessors turn a nullable SoState or SoNode
 * into a native handle, with ZeroHandle sent for null, and forward the call. The instance
 * overrides init and push do the same, along with this element's own handle. Each enum constant
 * gets its integer code from a native call while the enum initializes. The protected no-argument
 * constructor is the route by which a Java subclass is created and registered on the native side.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/*
 * Sub-element of the per-node state providing binding information for
 * texture coordinates.
 */
public class SoTextureCoordinateBindingElement extends SoReplacedTextureElement {

    /**
     * Each constant stores the int that a native getter returns, not its ordinal. getValue hands
     * that int to the native setters, and valueOf maps native results back to a constant.
     */
    public enum Bindings implements IntegerValuedEnum {
        PER_VERTEX (getPERVERTEX()),
        PER_VERTEX_INDEXED (getPERVERTEXINDEXED());

        private int value;

        Bindings(final int value) {
            this.value = value;
        }

        static private native int getPERVERTEXINDEXEDNative();

        static private int getPERVERTEXINDEXED() {
            // checkInit runs before the native getter so the native side is set up even when this
            // enum is the first class to load.
            JniInitializer.checkInit();
            return getPERVERTEXINDEXEDNative();
        }

        static private native int getPERVERTEXNative();

        static private int getPERVERTEX() {
            JniInitializer.checkInit();
            return getPERVERTEXNative();
        }

        public static Bindings valueOf(int value) {
            // IntegerValuedEnumHelper searches Bindings for the constant whose getValue equals
            // value; get and getDefault rely on it to turn native ints into constants.
            return IntegerValuedEnumHelper.fromIntValue(Bindings.class, value);
        }

        public int getValue()
        {
            return value;
        }

    }

    protected SoTextureCoordinateBindingElement(Inventor.ConstructorCommand command, String typeName, Object... params) {
        super(command, typeName, params);
        initializeFields();
    }

    protected SoTextureCoordinateBindingElement(Inventor.ConstructorCommand command, long nativeHandle){
        super(command, nativeHandle);
        initializeFields();
    }




    static native String getClassTypeId();
    /**
     * Same as get(state, 0), so it reads index 0.
     */
    public static Bindings get(SoState state) {return get(state,0);}

    @Override
    protected void init(SoState state) {
        // Passes this element's handle and the state's handle, with ZeroHandle when state is null.
        initImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void initImpl(long nativeHandle,long handle1);

    protected SoTextureCoordinateBindingElement() {
        // Creates the native instance first, so getNativeResourceHandle is valid for the
        // registration steps below.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        final Class<? extends SoElement> cls = getClass();
        // Hands the native side the stack index and element key already saved for this class, so
        // later instances of the same subclass can reuse them. The returned array holds the stack
        // index at position 0 and the element key at position 1.
        final int[] indexes = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(cls), com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls), com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls), com.calnedor.internal.ElementManager.getSavedClassElementKey(cls));
        // Saves both values per class, so the next construction passes them back in.
        com.calnedor.internal.ElementManager.saveClassStackIndex(cls, indexes[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(cls, indexes[1]);
    }
    private static native long ctorImpl();
    static native private int[] initCustomClass(long lInstance, com.calnedor.inventor.Inventor instance, boolean derived, String nativeTypeName, int stackIndex, int elementKey);
    private static native void nativeDerivedClassInit();

    static{
        // Runs once, when the class loads, before any constructor or static accessor can run.
        nativeDerivedClassInit();
    }

    @Deprecated
    public static int getClassStackIndex() { return getClassStackIndexImpl(); }

    private static native int getClassStackIndexImpl();

    @Override
    public void push(SoState state) {
        pushImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void pushImpl(long nativeHandle,long handle1);

    public static void set(SoState state, Bindings coordBinding) {
        // coordBinding must not be null, because getValue is called on it; only its int code
        // crosses to native.
        setImpl(state != null?state.getNativeResourceHandle():ZeroHandle,coordBinding.getValue());
    }
    private static native void setImpl(long state,int coordBinding);

    public static Bindings getDefault() {
        return Bindings.valueOf(getDefaultImpl());
    }
    private static native int getDefaultImpl();

    public static Bindings get(SoState state, int index) {
        // index is forwarded unchanged, and the native int result is mapped back through
        // Bindings.valueOf.
        return Bindings.valueOf(getImpl(state != null?state.getNativeResourceHandle():ZeroHandle,index));
    }
    private static native int getImpl(long state,int index);

    public static void set(SoState state, SoNode node, Bindings coordBinding) {
        // The node is sent as its handle, or as ZeroHandle when null, next to the state handle and
        // the binding's int code.
        setImpl1(state != null?state.getNativeResourceHandle():ZeroHandle,node != null?node.getNativeResourceHandle():ZeroHandle,coordBinding.getValue());
    }
    private static native void setImpl1(long state,long node,int coordBinding);

}
