/*
 * Wraps a native 3D indexed mesh: constructors get a handle from a native ctorImpl variant and
 * pass it through the protected constructor to PbMesh3D, followed by initializeFields. setGeometry
 * and getNodes forward that handle to static natives, and getNodes turns the native-filled byte
 * buffers into native-order FloatBuffer views held in NodesInfo.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PbIndexedMesh3D extends PbMesh3D implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Every public constructor ends here; initializeFields runs once super has received the
     * handle.
     */
    protected PbIndexedMesh3D(Inventor.ConstructorCommand ctor, long nativeResourceHandle) {
        super(ctor, nativeResourceHandle);
        initializeFields();
    }

    @Override
    public Object clone() {
        // Copies through ctorImpl1 with this object's handle rather than through Object.clone's
        // field copy.
        return new PbIndexedMesh3D(this);
    }

    private static native long ctorImpl(boolean runInitializers);
    private static native long ctorImpl1(long copied);
    private static native long ctorImpl2(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes, boolean runInitializers);
    private static native void setGeometryImpl(long nativeResourceHandle, int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes);
    private static native void getNodesImpl(long nativeResourceHandle, Object[] x_nod, Object[] y_nod, Object[] z_nod);

    public PbIndexedMesh3D() {
        this(true);
    }

    /**
     * Up to three coordinate views; a field stays null when native code gives no buffer for that
     * axis.
     */
    public static class NodesInfo {
        static {
            JniInitializer.checkInit();
        }
        public FloatBuffer x_nod;

        public FloatBuffer y_nod;

        public FloatBuffer z_nod;
    }

    public PbIndexedMesh3D(boolean runInitializers) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(runInitializers));
    }

    
    public PbIndexedMesh3D(PbIndexedMesh3D copied) {
        // A null source becomes Inventor.ZeroHandle, so no NullPointerException arises in Java.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(copied == null ? Inventor.ZeroHandle : copied.getNativeResourceHandle()));
    }


    /**
     * lightweight geometry setting service
     * @param nbNodes number of nodes
     * @param x_nod nodes coordinates : x-axis
     * @param y_nod nodes coordinates : y-axis
     * @param z_nod nodes coordinates : z-axis
     * @param nbElems number of elements
     * @param elemPtrs elements pointers
     * @param elemNodes element connectivity list
     */
    public void setGeometry(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes) {
        // Arrays go to native code as given; Java does not compare their lengths with nbNodes or
        // nbElems.
        setGeometryImpl(getNativeResourceHandle(), nbNodes, x_nod, y_nod, z_nod, nbElems, elemPtrs, elemNodes);
    }

    /**
     * Get nodes coordinates
     * 
     * @return nodes coordinates
     */
    public NodesInfo getNodes() {
        NodesInfo result = new NodesInfo();
        // Native code fills slot 0 of each one-element array, or leaves it null.
        ByteBuffer[] x_nod = new ByteBuffer[1];
        ByteBuffer[] y_nod = new ByteBuffer[1];
        ByteBuffer[] z_nod = new ByteBuffer[1];
        getNodesImpl(getNativeResourceHandle(), x_nod, y_nod, z_nod);
        // Order is set first because asFloatBuffer fixes the view's byte order when it is created;
        // e.g. 12 remaining bytes become a 3-float view.
        if(x_nod[0] != null) x_nod[0].order(ByteOrder.nativeOrder());
        if(y_nod[0] != null) y_nod[0].order(ByteOrder.nativeOrder());
        if(z_nod[0] != null) z_nod[0].order(ByteOrder.nativeOrder());
        result.x_nod = x_nod[0] != null ? x_nod[0].asFloatBuffer() : null;
        result.y_nod = y_nod[0] != null ? y_nod[0].asFloatBuffer() : null;
        result.z_nod = z_nod[0] != null ? z_nod[0].asFloatBuffer() : null;
        return result;
    }

    /**
     * Passes runInitializers = true.
     */
    public PbIndexedMesh3D(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes) {
        this(nbNodes, x_nod, y_nod, z_nod, nbElems, elemPtrs, elemNodes, true);
    }

    public PbIndexedMesh3D(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes, boolean runInitializers) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(nbNodes, x_nod, y_nod, z_nod, nbElems, elemPtrs, elemNodes, runInitializers));
    }


}
