/*
 * Wraps a native full-scene antialiasing state element and forwards each Java call to native code
 * by handle. The static set writes on, useCccolorMask and smoothingQuality into whatever element
 * the given state holds, and getInstance returns that element as a managed Java object. setElt
 * changes the same three values on one instance. The Filters enum takes its integer values from
 * native code. A null state or element argument is sent as Inventor.ZeroHandle rather than
 * rejected in Java, and the protected no-arg constructor registers the Java subclass with native
 * code.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

public class SoFullSceneAntialiasingElement extends SoElement {
    static {
        // Runs once when the class loads, before any constructor or static method here can reach
        // native code.
        nativeDerivedClassInit();
    }
    /**
     * Each constant's integer comes from a native getter, not a Java literal, so stored or
     * compared filters should go through getValue and valueOf(int); ordinal() gives only the
     * declaration position.
     */
    public enum Filters implements IntegerValuedEnum {
        POINTS(getPOINTS()),
        LINES(getLINES()),
        POLYGONS(getPOLYGONS()),
        TEXT(getTEXT()),
        ALL(getALL());
        private static native int getPOINTSNative();
        private static int getPOINTS() {
            // checkInit runs before the native read because the constants are built when Filters
            // loads, which need not follow the outer class's static block.
            JniInitializer.checkInit();
            return getPOINTSNative();
        }
        private static native int getLINESNative();
        private static int getLINES() {
            JniInitializer.checkInit();
            return getLINESNative();
        }
        private static native int getPOLYGONSNative();
        private static int getPOLYGONS() {
            JniInitializer.checkInit();
            return getPOLYGONSNative();
        }
        private static native int getTEXTNative();
        private static int getTEXT() {
            JniInitializer.checkInit();
            return getTEXTNative();
        }
        private static native int getALLNative();
        private static int getALL() {
            JniInitializer.checkInit();
            return getALLNative();
        }
        Filters(int value) {
            this.value = value;
        }
        private int value;
        @Override
        public int getValue() {
            return this.value;
        }
        
        /**
         * Overloads the built-in valueOf(String) and maps an integer, such as one read from native
         * code, back to its constant through IntegerValuedEnumHelper.
         */
        public static Filters valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(Filters.class, intValue);
        }
    }

    private static native long getInstanceImpl(long state);

    private static native boolean matchesImpl(long id, long elt);

    private static native void initImpl(long id, long state);

    private static native void setEltImpl(long id, boolean on, boolean useCccolorMask, int smoothingQuality);

    private static native long ctorImpl();

    private static native long copyMatchInfoImpl(long id);

    private static native int getClassStackIndexImpl();

    private static native int[] initCustomClass(long id, Inventor instance, boolean isCustomClass, String className, int classStackIndex, int classElementKey);

    private static native void nativeDerivedClassInit();

    private static native void pushImpl(long id, long state);

    private static native void setImpl(long state, boolean on, boolean useCccolorMask, int smoothingQuality);


    protected SoFullSceneAntialiasingElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        initializeFields();
    }

    protected SoFullSceneAntialiasingElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    static native String getClassTypeId();

    /***
     * / Initializes the element to a reasonable value 
    */
    @Override
    protected void init(SoState state) {
        initImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);

    }

    protected SoFullSceneAntialiasingElement() {
        // The native element is created first so its handle exists for initCustomClass on the next
        // lines.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = this.getClass();
        // Sends whether this is a custom class, its native type name, and the stack index and
        // element key saved for the class. The native side returns the pair to use, data[0] as
        // stack index and data[1] as element key, and these are stored per class so the next
        // instance of the same class sends them.
        int[] data = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), com.calnedor.internal.ElementManager.getSavedClassStackIndex(clazz), com.calnedor.internal.ElementManager.getSavedClassElementKey(clazz));
        com.calnedor.internal.ElementManager.saveClassStackIndex(clazz, data[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(clazz, data[1]);
    }

    @Override
    protected boolean matches(SoElement elt) {
        return matchesImpl(this.getNativeResourceHandle(), null != elt ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected SoElement copyMatchInfo() {
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(this.getNativeResourceHandle()));
    }

    /**
     * Writes the three settings on this element's own handle, whereas the static set below targets
     * the element held by the given state.
     */
    protected void setElt(boolean on, boolean useCccolorMask, int smoothingQuality) {
        setEltImpl(this.getNativeResourceHandle(), on, useCccolorMask, smoothingQuality);
    }

    /**
     * smoothingQuality is passed through unchecked; Java enforces no range on it.
     */
    public static void set(SoState state, boolean on, boolean useCccolorMask, int smoothingQuality) {
        setImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle, on, useCccolorMask, smoothingQuality);
    }

    /***
     * / Returns the static class stack index associated with class.
     * / Used to record object data for cache dependencies. Only
     * / relevant for objects that derive from SoElement.
     * /
     * 
     */
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    /***
     * / Pushes the current element onto the state stack 
    */
    @Override
    public void push(SoState state) {
        pushImpl(this.getNativeResourceHandle(), null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Asks native code for the element held by state and wraps the returned handle as
     * SoFullSceneAntialiasingElement through ObjectManager.
     */
    public static SoFullSceneAntialiasingElement getInstance(SoState state) {
        return ObjectManager.getManagedObjectFor(SoFullSceneAntialiasingElement.class, getInstanceImpl(null != state ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

}
