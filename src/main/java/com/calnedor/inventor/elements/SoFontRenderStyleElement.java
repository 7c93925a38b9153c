/*
 * Wraps a native integer element that selects how text is rendered, and exposes it through the
 * RenderStyles enum. The enum's int values are read from the native library while the enum class
 * initializes, so Java and native code agree on the numbers without hard-coding them. The static
 * set overloads send getValue() of a constant to native code, and get and getDefault turn the
 * returned int back into a constant through IntegerValuedEnumHelper. Null state or node arguments
 * become Inventor.ZeroHandle. The protected no-argument constructor registers a Java subclass with
 * the native side and stores the returned stack index and element key in ElementManager per class.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * The rendering style for text.
 * <p>
 * Use SoFontRenderStyleElement to set the rendering style to POLYGON, TEXTURE,
 * TEXTURE_DELAYED or POLYGON_AND_OUTLINE.
 * 
 * @see SoInt32Element
 */
public class SoFontRenderStyleElement extends SoInt32Element {
    static {
        nativeDerivedClassInit();
    }

    public enum RenderStyles  implements IntegerValuedEnum {
        /**
         * Each initializer calls a helper that runs JniInitializer.checkInit before its native
         * getter, so the library is ready the first time RenderStyles is touched.
         */
        POLYGON(getPOLYGON()), TEXTURE(getTEXTURE()), TEXTURE_DELAYED(getTEXTUREDELAYED()), POLYGON_AND_OUTLINE(getPOLYGONANDOUTLINE());

        private int value;
        private static int getPOLYGON() {
            JniInitializer.checkInit();
            return getPOLYGONNative();
        }
        private static int getTEXTURE() {
            JniInitializer.checkInit();
            return getTEXTURENative();
        }
        private static int getTEXTUREDELAYED() {
            JniInitializer.checkInit();
            return getTEXTUREDELAYEDNative();
        }
        private static int getPOLYGONANDOUTLINE() {
            JniInitializer.checkInit();
            return getPOLYGONANDOUTLINENative();
        }
        @Override
        public int getValue() { return value; }
        RenderStyles( int value ){ this.value = value; }
        /**
         * The reverse of getValue: the int is looked up among the four constants by
         * IntegerValuedEnumHelper.
         */
        public static RenderStyles valueOf( int value) { return IntegerValuedEnumHelper.fromIntValue(RenderStyles.class, value); }

        private static native int getPOLYGONNative();

        private static native int getTEXTURENative();

        private static native int getTEXTUREDELAYEDNative();

        private static native int getPOLYGONANDOUTLINENative();
    }

    protected SoFontRenderStyleElement(ConstructorCommand command, String type, Object... args) {
        super(command, type, args);
        initializeFields();
    }

    protected SoFontRenderStyleElement(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    protected SoFontRenderStyleElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = getClass();
        // The stack index and element key saved earlier for this class go to native code, and the
        // returned pair replaces them.
        int[] values = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
                NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
                ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, values[0]);
        ElementManager.saveClassElementKey(clazz, values[1]);
    }

    static native String getClassTypeId();

    @Override
    protected void init(SoState state) {
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    public static RenderStyles getDefault() {
        // The native default arrives as an int and is converted to its matching constant.
        return IntegerValuedEnumHelper.fromIntValue(RenderStyles.class, getDefaultImpl());
    }

    public static void set(SoState state, RenderStyles value) {
        // value.getValue() is evaluated before the native call, so a null value throws
        // NullPointerException and nothing is set.
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), value.getValue());
    }

    public static RenderStyles get(SoState state) {
        // The native int is converted back to a constant; a set followed by get round-trips
        // through getValue and fromIntValue.
        return IntegerValuedEnumHelper.fromIntValue(RenderStyles.class, getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle)));
    }

    public static void set(SoState state, SoNode node, RenderStyles value) {
        // Like the two-argument set, but also passes the node handle and calls setImpl1.
        setImpl1(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle), value.getValue());
    }

    private static native int getClassStackIndexImpl();

    private static native int getDefaultImpl();

    private static native void setImpl(long activeState, int value);

    private static native int getImpl(long activeState);

    private static native void setImpl1(long activeState, long node, int value);

    private static native void nativeDerivedClassInit();

    private static native int[] initCustomClass(long handle, Inventor thisInv, boolean doNewType, String parentTypeName,
            int classStackIndex, int classElementKey);

    private static native long ctorImpl();

    private static native void initImpl(long handle, long stateHandle);
}
