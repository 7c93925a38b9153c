/*
 * Holds a render print type for 3D annotation text in a traversal state and exposes it as the
 * RenderPrintTypes enum. set writes a constant's native int through the state's handle. get and
 * getDefault read native ints and map them back with IntegerValuedEnumHelper.fromIntValue. A null
 * state is sent as Inventor.ZeroHandle. The no-argument constructor is the path for Java
 * subclasses: it creates the native object, registers the runtime class through initCustomClass,
 * and saves the returned stack index and element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

/**
 * Element holding the current render print type for 3D annotation text.
 */
public class SoAnnoText3RenderPrintElement extends SoInt32Element {
    private static native long ctorImpl();



    @Override
    protected void init(SoState state){
        // Both handles go to native code, and a null state becomes Inventor.ZeroHandle.
        initImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void initImpl(long nativeHandle, long handleState);
    protected SoAnnoText3RenderPrintElement(ConstructorCommand constructorCommand, long nativeHandle){
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    protected SoAnnoText3RenderPrintElement(ConstructorCommand constructorCommand, String classType, Object... args){
        super(constructorCommand, classType, args);
        initializeFields();
    }

    /**
     * Ordinals follow the order of the three constants here, not the order of the getters below.
     * Each int value is read from native code while the enum is being initialized.
     */
    public enum RenderPrintTypes implements IntegerValuedEnum {
        RENDER3D_PRINT_VECTOR(getRENDER3DPRINTVECTOR()),
        RENDER3D_PRINT_RASTER(getRENDER3DPRINTRASTER()),
        RENDER2D_PRINT_RASTER(getRENDER2DPRINTRASTER()),
        ;
        private static native int getRENDER2DPRINTRASTERNative();
        private static int getRENDER2DPRINTRASTER() {
            // JniInitializer.checkInit runs before each native read, because the constants may be
            // built before anything else in this class has touched native code.
            JniInitializer.checkInit();
            return getRENDER2DPRINTRASTERNative();
        }
        private static native int getRENDER3DPRINTVECTORNative();
        private static int getRENDER3DPRINTVECTOR() {
            JniInitializer.checkInit();
            return getRENDER3DPRINTVECTORNative();
        }
        private static native int getRENDER3DPRINTRASTERNative();
        private static int getRENDER3DPRINTRASTER() {
            JniInitializer.checkInit();
            return getRENDER3DPRINTRASTERNative();
        }

        /**
         * Overloads the compiler-generated valueOf(String); this version finds a constant by its
         * native int rather than by name.
         */
        public static RenderPrintTypes valueOf(int intVal) {
            return IntegerValuedEnumHelper.fromIntValue(RenderPrintTypes.class, intVal);
        }

        private RenderPrintTypes(int value) {
            this.value = value;
        }

        @Override
        public int getValue() { return value; }
        private int value;
    }

    private static native void setImpl(long nativeHandle, int type);

    private static native int getImpl(long nativeHandle);

    private static native int getDefaultImpl();


    /** Sets the current render print type. */
    public static void set(SoState state, RenderPrintTypes type){
        // type must not be null, because getValue is called on it before the native call.
        setImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, type.getValue());
    }

    protected SoAnnoText3RenderPrintElement() {
        // ctorImpl supplies a fresh native object that this() wraps, so getNativeResourceHandle is
        // valid by the time initCustomClass is called.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> derivedClass = getClass();
        // getClass() is the runtime subclass, so the stack index and element key read from
        // ElementManager are per subclass.
        int[] indexInfoAndKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(derivedClass), NativeTypeMap.getNativeTypeName(derivedClass), ElementManager.getSavedClassStackIndex(derivedClass), ElementManager.getSavedClassElementKey(derivedClass));
        ElementManager.saveClassStackIndex(derivedClass, indexInfoAndKey[0]);
        // Index 0 of the result is stored as the stack index and index 1 as the element key.
        ElementManager.saveClassElementKey(derivedClass, indexInfoAndKey[1]);
    }

    private static native void nativeDerivedClassInit();
    static{
        // Runs once, when this class is initialized.
        nativeDerivedClassInit();
    }

    private static native int[] initCustomClass(long nativeHandle, final Inventor self, final boolean isNested, final String trueNameOfType, final int superStackIndex, final int extendedLengthOrZero);

    /** Returns the current render print type. */
    public  static   RenderPrintTypes get(SoState state){
        // The native int read from the state is mapped back to a constant, matching the conversion
        // done by set.
        return IntegerValuedEnumHelper.fromIntValue(RenderPrintTypes.class, getImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle));
    }


    public static RenderPrintTypes getDefault(){
        // The default is read from native code and mapped the same way as get.
        return IntegerValuedEnumHelper.fromIntValue(RenderPrintTypes.class, getDefaultImpl());
    }

    static native String  getClassTypeId();

    private static native int getClassStackIndexImpl();
    @Deprecated
    public static int getClassStackIndex(){
        return getClassStackIndexImpl();
    }

}
