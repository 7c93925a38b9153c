/*
 * Wraps a native 2D Cartesian grid built from node counts nx and ny, coordinate arrays xCoord and
 * yCoord, and optionally z values. Each public constructor ends in a static native ctorImpl
 * variant that returns a handle. That handle goes with CreateInstance to the protected
 * constructor. The overloads without a boolean pass true for cnstr. clone builds a separate native
 * object from this one through the copy constructor.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbCartesianGrid2D extends PbGrid2D implements Cloneable {
    protected PbCartesianGrid2D(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    public PbCartesianGrid2D() {
        this(true);
    }

    public PbCartesianGrid2D(int nx, int ny, float[] xCoord, float[] yCoord, float[] z) {
        this(nx, ny, xCoord, yCoord, z, true);
    }

    public PbCartesianGrid2D(int nx, int ny, float[] xCoord, float[] yCoord) {
        this(nx, ny, xCoord, yCoord, true);
    }

    /**
     * Returns a new wrapper around a new native copy, not a shallow Java copy sharing this handle.
     */
    public Object clone() {
        return new PbCartesianGrid2D(this);
    }

    static {
        JarInitializer.checkInit();
    }

    public PbCartesianGrid2D(boolean cnstr) {
        this(ConstructorCommand.CreateInstance, ctorImpl(cnstr));
    }

    public PbCartesianGrid2D(int nx, int ny, float[] xCoord, float[] yCoord, float[] z, boolean cnstr) {
        this(ConstructorCommand.CreateInstance, ctorImpl3(nx, ny, xCoord, yCoord, z, cnstr));
    }

    public PbCartesianGrid2D(PbCartesianGrid2D original) {
        // A null original sends Inventor.ZeroHandle to ctorImpl1 instead of failing on the handle
        // lookup; what the native side does with it is not handled here.
        this(ConstructorCommand.CreateInstance, ctorImpl1(((original != null) ? original.getNativeResourceHandle().longValue() : Inventor.ZeroHandle)));
    }

    public PbCartesianGrid2D(int nx, int ny, float[] xCoord, float[] yCoord, boolean cnstr) {
        this(ConstructorCommand.CreateInstance, ctorImpl2(nx, ny, xCoord, yCoord, cnstr));
    }

    private static native long ctorImpl3(int nx, int ny, float[] xCoord, float[] yCoord, float[] z, boolean cnstr);

    private static native long ctorImpl2(int nx, int ny, float[] xCoord, float[] yCoord, boolean cnstr);

    private static native long ctorImpl1(long original);

    private static native long ctorImpl(boolean cnstr);
}
