/*
 * Wraps a native 2D indexed mesh in a Java class: each public constructor gets a handle from a
 * native ctorImpl variant and passes it to the protected constructor, which hands it to PbMesh2D
 * and then runs initializeFields. Later calls such as setGeometry, setElemOrientation and the node
 * getters pass getNativeResourceHandle() to static natives, so the mesh data lives on the native
 * side. Node coordinates come back as native-order FloatBuffer views held in NodesInfo.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PbIndexedMesh2D extends PbMesh2D implements Cloneable {
    static {
        // Runs the jar-level check when the class is first initialised, before any constructor or
        // native method of this class can run.
        JarInitializer.checkInit();
    }

    /**
     * Every public constructor ends here with a handle from a ctorImpl native; super receives it
     * first and initializeFields runs after.
     */
    protected PbIndexedMesh2D(Inventor.ConstructorCommand ctor, long nativeResourceHandle) {
        super(ctor, nativeResourceHandle);
        initializeFields();
    }

    /**
     * Copies through ctorImpl1 with this object's handle rather than through Object.clone's
     * field-by-field copy.
     */
    @Override
    public Object clone() {
        return new PbIndexedMesh2D(this);
    }

    /**
     * Each constant's integer code is fetched from native code during enum initialisation, so the
     * values depend on the loaded library, not on compile-time constants.
     */
    public enum ElemOrientations implements IntegerValuedEnum {
        ORIENTATION_AS_IS(getORIENTATIONASIS()),

        ORIENTATION_ZPOS(getORIENTATIONZPOS()),

        ORIENTATION_ZNEG(getORIENTATIONZNEG());
        ElemOrientations(int value) {
            this.value=value;
        }

        private static native int getORIENTATIONZNEGNative();

        /**
         * Calls JniInitializer.checkInit before the native getter; the ZPOS and AS_IS getters
         * follow the same pattern.
         */
        private static int getORIENTATIONZNEG() {
            JniInitializer.checkInit();
            return getORIENTATIONZNEGNative();
        }

        private static int getORIENTATIONZPOS() {
            JniInitializer.checkInit();
            return getORIENTATIONZPOSNative();
        }

        private static native int getORIENTATIONASISNative();

        private static int getORIENTATIONASIS() {
            JniInitializer.checkInit();
            return getORIENTATIONASISNative();
        }

        private static native int getORIENTATIONZPOSNative();
        /**
         * Maps a native integer code back to its constant through IntegerValuedEnumHelper, e.g.
         * ORIENTATION_ZPOS.getValue() yields ORIENTATION_ZPOS.
         */
        public static ElemOrientations valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ElemOrientations.class, value);
        }
        private int value;
        public int getValue() {
            return value;
        }
    }

    /**
     * Natives take the handle as first argument or, for the ctorImpl variants, return a new one;
     * getNodesImpl and get2DNodesImpl write results into the arrays passed in.
     */
    private static native long ctorImpl(boolean runInitializers);
    private static native long ctorImpl1(long copied);
    private static native long ctorImpl3(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes, boolean runInitializers);
    private static native long ctorImpl2(int nbNodes, float[] x_nod, float[] y_nod, int nbElems, int[] elemPtrs, int[] elemNodes, boolean runInitializers);
    private static native void setElemOrientationImpl(long nativeResourceHandle, int orientation);
    private static native void setGeometryImpl(long nativeResourceHandle, int nbNodes, float[] x_nod, float[] y_nod, int nbElems, int[] elemPtrs, int[] elemNodes);
    private static native void setGeometryImpl1(long nativeResourceHandle, int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes);
    private static native void getNodesImpl(long nativeResourceHandle, Object[] x_nod, Object[] y_nod, Object[] z_nod);
    private static native void get2DNodesImpl(long nativeResourceHandle, Object[] x_nod, Object[] y_nod);

    public PbIndexedMesh2D() {
        this(true);
    }

    /**
     * Holds up to three coordinate views from the node getters; a field is null when native code
     * returned no buffer for that axis.
     */
    public static class NodesInfo {
        static {
            JniInitializer.checkInit();
        }
        public FloatBuffer x_nod;

        public FloatBuffer y_nod;
        public FloatBuffer z_nod;
    }

    public PbIndexedMesh2D(boolean runInitializers) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(runInitializers));
    }

    
    /**
     * A null source goes to ctorImpl1 as Inventor.ZeroHandle instead of throwing
     * NullPointerException in Java.
     */
    public PbIndexedMesh2D(PbIndexedMesh2D copied) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(copied == null ? Inventor.ZeroHandle : copied.getNativeResourceHandle()));
    }


    /**
     * Set 2D mesh orientation manually  
     * 
     * @param newOrientation new mesh orientation
     */
    public void setElemOrientation(ElemOrientations newOrientation) {
        // Sends the enum as its native integer code; a null newOrientation throws
        // NullPointerException before any native call.
        setElemOrientationImpl(getNativeResourceHandle(), newOrientation.getValue());
    }


    /**
     * Sets the mesh geometry from 2D coordinates.
     *                    
     * @param nbNodes number of nodes
     * @param x_nod nodes coordinates : x-axis
     * @param y_nod nodes coordinates : y-axis
     * @param nbElems number of 2D elements
     * @param elemPtrs elements pointers
     * @param elemNodes element connectivity list
     */
    public void setGeometry(int nbNodes, float[] x_nod, float[] y_nod, int nbElems, int[] elemPtrs, int[] elemNodes) {
        // Arrays go to native code as given; Java does not check their lengths against nbNodes or
        // nbElems.
        setGeometryImpl(getNativeResourceHandle(), nbNodes, x_nod, y_nod, nbElems, elemPtrs, elemNodes);
    }

    /**
     * Sets the mesh geometry from 3D coordinates.
     *                    
     * @param nbNodes number of nodes
     * @param x_nod nodes coordinates : x-axis
     * @param y_nod nodes coordinates : y-axis
     * @param z_nod nodes coordinates : z-axis
     * @param nbElems number of 2D elements
     * @param elemPtrs elements pointers
     * @param elemNodes element connectivity list
     */
    public void setGeometry(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes) {
        // Same as the 2D overload plus a z array, routed to setGeometryImpl1.
        setGeometryImpl1(getNativeResourceHandle(), nbNodes, x_nod, y_nod, z_nod, nbElems, elemPtrs, elemNodes);
    }

    /**
     * Get nodes coordinates
     * 
     * @return nodes coordinates
     */
    public NodesInfo getNodes() {
        NodesInfo result = new NodesInfo();
        // One-element arrays act as output parameters: native code stores a ByteBuffer in slot 0
        // or leaves it null.
        ByteBuffer[] x_nod = new ByteBuffer[1];
        ByteBuffer[] y_nod = new ByteBuffer[1];
        ByteBuffer[] z_nod = new ByteBuffer[1];
        getNodesImpl(getNativeResourceHandle(), x_nod, y_nod, z_nod);
        // Order must be set before asFloatBuffer, since a view takes its source's byte order when
        // created, and a new ByteBuffer starts big-endian.
        if(x_nod[0] != null) x_nod[0].order(ByteOrder.nativeOrder());
        if(y_nod[0] != null) y_nod[0].order(ByteOrder.nativeOrder());
        if(z_nod[0] != null) z_nod[0].order(ByteOrder.nativeOrder());
        // Each view holds a quarter as many floats as the byte buffer has bytes remaining, e.g. 40
        // bytes give 10 floats.
        result.x_nod = x_nod[0] != null ? x_nod[0].asFloatBuffer() : null;
        result.y_nod = y_nod[0] != null ? y_nod[0].asFloatBuffer() : null;
        result.z_nod = z_nod[0] != null ? z_nod[0].asFloatBuffer() : null;
        return result;
    }

    /**
     * get nodes coordinates for 2D only
     * @return x and y nodes coordinates; z_nod is left null
     */
    public NodesInfo get2DNodes() {
        // Same steps as getNodes with only x and y slots.
        NodesInfo result = new NodesInfo();
        ByteBuffer[] x_nod = new ByteBuffer[1];
        ByteBuffer[] y_nod = new ByteBuffer[1];
        get2DNodesImpl(getNativeResourceHandle(), x_nod, y_nod);
        if(x_nod[0] != null) x_nod[0].order(ByteOrder.nativeOrder());
        if(y_nod[0] != null) y_nod[0].order(ByteOrder.nativeOrder());
        result.x_nod = x_nod[0] != null ? x_nod[0].asFloatBuffer() : null;
        result.y_nod = y_nod[0] != null ? y_nod[0].asFloatBuffer() : null;
        return result;
    }

    /**
     * These constructors build the mesh at once via ctorImpl2 (x, y) or ctorImpl3 (x, y, z); the
     * shorter forms pass runInitializers = true.
     */
    public PbIndexedMesh2D(int nbNodes, float[] x_nod, float[] y_nod, int nbElems, int[] elemPtrs, int[] elemNodes) {
        this(nbNodes, x_nod, y_nod, nbElems, elemPtrs, elemNodes, true);
    }
    public PbIndexedMesh2D(int nbNodes, float[] x_nod, float[] y_nod, int nbElems, int[] elemPtrs, int[] elemNodes, boolean runInitializers) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(nbNodes, x_nod, y_nod, nbElems, elemPtrs, elemNodes, runInitializers));
    }
    public PbIndexedMesh2D(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes) {
        this(nbNodes, x_nod, y_nod, z_nod, nbElems, elemPtrs, elemNodes, true);
    }

    public PbIndexedMesh2D(int nbNodes, float[] x_nod, float[] y_nod, float[] z_nod, int nbElems, int[] elemPtrs, int[] elemNodes, boolean runInitializers) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl3(nbNodes, x_nod, y_nod, z_nod, nbElems, elemPtrs, elemNodes, runInitializers));
    }


}
