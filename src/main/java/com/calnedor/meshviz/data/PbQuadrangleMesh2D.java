package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A class that represents an all-quadrilateral 2D mesh.
 *
 */
public class PbQuadrangleMesh2D extends PbIndexedMesh2D implements Cloneable {
    static {
        // The native library must be initialized before any static native here is called.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(boolean isCallerOwner);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * The 2D variant takes no zCoords; the native side chooses the layout from which variant is
     * called.
     */
    private static native long ctorImpl2(int numVertexData, float[] xCoords, float[] yCoords, int numQuadrangles,
        int[] quadIndex, boolean isCallerOwner);

    private static native long ctorImpl3(int numVertexData, float[] xCoords, float[] yCoords, float[] zCoords,
        int numQuadrangles, int[] quadIndex, boolean isCallerOwner);

    private static native void setGeometryImpl(long self, int numVertexData, float[] xCoords, float[] yCoords,
        int numQuadrangles, int[] quadIndex);

    private static native void setGeometryImpl1(long self, int numVertexData, float[] xCoords, float[] yCoords,
        float[] zCoords, int numQuadrangles, int[] quadIndex);

    /**
     * Every constructor reaches this one; initializeFields runs after the handle is registered.
     */
    protected PbQuadrangleMesh2D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Constructs an empty <code>PbQuadrangleMesh2D</code>.
     * 
     * @hide
     */
    public PbQuadrangleMesh2D() {
        // The empty mesh defaults to caller ownership.
        this(true);
    }

    /**
     * Constructs a <code>PbQuadrangleMesh2D</code> from the specified
     * <code>int</code> arrays and <code>float</code> arrays.
     *
     * @param numVertexData The maximum number of elements along either the x or
     *                      y axes. Every two elements in each axis array specifies a
     *                      data point; thus, there are <code>numVertexData / 2</code> geometric
     *                      nodes.
     * @param xCoords       The x-axis locations of each data point.
     * @param yCoords       The y-axis locations of each data point.
     * @param numQuadrangles     The number of quads.
     * @param quadIndex     The index array that defines the mesh's connectivity.
     *                      Each vertex of the quad points to two values for the x axis and two
     *                      values for the y axis.
     */
    public PbQuadrangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final int numQuadrangles, final int[] quadIndex) {
        // The public form always asks for caller ownership of the native mesh.
        this(numVertexData, xCoords, yCoords, numQuadrangles, quadIndex, true);
    }

    /**
     * Constructs a <code>PbQuadrangleMesh2D</code> from the specified
     * <code>int</code> arrays and <code>float</code> arrays.
     *
     * @param numVertexData The maximum number of elements along both the x, y,
     *                      and z axes. Every two elements in each axis array specifies a data
     *                      point; thus, there are <code>numVertexData / 2</code> geometric
     *                      nodes.
     * @param xCoords       The x-axis locations of each data point.
     * @param yCoords       The y-axis locations of each data point.
     * @param zCoords       The z-axis locations of each data point.
     * @param numQuadrangles     The number of quads.
     * @param quadIndex     The index array that defines the mesh's connectivity.
     */
    public PbQuadrangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final float[] zCoords, final int numQuadrangles, final int[] quadIndex) {
        // The same as the 2D form, with a z array added; ownership is still always the caller's.
        this(numVertexData, xCoords, yCoords, zCoords, numQuadrangles, quadIndex, true);
    }

    /**
     * Constructs a <code>PbQuadrangleMesh2D</code> from an existing one.
     *
     * @param meshForCopy Existing PbQuadrangleMesh2D to copy.
     * 
     * @hide
     */
    public PbQuadrangleMesh2D(final PbQuadrangleMesh2D meshForCopy) {
        // A null source becomes Inventor.ZeroHandle instead of throwing a NullPointerException
        // here.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((meshForCopy != null) ? meshForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs an empty <code>PbQuadrangleMesh2D</code>.
     * 
     * @hide
     * 
     * @param isCallerOwner - set to true if created OIV object should be destroyed when
     *                        Java binding is finalized, false if to be pointed at the address
     *                        of an already existing OIV object
     */
    public PbQuadrangleMesh2D(final boolean isCallerOwner) {
        // When the flag is false, the binding is not expected to destroy the native object.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(isCallerOwner));
    }

    /**
     * Constructs a <code>PbQuadrangleMesh2D</code> from the specified
     * <code>int</code> arrays and <code>float</code> arrays.
     *
     * @param numVertexData The maximum number of elements along either the x or
     *                      y axes. Every two elements in each axis array specifies a
     *                      data point; thus, there are <code>numVertexData / 2</code> geometric
     *                      nodes.
     * @param xCoords       The x-axis locations of each data point.
     * @param yCoords       The y-axis locations of each data point.
     * @param numQuadrangles     The number of quads.
     * @param quadIndex     The index array that defines the mesh's connectivity.
     *                      Each vertex of the quad points to two values for the x axis and two
     *                      values for the y axis.
     * @param isCallerOwner
     *                       Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed
     *                       at the address of an already existing OIV object
     */
    public PbQuadrangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final int numQuadrangles, final int[] quadIndex, final boolean isCallerOwner) {
        // The counts and arrays are forwarded unchecked; they must agree with numVertexData and
        // numQuadrangles.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(numVertexData, xCoords, yCoords, numQuadrangles, quadIndex, isCallerOwner));
    }

    /**
     * Constructs a <code>PbQuadrangleMesh2D</code> from the specified
     * <code>int</code> arrays and <code>float</code> arrays.
     *
     * @param numVertexData The maximum number of elements along both the x, y,
     *                      and z axes. Every two elements in each axis array specifies a data
     *                      point; thus, there are <code>numVertexData / 2</code> geometric
     *                      nodes.
     * @param xCoords       The x-axis locations of each data point.
     * @param yCoords       The y-axis locations of each data point.
     * @param zCoords       The z-axis locations of each data point.
     * @param numQuadrangles     The number of quads.
     * @param quadIndex     The index array that defines the mesh's connectivity.
     * @param isCallerOwner  Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed
     *                       at the address of an already existing OIV object
     */
    public PbQuadrangleMesh2D(final int numVertexData, final float[] xCoords, final float[] yCoords,
            final float[] zCoords, final int numQuadrangles, final int[] quadIndex, final boolean isCallerOwner) {
        // Three coordinate arrays and the index array go to native code in a single call.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl3(numVertexData, xCoords, yCoords, zCoords, numQuadrangles, quadIndex, isCallerOwner));
    }

    /**
     * Deep copies the mesh.
     * 
     * @return a deep copy of the mesh.
     * 
     * @hide
     */
    @Override
    public Object clone() {
        // Cloning uses the native copy constructor, not Object.clone.
        return new PbQuadrangleMesh2D(this);
    }

    /**  
     * Initializes the PbQuadrangleMesh2D with new geometry.  
     *  
     * @param numVertexData The maximum number of elements along either the x or  
     *                      y axes. Every two elements in each axis array specifies a  
     *                      data point; thus, there are <code>numVertexData / 2</code> geometric  
     *                      nodes.  
     * @param xCoords       The x-axis locations of each data point.  
     * @param yCoords       The y-axis locations of each data point.  
     * @param zCoords       The z-axis locations of each data point.  
     * @param numQuadrangles     The number of quads.  
     * @param quadIndex     The index array that defines the mesh's connectivity.  
     */
    public void setGeometry(final int numVertexData, final float[] xCoords, final float[] yCoords, final float[] zCoords,
        final int numQuadrangles, final int[] quadIndex) {
        // This replaces the geometry of the existing native mesh in place, using the z variant.
        setGeometryImpl1(getNativeResourceHandle(), numVertexData, xCoords, yCoords, zCoords, numQuadrangles, quadIndex);
    }  
  
    /**  
     * Initializes the PbQuadrangleMesh2D with new geometry.   
     *  
     * @param numVertexData The maximum number of elements along the x y  
     *                      axes. Every two elements in each axis array specifies a  
     *                      data point; thus, there are <code>numVertexData / 2</code> geometric  
     *                      nodes.  
     * @param xCoords       The x-axis locations of each data point.  
     * @param yCoords       The y-axis locations of each data point.  
     * @param numQuadrangles     The number of quads.  
     * @param quadIndex     The index array that defines the mesh's connectivity.  
     */
    public void setGeometry(final int numVertexData, final float[] xCoords, final float[] yCoords,
        final int numQuadrangles, final int[] quadIndex) {
        // This form has no z array and calls a separate native entry point.
        setGeometryImpl(getNativeResourceHandle(), numVertexData, xCoords, yCoords, numQuadrangles, quadIndex);
    }
}
