/*
 * Exposes a boolean text-orientation flag held in a traversal state. The static get, set and
 * getDefault go straight to native code, with a null state sent as Inventor.ZeroHandle. Instance
 * code covers only init and construction. The no-argument constructor creates a native object and
 * registers the runtime subclass through initCustomClass, then saves the returned stack index and
 * element key in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

/**
 * Specifies the orientation of text in 3D annotation space.
 */
public class SoAnnoText3CharOrientElement extends SoInt32Element {

    private static native long ctorImpl();



    @Override
    protected void init(SoState state){
        // Both handles go to native code, and a null state becomes Inventor.ZeroHandle.
        initImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void initImpl(long nativeHandle, long handleState);
    protected SoAnnoText3CharOrientElement(ConstructorCommand constructorCommand, long nativeHandle){
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    protected SoAnnoText3CharOrientElement(ConstructorCommand constructorCommand, String classType, Object... args){
        super(constructorCommand, classType, args);
        initializeFields();
    }

    private static native void setImpl(long nativeHandle, boolean flagIsFacingViewer);

    private static native boolean getImpl(long nativeHandle);

    private static native boolean getDefaultImpl();

    /**
     * For Java subclasses, the native object from ctorImpl is wrapped first, so its handle can be
     * passed to initCustomClass along with the runtime class.
     */
    protected SoAnnoText3CharOrientElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> derivedClass = getClass();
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

     /** Returns the current text orientation flag. */
    public static boolean get(SoState state){
        // Reads the flag through the state's handle; no Java element instance is involved.
        return getImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    /** Sets the text orientation flag. */
    public static void set(SoState state, boolean flagIsFacingViewer){
        // flagIsFacingViewer is passed unchanged and written through the state, not through an
        // element held on the Java side.
        setImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, flagIsFacingViewer);
    }

    public static boolean getDefault(){
        // The default comes from native code, not from a Java constant.
        return getDefaultImpl();
    }

    static native String  getClassTypeId();

    private static native int getClassStackIndexImpl();
    @Deprecated
    public static int getClassStackIndex(){
        return getClassStackIndexImpl();
    }




}
