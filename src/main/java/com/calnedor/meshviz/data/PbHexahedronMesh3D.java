/*
 * Wraps a native mesh built from numNodes coordinates in x, y and z, plus numCells cells described
 * by the conn array. Constructors reach the protected handle constructor through native ctorImpl
 * variants, with constructGeom defaulting to true. setGeometry later sends new arrays for the
 * existing handle, and clone copies through ctorImpl1.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbHexahedronMesh3D extends PbIndexedMesh3D implements Cloneable {
    protected PbHexahedronMesh3D(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }

    public PbHexahedronMesh3D() {
        this(true);
    }

    public PbHexahedronMesh3D(int numNodes, float[] x, float[] y, float[] z, int numCells, int[] conn) {
        this(numNodes, x, y, z, numCells, conn, true);
    }

    public Object clone() {
        return new PbHexahedronMesh3D(this);
    }

    /**
     * A null original sends Inventor.ZeroHandle to ctorImpl1.
     */
    public PbHexahedronMesh3D(PbHexahedronMesh3D original) {
        this(ConstructorCommand.CreateInstance, ctorImpl1(((original != null) ? original.getNativeResourceHandle().longValue() : Inventor.ZeroHandle)));
    }

    public PbHexahedronMesh3D(boolean constructGeom) {
        this(ConstructorCommand.CreateInstance, ctorImpl(constructGeom));
    }

    /**
     * numNodes and numCells are not checked against the array lengths in Java; counts and arrays
     * go to native code as given.
     */
    public void setGeometry(int numNodes, float[] x, float[] y, float[] z, int numCells, int[] conn) {
        setGeometryImpl(getNativeResourceHandle(), numNodes, x, y, z, numCells, conn);
    }

    public PbHexahedronMesh3D(int numNodes, float[] x, float[] y, float[] z, int numCells, int[] conn, boolean constructGeom) {
        this(ConstructorCommand.CreateInstance, ctorImpl2(numNodes, x, y, z, numCells, conn, constructGeom));
    }

    private static native long ctorImpl1(long original);

    private static native long ctorImpl2(int numNodes, float[] x, float[] y, float[] z, int numCells, int[] conn, boolean constructGeom);

    private static native long ctorImpl(boolean constructGeom);

    private static native void setGeometryImpl(long handle, int numNodes, float[] x, float[] y, float[] z, int numCells, int[] conn);
}
