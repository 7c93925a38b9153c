/*
 * Wraps a native 1D irregular mesh given by a node count and one coordinate array: constructors
 * get a handle from a ctorImpl native and pass it to PbMesh1D before initializeFields, and
 * setGeometry forwards that handle with new data.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbIrregularMesh1D extends PbMesh1D implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    protected PbIrregularMesh1D(Inventor.ConstructorCommand ctor, long nativeResourceHandle) {
        super(ctor, nativeResourceHandle);
        initializeFields();
    }

    @Override
    public Object clone() {
        // Clones through the copy constructor, so ctorImpl1 builds the copy from this handle.
        return new PbIrregularMesh1D(this);
    }

    private static native long ctorImpl();
    private static native long ctorImpl1(long copied);
    private static native long ctorImpl2(int nbNodes, float[] coords);
    private static native void setGeometryImpl(long nativeResourceHandle, int nbNodes, float[] coords);

    public PbIrregularMesh1D(PbIrregularMesh1D copied) {
        // A null source is sent as Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(copied == null ? Inventor.ZeroHandle : copied.getNativeResourceHandle()));
    }


    /**
     * lightweight geometry setting service
     * @param nbNodes number of nodes
     * @param coords nodes coordinates
     */
    public void setGeometry(int nbNodes, float[] coords) {
        // Java does not check coords.length against nbNodes.
        setGeometryImpl(getNativeResourceHandle(), nbNodes, coords);
    }

    public PbIrregularMesh1D(int nbNodes, float[] coords) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(nbNodes, coords));
    }

    public PbIrregularMesh1D() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
