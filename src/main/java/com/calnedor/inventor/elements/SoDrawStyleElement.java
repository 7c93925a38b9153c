/*
 * Exposes a native integer-valued state element that holds the current draw style as one of five
 * Styles constants, whose integers are read from native code when the enum initializes. The static
 * set, get and getDefault methods convert between those constants and native integers. A second
 * set overload also sends a node handle along with the state. The protected no-arg constructor
 * creates the native element first, then registers the runtime class and saves the returned stack
 * index and element key, so later constructions of that class pass them back.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Contains the current draw style.
 * 
 * 
 */
public class SoDrawStyleElement extends SoInt32Element {

    static {
        // Class-load hook; it runs before any constructor or static method here, so this native
        // call precedes every other call in the class.
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();
    /**
     * Values of the draw style element that can be set using SoDrawStyleElement::set method
     * or retrieved using the SoDrawStyleElement::get method.
     * 
     */
    public enum Styles implements IntegerValuedEnum {
    
        /**
         * Like the other four constants, its integer comes from native code during enum
         * initialization, so the declaration order does not set the values.
         */
        FILLED(getFILLED()),
        
        LINES(getLINES()),
        
        POINTS(getPOINTS()),
        
        INVISIBLE(getINVISIBLE()),
    
        MARKERS(getMARKERS());
        
        /**
         * Stores the native integer for the constant; getValue passes it unchanged to both set
         * overloads.
         */
        private Styles(int value) {
            this.value = value;
        }
        private int value;
        @Override
        public int getValue() {
            return value;
        }
        private static native int getFILLEDNative();
        /**
         * checkInit comes before the native read because enum initialization may be the first code
         * to reach the native library; all five getters follow this pattern.
         */
        private static int getFILLED()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getFILLEDNative();
        }

        private static native int getLINESNative();
        private static int getLINES()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getLINESNative();
        }

        private static native int getPOINTSNative();
        private static int getPOINTS()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getPOINTSNative();
        }

        private static native int getINVISIBLENative();
        private static int getINVISIBLE()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getINVISIBLENative();
        }

        private static native int getMARKERSNative();
        private static int getMARKERS()
        {
            com.calnedor.inventor.internal.JniInitializer.checkInit();
            return getMARKERSNative();
        }

        /**
         * Converts a native integer back to a constant through IntegerValuedEnumHelper; get and
         * getDefault both rely on it. It sits beside the String-based valueOf that every enum has.
         */
        public static Styles valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
        }
    }


    
    static native String getClassTypeId();
    
    
    /**
     * Constructor.
     * 
     */
    protected SoDrawStyleElement() {
    
        // The native object has to exist before initCustomClass, which reads this object's native
        // handle.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
    
        Class<? extends SoElement> c = getClass();
        // Keyed on getClass, so a Java subclass is registered under its own name; the returned
        // array holds the stack index first and the element key second.
        int[] initVals = initCustomClass(getNativeResourceHandle(), this,
                com.calnedor.internal.NativeTypeMap.processCustomClass(c),
                com.calnedor.internal.NativeTypeMap.getNativeTypeName(c),
                com.calnedor.internal.ElementManager.getSavedClassStackIndex(c),
                com.calnedor.internal.ElementManager.getSavedClassElementKey(c));
        // Saved so the next construction of the same class passes these values back to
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
        // A null state is sent as Inventor.ZeroHandle; the static methods below map a null state
        // and a null node the same way.
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
    }
    
    private static native void initImpl(long handle, long state);

    /**
     * Native per-class stack index; SoElement.getClassStackIndex(Class) offers a lookup through
     * ElementManager instead.
     */
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    
    private static native int getClassStackIndexImpl();

    
    /** 
            Returns the default style.
           
            */
    public static Styles getDefault() {
        // Reads the default from native code on each call, with no caching, and converts it
        // through Styles.valueOf.
        return Styles.valueOf(getDefaultImpl());
    }
    
    private static native int getDefaultImpl();

    
    
    /** 
            Sets the draw style in @B state @b.
           
            */
    public static void set(SoState state, Styles style) {
            // Only the style's integer crosses to native code; a null style throws
            // NullPointerException before the call.
            setImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, style.getValue());
    }
    
    private static native void setImpl(long handle, int style);
    
    /** 
            Returns the current draw style.
           
            */
    public static Styles get(SoState state) {
        // Reads the integer stored in the state and maps it back through Styles.valueOf.
        return Styles.valueOf(getImpl(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
    }
    
    private static native int getImpl(long state);

    
    /** 
            Replaces the draw style of the 'node' in the given state.
           
            */
    public static void set(SoState state, SoNode node, Styles style) {
            // Works like the two-argument set but also sends the node's handle, with a null node
            // sent as Inventor.ZeroHandle; a null style still throws NullPointerException first.
            setImpl1(state != null ? state.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, style.getValue());
    }
    
    private static native void setImpl1(long state, long node, int style);

    
    /**
     * Builds from a command and arguments; initializeFields runs after the superclass has set up
     * the handle.
     */
    protected SoDrawStyleElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, String ctorID, Object...args) {
        super(cmd, ctorID, args);
        initializeFields();
    }
    
    /**
     * Wraps an existing native handle; the no-arg constructor reaches this through this(...) with
     * the handle from ctorImpl.
     */
    protected SoDrawStyleElement(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
    }
}
