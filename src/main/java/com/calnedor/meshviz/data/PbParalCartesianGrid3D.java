/*
 * Creates Java objects over grids built natively. Public constructors obtain a handle from a
 * static native factory and route it through the protected constructor to PbCartesianGrid3D, then
 * populate Java fields. Constructors without peer_creation use true.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbParalCartesianGrid3D extends PbCartesianGrid3D implements Cloneable {
    static { JarInitializer.checkInit(); }
  
    
    protected PbParalCartesianGrid3D(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    public PbParalCartesianGrid3D() {
        this(true);
    }

    public PbParalCartesianGrid3D(int xsize, int ysize, int zsize, 
                                  float[] xmin_max, float[] ymin_max, float[] zmin_max) {
        this(xsize, ysize, zsize, xmin_max, ymin_max, zmin_max, true);
    }

    /**
     * Clones through the copy constructor rather than Object.clone, so the copy comes from
     * ctorImpl1 applied to this object's handle.
     */
    @Override public Object clone() {    
        return new PbParalCartesianGrid3D(this);
    }

    public PbParalCartesianGrid3D(boolean peer_creation) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(peer_creation));
    }

    private static native long ctorImpl(boolean peer_creation);

    public PbParalCartesianGrid3D(PbParalCartesianGrid3D org) {
        // A null org is mapped to Inventor.ZeroHandle before the native call, so no
        // NullPointerException is raised here.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(org !=null ? org.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    private static native long ctorImpl1(long org);

    
    public PbParalCartesianGrid3D(int xsize, int ysize, int zsize, 
                                float xmin_max[], float ymin_max[], float zmin_max[], 
                                boolean peer_creation) {
        // The three sizes and the min/max arrays go straight to ctorImpl2 with no Java-side
        // checks.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(xsize, ysize, zsize, xmin_max, ymin_max, zmin_max, 
                     peer_creation));
    }
    private static native long ctorImpl2(int xsize, int ysize, int zsize, 
            float[] xmin_max, float[] ymin_max, float[] zmin_max, 
             boolean peer_creation);
}
