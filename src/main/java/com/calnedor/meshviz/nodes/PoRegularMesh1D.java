package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.fields.PoSFRegularMesh1D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * An axis-aligned, uniformly spaced 1D mesh.
 * <p>
 * This is the 1D equivalent of {@link PoRegularCartesianGrid3D}.
 *
 * @see PoSFRegularMesh1D
 *
 */
public class PoRegularMesh1D extends PoMeshProperty {
    /** Mesh data.
    This {@link PoSFRegularMesh1D} field is owned by
    the {@linkplain PoRegularMesh1D} node and may be modified through
    the methods provided by this class.
     */
    public final PoSFRegularMesh1D mesh;
    
    private native static long ctorImpl();
    /** Constructor */
    public PoRegularMesh1D() {
        // The native node is created first, then wrapped through the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected PoRegularMesh1D(Inventor.ConstructorCommand ced, long nativeHandle) {
        super(ced, nativeHandle);
        
        initializeFields();
        
        // The string "mesh" must match the native field name; it is resolved only after
        // initializeFields.
        mesh = ObjectManager.getManagedObjectFor(PoSFRegularMesh1D.class, getFieldHandle(getNativeResourceHandle(), "mesh"));
    }
    
    /** Return the class's type identifier. */
    static native String getClassTypeId();
    
    /**
     * Set the geometry of this mesh.
     * @param x_res number of vertices along the X axis.
     * @param x_min lower bound of this mesh's bounding box along the X axis.
     * @param x_max upper bound of this mesh's bounding box along the X axis.
     */
    public void setGeometry(int x_res, float x_min, float x_max) {
        // x_res and the bounds are passed through unchecked, so validation, if any, happens in
        // native code.
        setGeometryImpl(getNativeResourceHandle(), x_res, x_min, x_max);
    }
    
    private native static void setGeometryImpl(long nativeHandle, int x_res, float x_min, float x_max);
    
    static {
        // Makes sure the native side is initialized before ctorImpl or getClassTypeId can run.
        JarInitializer.checkInit();
    }
}
