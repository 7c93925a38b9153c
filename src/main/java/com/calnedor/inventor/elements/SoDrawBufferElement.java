/*
 * Wraps a native integer-valued state element that holds the current OpenGL draw buffer setting.
 * The nested enum reads each constant's integer from native code when the enum class is first
 * initialized, so the Java and native sides use one numbering. The static set and get methods
 * convert between enum constants and those integers and pass the state's native handle along. The
 * protected no-arg constructor creates the native element, registers the runtime class, and saves
 * the stack index and element key it gets back with ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.misc.SoState;

/**
 * Contains the current draw buffer setting.
 * 
 */
public class SoDrawBufferElement extends SoInt32Element {

    static {
        // Runs once when the class loads, before any constructor or static method here can
        // execute, so this native call precedes every other native call declared in the class.
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();
    /**
     * The possible buffer settings for the current OpenGL context.
     * 
     */
    public enum SoDrawBufferTypes implements IntegerValuedEnum {
    
        /**
            Front-Left Buffer.
             
            @FDC*/
        FRONT_LEFT(getFRONTLEFT()),
        
        /**
            Front-Right Buffer.
             
            @FDC*/
        FRONT_RIGHT(getFRONTRIGHT()),
        
        /**
            Back-Left Buffer.
             
            @FDC*/
        BACK_LEFT(getBACKLEFT()),
        
        /**
            Back-Right Buffer.
             
            @FDC*/
        BACK_RIGHT(getBACKRIGHT()),
    
        /**
            Specifies the front buffers:
            front-left and front-right.
             
            @FDC*/
        FRONT(getFRONT()),
        
        /**
            Specifies the back buffers:
            back-left and back-right.
             
            @FDC*/
        BACK(getBACK()),
    
        /**
            Specifies the left buffers:
            front-left and back-left.
             
            @FDC*/
        LEFT(getLEFT()),
        
        /**
            Specifies the right buffers:
            front-right and back-right.
             
            @FDC*/
        RIGHT(getRIGHT()),
        
        /**
            Applies to all buffers.
             
            @FDC*/
        FRONT_AND_BACK(getFRONTANDBACK());
        
        /**
         * Each constant receives the integer returned by its native getter during enum
         * initialization. No number is written here, so the values are whatever the native library
         * reports, not the declaration order.
         */
        private SoDrawBufferTypes(int value) {
            this.value = value;
        }
        /**
         * Holds the native integer for this constant; getValue hands it unchanged to setElt and
         * set.
         */
        private int value;
        @Override
        public int getValue() {
            return value;
        }
        private static native int getFRONTLEFTNative();
        /**
         * checkInit runs before the native read because enum initialization may be the first thing
         * to touch the native library; every getter below follows the same pattern.
         */
        private static int getFRONTLEFT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getFRONTLEFTNative();
        }

        private static native int getFRONTRIGHTNative();
        private static int getFRONTRIGHT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getFRONTRIGHTNative();
        }

        private static native int getBACKLEFTNative();
        private static int getBACKLEFT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getBACKLEFTNative();
        }

        private static native int getBACKRIGHTNative();
        private static int getBACKRIGHT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getBACKRIGHTNative();
        }

        private static native int getFRONTNative();
        private static int getFRONT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getFRONTNative();
        }

        private static native int getBACKNative();
        private static int getBACK()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getBACKNative();
        }

        private static native int getLEFTNative();
        private static int getLEFT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getLEFTNative();
        }

        private static native int getRIGHTNative();
        private static int getRIGHT()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getRIGHTNative();
        }

        private static native int getFRONTANDBACKNative();
        private static int getFRONTANDBACK()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getFRONTANDBACKNative();
        }

        /**
         * Maps a native integer back to a constant through IntegerValuedEnumHelper; get depends on
         * it. It overloads the built-in String-based valueOf that every Java enum has rather than
         * replacing it.
         */
        public static SoDrawBufferTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(SoDrawBufferTypes.class, value);
        }
    }


    
    static native String getClassTypeId();
    
    
    /**
     * Constructor.
     * 
     */
    protected SoDrawBufferElement() {
    
        // The native element must exist first, because initCustomClass below reads this object's
        // native handle.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
    
        // getClass returns the runtime class, so a Java subclass of this element is registered
        // under its own class rather than this one.
        Class<? extends SoElement> c = getClass();
        // Sends whether the class was already processed, its native type name, and the stack index
        // and element key previously saved for the same class; the returned array holds the stack
        // index at index 0 and the element key at index 1.
        int[] initVals = initCustomClass(getNativeResourceHandle(), this,
                com.calnedor.internal.NativeTypeMap.processCustomClass(c),
                com.calnedor.internal.NativeTypeMap.getNativeTypeName(c),
                com.calnedor.internal.ElementManager.getSavedClassStackIndex(c),
                com.calnedor.internal.ElementManager.getSavedClassElementKey(c));
        // Both values are saved so the next construction of the same class passes them back to
        // initCustomClass.
        com.calnedor.internal.ElementManager.saveClassStackIndex(c, initVals[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(c, initVals[1]);
    }
    private static native long ctorImpl();
    private static native int[] initCustomClass(long nativeHandle, com.calnedor.inventor.Inventor inst, boolean relatedClassPreExists, String nativeName, int stackIndex, int elementKey);
    
/**
            @verbatim
            Initializes this element.
             @endverbatim*/
    @Override
    protected void init(SoState state) {
        // A null state is sent as Inventor.ZeroHandle instead of being dereferenced; every method
        // below that takes a state applies the same mapping.
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void initImpl(long handle, long state);

/**
            Sets the element to the argument setting.*/
    protected void setElt(SoDrawBufferTypes setting) {
        // Only the constant's integer reaches native code; a null setting throws
        // NullPointerException here before any native call.
        setEltImpl(getNativeResourceHandle(), setting.getValue());
    }
    
    private static native void setEltImpl(long handle, int setting);
    
    
    /**
     * Sets \p setting as the current buffer setting in the given state
     * 
     */
    public static void set(SoState state, SoDrawBufferTypes setting)
    {
        // Static, so it acts on the element inside the given state rather than on any Java
        // instance; a null setting fails with NullPointerException at getValue, as in setElt.
        setImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, setting.getValue());
    }
    
    private static native void setImpl(long state, int setting);

    
    /**
     * Returns the current draw buffer setting.
     * 
     */
    public static SoDrawBufferTypes get(SoState state)
    {
        // The integer read from native code is mapped back to one of the nine constants through
        // SoDrawBufferTypes.valueOf; what happens for an integer that matches none of them is
        // decided by IntegerValuedEnumHelper.
        return SoDrawBufferTypes.valueOf(
                getImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle)
        );
    }
    
    private static native int getImpl(long state);

    
    /**
     * Reads this class's stack index directly from native code;
     * SoElement.getClassStackIndex(Class) gives a class-based lookup through ElementManager
     * instead.
     */
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    
    private static native int getClassStackIndexImpl();

    
    /**
     * Builds from a command and arguments; initializeFields runs only after the superclass
     * constructor has set up the native handle.
     */
    protected SoDrawBufferElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, String ctorID, Object...args) {
        super(cmd, ctorID, args);
        initializeFields();
    }
    
    /**
     * Wraps an existing native handle; the no-arg constructor above routes through this one with
     * the handle from ctorImpl.
     */
    protected SoDrawBufferElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }
}
