/*
 * Holds a font-size hint for 3D annotation text in a traversal state and exposes it to Java as the
 * FontSizeHints enum. set turns a constant into its native int with getValue. get and getDefault
 * turn native ints back into constants with IntegerValuedEnumHelper.fromIntValue. All state access
 * goes through static methods that pass the state's native handle, sending null as
 * Inventor.ZeroHandle. The no-argument constructor registers Java subclasses through
 * initCustomClass.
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
 * Element holding the font size hint for 3D annotation text.
 */
public class SoAnnoText3FontSizeHintElement extends SoInt32Element {
    private static native long ctorImpl();

    /**
     * The int values are not fixed in Java; each constant reads its value from native code while
     * the enum class is being initialized.
     */
    public enum FontSizeHints implements IntegerValuedEnum {
        ANNOTATION(getANNOTATION()),
        FIT_TEXT_VECTOR(getFITTEXTVECTOR())
        ;
        private static native int getANNOTATIONNative();
        private static int getANNOTATION() {
            // JniInitializer.checkInit runs before each native read, because building these
            // constants may be the first thing in this class to reach native code.
            JniInitializer.checkInit();
            return getANNOTATIONNative();
        }
        private static native int getFITTEXTVECTORNative();
        private static int getFITTEXTVECTOR() {
            JniInitializer.checkInit();
            return getFITTEXTVECTORNative();
        }

        /**
         * Overloads the compiler-generated valueOf(String); this version finds a constant by its
         * native int.
         */
        public static FontSizeHints valueOf(int intVal) {
            return IntegerValuedEnumHelper.fromIntValue(FontSizeHints.class, intVal);
        }

        private FontSizeHints(int value) {
            this.value = value;
        }

        @Override
        public int getValue() { return value; }
        private int value;
    }

    @Override
    protected void init(SoState state){
        initImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void initImpl(long nativeHandle, long handleState);
    protected SoAnnoText3FontSizeHintElement(ConstructorCommand constructorCommand, long nativeHandle){
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    protected SoAnnoText3FontSizeHintElement(ConstructorCommand constructorCommand, String classType, Object... args){
        super(constructorCommand, classType, args);
        initializeFields();
    }

    private static native void setImpl(long nativeHandle, int hint);

    private static native int getImpl(long nativeHandle);

    private static native int getDefaultImpl();


    /** Sets the current font size hint. */
    public static void set(SoState state, FontSizeHints hint){
        // hint must not be null, because getValue is called on it before the native call.
        setImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, hint.getValue());
    }

    protected SoAnnoText3FontSizeHintElement() {
        // ctorImpl creates the native object, and this() wraps it before the runtime class is
        // registered with initCustomClass.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> derivedClass = getClass();
        // getClass() is the runtime subclass, so the stack index and element key read from and
        // saved to ElementManager belong to that subclass.
        int[] indexInfoAndKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(derivedClass), NativeTypeMap.getNativeTypeName(derivedClass), ElementManager.getSavedClassStackIndex(derivedClass), ElementManager.getSavedClassElementKey(derivedClass));
        ElementManager.saveClassStackIndex(derivedClass, indexInfoAndKey[0]);
        ElementManager.saveClassElementKey(derivedClass, indexInfoAndKey[1]);
    }

    private static native void nativeDerivedClassInit();
    static{
        // Runs once, when this class is initialized.
        nativeDerivedClassInit();
    }

    private static native int[] initCustomClass(long nativeHandle, final Inventor self, final boolean isNested, final String trueNameOfType, final int superStackIndex, final int extendedLengthOrZero);

    /** Returns the current font size hint. */
    public static FontSizeHints get(SoState state){
        // The stored int is mapped back to a constant; it is the same kind of int that set writes
        // with getValue.
        return  IntegerValuedEnumHelper.fromIntValue(FontSizeHints.class, getImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle));
    }


    public static FontSizeHints  getDefault(){
        // The default int also comes from native code and goes through the same enum mapping.
        return IntegerValuedEnumHelper.fromIntValue(FontSizeHints.class, getDefaultImpl());
    }

    static native String  getClassTypeId();

    private static native int getClassStackIndexImpl();
    @Deprecated
    public static int getClassStackIndex(){
        return getClassStackIndexImpl();
    }

}
