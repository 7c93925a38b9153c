/*
 * Wraps a native node with a single enum field, `geomInterpretation`, which selects how 1D mesh
 * geometry is interpreted: as is, smoothed, stairs, histogram or double-stairs along X or Y. The
 * integer code of each enum constant is read from native code when the enum class initializes. The
 * constructor binds the field by native name and passes the enum class, so the field converts
 * those codes into constants.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMesh1DHints extends PoNode {
    static {
        JarInitializer.checkInit();
    }
    /**
     * Constants carry integer codes fetched from native code, not fixed numbers, so a constant's
     * ordinal and its `getValue` result can differ.
     */
    public enum GeomInterpretations implements IntegerValuedEnum {
        AS_IS(getASIS()), 
        SMOOTH(getSMOOTH()), 
        STAIRS_X(getSTAIRSX()), 
        STAIRS_Y(getSTAIRSY()), 
        HISTO_X(getHISTOX()), 
        HISTO_Y(getHISTOY()), 
        STAIRS_2X(getSTAIRS2X()), 
        STAIRS_2Y(getSTAIRS2Y());

        /**
         * Runs while the enum's constants are being built, so it calls `JniInitializer.checkInit`
         * itself to make sure the native library is available before the native call.
         */
        private static int getASIS() {
            JniInitializer.checkInit();
            return getASISNative();
        }
        private static int getSMOOTH() {
            JniInitializer.checkInit();
            return getSMOOTHNative();
        }
        private static int getSTAIRSX() {
            JniInitializer.checkInit();
            return getSTAIRSXNative();
        }
        private static int getSTAIRSY() {
            JniInitializer.checkInit();
            return getSTAIRSYNative();
        }
        private static int getHISTOX() {
            JniInitializer.checkInit();
            return getHISTOXNative();
        }
        private static int getHISTOY() {
            JniInitializer.checkInit();
            return getHISTOYNative();
        }
        private static int getSTAIRS2X() {
            JniInitializer.checkInit();
            return getSTAIRS2XNative();
        }
        private static int getSTAIRS2Y() {
            JniInitializer.checkInit();
            return getSTAIRS2YNative();
        }
        private GeomInterpretations(int val) {
            this.value = val;
        }
        private static native int getASISNative();

        private static native int getSMOOTHNative();

        private static native int getSTAIRSXNative();

        private static native int getSTAIRSYNative();

        private static native int getHISTOXNative();

        private static native int getHISTOYNative();

        private static native int getSTAIRS2XNative();

        private static native int getSTAIRS2YNative();

        /**
         * Reverse lookup from a native integer code to its constant through
         * `IntegerValuedEnumHelper`; this overloads the standard name-based `valueOf`.
         */
        public static GeomInterpretations valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(GeomInterpretations.class, val);
        }
        public int getValue() {
            return value;
        }
        private int value;
    }
    /**
     * Holds its value as the native integer; reading and writing it goes through
     * `GeomInterpretations`.
     */
    public final SoSFEnum<GeomInterpretations> geomInterpretation;

    /**
     * The superclass attaches the native handle and `initializeFields` runs before the field named
     * "geomInterpretation" is resolved on it.
     */
    protected PoMesh1DHints(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
        this.geomInterpretation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "geomInterpretation"), GeomInterpretations.class);
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Creates a new native node with `ctorImpl` and wraps it.
     */
    public PoMesh1DHints() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
