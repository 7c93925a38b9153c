package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFTriangleMesh2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Unstructured 2D triangle mesh.
 * <p>
 * This node is defined by a list of points and an optional list of
 * triangles.
 *
 * @see PoSFTriangleMesh2D
 * 
 */
public class PoTriangleMesh2D extends PoMeshProperty {
    /** Mesh data.
    This {@link PoSFTriangleMesh2D} field is owned by
    the {@linkplain PoTriangleMesh2D} node and may be modified through
    the methods provided by this class.
     */
    public final PoSFTriangleMesh2D mesh;
    
    /** Set the geometry of this mesh from three coordinate lists and a list
    of node indices connecting the points as triangles.
     * @see PoSFTriangleMesh2D
     */
    public void setGeometry(int count, float[] xs, float[] ys, float[] zs, int tritrianglesCount, int[] tritriangles) {
        // Uses the variant with Z coordinates and an explicit triangle index list; counts and
        // array lengths are not checked against each other in Java.
        setGeometryImpl2(getNativeResourceHandle(), count, xs, ys, zs, tritrianglesCount, tritriangles);
    }
    
    /** Set the geometry of this mesh (without using a list of indices to specify triangles).
     * @see #setGeometry(int, float[], float[], int, int[]) */
    public void setGeometry(int count, float[] xs, float[] ys) {
        // Points only, with no index list; triangles are left to the native side.
        setGeometryImpl(getNativeResourceHandle(), count, xs, ys);
    }
    
    /** Set the geometry of this mesh (without using a list of Z coordinates).
            * @see #setGeometry(int, float[], float[], float[], int, int[]) */
    public void setGeometry(int count, float[] xs, float[] ys,
            int tricount, int[] tritriangles) {
        // X and Y with triangle indices but no Z coordinates, handled by a separate native entry
        // point.
        setGeometryImpl1(getNativeResourceHandle(), count, xs, ys, tricount, tritriangles);
    }
    

    /** Creation Constructor */
    protected PoTriangleMesh2D(Inventor.ConstructorCommand ced, long nativeHandle) {
        super(ced, nativeHandle);
        // Fields must exist before the "mesh" handle is looked up by name below.
        initializeFields();
        
        mesh = ObjectManager.getManagedObjectFor(PoSFTriangleMesh2D.class, getFieldHandle(getNativeResourceHandle(), "mesh"));
    }
    
    /** Return the class's type identifier. */
    static native String getClassTypeId();
    
    /**
     * Each native entry point matches one public setGeometry overload, so the suffixes must stay
     * paired with their callers.
     */
    private native static void setGeometryImpl2(long nativeHandle, int count, float[] x, float[] y, float[] z, int tritrianglesCount, int[] tritriangles);
    private native static void setGeometryImpl(long nativeHandle, int count, float[] x, float[] y);
    private native static void setGeometryImpl1(long nativeHandle, int count, float[] x, float[] y, int tricount, int[] tritriangles);
    
    /**
     * Creates the native node whose handle the protected constructor wraps.
     */
    private native static long ctorImpl();
    /** Constructor */
    public PoTriangleMesh2D() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    static {
        // Checks native initialization at class load, before any native call.
        JarInitializer.checkInit();
    }
}
