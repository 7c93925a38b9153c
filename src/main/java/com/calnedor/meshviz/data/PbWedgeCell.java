/*
 * Java wrapper for a native wedge cell. Each public constructor gets a native handle from a static
 * native factory and hands it to the protected constructor, which passes it on to PbCell. Copies
 * go through the native copy factory, and getDerivs fills a fixed-size float buffer through a
 * native call that uses this object's handle.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A class for wedge cell.
 */
public  class PbWedgeCell extends com.calnedor.meshviz.data.PbCell implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl1(long arg0);

    private static native void getDerivsImpl(long nativeArg0, float[] param, float[] derivatives);

    private static native long ctorImpl(long arg0);

    protected PbWedgeCell(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        return new PbWedgeCell(this);
    }

    /**
     * Constructor.
     */
    public PbWedgeCell(com.calnedor.meshviz.data.PbWedgeCell other) {
        // A null source passes Inventor.ZeroHandle to the native copy factory rather than failing
        // here.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(other != null ? other.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Calculates partial derivatives for a point.
     */
    public float[] getDerivs(com.calnedor.inventor.SbVec3f param) {
        // The native call writes into this buffer, which the caller allocates at 18 elements; a
        // null param is passed on as a null array.
        float[] derivatives = new float[18];

        getDerivsImpl(getNativeResourceHandle(), param != null ? param.array : null, derivatives);

        return derivatives;
    }

    /**
     * Constructor.
     */
    public PbWedgeCell(com.calnedor.meshviz.data.PbMesh mesh) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(mesh != null ? mesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

}
