package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbCylinder;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;

/**
 * Shared cylinder operations; every call forwards to native code through the handle of this
 * instance.
 */
public class SbCylinderProjector extends SbProjector {

    /**
     * Protected only, so instances come from subclasses that supply a native handle.
     */
    protected SbCylinderProjector(Inventor.ConstructorCommand cmd, long handle) {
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
     * Direct wrapper of native setCylinder()
     */
    private native static void setCylinderImpl(long handle, float[] cylinder);

    /**
     * Direct wrapper of native getCylinder()
     */
    private native static void getCylinderImpl(long handle, float[] cylinder);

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
     * Set whether or not the orientation of the projector will be
     * modified to face the view volume's camera.
     */
    public void setOrientToEye(boolean orientToEye) {
        setOrientToEyeImpl(getNativeResourceHandle(), orientToEye);
    }

    /**
     * Returns TRUE if the given point on the cylinder's surface is in front.
     */
    public boolean isPointInFront(final SbVec3f point) {
        // A null point is sent as a null array; this method does not reject it.
        return isPointInFrontImpl(getNativeResourceHandle(), point != null ? point.array : null);
    }

    /**
     * Returns the current setting of the orientToEye flag.
     */
    public boolean isOrientToEye() {
        return isOrientToEyeImpl(getNativeResourceHandle());
    }

    /**
     * Sets the SbCylinder the projector uses. It is used as a
     * reference when projecting a 2D point onto the cylinder's surface.
     */
    public void setCylinder(final SbCylinder cylinder) {
        setCylinderImpl(getNativeResourceHandle(), cylinder != null ? cylinder.array : null);
    }

    /**
     * Returns a copy of the internal SbCylinder the projector uses.
     */
    public SbCylinder getCylinder() {
        // The result is a new SbCylinder that native code fills, so changing it does not affect
        // the projector.
        SbCylinder result = new SbCylinder();
        getCylinderImpl(getNativeResourceHandle(), result.array);
        return result;
    }

    /**
     * Get the rotation between the 2 points.
     */
    public SbRotation getRotation(final SbVec3f startPoint, final SbVec3f endPoint) {
        // The rotation is written into a new SbRotation, so each call returns a separate object.
        SbRotation result = new SbRotation();
        getRotationImpl(getNativeResourceHandle(), startPoint != null ? startPoint.array : null,
                endPoint != null ? endPoint.array : null, result.array);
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
        // result is never null at this point, so the null check always takes the array branch.
        projectAndGetRotationImpl(getNativeResourceHandle(), point != null ? point.array : null,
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
