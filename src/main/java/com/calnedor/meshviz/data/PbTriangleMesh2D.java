package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A class that represents a triangular 2D mesh.
 *
 */
public class PbTriangleMesh2D extends PbIndexedMesh2D implements Cloneable {
    static {
        // The native library must be initialized before the static natives.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(boolean isCallerOwner);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * The second argument group is indexSize followed by the index array; indexSize gives the
     * length of the list.
     */
    private static native long ctorImpl2(int numVertexData, float[] xCoords, float[] yCoords, int indexSize,
        int[] indexList, boolean isCallerOwner);

    private static native long ctorImpl3(int numVertexData, float[] xCoords, float[] yCoords, float[] zCoords,
        int indexSize, int[] indexList, boolean isCallerOwner);

    private static native void setGeometryImpl2(long self, int numVertexData, float[] xCoords, float[] yCoords,
        float[] zCoords, int indexSize, int[] indexList);

    private static native void setGeometryImpl(long self, int numVertexData, float[] xCoords, float[] yCoords,
        int indexSize, int[] indexList);

    /**
     * This variant sends no index list, only the vertex count and the x and y arrays.
     */
    private static native void setGeometryImpl1(long self, int numVertexData, float[] xCoords, float[] yCoords);

    /**
     * Every constructor funnels here; initializeFields runs after the handle is stored.
     */
    protected PbTriangleMesh2D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Constructs an empty <code>PbTriangleMesh2D</code>.
     * 
     * @hide
     */
    public PbTriangleMesh2D() {
        // The empty mesh defaults to caller ownership.
        this(true);
    }

    /**
     * Constructs a <code>PbTriangleMesh2D</code> node from the specified
     * <code>int</code> arrays and <code>float</code> arrays. 
     *
     * @param numVertexData The maximum number of elements along the x, y, and z
     *                      axes. Every three elements in each axis array specifies a data
     *                      point; thus, there are <code>numVertexData / 3</code> geometric nodes.
     * @param xCoords       The x-axis locations for each data point.
     * @param yCoords       The y-axis locations for each data point.
     * @param zCoords       The z-axis locations for each data point.
     * @param indexSize     The size of the index list.
     * @param indexList     The array of indices into the vertex arrays of the form 
     *                      <code>[index0, index1, index2, ..., indexn-1, ..., numIndices-1]</code>,
     *                      where each element in the array is a vertex index.
     *
     */
    public PbTriangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final float[] zCoords, final int indexSize, final int[] indexList) {
        // The 3D form with caller ownership.
        this(numVertexData, xCoords, yCoords, zCoords, indexSize, indexList, true);
    }

    /**
     * Constructs a <code>PbTriangleMesh2D</code> node from the specified
     * <code>int</code> arrays and <code>float</code> arrays. 
     *
     * @param numVertexData The maximum number of elements along the x, y, and z
     *                      axes. Every three elements in each axis array specifies a data
     *                      point; thus, there are <code>numVertexData / 3</code> geometric nodes.
     * @param xCoords The x-axis locations for each data point.
     * @param yCoords The y-axis locations for each data point.
     * @param zCoords The z-axis locations for each data point.
     * @param indexSize  The size of the index list.
     * @param indexList  The array of indices into the vertex arrays of the form
     *                   <code>[index0, index1, index2, ..., indexn-1, ..., numIndices-1]</code>,
     *                   where each element in the array is a vertex index. 
     * @param isCallerOwner Set to true if the created OIV object should be destroyed when
     *                      its Java binding is finalized, false if pointed
     *                      at the address of an already existing OIV object
     *
     */
    public PbTriangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final float[] zCoords, final int indexSize, final int[] indexList, final boolean isCallerOwner) {
        // The z array is included; all arrays go to native code unchecked.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl3(numVertexData, xCoords, yCoords, zCoords, indexSize, indexList, isCallerOwner));
    }

    /**
     * Constructs a <code>PbTriangleMesh2D</code> node from the specified
     * <code>int</code> arrays and <code>float</code> arrays. 
     *
     * @param numVertexData The maximum number of elements along either the x or
     *                      y axes. Every two elements in each axis array specifies a
     *                      data point; thus, there are <code>numVertexData / 2</code> geometric
     *                      nodes.
     * @param xCoords       The x-axis locations for each data point.
     * @param yCoords       The y-axis locations for each data point.
     * @param indexSize     The size of the index list.
     * @param indexList     The array of indices into the vertex arrays of the form
     *                      <code>[index0, index1, index2, ..., indexn-1, ..., numIndices-1]</code>,
     *                      where each element in the array is a vertex index.
     *
     */
    public PbTriangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final int indexSize, final int[] indexList) {
        // The 2D form with caller ownership.
        this(numVertexData, xCoords, yCoords, indexSize, indexList, true);
    }

    /**
     * Constructs a <code>PbTriangleMesh2D</code> node from the specified
     * <code>int</code> arrays and <code>float</code> arrays.
     *
     * @param numVertexData The maximum number of elements along the x y axes.
     * @param xCoords The x-axis locations for each data point.
     * @param yCoords The y-axis locations for each data point.
     * @param indexSize  The size of the index list.
     * @param indexList  The array of indices into the vertex arrays of the form <code>[index0,
     *                   index1, index2, ..., indexn-1, ..., numIndices-1]</code>, where each
     *                   element in the array is a vertex index.
     * @param isCallerOwner Set to true if the created OIV object should be destroyed when
     *                      its Java binding is finalized, false if pointed
     *                      at the address of an already existing OIV object 
     *
     */
    public PbTriangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords, final int indexSize,
        final int[] indexList, final boolean isCallerOwner) {
        // The native constructor is called without z coordinates.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(numVertexData, xCoords, yCoords, indexSize, indexList, isCallerOwner));
    }

    /**
     * Constructs a <code>PbTriangleMesh2D</code> from an existing
     * one.
     *
     * @param nodeForCopy Existing PbTriangleMesh2D node to copy.
     * 
     * @hide
     */
    public PbTriangleMesh2D(final PbTriangleMesh2D nodeForCopy) {
        // A null source becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((nodeForCopy != null) ? nodeForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs an empty <code>PbTriangleMesh2D</code>.
     * 
     * @hide
     * 
     * @param isCallerOwner - set to true if created OIV object should be destroyed when
     *                        Java binding is finalized, false if to be pointed at the address
     *                        of an already existing OIV object
     * 
     */
    public PbTriangleMesh2D(final boolean isCallerOwner) {
        // An empty mesh with ownership chosen by the caller.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(isCallerOwner));
    }

    /**
     * Deep copy the mesh.
     * 
     * @return a deep copy of the mesh.
     * 
     * @hide
     */
    @Override
    public Object clone() {
        // Cloning uses the native copy constructor.
        return new PbTriangleMesh2D(this);
    }

    /**  
     * Initializes the PbTriangleMesh2D with new geometry.  
     *  
     * @param numVertexData - number of vertex data  
     * @param xCoords - x-axis locations of each data point  
     * @param yCoords - y-axis locations of each data point   
     * @param zCoords - z-axis locations of each data point 
     * @param numTris - size of the index list  
     * @param triIndex - array of indices into the vertex arrays  
    */
    public void setGeometry(final int numVertexData, final float[] xCoords, final float[] yCoords, final float[] zCoords, final int numTris,
        final int[] triIndex) {
        // numTris is forwarded as the index-list size, the same meaning indexSize has in the
        // constructors.
        setGeometryImpl2(getNativeResourceHandle(), numVertexData, xCoords, yCoords, zCoords, numTris, triIndex);
    }

    /**  
     * Initializes the PbTriangleMesh2D with new geometry.
     *  
     * @param numVertexData - number of vertex data  
     * @param xCoords - x-axis locations of each data point  
     * @param yCoords - y-axis locations of each data point   
     * @param numTris - size of the index list  
     * @param triIndex - array of indices into the vertex arrays  
    */
    public void setGeometry(final int numVertexData, final float[] xCoords, final float[] yCoords, final int numTris,
        final int[] triIndex) {
        // The 2D update; numTris again means the length of the index list.
        setGeometryImpl(getNativeResourceHandle(), numVertexData, xCoords, yCoords, numTris, triIndex);
    }

    /**  
     * Initializes the PbTriangleMesh2D with new geometry, without an index list.
     *  
     * @param numVertexData - number of vertex data
     * @param xCoords - x-axis locations of each data point  
     * @param yCoords - y-axis locations of each data point     
    */
    public void setGeometry(final int numVertexData, final float[] xCoords, final float[] yCoords) {
        // Only vertices are set here; no index list is passed to the native side.
        setGeometryImpl1(getNativeResourceHandle(), numVertexData, xCoords, yCoords);
    }
}
