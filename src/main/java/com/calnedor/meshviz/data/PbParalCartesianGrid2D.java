/*
 * Builds Java objects around natively created grids. Each public constructor gets a handle from a
 * static native factory and hands it to the protected constructor, which forwards it up the
 * PbCartesianGrid2D chain and then populates Java fields. Overloads without a peer_creation flag
 * pass true. Cloning goes through the copy constructor, so a clone is built from the handle that
 * ctorImpl1 returns rather than by Object.clone.
 */
package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbParalCartesianGrid2D extends PbCartesianGrid2D implements Cloneable {
    static { JarInitializer.checkInit(); }
  
    
    protected PbParalCartesianGrid2D(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    public PbParalCartesianGrid2D() {
        this(true);
    }

    /**
     * Same as the six-argument form with peer_creation set to true; xmin_max, ymin_max and z are
     * passed through unchanged to ctorImpl3.
     */
    public PbParalCartesianGrid2D(int xsize, int ysize, float xmin_max[],
                                  float ymin_max[], float[] z) {
        this(xsize, ysize, xmin_max, ymin_max, z, true);
    }

    public PbParalCartesianGrid2D(int xsize, int ysize, float xmin_max[],
                                float ymin_max[]) {
        this(xsize, ysize, xmin_max, ymin_max, true);
    }

    /**
     * Does not call super.clone(); the copy is made natively from this object's handle through the
     * copy constructor.
     */
    @Override public Object clone() {    
        return new PbParalCartesianGrid2D(this);
    }

    public PbParalCartesianGrid2D(PbParalCartesianGrid2D org) {
        // A null org is sent to ctorImpl1 as Inventor.ZeroHandle instead of being dereferenced.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1
                 (org != null ? org.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    private static native long ctorImpl1(long org);
    
    public PbParalCartesianGrid2D(boolean peer_creation) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(peer_creation));
    }

    private static native long ctorImpl(boolean peer_creation);
    
    public PbParalCartesianGrid2D(int xsize, int ysize, float xmin_max[],
                                  float ymin_max[], float[] z, boolean peer_creation) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl3(xsize, ysize, xmin_max, ymin_max, z, 
                     peer_creation));
    }

    private static native long ctorImpl3(int xsize, int ysize, float[] xmin_max, float[] ymin_max, float[] z, boolean peer_creation);
    
    public PbParalCartesianGrid2D(int xsize, int ysize, float xmin_max[],
                                float ymin_max[], boolean peer_creation) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(xsize, ysize, xmin_max, ymin_max,               peer_creation));
    }

    private static native long ctorImpl2(int xsize, int ysize, float[] xmin_max, float[] ymin_max, boolean peer_creation);

}
