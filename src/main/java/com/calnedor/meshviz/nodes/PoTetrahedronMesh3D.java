package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFTetrahedronMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * An unstructured mesh consisting of tetrahedra within a 3D volume.
 * <p>
 * The data used to represent the mesh is stored in the
 * {@link PoSFTetrahedronMesh3D} field and can be set through the
 * {@link #setGeometry method}.
 * 
 * @see PoSFTetrahedronMesh3D
*/
public class PoTetrahedronMesh3D extends PoMeshProperty {
    /** Mesh data.
    This {@link PoSFTetrahedronMesh3D} field is owned by
    the {@linkplain PoTetrahedronMesh3D} node and may be modified through
    the methods provided by this class.
    */
    public final PoSFTetrahedronMesh3D mesh;
    
    private native static long ctorImpl();
    /** Constructor */
    public PoTetrahedronMesh3D() {
        // The native mesh node is created before the Java wrapper is built around it.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected PoTetrahedronMesh3D(Inventor.ConstructorCommand ced, long nativeHandle) {
        super(ced, nativeHandle);
        
        initializeFields();
        
        // The "mesh" field handle is fetched by name after field initialization and wrapped once,
        // so the final field always refers to the node's own data.
        mesh = ObjectManager.getManagedObjectFor(PoSFTetrahedronMesh3D.class, getFieldHandle(getNativeResourceHandle(), "mesh"));
    }
    
    /** Return the class's type identifier. */
    static native String getClassTypeId();
    
    /**
     * Set the geometry of this mesh.
     * <p>
     * The list of tetrahedra stored in the {@link #mesh} allows specifying the
     * geometry of the mesh.
     * <p>
     * A tetrahedron is defined by 4 indices.
     */
    public void setGeometry(int pointCount, float[] px, float[] py, float[] pz, int tetrahedronCount, int[] tetrahedra) {
        // Counts and arrays are passed as given; array lengths are not compared with pointCount or
        // tetrahedronCount here, and tetrahedra holds 4 indices per tetrahedron, e.g. 3 tetrahedra
        // need 12 entries.
        setGeometryImpl(getNativeResourceHandle(), pointCount, px, py, pz, tetrahedronCount, tetrahedra);
    }
    
    private native static void setGeometryImpl(long nativeHandle,
        int pointCount,
        float[] px,
        float[] py,
        float[] pz,
        int tetrahedronCount,
        int[] tetrahedra);
    
    static {
        JarInitializer.checkInit();
    }
}
