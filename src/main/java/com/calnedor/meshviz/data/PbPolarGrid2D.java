package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * {@code PbPolarGrid2D} represents a two-dimensional grid of points
 * constructed on a polar coordinate system defined by range and bearing values
 * (r, theta).
 */
public class PbPolarGrid2D extends PbGrid2D implements Cloneable {
    static {
        // Forces the shared library initialization before any native method of this class can run;
        // the static natives below depend on it.
        JarInitializer.checkInit();
    }

    /**
     * Each ctorImpl variant returns a native handle; the ownership flag is passed through so the
     * native side knows whether the Java binding owns the object.
     */
    private static native long ctorImpl(boolean isCallerOwner);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * Without heights, this variant only receives ranges and bearing; numRings and numPhi give the
     * array sizes, for example 3 rings by 5 phi make 15 points.
     */
    private static native long ctorImpl2(int numRings, int numPhi, float[] ranges, float[] bearing, boolean isCallerOwner);

    private static native long ctorImpl3(int numRings, int numPhi,
	    float[] ranges, float[] bearing, float[] heights,
	    boolean isCallerOwner);

    /**
     * Every public constructor funnels into this one, so field initialization happens once, after
     * the superclass has taken the handle.
     */
    protected PbPolarGrid2D(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Constructs an empty <code>PbPolarGrid2D</code>.
     * @hide
     */
    public PbPolarGrid2D() {
        // The no-argument form always creates an object owned by the caller.
        this(true);
    }

    /**
     * Constructs a new <code>PbPolarGrid2D</code>.
     *
     * @param numRings The number of rings that define the polar coordinates.
     * @param numPhi   The number of points in phi on each ring.  For example, if
     *                 <code>numRings</code> is 3 and <code>numPhi</code> is 5, the number
     *                 of points in the polar grid is 15.
     * @param ranges   The distances of the rings from the center of the grid.
     * @param bearing  The phi values used to define the location of the grid's
     *                 points.
     * @param heights  The height value to use for each point in the grid.
     */
    public PbPolarGrid2D(final int numRings, final int numPhi, final float[] ranges, final float[] bearing,
	    final float[] heights) {
        this(numRings, numPhi, ranges, bearing, heights, true);
    }

    /**
     * Constructs a new <code>PbPolarGrid2D</code>.
     *
     * @param numRings The number of rings that define the polar coordinates.
     * @param numPhi   The number of points in phi on each ring.  For example, if
     *                 <code>numRings</code> is 3 and <code>numPhi</code> is 5, the number
     *                 of points in the polar grid is 15.
     * @param ranges   The distances of the rings from the center of the grid.
     * @param bearing  The phi values used to define the location of the grid's
     *                 points.
     */
    public PbPolarGrid2D(final int numRings, final int numPhi, final float[] ranges, final float[] bearing) {
        this(numRings, numPhi, ranges, bearing, true);
    }

////////////////////////////////////////////////////////////////////////
//
// Description:
//    Create a deep copy.
//
// Use: public, virtual
//
    @Override
    public Object clone() {
        // Cloning goes through the copy constructor, so the copy is made on the native side from
        // this object's handle.
        PbPolarGrid2D newInstance = new PbPolarGrid2D(this);

        return newInstance;
    }

    /**
     * Constructs a <code>PbPolarGrid2D</code> by copying an existing one.
     *
     * @param gridForCopy Existing PbPolarGrid2D to copy.
     */
    public PbPolarGrid2D(final PbPolarGrid2D gridForCopy) {
	// A null source passes Inventor.ZeroHandle rather than throwing here; what the native copy
	// does with it is decided there.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((gridForCopy != null) ? gridForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs an empty <code>PbPolarGrid2D</code>.
     *
     * @param isCallerOwner  Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed at the address of
     *                       an already existing OIV object.
     * @hide
     */
    public PbPolarGrid2D(final boolean isCallerOwner) {
	// The handle returned by the native constructor is stored with the CreateInstance command.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(isCallerOwner));
    }

    /**
     * Constructs a new <code>PbPolarGrid2D</code>.
     *
     * @param numRings The number of rings that define the polar coordinates.
     * @param numPhi   The number of points in phi on each ring.  For example, if
     *                 <code>numRings</code> is 3 and <code>numPhi</code> is 5, the number
     *                 of points in the polar grid is 15.
     * @param ranges   The distances of the rings from the center of the grid.
     * @param bearing  The phi values used to define the location of the grid's
     *                 points.
     * @param heights  The height value to use for each point in the grid.
     * @param isCallerOwner  Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed at the address of
     *                       an already existing OIV object.
     */
    public PbPolarGrid2D(final int numRings, final int numPhi, final float[] ranges, final float[] bearing,
	    final float[] heights, final boolean isCallerOwner)
    {
	// The heights array is handed through unchanged with the other arrays; no length check is done
	// on the Java side.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl3(numRings, numPhi, ranges, bearing, heights, isCallerOwner));
    }

    /**
     * Constructs a new <code>PbPolarGrid2D</code>.
     *
     * @param numRings The number of rings that define the polar coordinates.
     * @param numPhi   The number of points in phi on each ring.  For example, if
     *                 <code>numRings</code> is 3 and <code>numPhi</code> is 5, the number
     *                 of points in the polar grid is 15.
     * @param ranges   The distances of the rings from the center of the grid.
     * @param bearing  The phi values used to define the location of the grid's
     *                 points.
     * @param isCallerOwner  Set to true if the created OIV object should be destroyed when
     *                       its Java binding is finalized, false if pointed at the address of
     *                       an already existing OIV object.
     */
    public PbPolarGrid2D(final int numRings, final int numPhi, final float[] ranges, final float[] bearing,
	    final boolean isCallerOwner)
    {
	// The ranges and bearing arrays are passed straight to native code; they must match numRings
	// and numPhi.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl2(numRings, numPhi, ranges, bearing, isCallerOwner));
    }
}
