/*
 * Keeps the bounding-box cache mode in a traversal state as the CacheModes enum, converting to and
 * from native ints with getValue and IntegerValuedEnumHelper.fromIntValue. Unlike the int-valued
 * elements, this class extends SoElement directly and overrides init, push, pop, copyMatchInfo and
 * matches itself. Each override forwards its own handle, plus the handle of any state or element
 * argument, to a private static native method, sending null as Inventor.ZeroHandle. The
 * no-argument constructor registers Java subclasses through initCustomClass.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

/**
 * Element holding the cache mode used for bounding box computation.
 */
public class SoBBoxCacheElement extends SoElement {
    /**
     * Both constants take their int values from native code during enum initialization, through
     * getters that call JniInitializer.checkInit first.
     */
    public enum CacheModes implements IntegerValuedEnum {
        DONT_CACHE(getDONTCACHE()),
        DO_CACHE(getDOCACHE()),
        ;

        private static native int getDONTCACHENative();
        private static int getDONTCACHE() {
            JniInitializer.checkInit();
            return getDONTCACHENative();
        }
        private static native int getDOCACHENative();
        private static int getDOCACHE() {
            JniInitializer.checkInit();
            return getDOCACHENative();
        }

        /**
         * Overloads the compiler-generated valueOf(String) to look a constant up by its native
         * int.
         */
        public static CacheModes valueOf(int intVal) {
            return IntegerValuedEnumHelper.fromIntValue(CacheModes.class, intVal);
        }

        private CacheModes(int value) {
            this.value = value;
        }

        @Override
        public int getValue() { return value; }
        private int value;
    }

    private static native long ctorImpl();



    @Override
    protected void init(SoState state){
        // A null state reaches native code as Inventor.ZeroHandle instead of raising a
        // NullPointerException.
        initImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void initImpl(long nativeHandle, long handleState);
    @Override
    protected SoElement copyMatchInfo() {
        // copyMatchInfoImpl returns a handle, and ObjectManager maps it to the Java SoElement for
        // that handle.
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }

    private static native boolean matchesImpl(long nativeHandle, long handleElt);
    @Override
    protected boolean matches(SoElement element){
        // The match test runs in native code; a null element is sent as Inventor.ZeroHandle.
        return matchesImpl(getNativeResourceHandle(), element!=null ? element.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    protected SoBBoxCacheElement(ConstructorCommand constructorCommand, long nativeHandle){
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    protected SoBBoxCacheElement(ConstructorCommand constructorCommand, String classType, Object... args){
        super(constructorCommand, classType, args);
        initializeFields();
    }

    private static native void setImpl(long nativeHandle, int cacheMode);

    private static native int getImpl(long nativeHandle);

    protected SoBBoxCacheElement() {
        // ctorImpl creates the native object and this() wraps it before initCustomClass gets its
        // handle and the runtime class.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> derivedClass = getClass();
        // getClass() is the runtime subclass, so the stack index and element key read and saved
        // here belong to that subclass.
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

     /** Sets the current cache mode. */
    public static void set(SoState state, CacheModes cacheMode){
        // cacheMode must not be null, because getValue is called on it before the native call.
        setImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, cacheMode.getValue());
    }

    /** Returns the current cache mode. */
    public static  CacheModes get(SoState state){
        // The native int read from the state is mapped back to a CacheModes constant.
        return  IntegerValuedEnumHelper.fromIntValue(CacheModes.class, getImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle));
    }

    private static native void popImpl(long nativeHandle, long handleState, long handleChild);
    @Override
    @Deprecated
    public void pop(SoState state, SoElement prevTopElt){
        // Both the state and the previous top element are mapped separately, so either may be null
        // and is then sent as Inventor.ZeroHandle.
        popImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, prevTopElt!=null ? prevTopElt.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void pushImpl(long nativeHandle, long handleState);
    @Override
    public void push(SoState state){
        pushImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native long copyMatchInfoImpl(long nativeHandle);

    static native String  getClassTypeId();

    private static native int getClassStackIndexImpl();
    @Deprecated
    public static int getClassStackIndex(){
        return getClassStackIndexImpl();
    }

}
