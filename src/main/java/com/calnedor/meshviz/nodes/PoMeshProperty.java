/*
 * Abstract base for nodes that attach data sets to a mesh and expose that mesh. Its `add*Set`
 * overloads pass the node's native handle, a dimension argument, the data and a name to native
 * code. The shorter overloads fill in an empty name and delegate to the full versions. Float sets
 * are sent to one of two native entry points, depending on whether a `DataBindings` value is
 * supplied. `getMesh` turns the native mesh handle into a managed `PbMesh` wrapper.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.data.PbMesh;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public abstract class PoMeshProperty extends PoNode {
    static {
        JarInitializer.checkInit();
    }
    /**
     * Binding choices for a float data set, per cell or per node; each constant's integer code
     * comes from native code during enum initialization.
     */
    public enum DataBindings implements IntegerValuedEnum {
        PER_CELL(getPERCELL()), 
        PER_NODE(getPERNODE());

        /**
         * Calls `JniInitializer.checkInit` before the native call because it runs while the enum
         * constants are being built.
         */
        private static int getPERCELL() {
            JniInitializer.checkInit();
            return getPERCELLNative();
        }
        private static int getPERNODE() {
            JniInitializer.checkInit();
            return getPERNODENative();
        }
        private DataBindings(int val) {
            this.value = val;
        }
        private static native int getPERCELLNative();

        private static native int getPERNODENative();

        /**
         * Maps a native binding code back to its constant through `IntegerValuedEnumHelper`.
         */
        public static DataBindings valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(DataBindings.class, val);
        }
        public int getValue() {
            return value;
        }
        private int value;
    }

    protected PoMeshProperty(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
    }

    private static native void addStringsSetImpl(long nativeResourceHandle, int i, String[] stringsValues, String name);

    private static native void addValuesSetImpl(long nativeResourceHandle, int i, float[] values, String name);

    private static native void addVecsSetImpl(long nativeResourceHandle, int i, Object[] vecsValues, String name);

    private static native void addValuesSetImpl1(long nativeResourceHandle, int i, float[] values, int bindings, String name);

    private static native long getMeshImpl(long nativeResourceHandle);

    static native String getClassTypeId();

    /**
     * Uses an empty name and delegates to the three-argument overload, which calls
     * `addValuesSetImpl` without any binding argument.
     */
    public void addValuesSet(int dimension, float[] values) {
        addValuesSet(dimension, values, "");
    }
    /**
     * Uses an empty name; the four-argument overload then passes `bindings.getValue()`, so a null
     * `bindings` throws `NullPointerException` before anything reaches native code.
     */
    public void addValuesSet(int dimension, float[] values, DataBindings bindings) {
        addValuesSet(dimension, values, bindings, "");
    }
    public void addStringsSet(int dimension, String[] values) {
        addStringsSet(dimension, values, "");
    }
    public void addVecsSet(int dimension, SbVec3f[] values) {
        addVecsSet(dimension, values, "");
    }
    /**
     * The `SbVec3f` array reaches the native method typed as `Object[]`; that method reads the
     * vectors from it.
     */
    public void addVecsSet(int dimension, SbVec3f[] values, String name) {
        long nativeResourceHandle = getNativeResourceHandle();
        PoMeshProperty.addVecsSetImpl(nativeResourceHandle, dimension, values, name);
    }

    public void addValuesSet(int dimension, float[] values, DataBindings bindings, String name) {
        long nativeResourceHandle = getNativeResourceHandle();
        // Uses the separate native entry point that takes the binding as its native integer code.
        PoMeshProperty.addValuesSetImpl1(nativeResourceHandle, dimension, values, bindings.getValue(), name);
    }

    public void addStringsSet(int dimension, String[] values, String name) {
        long nativeResourceHandle = getNativeResourceHandle();
        PoMeshProperty.addStringsSetImpl(nativeResourceHandle, dimension, values, name);
    }

    /**
     * Gets the mesh's native handle and asks `ObjectManager` for the Java wrapper that manages it.
     */
    public PbMesh getMesh() {
        return ObjectManager.getManagedObjectFor(PbMesh.class, PoMeshProperty.getMeshImpl(getNativeResourceHandle()));
    }

    public void addValuesSet(int dimension, float[] values, String name) {
        long nativeResourceHandle = getNativeResourceHandle();
        PoMeshProperty.addValuesSetImpl(nativeResourceHandle, dimension, values, name);
    }

}
