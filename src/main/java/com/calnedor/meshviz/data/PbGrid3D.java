/*
 * Grid-level access for 3D structured meshes. It covers dimensions, node coordinates by (i, j, k),
 * the (i, j, k) triple for a cell or node index, and setGeometry from x, y and z arrays. Native
 * code reports each triple through three one-element int arrays. These are copied into a new
 * three-element array ordered i, j, k.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbGrid3D extends PbMesh3D {
    protected PbGrid3D(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }

    /**
     * kcell is one flat cell index. If native code writes 2, 0 and 5, the returned array is {2, 0,
     * 5}.
     */
    public int[] getNodeIndices(int kcell) {
        int[] i = new int[1];
        int[] j = new int[1];
        int[] k = new int[1];
        getNodeIndicesImpl(getNativeResourceHandle(), kcell, i, j, k);
        int[] result = new int[3];
        result[0] = i[0];
        result[1] = j[0];
        result[2] = k[0];
        return result;
    }

    /**
     * Each call allocates a new array, so callers may modify the result without affecting the
     * grid.
     */
    public int[] getDim() {
        int[] i = new int[1];
        int[] j = new int[1];
        int[] k = new int[1];
        getDimImpl(getNativeResourceHandle(), i, j, k);
        int[] result = new int[3];
        result[0] = i[0];
        result[1] = j[0];
        result[2] = k[0];
        return result;
    }

    /**
     * The coordinate is written by native code into the new SbVec3f's array. The indices are not
     * range-checked in Java.
     */
    public SbVec3f getNodeCoord(int i, int j, int k) {
        SbVec3f result = new SbVec3f();
        getNodeCoordImpl(getNativeResourceHandle(), i, j, k, result.array);
        return result;
    }

    /**
     * Mirrors getNodeIndices but starts from a node index and calls getCellIndicesImpl.
     */
    public int[] getCellIndices(int node) {
        int[] i = new int[1];
        int[] j = new int[1];
        int[] k = new int[1];
        getCellIndicesImpl(getNativeResourceHandle(), node, i, j, k);
        int[] result = new int[3];
        result[0] = i[0];
        result[1] = j[0];
        result[2] = k[0];
        return result;
    }

    /**
     * i, j and k go with the three arrays to native code as given; Java does not check that array
     * sizes match them.
     */
    public void setGeometry(int i, int j, int k, float[] x, float[] y, float[] z) {
        setGeometryImpl(getNativeResourceHandle(), i, j, k, x, y, z);
    }

    private static native void getCellIndicesImpl(long handle, int node, int[] i, int[] j, int[] k);

    private static native void getNodeCoordImpl(long handle, int i, int j, int k, float[] result);

    private static native void getDimImpl(long handle, int[] i, int[] j, int[] k);

    private static native void getNodeIndicesImpl(long handle, int kcell, int[] i, int[] j, int[] k);

    private static native void setGeometryImpl(long handle, int i, int j, int k, float[] x, float[] y, float[] z);
}
