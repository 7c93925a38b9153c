package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbSphere;
import com.calnedor.inventor.SbVec3f;

/**
 * Sphere projector with tolerance and radial-factor settings, both stored natively.
 */
public class SbSphereSectionProjector extends SbSphereProjector {

    protected SbSphereSectionProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Direct wrapper of native ctorImpl
     */
    private native static long ctorImpl(float tolerance, boolean orientToEye);

    /**
     * Direct wrapper of native ctorImpl1()
     */
    private native static long ctorImpl1(float[] sphere, float tolerance,
                                         boolean orientToEye);

    /**
     * Direct wrapper of native getToleranceImpl()
     */
    private native static float getToleranceImpl(long handle);

    /**
     * Direct wrapper of native setToleranceImpl()
     */
    private native static void setToleranceImpl(long handle, float tolerance);

    /**
     * Direct wrapper of native getRadialFactorImpl()
     */
    private native static float getRadialFactorImpl(long handle);

    /**
     * Direct wrapper of native setRadialFactorImpl()
     */
    private native static void setRadialFactorImpl(long handle, float radialFactor);

    /**
     * Direct wrapper of native isWithinToleranceImpl()
     */
    private native static boolean isWithinToleranceImpl(long handle, float[] point);

    /**
     * Sets the tolerance used when computing intersections of the
     * projected line with the projector SbSphere.
     */
    public void setTolerance(float tolerance) {
        // No range check is done here; the value goes straight to native code.
        setToleranceImpl(getNativeResourceHandle(), tolerance);
    }

    /**
     * Returns the tolerance used when computing intersections of the projected line
     * with the projector SbSphere.
     */
    public float getTolerance() {
        return getToleranceImpl(getNativeResourceHandle());
    }

    /**
     * Sets the radial factor used when computing intersections of the
     * projected line with the projector SbSphere.
     */
    public void setRadialFactor(float radialFactor) {
        // The value is passed unchecked to native code; the no-argument overload sends 0.0.
        setRadialFactorImpl(getNativeResourceHandle(), radialFactor);
    }

    /**
     * Returns the factor used when computing intersections of the projected line with the projector SbSphere.
     */
    public float getRadialFactor() {
        return getRadialFactorImpl(getNativeResourceHandle());
    }

    /**
     * Constructor with tolerance and orientToEye parameters.
     */
    public SbSphereSectionProjector(float tolerance, boolean orientToEye) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(tolerance, orientToEye));
    }

    /**
     * Constructor with default tolerance and orientToEye args
     */
    public SbSphereSectionProjector() {
        // Defaults are a tolerance of 0.9 and orientToEye true.
        this(0.9f, true);
    }

    /**
     * Constructor with tolerance arg
     */
    public SbSphereSectionProjector(float tolerance) {
        this(tolerance, true);
    }

    /**
     * Constructor with sphere, tolerance and orientToEye args
     */
    public SbSphereSectionProjector(SbSphere sphere, float tolerance, boolean orientToEye) {
        // A null sphere reaches native code as a null array.
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(sphere != null ? sphere.array : null, tolerance, orientToEye));
    }

    /**
     * Constructor with sphere and tolerance args
     */
    public SbSphereSectionProjector(SbSphere sphere, float tolerance) {
        this(sphere, tolerance, true);
    }

    /**
     * Constructor with sphere arg
     */
    public SbSphereSectionProjector(SbSphere sphere) {
        this(sphere, 0.9f, true);
    }

    /**
     * Returns TRUE if the projected point on the surface is within tolerance of the
     * projector SbSphere.
     */
    public boolean isWithinTolerance(final SbVec3f point) {
        // A null point is passed to native code as null.
        return isWithinToleranceImpl(getNativeResourceHandle(), point != null ? point.array : null);
    }

    /**
     * Alias for setRadialFactor(0.0).
     */
    public void setRadialFactor() {
        // Resets the radial factor to 0.0 through the one-argument setter.
        setRadialFactor(0.0f);
    }
}
