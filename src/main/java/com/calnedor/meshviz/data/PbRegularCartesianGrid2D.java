package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Represents a 2D grid of points on a regular Cartesian coordinate system
 * along the x and y axes in which all points are equidistant from their
 * neighbors.
 * <p>
 * Use the {@link #setGeometry(int, int, float, float, float, float, float[])}
 * method to set the number of points along the x and y axes, the size of each
 * interval (grid bin), and optional variations in the z-direction.
 */
public class PbRegularCartesianGrid2D extends PbGrid2D implements Cloneable {
    static {
        // Native initialization must happen before any static native in this class is used.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(boolean isCallerOwner);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * Without a values array this variant builds a flat grid; with one, ctorImpl3 also carries
     * elevations.
     */
    private static native long ctorImpl2(int numX, int numY, float originX, float originY, float deltaX, float deltaY,
        boolean isCallerOwner);

    private static native long ctorImpl3(int numX, int numY, float originX, float originY, float deltaX, float deltaY,
        float[] values, boolean isCallerOwner);

    /**
     * Only the numX and numY counts are given; the rest comes from the handle of the existing
     * grid.
     */
    private static native long ctorImpl4(int numX, int numY, long nativeCoordGrid);

    private static native void setGeometryImpl(long self, int newNumX, int newNumY, float newOriginX, float newOriginY,
        float newDeltaX, float newDeltaY);

    private static native void setGeometryImpl1(long self, int newNumX, int newNumY, float newOriginX, float newOriginY,
        float newDeltaX, float newDeltaY, float[] newValues);

    /**
     * Common end point; fields are initialized after the superclass stores the handle.
     */
    protected PbRegularCartesianGrid2D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    public PbRegularCartesianGrid2D() {
        // The default empty grid is owned by the caller.
        this(true);
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid2D.</code>
     *
     * @param numX   The maximum number of elements along that axis.
     * @param numY   The maximum number of elements along that axis.
     * @param originX The minimum value along the x axis.
     * @param originY   The minimum value along the y axis.
     * @param deltaX The increment between specific values along the x axis.
     * @param deltaY   The increment between specific values along the y axis.
     * @param values   The elevation values.
     */
    public PbRegularCartesianGrid2D(final int numX, final int numY, final float originX, final float originY,
        final float deltaX, final float deltaY, final float[] values) {
        // The public form always passes caller ownership.
        this(numX, numY, originX, originY, deltaX, deltaY, values, true);
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid2D.</code>
     *
     * @param numX   The maximum number of elements along that axis.
     * @param numY   The maximum number of elements along that axis.
     * @param originX The minimum value along the x axis.
     * @param originY   The minimum value along the y axis.
     * @param deltaX The increment between specific values along the x axis.
     * @param deltaY   The increment between specific values along the y axis.
     */
    public PbRegularCartesianGrid2D(final int numX, final int numY, final float originX, final float originY,
        final float deltaX, final float deltaY) {
        // This is the flat variant with no elevation values and caller ownership.
        this(numX, numY, originX, originY, deltaX, deltaY, true);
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
        // The deep copy goes through the native copy constructor.
        PbRegularCartesianGrid2D newInstance = new PbRegularCartesianGrid2D(this);

        return newInstance;
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid2D.</code>
     *
     * @param numX   The maximum number of elements along that axis.
     * @param numY   The maximum number of elements along that axis.
     * @param originX The minimum value along the x axis.
     * @param originY   The minimum value along the y axis.
     * @param deltaX The increment between specific values along the x axis.
     * @param deltaY   The increment between specific values along the y axis.
     * @param isCallerOwner
     *                       Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed
     *                       at the address of an already existing OIV object
     * 
     * @hide
     */
    public PbRegularCartesianGrid2D(final int numX, final int numY, final float originX, final float originY,
        final float deltaX, final float deltaY, final boolean isCallerOwner) {
        // The grid parameters are passed unchanged; no check on counts or deltas is made in Java.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(numX, numY, originX, originY, deltaX, deltaY, isCallerOwner));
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
    public PbRegularCartesianGrid2D(final boolean isCallerOwner) {
        // An empty grid with ownership chosen by the caller.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(isCallerOwner));
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid2D.</code>
     *
     * @param originalObj The original object being copied.
     * 
     * @hide
     */
    public PbRegularCartesianGrid2D(final PbRegularCartesianGrid2D originalObj) {
        // A null original becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((originalObj != null) ? originalObj.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs a new <code>PbRegularCartesianGrid2D.</code>
     *
     * @param numX   The maximum number of elements along that axis.
     * @param numY   The maximum number of elements along that axis.
     * @param originX The minimum value along the x axis.
     * @param originY   The minimum value along the y axis.
     * @param deltaX The increment between specific values along the x axis.
     * @param deltaY   The increment between specific values along the y axis.
     * @param values   The elevation values.
     * @param isCallerOwner
     *                       Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed
     *                       at the address of an already existing OIV object
     * 
     * @hide
     */
    public PbRegularCartesianGrid2D(final int numX, final int numY, final float originX, final float originY,
        final float deltaX, final float deltaY, final float[] values, final boolean isCallerOwner) {
        // The values array is forwarded as is; its size is expected to match numX by numY points.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl3(numX, numY, originX, originY, deltaX, deltaY, values, isCallerOwner));
    }

    /**  
     * Changes the geometry of the grid to match input specifications.  
     *  
     * @param numx - new value for number of points in x  
     * @param numy - new value for number of points in y  
     * @param origx - new value for min points x value (left most grid point)  
     * @param origy - new value for min points y value (bottom most grid point)  
     * @param dx - difference between the x points  
     * @param dy - difference between the y points  
     * @param values - the elevation values  
    */
    public void setGeometry(final int numx, final int numy, final float origx, final float origy, final float dx,
        final float dy, final float[] values) {
        // Updates the native grid in place, elevations included.
        setGeometryImpl1(getNativeResourceHandle(), numx, numy, origx, origy, dx, dy, values);
    }

    /**  
     * Changes the geometry of the grid to match input specifications.  
     *  
     * @param numx - new value for number of points in x  
     * @param numy - new value for number of points in y  
     * @param origx - new value for min points x value (left most grid point)  
     * @param origy - new value for min points y value (bottom most grid point)  
     * @param dx - difference between the x points  
     * @param dy - difference between the y points  
     */
    public void setGeometry(final int numx, final int numy, final float origx, final float origy, final float dx,
        final float dy) {
        // This form has no values and uses a separate native entry point from the one with
        // elevations.
        setGeometryImpl(getNativeResourceHandle(), numx, numy, origx, origy, dx, dy);
    }

    /**
     * Constructs a new grid with the given numbers of points, based on an
     * existing grid.
     *
     * @param numX num points in x
     * @param numY num points in y
     * @param coordGrid existing grid the new grid is built from
     * 
     * @hide
     */
    public PbRegularCartesianGrid2D(final int numX, final int numY, final PbRegularCartesianGrid2D coordGrid) {
        // A null coordGrid becomes Inventor.ZeroHandle before the native call.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl4(numX, numY, (coordGrid != null) ? coordGrid.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
