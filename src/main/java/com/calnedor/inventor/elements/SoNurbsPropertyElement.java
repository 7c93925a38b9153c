/*
 * Wraps a native replaced element that carries NURBS drawing properties: draw style, trim-curve
 * count, color, fill pattern, tessellation type, optimization tolerance and texture quality. The
 * single static set converts each Java argument to a native form and passes them all in one call:
 * enums become their ints, color becomes its float array, and the state and node become handles.
 * DrawStyles takes its int codes from native code when the enum initializes.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoNurbsPropertyElement
extends SoReplacedElement {
    private native static int getClassStackIndexImpl();
    private native static void setImpl(
        long state,
        long node,
        int drawStyle,
        int numTrimCurves,
        float[] color,
        short fillPattern,
        int tessellationType,
        float optimizationTolerance,
        float textureQuality);
    private native static long ctorImpl();
    private native static void initImpl(
        long this0,
        long state);
    static {
        // Runs once at class initialization, before any constructor or static method of this
        // class.
        nativeDerivedClassInit();
    }
    private native static int[] initCustomClass(long handle, Inventor callback, boolean useCustom, String nativeClassName, int nativeClassIndex, int lookupElementIndex);
    private native static void nativeDerivedClassInit();
    static native String getClassTypeId();
    /**
     * Draw styles for NURBS rendering whose int codes come from native getters, each guarded by
     * JniInitializer.checkInit; valueOf(int) maps a native code back to its constant.
     */
    public static enum DrawStyles implements IntegerValuedEnum {
        NORMAL(getNORMAL()),
        BOUNDARIES_AND_TRIM_CURVES(getBOUNDARIESANDTRIMCURVES()),
        CENTRAL_ISO_PARAM_CURVES(getCENTRALISOPARAMCURVES()),
        ;
        public static DrawStyles valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(DrawStyles.class, value);
        }
        public int getValue() {
            return value;
        }
        DrawStyles(int value) {
            this.value = value;
        }
        private native static int getNORMALNative();
        private static int getNORMAL() {
            JniInitializer.checkInit();
            return getNORMALNative();
        }
        private native static int getBOUNDARIESANDTRIMCURVESNative();
        private static int getBOUNDARIESANDTRIMCURVES() {
            JniInitializer.checkInit();
            return getBOUNDARIESANDTRIMCURVESNative();
        }
        private native static int getCENTRALISOPARAMCURVESNative();
        private static int getCENTRALISOPARAMCURVES() {
            JniInitializer.checkInit();
            return getCENTRALISOPARAMCURVESNative();
        }
        private int value;
    }
    /**
     * For Java subclasses: creates the native object, then registers the class with
     * initCustomClass, which returns the stack index at position 0 and the element key at position
     * 1 for ElementManager to keep per class.
     */
    protected SoNurbsPropertyElement() {
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> clazz = getClass();
        int[] stackElementKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz), ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, stackElementKey[0]);
        ElementManager.saveClassElementKey(clazz, stackElementKey[1]);
    }
    protected SoNurbsPropertyElement(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }
    protected SoNurbsPropertyElement(Inventor.ConstructorCommand command, String subclassClassTypeId, Object... ctorArgs) {
        super(command, subclassClassTypeId, ctorArgs);
        initializeFields();
    }
    @Override
    protected void init(com.calnedor.inventor.misc.SoState state) {
        // Forwards to native init with this element's handle and the state handle, or
        // Inventor.ZeroHandle for a null state.
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    public static void set(
            com.calnedor.inventor.misc.SoState state,
            com.calnedor.inventor.nodes.SoNode elementNode,
            SoNurbsPropertyElement.DrawStyles drawStyle,
            int numTrimCurves,
            com.calnedor.inventor.SbColor color,
            short fillPattern,
            com.calnedor.inventor.nodes.SoNurbsProperty.TessellationTypes tessellationType,
            float optimizationTolerance,
            float textureQuality) {
        // drawStyle and tessellationType must not be null, as getValue is called on both; a null
        // color sends a null array, and a null state or elementNode becomes Inventor.ZeroHandle.
        setImpl(
            (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
            (elementNode != null) ? elementNode.getNativeResourceHandle() : Inventor.ZeroHandle,
            drawStyle.getValue(),
            numTrimCurves,
            (color != null) ? color.array : null,
            fillPattern,
            tessellationType.getValue(),
            optimizationTolerance,
            textureQuality);
    }
}
