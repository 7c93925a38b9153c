package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbPlane;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;

/**
 * Projects screen points onto a plane held on the native side, with an optional orient-to-eye
 * mode.
 */
public class SbPlaneProjector extends SbProjector {

    protected SbPlaneProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Direct wrapper of native setOrientToEye()
     */
    private native static void setOrientToEyeImpl(long handle, boolean orientToEye);

    /**
     * Direct wrapper of native isOrientToEye()
     */
    private native static boolean isOrientToEyeImpl(long handle);

    /**
     * Direct wrapper of native setPlane()
     */
    private native static void setPlaneImpl(long handle, float[] plane);

    /**
     * Direct wrapper of native getPlane()
     */
    private native static void getPlaneImpl(long handle, float[] plane);

    /**
     * Direct wrapper of native setStartPositionImpl()
     */
    private native static void setStartPositionImpl(long handle, float[] point);

    /**
     * Direct wrapper of native setStartPositionImpl1()
     */
    private native static void setStartPositionImpl1(long handle, float[] point);

    /**
     * Direct wrapper of native getVectorImpl1()
     */
    private native static void getVectorImpl1(long handle, float[] point, float[] vector);

    /**
     * Direct wrapper of native getVectorImpl()
     */
    private native static void getVectorImpl(long handle, float[] point1, float[] point2,
                                             float[] vector);

    /**
     * Direct wrapper of native ctorImpl()
     */
    private native static long ctorImpl(boolean orientToEye);

    /**
     * Direct wrapper of native ctorImpl1()
     */
    private native static long ctorImpl1(float[] plane, boolean orientToEye);

    /**
     * Constructor with no arguments; orientToEye is false.
     */
    public SbPlaneProjector() {
        // The default orientToEye is false, unlike the cylinder and sphere projectors, which
        // default to true.
        this(false);
    }

    /**
     * Constructor with a plane
     */
    public SbPlaneProjector(SbPlane plane) {
        // Keeps orientToEye false to match the no-argument constructor.
        this(plane, false);
    }


    /**
     * Set whether or not the orientation of the plane will be modified to face the
     * view volume's camera.
     */
    public void setOrientToEye(boolean orientToEye) {
        setOrientToEyeImpl(getNativeResourceHandle(), orientToEye);
    }

    /**
     * Returns the current setting of the orientToEye flag.
     */
    public boolean isOrientToEye() {
        return isOrientToEyeImpl(getNativeResourceHandle());
    }

    /**
     * Sets the plane the projector projects onto.
     */
    public void setPlane(SbPlane plane) {
        // A null plane is passed to native code as a null array.
        setPlaneImpl(getNativeResourceHandle(), plane != null ? plane.array : null);
    }

    /**
     * Returns the plane the projector projects onto.
     */
    public SbPlane getPlane() {
        SbPlane plane = new SbPlane();
        // Native code fills a new SbPlane, so the caller gets its own object.
        getPlaneImpl(getNativeResourceHandle(), plane.array);
        return plane;
    }

    /**
     * Sets the starting position of the projection from a 2D point.
     */
    public void setStartPosition(final SbVec2f point) {
        // The 2D form maps to setStartPositionImpl; the 3D form uses setStartPositionImpl1.
        setStartPositionImpl(getNativeResourceHandle(),
                point != null ? point.array : null);
    }

    /**
     * Sets the starting position of the projection from a 3D point.
     */
    public void setStartPosition(final SbVec3f point) {
        setStartPositionImpl1(getNativeResourceHandle(), point != null ? point.array : null);
    }

    /**
     * Get the vector corresponding to the linear movement to the projection
     * of the given 2D point.
     */
    public SbVec3f getVector(final SbVec2f point) {
        SbVec3f result = new SbVec3f();
        // The movement is measured from the stored start position to the projection of this point.
        getVectorImpl1(getNativeResourceHandle(),
                point != null ? point.array : null, result.array);
        return result;
    }

    /**
     * Get the vector corresponding to the linear movement from the projection
     * of the first given 2D point to the projection of the second 2D point.
     */
    public SbVec3f getVector(final SbVec2f p1, final SbVec2f p2) {
        SbVec3f result = new SbVec3f();
        // The vector runs from the projection of p1 to the projection of p2, and the stored start
        // is not used.
        getVectorImpl(getNativeResourceHandle(), p1 != null ? p1.array : null,
                p2 != null ? p2.array : null, result.array);
        return result;
    }

    /**
     * Constructor with orientToEye flag
     */
    public SbPlaneProjector(boolean orientToEye) {
        // This constructor is the only one that calls ctorImpl; the others route through it or
        // through ctorImpl1.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(orientToEye));
    }

    /**
     * Constructor with plane and orientToEye flag
     */
    public SbPlaneProjector(SbPlane plane, boolean orientToEye) {
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(plane != null ? plane.array : null, orientToEye));
    }
}
