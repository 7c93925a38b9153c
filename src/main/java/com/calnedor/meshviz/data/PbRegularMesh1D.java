package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A class that represents a one-dimensional mesh of points on a regular
 * Cartesian coordinate system along the x axis in which all points
 * are equidistant from their neighbors.
 *
 */
public class PbRegularMesh1D extends PbMesh1D implements Cloneable {
    static {
        // Native initialization must happen before any static native is used.
        JarInitializer.checkInit();
    }

    /**
     * Unlike its sibling classes, this type takes no ownership flag.
     */
    private static native long ctorImpl();

    private static native long ctorImpl1(long nativeOriginal);

    private static native long ctorImpl2(int maxElements, float deltaX, float origX);

    /**
     * In both the native setter and ctorImpl2 the delta comes before the origin.
     */
    private static native void setGeometryImpl(long self, int maxElements, float deltaX, float origX);

    /**
     * Shared end point of the constructors; fields are initialized after the handle is set.
     */
    protected PbRegularMesh1D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Constructs an empty grid.
     * 
     * @hide
     */
    public PbRegularMesh1D() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Constructs a new <code>PbRegularMesh1D</code>.
     *
     * @param numX   The maximum number of elements along that axis.
     * @param deltaX The increment between specific values along the x axis.
     * @param origX The minimum value along the x axis.
     */
    public PbRegularMesh1D(final int numX, final float deltaX, final float origX) {
        // Note the argument order: count, then delta, then origin.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(numX, deltaX, origX));
    }

    /**
     * Constructs a <code>PbRegularMesh1D</code> by copying an existing one.
     * 
     * @hide
     */
    public PbRegularMesh1D(final PbRegularMesh1D originalObj) {
        // A null original becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((originalObj != null) ? originalObj.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Create a deep copy.  
     *  
     * @return a deep copy of the mesh as an object.  
     */
    @Override
    public Object clone()
    {
        // The deep copy goes through the native copy constructor.
        return new PbRegularMesh1D(this);
    }

    /**  
     * Changes the geometry of the mesh to match input specifications.  
     *  
     * @param numx - new number of mesh points  
     * @param dx - difference between the x points  
     * @param origx - minimum x value on mesh  
     */
    public void setGeometry(final int numx, final float dx, final float origx) {
        // The mesh is changed in place, with the delta passed before the origin.
        setGeometryImpl(getNativeResourceHandle(), numx, dx, origx);
    }
}
