package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFRegularCartesianGrid3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * An axis-aligned, uniformly spaced 3D mesh.
 * <p>
 * The vertex positions are determined by their bounding box and resolution
 * along each axis.
 * For details, see the documentation in {@link PoSFRegularCartesianGrid3D}.
 *
 * @see 		PoSFRegularCartesianGrid3D
 *
 */
public class PoRegularCartesianGrid3D extends PoMeshProperty {
    
    /** Mesh data.
    This {@link PoSFRegularCartesianGrid3D} field is owned by
    the {@linkplain PoRegularCartesianGrid3D} node and may be modified through
    the methods provided by this class.
     */
    public final PoSFRegularCartesianGrid3D mesh;
    
    private native static long ctorImpl();
    /** Constructor */
    public PoRegularCartesianGrid3D() {
        // ctorImpl runs before this() so the native object exists first; the Java wrapper then
        // binds to the handle it returns.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected PoRegularCartesianGrid3D(Inventor.ConstructorCommand ced, long nativeHandle) {
        super(ced, nativeHandle);
        
        // Fields must be initialized before any field handle is requested below.
        initializeFields();
        
        // The field wrapper is looked up by its native name "mesh" after initializeFields, so the
        // name must match the native field and the lookup must stay after that call.
        mesh = ObjectManager.getManagedObjectFor(PoSFRegularCartesianGrid3D.class, getFieldHandle(getNativeResourceHandle(), "mesh"));
    }
    
    /** Return the class's type identifier. */
    static native String getClassTypeId();
    
    /**
     * Set the geometry of this mesh.
    
     * @param x_res number of vertices along the X axis.
     * @param y_res number of vertices along the Y axis.
     * @param z_res number of vertices along the z axis.
     * @param x_min lower bound of this mesh's bounding box along the X axis.
     * @param x_max upper bound of this mesh's bounding box along the X axis.
     * @param y_min lower bound of this mesh's bounding box along the Y axis.
     * @param y_max upper bound of this mesh's bounding box along the Y axis.
     * @param z_min lower bound of this mesh's bounding box along the Z axis.
     * @param z_max upper bound of this mesh's bounding box along the Z axis.
     * @see PoSFRegularCartesianGrid3D
     */
    public void setGeometry(int x_res, int y_res, int z_res, float x_min, float x_max,  float y_min, float y_max, float z_min, float z_max) {
        // All nine values go to native code unchanged; no range check on resolutions or bounds
        // happens on the Java side.
        setGeometryImpl(getNativeResourceHandle(), x_res, y_res, z_res, x_min, x_max, y_min, y_max, z_min, z_max);
    }
    
    private native static void setGeometryImpl(long nativeHandle, int x_res, int y_res, int z_res, float x_min, float x_max,  float y_min, float y_max, float z_min, float z_max);
    
    static {
        // Native library loading is checked once when the class loads, before any native method
        // can be called.
        JarInitializer.checkInit();
    }
}
