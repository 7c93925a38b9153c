/*
 * Java wrapper for a native traversal-state element that holds the current lighting model, exposed
 * as the Models enum. Each enum constant takes its integer from a native getter when the enum
 * initialises, so the numeric values come from native code, not from Java literals. set converts a
 * Models constant to its integer and forwards it, with or without a node handle; get and
 * getDefault convert the native integer back through Models.valueOf. Instance methods pass this
 * element's handle, static ones the state's.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

public class SoLightModelElement extends com.calnedor.inventor.elements.SoElement {

    static {
    nativeDerivedClassInit();
    }


    /**
     * Enums and classes part
     */

    public static enum Models implements IntegerValuedEnum {
          /**
           * The constructor arguments are evaluated while the enum class initialises, so each
           * native getter runs then, in declaration order.
           */
          BASE_COLOR (getBASECOLOR()),
          PHONG (getPHONG()),
          PER_VERTEX_PHONG (getPERVERTEXPHONG()),
          PER_PIXEL_PHONG (getPERPIXELPHONG());

        private static native int getBASECOLORNative();
        private static int getBASECOLOR() {
        // Makes sure the JNI layer is initialised before the native getter runs; every getter here
        // repeats this guard because enum initialisation can be the first use of native code.
        JniInitializer.checkInit();
        return getBASECOLORNative();
        }

        private static native int getPERVERTEXPHONGNative();
        private static int getPERVERTEXPHONG() {
        JniInitializer.checkInit();
        return getPERVERTEXPHONGNative();
        }

        private static native int getPHONGNative();
        private static int getPHONG() {
        JniInitializer.checkInit();
        return getPHONGNative();
        }

        private static native int getPERPIXELPHONGNative();
        private static int getPERPIXELPHONG() {
        JniInitializer.checkInit();
        return getPERPIXELPHONGNative();
        }



        /**
         * The native integer for this constant, fixed once the enum has initialised.
         */
        private int value;

        private Models(int value) {
            this.value = value;
        }

        public static Models valueOf(int _value){
            // Maps a native integer back to its constant through the shared helper; get and
            // getDefault depend on this mapping.
            return IntegerValuedEnumHelper.fromIntValue(Models.class, _value);
        }

        public int getValue(){
            return value;
        }

    }


    /**
     * Methods and constructors part
     */

    private static native void nativeDerivedClassInit();

    private static native int getClassStackIndexImpl();

    private static native long ctorImpl();

    private static native void setImpl1(long state, long node, int model);

    private static native void setImpl(long state, int model);

    private static native int getImpl(long state);

    private static native int getDefaultImpl();

    private static native boolean matchesImpl(long handle, long element);

    private static native long copyMatchInfoImpl(long handle);

    private static native void initImpl(long handle, long state);

    private static native int[] initCustomClass(long handle, Inventor javaObject, boolean isDerivedClass, String classname, int parentStackIndex, int parentElementIndex);

    protected SoLightModelElement(Inventor.ConstructorCommand com, long handle) {
        super(com, handle);
        initializeFields();
    }

    protected SoLightModelElement(Inventor.ConstructorCommand com, String message, Object... params) {
        super(com, message, params);
        initializeFields();
    }

    static native String getClassTypeId();

    protected void init(com.calnedor.inventor.misc.SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    protected SoLightModelElement() {
        // The handle from ctorImpl has to be wrapped before initCustomClass can receive it through
        // getNativeResourceHandle.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class javaClass = this.getClass();
        // Registers this Java class natively with any stack index and element key saved earlier;
        // the returned pair is stored for the next construction of the same class.
        int[] params = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(javaClass), NativeTypeMap.getNativeTypeName(javaClass), ElementManager.getSavedClassStackIndex(javaClass), ElementManager.getSavedClassElementKey(javaClass));
        ElementManager.saveClassStackIndex(javaClass, params[0]);
        ElementManager.saveClassElementKey(javaClass, params[1]);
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

    public static void set(com.calnedor.inventor.misc.SoState state, SoNode node, Models model) {
      // model.getValue() is evaluated in Java, so a null model throws NullPointerException before
      // any native call; a null node passes Inventor.ZeroHandle.
      setImpl1((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), (node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle), model.getValue());
    }

    public static void set(com.calnedor.inventor.misc.SoState state, Models model) {
      // Same conversion as the node form, but routed to the native overload that takes no node
      // handle.
      setImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle), model.getValue());
    }

    /*
     * Returns value of top element in stack.
     */
    public static Models get(com.calnedor.inventor.misc.SoState state) {
      // Example: if the native top-of-stack integer equals the value PHONG received at enum
      // initialisation, valueOf returns Models.PHONG.
      return Models.valueOf(getImpl((state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle)));
    }

    public static Models getDefault() {
      // The native default integer goes through the same valueOf mapping as get.
      return Models.valueOf(getDefaultImpl());
    }

}
