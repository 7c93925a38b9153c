package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Represents a 3D grid of points on a regular Cartesian coordinate system
 * along the x, y and z axes in which all points are equidistant from their
 * neighbors.
 * <p>
 * Use the {@link #setGeometry(int, int, int, float, float, float, float, float, float)} 
 * method to set the number of points along the x, y and z axes, and the size of each
 * interval (grid bin).
 */
public class PbRegularCartesianGrid3D extends PbGrid3D implements Cloneable {
    static {
        // Native library initialization must happen before the static natives.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(boolean isCallerOwner);

    private static native long ctorImpl1(long nativeOriginal);

    private static native long ctorImpl2(int numX, int numY, int numZ, float originX, float originY, float originZ,
        float deltaX, float deltaY, float deltaZ, boolean isCallerOwner);

    private static native void setGeometryImpl(long self, int numx, int numy, int numz, float origx,
	float origy, float origz, float dx, float dy, float dz);

    /**
     * Every constructor funnels here so that initializeFields runs once.
     */
    protected PbRegularCartesianGrid3D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Constructs an empty <code>PbRegularCartesianGrid3D</code>.
     * 
     * @hide
     */
    public PbRegularCartesianGrid3D() {
        // The empty grid defaults to caller ownership.
        this(true);
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid3D.</code>
     *
     * @param x1   The maximum number of elements along that axis.
     * @param y1   The maximum number of elements along that axis.
     * @param z1   The maximum number of elements along that axis.
     * @param x2 The minimum value along the x axis.
     * @param y2   The minimum value along the y axis.
     * @param z2   The minimum value along the z axis.
     * @param dx The increment between specific values along the x axis.
     * @param dy   The increment between specific values along the y axis.
     * @param dz   The increment between specific values along the z axis.
     */
    public PbRegularCartesianGrid3D(final int x1, final int y1, final int z1, final float x2, final float y2,
        final float z2, final float dx, final float dy, final float dz) {
        // The parameters x1, y1 and z1 are counts and x2, y2 and z2 are origins, passed in the
        // same order to native code.
        this(x1, y1, z1, x2, y2, z2, dx, dy, dz, true);
    }

    /**
     * Create a deep copy.
     * 
     * @return the deep copy.
     * 
     * @hide
     */
    @Override
    public Object clone() {
        // The deep copy is made natively through the copy constructor.
        return new PbRegularCartesianGrid3D(this);
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid3D.</code>
     *
     * @param x1   The maximum number of elements along that axis.
     * @param y1   The maximum number of elements along that axis.
     * @param z1   The maximum number of elements along that axis.
     * @param x2 The minimum value along the x axis.
     * @param y2   The minimum value along the y axis.
     * @param z2   The minimum value along the z axis.
     * @param dx The increment between specific values along the x axis.
     * @param dy   The increment between specific values along the y axis.
     * @param dz   The increment between specific values along the z axis.
     * @param isCallerOwner
     *                       Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed
     *                       at the address of an already existing OIV object
     * 
     * @hide
     */
    public PbRegularCartesianGrid3D(final int x1, final int y1, final int z1, final float x2, final float y2,
        final float z2, final float dx, final float dy, final float dz, final boolean isCallerOwner) {
        // Counts come first, then origins, then deltas; this order must match the native
        // signature.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(x1, y1, z1, x2, y2, z2, dx, dy, dz, isCallerOwner));
    }

    /**
     * Constructs an empty grid.
     * 
     * @param isCallerOwner
     *                       Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed
     *                       at the address of an already existing OIV object
     * 
     * @hide
     */
    public PbRegularCartesianGrid3D(final boolean isCallerOwner) {
        // An empty grid with ownership chosen by the caller.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(isCallerOwner));
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid3D.</code>
     *
     * @param originalObj The original object being copied.
     * 
     * @hide
     */
    public PbRegularCartesianGrid3D(final PbRegularCartesianGrid3D originalObj) {
        // A null original becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((originalObj != null) ? originalObj.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**  
     * Changes the geometry of the grid to match input specifications.  
     *  
     * @param numx - new value for number of points in x  
     * @param numy - new value for number of points in y  
     * @param numz - new value for number of points in z  
     * @param origx - new value for min points x value (left most grid point)  
     * @param origy - new value for min points y value (bottom most grid point)  
     * @param origz - new value for min points z value (most closest grid point)  
     * @param dx - difference between the x points  
     * @param dy - difference between the y points  
     * @param dz - difference between the z points  
    */ 
    public void setGeometry(final int numx, final int numy, final int numz, final float origx, final float origy, final float origz,
	    final float dx, final float dy, final float dz) {
        // The native grid is reshaped in place; counts, origins and deltas keep the same order as
        // the constructor.
        setGeometryImpl(getNativeResourceHandle(), numx, numy, numz, origx, origy, origz, dx, dy, dz);
    }
}
