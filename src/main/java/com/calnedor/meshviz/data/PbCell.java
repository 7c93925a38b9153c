/*
 * Read-only queries on one native cell: node, edge and facet counts, node indices and coordinates,
 * bounds, center, size measures, and interpolation of per-node data. Each method passes
 * getNativeResourceHandle() to a static native function. Vector and box results are written by
 * native code into the array field of a freshly allocated SbVec3f or SbBox3f. Several scalar
 * outputs come back through one-element arrays. The class holds no Java fields, so calls can be
 * made in any order.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.graph.PbBase;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbCell extends PbBase {
    protected PbCell(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }

    /**
     * This overload takes parametric coordinates with float data and calls getValueImpl2. Both
     * arrays go to native code unchecked, so their lengths must suit the cell.
     */
    public float getValue(float[] parametricCoord, float[] data) {
        return getValueImpl2(getNativeResourceHandle(), parametricCoord, data);
    }

    /**
     * A new SbBox3f is filled in place through its array, so each call returns an independent box.
     */
    public SbBox3f getBoundingBox() {
        SbBox3f result = new SbBox3f();
        getBoundingBoxImpl(getNativeResourceHandle(), result.array);
        return result;
    }

    public float getLongestEdgeLength() {
        return getLongestEdgeLengthImpl(getNativeResourceHandle());
    }

    /**
     * The SbVec3f data array is passed as Object[], and native code writes the interpolated vector
     * into the new result's array.
     */
    public SbVec3f getValue(float[] parametricCoord, SbVec3f[] data) {
        SbVec3f result = new SbVec3f();
        getValueImpl3(getNativeResourceHandle(), parametricCoord, data, result.array);
        return result;
    }

    public SbVec3f getValue(SbVec3f point, SbVec3f[] data) {
        SbVec3f result = new SbVec3f();
        // A null point is sent as a null array rather than dereferenced, which leaves handling of
        // a missing point to the native side.
        getValueImpl1(getNativeResourceHandle(), (point != null) ? point.array : null, data, result.array);
        return result;
    }

    public int getNumEdges() {
        return getNumEdgesImpl(getNativeResourceHandle());
    }

    public int getNumFacets() {
        return getNumFacetsImpl(getNativeResourceHandle());
    }

    /**
     * nodeIndex is not range-checked in Java.
     */
    public SbVec3f getNodeCoord(int nodeIndex) {
        SbVec3f result = new SbVec3f();
        getNodeCoordImpl(getNativeResourceHandle(), nodeIndex, result.array);
        return result;
    }

    public int getNodeIndex(int i) {
        return getNodeIndexImpl(getNativeResourceHandle(), i);
    }

    public int getNumNodes() {
        return getNumNodesImpl(getNativeResourceHandle());
    }

    public int getIndex() {
        return getIndexImpl(getNativeResourceHandle());
    }

    public SbVec3f getCenter() {
        SbVec3f result = new SbVec3f();
        getCenterImpl(getNativeResourceHandle(), result.array);
        return result;
    }

    /**
     * Six one-element arrays act as out-parameters. Their values are packed in the order xMin,
     * xMax, yMin, yMax, zMin, zMax. For example, a cell spanning 0 to 1 on every axis yields {0,
     * 1, 0, 1, 0, 1}.
     */
    public float[] getBounds() {
        float[] xMin = new float[1];
        float[] xMax = new float[1];
        float[] yMin = new float[1];
        float[] yMax = new float[1];
        float[] zMin = new float[1];
        float[] zMax = new float[1];
        getBoundsImpl(getNativeResourceHandle(), xMin, xMax, yMin, yMax, zMin, zMax);
        float[] result = new float[6];
        result[0] = xMin[0];
        result[1] = xMax[0];
        result[2] = yMin[0];
        result[3] = yMax[0];
        result[4] = zMin[0];
        result[5] = zMax[0];
        return result;
    }

    /**
     * Unlike the other getValue overloads, parametricCoord here is passed alongside the point, so
     * native code can fill it as well as return the float.
     */
    public float getValue(SbVec3f point, float[] parametricCoord) {
        return getValueImpl(getNativeResourceHandle(), (point != null) ? point.array : null, parametricCoord);
    }

    public float getArea() {
        return getAreaImpl(getNativeResourceHandle());
    }

    public float getVolume() {
        return getVolumeImpl(getNativeResourceHandle());
    }

    /**
     * pparcoord is always allocated, so its array is always passed. The vector is returned only
     * when the native call reports true and null otherwise, so callers must null-check the result.
     */
    public SbVec3f locatePoint(SbVec3f point, float error) {
        SbVec3f pparcoord = new SbVec3f();
        return locatePointImpl(getNativeResourceHandle(), (point != null) ? point.array : null, error, (pparcoord != null) ? pparcoord.array : null) ? pparcoord : null;
    }

    private static native boolean locatePointImpl(long handle, float[] point, float error, float[] pparcoord);

    private static native float getValueImpl(long handle, float[] point, float[] parametricCoord);

    private static native float getAreaImpl(long handle);

    private static native float getVolumeImpl(long handle);

    private static native int getNumFacetsImpl(long handle);

    private static native int getIndexImpl(long handle);

    private static native int getNodeIndexImpl(long handle, int i);

    private static native void getNodeCoordImpl(long handle, int nodeIndex, float[] result);

    private static native int getNumEdgesImpl(long handle);

    private static native int getNumNodesImpl(long handle);

    private static native float getValueImpl2(long handle, float[] parametricCoord, float[] data);

    private static native float getLongestEdgeLengthImpl(long handle);

    private static native void getValueImpl3(long handle, float[] parametricCoord, Object[] data, float[] result);

    private static native void getValueImpl1(long handle, float[] point, Object[] data, float[] result);

    private static native void getCenterImpl(long handle, float[] result);

    private static native void getBoundsImpl(long handle, float[] xMin, float[] xMax, float[] yMin, float[] yMax, float[] zMin, float[] zMax);

    private static native void getBoundingBoxImpl(long handle, float[] result);
}
