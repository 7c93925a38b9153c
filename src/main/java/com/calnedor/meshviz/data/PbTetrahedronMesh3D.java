package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A class that represents a tetrahedral 3D mesh. 
 *
 */
public class PbTetrahedronMesh3D extends PbIndexedMesh3D implements Cloneable {
    static {
        // The native library must be initialized before the static natives are called.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(boolean isCallerOwner);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * Only a 3D form exists here; all three coordinate arrays are needed.
     */
    private static native long ctorImpl2(int numVertexData, float[] xCoords, float[] yCoords, float[] zCoords,
        int numTriangles, int[] triIndex, boolean isCallerOwner);

    private static native void setGeometryImpl(long self, int numVertexData, float[] xCoords, float[] yCoords, float[] zCoords, 
        int numTriangles, int[] triIndex);

    /**
     * Shared end point of the constructors; fields are initialized after the handle is set.
     */
    protected PbTetrahedronMesh3D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Constructs an empty <code>PbTetrahedronMesh3D</code>.
     *
     * @hide
     */
    public PbTetrahedronMesh3D() {
        // The empty mesh defaults to caller ownership.
        this(true);
    }

    /**
     * Constructs a <code>PbTetrahedronMesh3D</code> from the specified
     * <code>int</code> arrays and <code>float</code> arrays. 
     *
     * @param numVertexData The maximum number of elements along the x, y, and z
     *                      axes. Every three elements in each axis array specifies a data
     *                      point; thus, there are <code>numVertexData / 3</code> geometric nodes.
     * @param xCoords       The x-axis locations of each data point.
     * @param yCoords       The y-axis locations of each data point.
     * @param zCoords       The z-axis locations of each data point.
     * @param numTris     The number of triangles.
     * @param triIndex     The index array that defines the mesh's connectivity.
     *                      Each vertex of the triangles points to one value for the x
     *                      axis, one value for the y axis, and one value for the z axis.
     *
     */
    public PbTetrahedronMesh3D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final float[] zCoords, final int numTris, final int[] triIndex) {
        // The public form always passes caller ownership.
        this(numVertexData, xCoords, yCoords, zCoords, numTris, triIndex, true);
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // Description:
    //    Create a deep copy.
    //
    // Use: public, virtual
    //
    @Override
    public Object clone() {
        // Cloning uses the native copy constructor.
        return new PbTetrahedronMesh3D(this);
    }

    /**
     * Constructs a <code>PbTetrahedronMesh3D</code> from an existing one.
     *
     * @param meshForCopy Existing PbTetrahedronMesh3D to copy.
     * 
     * @hide
     */
    public PbTetrahedronMesh3D(PbTetrahedronMesh3D meshForCopy) {
        // A null source becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((meshForCopy != null) ? meshForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs an empty <code>PbTetrahedronMesh3D</code>.
     * 
     * @hide
     * 
     * @param isCallerOwner - set to true if created OIV object should be destroyed when
     *                        Java binding is finalized, false if to be pointed at the address
     *                        of an already existing OIV object
     */
    public PbTetrahedronMesh3D(final boolean isCallerOwner) {
        // When the flag is false, the binding is not expected to destroy the native object.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(isCallerOwner));
    }

    /**
     * Constructs a <code>PbTetrahedronMesh3D</code> from the specified
     * <code>int</code> arrays and <code>float</code> arrays. 
     *
     * @param numVertexData The maximum number of elements along the x, y, and z
     *                      axes. Every three elements in each axis array specifies a data
     *                      point; thus, there are <code>numVertexData / 3</code> geometric nodes.
     * @param xCoords       The x-axis locations of each data point.
     * @param yCoords       The y-axis locations of each data point.
     * @param zCoords       The z-axis locations of each data point.
     * @param numTris       The number of triangles.
     * @param triIndex      The index array that defines the mesh's connectivity.
     *                      Each vertex of the triangles points to one value for the x
     *                      axis, one value for the y axis, and one value for the z axis.
     * @param isCallerOwner Set to true if the created OIV object should be destroyed when
     *                      its Java binding is finalized, false if pointed
     *                      at the address of an already existing OIV object
     *
     */
    public PbTetrahedronMesh3D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final float[] zCoords, final int numTris, final int[] triIndex, final boolean isCallerOwner) {
        // The arrays and counts are forwarded unchecked to the native constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(numVertexData, xCoords, yCoords, zCoords, numTris, triIndex, isCallerOwner));
    }

    /**  
     * Changes the geometry of the mesh to match input specifications.  
     *  
     * @param numVertexData - number of vertex data  
     * @param xCoords - x-axis locations of each data point  
     * @param yCoords - y-axis locations of each data point   
     * @param zCoords - z-axis locations of each data point  
     * @param numTris - number of triangles  
     * @param triIndex - index array that defines the mesh's connectivity  
    */
    public void setGeometry(final int numVertexData, final float[] xCoords, final float[] yCoords, final float[] zCoords, 
        final int numTris, final int[] triIndex) {
        // The native mesh geometry is replaced in place.
        setGeometryImpl(getNativeResourceHandle(), numVertexData, xCoords, yCoords, zCoords, numTris, triIndex);
    }
}
