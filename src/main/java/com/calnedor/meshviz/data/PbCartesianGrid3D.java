/*
 * Wraps a native 3D Cartesian grid built from node counts nx, ny and nz and coordinate arrays
 * xCoord, yCoord and zCoord. Public constructors reach the protected one through native ctorImpl
 * variants, and the overloads without a boolean pass true for cnstr. clone copies through
 * ctorImpl1.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbCartesianGrid3D extends PbGrid3D implements Cloneable {
    protected PbCartesianGrid3D(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    public Object clone() {
        return new PbCartesianGrid3D(this);
    }

    static {
        JarInitializer.checkInit();
    }

    public PbCartesianGrid3D(int nx, int ny, int nz, float[] xCoord, float[] yCoord, float[] zCoord) {
        this(nx, ny, nz, xCoord, yCoord, zCoord, true);
    }

    public PbCartesianGrid3D() {
        this(true);
    }

    public PbCartesianGrid3D(int nx, int ny, int nz, float[] xCoord, float[] yCoord, float[] zCoord, boolean cnstr) {
        this(ConstructorCommand.CreateInstance, ctorImpl2(nx, ny, nz, xCoord, yCoord, zCoord, cnstr));
    }

    public PbCartesianGrid3D(PbCartesianGrid3D original) {
        // A null original becomes Inventor.ZeroHandle, so no NullPointerException is raised in
        // Java.
        this(ConstructorCommand.CreateInstance, ctorImpl1(((original != null) ? original.getNativeResourceHandle().longValue() : Inventor.ZeroHandle)));
    }

    public PbCartesianGrid3D(boolean cnstr) {
        this(ConstructorCommand.CreateInstance, ctorImpl(cnstr));
    }

    private static native long ctorImpl(boolean cnstr);

    private static native long ctorImpl1(long original);

    private static native long ctorImpl2(int nx, int ny, int nz, float[] xCoord, float[] yCoord, float[] zCoord, boolean cnstr);
}
