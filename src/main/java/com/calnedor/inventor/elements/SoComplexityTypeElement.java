/*
 * Wraps an integer-valued element whose value is one of the Types constants. Java code works with
 * the enum, and each crossing to native code converts: set sends Types.getValue(), while get and
 * getDefault map the native int back to a constant through IntegerValuedEnumHelper.fromIntValue.
 * The constants take their integers from native getters, so those values are fixed when Types is
 * first initialized.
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

public class SoComplexityTypeElement extends SoInt32Element
{
    
    /**
     * Each constant's value is read from native code while the enum class is initialized, not
     * written out in Java.
     */
    public enum Types implements IntegerValuedEnum 
    {
        OBJECT_SPACE(getOBJECTSPACE()),
        SCREEN_SPACE(getSCREENSPACE()),
        BOUNDING_BOX(getBOUNDINGBOX());
        
        private static native int getBOUNDINGBOXNative();
        /**
         * Each getter calls JniInitializer.checkInit before its native call. These getters run
         * from the constant initializers the first time Types is touched, so the check must come
         * before the native call.
         */
        private static int getBOUNDINGBOX()
        {
            JniInitializer.checkInit();
            return getBOUNDINGBOXNative();
        }
        
        Types(int value)
        {
            this.value=value;
        }
        
        private static int getSCREENSPACE()
        {
            JniInitializer.checkInit();
            return getSCREENSPACENative();
        }
        
        private static native int getOBJECTSPACENative();
        private static int getOBJECTSPACE()
        {
            JniInitializer.checkInit();
            return getOBJECTSPACENative();
        }
        private static native int getSCREENSPACENative();
        
        /**
         * Set once by the constructor from the native getter and returned by getValue.
         */
        private int value;

        public int getValue() 
        {
            return value;
        }

        /**
         * Converts a native integer to its constant through IntegerValuedEnumHelper, the same
         * helper that get and getDefault use.
         */
        public static Types valueOf(int intValue)
        {
              return IntegerValuedEnumHelper.fromIntValue(Types.class, intValue);
        }


    }
    
    /**
     * Runs nativeDerivedClassInit once, when the outer class is initialized.
     */
    static 
    {
        nativeDerivedClassInit();
    }

    private static native void setImpl1(long state, long node, int _complexityType);
    private static native long ctorImpl();
    private static native void initImpl(long nativeHandle, long state);
    private static native int getDefaultImpl();
    private static native int getImpl(long state);
    private static native void nativeDerivedClassInit();
    private static native void setImpl(long state, int _complexityType);
    private static native int[] initCustomClass(long nativeHandle, Inventor javaInstance, boolean needsCleanup, String nativeClassName, int classStackIndex, int classElementKey);
    private static native int getClassStackIndexImpl();


    protected SoComplexityTypeElement(Inventor.ConstructorCommand command, String dllPath, Object... args) 
    {
        super(command,dllPath,args);
        initializeFields();
    }
    
    protected SoComplexityTypeElement(Inventor.ConstructorCommand command, long handle) 
    {
        super(command,handle);
        initializeFields();
    }

    static native String getClassTypeId();


/**
 * For Java subclasses: creates the native object and registers the runtime class with its saved
 * stack index and element key. It then saves the returned index [0] and key [1] for the next
 * instance.
 */
protected SoComplexityTypeElement()
{
	this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
	Class tempClass = getClass();
	int[] results = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(tempClass), NativeTypeMap.getNativeTypeName(tempClass),
	ElementManager.getSavedClassStackIndex(tempClass),  ElementManager.getSavedClassElementKey(tempClass));
	ElementManager.saveClassStackIndex(tempClass, results[0]);
	ElementManager.saveClassElementKey(tempClass, results[1]);

}

    protected void init(SoState state)
    {
        initImpl(getNativeResourceHandle(), (state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    @Deprecated 
    public static int getClassStackIndex()
    {
        return getClassStackIndexImpl();
    }


    public static Types getDefault()
    {
        return IntegerValuedEnumHelper.fromIntValue(Types.class, getDefaultImpl());
    }


    /**
     * _complexityType must be non-null, because its getValue() is read before the native call; a
     * null state still becomes Inventor.ZeroHandle.
     */
    public static void set(SoState state, Types _complexityType)
    {
        setImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, _complexityType.getValue());
    }


    /**
     * Maps the native int back to a constant; for example, if native code returns the integer held
     * by SCREEN_SPACE, fromIntValue yields SCREEN_SPACE.
     */
    public static Types get(SoState state)
    {
        return IntegerValuedEnumHelper.fromIntValue(Types.class, getImpl((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }


    /**
     * Same as the two-argument set, but routes through setImpl1 with the node handle; the type
     * again must be non-null.
     */
    public static void set(SoState state, SoNode node, Types _complexityType)
    {
        setImpl1((state != null)? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null)? node.getNativeResourceHandle() : Inventor.ZeroHandle, _complexityType.getValue());
    }
}
