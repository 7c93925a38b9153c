/*
 * Wraps a native hexahedral cell, created either from a mesh handle or by copying another cell;
 * clone uses the copy path. getDerivs returns a new 24-float array that native code fills for the
 * point xi.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbHexahedronCell extends PbCell implements Cloneable {
    protected PbHexahedronCell(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }

    public Object clone() {
        return new PbHexahedronCell(this);
    }

    public PbHexahedronCell(PbHexahedronCell original) {
        this(ConstructorCommand.CreateInstance, ctorImpl1(((original != null) ? original.getNativeResourceHandle().longValue() : Inventor.ZeroHandle)));
    }

    /**
     * The array size is fixed at 24 on the Java side. A null xi is passed as a null array rather
     * than dereferenced.
     */
    public float[] getDerivs(SbVec3f xi) {
        float[] derivs = new float[24];
        getDerivsImpl(getNativeResourceHandle(), (xi != null) ? xi.array : null, derivs);
        return derivs;
    }

    /**
     * A null mesh becomes Inventor.ZeroHandle instead of throwing in Java.
     */
    public PbHexahedronCell(PbMesh mesh) {
        this(ConstructorCommand.CreateInstance, ctorImpl(((mesh != null) ? mesh.getNativeResourceHandle().longValue() : Inventor.ZeroHandle)));
    }

    private static native long ctorImpl1(long original);

    private static native void getDerivsImpl(long handle, float[] xi, float[] derivs);

    private static native long ctorImpl(long mesh);
}
