package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbSphere;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;

/**
 * Shared sphere operations; each call forwards to native code through the handle of this instance.
 */
public class SbSphereProjector extends SbProjector {

    /**
     * Protected, so only subclasses that hold a native handle can build one.
     */
    protected SbSphereProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Direct wrapper of native setOrientToEye()
     */
    private native static void setOrientToEyeImpl(long handle, boolean orientToEye);

    /**
     * Direct wrapper of native isPointInFront()
     */
    private native static boolean isPointInFrontImpl(long handle, float[] point);

    /**
     * Direct wrapper of native isOrientToEye()
     */
    private native static boolean isOrientToEyeImpl(long handle);

    /**
     * Direct wrapper of native setSphere()
     */
    private native static void setSphereImpl(long handle, float[] sphere);

    /**
     * Direct wrapper of native getSphere()
     */
    private native static void getSphereImpl(long handle, float[] sphere);

    /**
     * Direct wrapper of native getRotation()
     */
    private native static void getRotationImpl(long handle, float[] point1, float[] point2,
                                               float[] rotation);

    /**
     * Direct wrapper of native setFront()
     */
    private native static void setFrontImpl(long handle, boolean front);

    /**
     * Direct wrapper of native isFront()
     */
    private native static boolean isFrontImpl(long handle);

    /**
     * Direct wrapper of native projectAndGetRotation()
     */
    private native static void projectAndGetRotationImpl(long handle, float[] point,
                                                         float[] rotation);

    /**
     * Set whether or not the orientation of the projector will be modified to face the
     * view volume's camera.
     */
    public void setOrientToEye(boolean orientToEye) {
        setOrientToEyeImpl(getNativeResourceHandle(), orientToEye);
    }

    /**
     * Returns TRUE if the given point on the sphere's surface is in front.
     */
    public boolean isPointInFront(final SbVec3f point) {
        // A null point is not rejected here and reaches native code as null.
        return isPointInFrontImpl(getNativeResourceHandle(), point != null ? point.array : null);
    }

    /**
     * Returns the current setting of the orientToEye flag.
     */
    public boolean isOrientToEye() {
        return isOrientToEyeImpl(getNativeResourceHandle());
    }

    /**
     * Sets the SbSphere the projector uses. It is used as a reference when
     * projecting a 2D point onto the sphere's surface.
     */
    public void setSphere(final SbSphere sphere) {
        setSphereImpl(getNativeResourceHandle(), sphere != null ? sphere.array : null);
    }

    /**
     * Returns a copy of the internal SbSphere the projector uses.
     */
    public SbSphere getSphere() {
        // Native code fills a new SbSphere, so the result is the caller's own object.
        SbSphere result = new SbSphere();
        getSphereImpl(getNativeResourceHandle(), result.array);
        return result;
    }

    /**
     * Get the rotation between the 2 points.
     */
    public SbRotation getRotation(final SbVec3f startPoint, final SbVec3f endPoint) {
        SbRotation result = new SbRotation();
        // Writes the rotation between the two surface points into a new SbRotation.
        getRotationImpl(getNativeResourceHandle(),
                startPoint != null ? startPoint.array : null,
                endPoint != null ? endPoint.array : null,
                result.array);
        return result;
    }

    /**
     * Returns the current setting of the front flag.
     */
    public boolean isFront() {
        return isFrontImpl(getNativeResourceHandle());
    }

    /**
     * Projects the given 2D point and returns the rotation resulting from the
     * projection.
     */
    public SbRotation projectAndGetRotation(final SbVec2f point) {
        SbRotation result = new SbRotation();
        // result is always non-null here, so its array is always passed.
        projectAndGetRotationImpl(getNativeResourceHandle(),
                point != null ? point.array : null,
                result != null ? result.array : null);
        return result;
    }

    /**
     * @see #isFront()
     */
    public void setFront(boolean onBack) {
        setFrontImpl(getNativeResourceHandle(), onBack);
    }
}
