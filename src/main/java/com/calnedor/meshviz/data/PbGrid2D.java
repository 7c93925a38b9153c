/*
 * Grid-level access for 2D structured meshes. It covers dimensions, node coordinates by (i, j),
 * the (i, j) pair for a cell or node index, and two setGeometry forms, with and without z. Native
 * code returns each pair through two one-element int arrays. These are copied into a new
 * two-element array with i at index 0 and j at index 1.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbGrid2D extends PbMesh2D {
    protected PbGrid2D(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }

    /**
     * If native code writes 4 and 3, the result is {4, 3}; each call allocates a fresh array.
     */
    public int[] getDim() {
        int[] i = new int[1];
        int[] j = new int[1];
        getDimImpl(getNativeResourceHandle(), i, j);
        int[] result = new int[2];
        result[0] = i[0];
        result[1] = j[0];
        return result;
    }

    /**
     * The x, y form calls setGeometryImpl and the x, y, z form calls setGeometryImpl1. Neither
     * checks in Java that array lengths agree with i and j.
     */
    public void setGeometry(int i, int j, float[] x, float[] y) {
        setGeometryImpl(getNativeResourceHandle(), i, j, x, y);
    }

    /**
     * Takes a single cell index kcell and returns the (i, j) pair that native code writes for it.
     */
    public int[] getNodeIndices(int kcell) {
        int[] i = new int[1];
        int[] j = new int[1];
        getNodeIndicesImpl(getNativeResourceHandle(), kcell, i, j);
        int[] result = new int[2];
        result[0] = i[0];
        result[1] = j[0];
        return result;
    }

    /**
     * Native code fills the new SbVec3f through its array. i and j are passed without range
     * checks.
     */
    public SbVec3f getNodeCoord(int i, int j) {
        SbVec3f result = new SbVec3f();
        getNodeCoordImpl(getNativeResourceHandle(), i, j, result.array);
        return result;
    }

    public void setGeometry(int i, int j, float[] x, float[] y, float[] z) {
        setGeometryImpl1(getNativeResourceHandle(), i, j, x, y, z);
    }

    /**
     * Same out-parameter pattern as getNodeIndices, but starting from a node index and calling
     * getCellIndicesImpl.
     */
    public int[] getCellIndices(int node) {
        int[] i = new int[1];
        int[] j = new int[1];
        getCellIndicesImpl(getNativeResourceHandle(), node, i, j);
        int[] result = new int[2];
        result[0] = i[0];
        result[1] = j[0];
        return result;
    }

    private static native void getCellIndicesImpl(long handle, int node, int[] i, int[] j);

    private static native void setGeometryImpl1(long handle, int i, int j, float[] x, float[] y, float[] z);

    private static native void getNodeCoordImpl(long handle, int i, int j, float[] result);

    private static native void getDimImpl(long handle, int[] i, int[] j);

    private static native void getNodeIndicesImpl(long handle, int kcell, int[] i, int[] j);

    private static native void setGeometryImpl(long handle, int i, int j, float[] x, float[] y);
}
