package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbCylinder;
import com.calnedor.inventor.SbVec3f;

/**
 * Cylinder projector with a tolerance value, kept and checked on the native side.
 */
public class SbCylinderSectionProjector extends SbCylinderProjector {

    /**
     * Binds an existing native handle; the public constructors create one through ctorImpl or
     * ctorImpl1.
     */
    protected SbCylinderSectionProjector(Inventor.ConstructorCommand cmd, long handle) {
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
    private native static long ctorImpl1(float[] cylinder, float tolerance,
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
     * Direct wrapper of native isWithinToleranceImpl()
     */
    private native static boolean isWithinToleranceImpl(long handle, float[] point);

    /**
     * Sets the tolerance used when computing intersections of the
     * projected line with the projector SbCylinder.
     */
    public void setTolerance(float tolerance) {
        // No range check is done here; any float goes straight to native code.
        setToleranceImpl(getNativeResourceHandle(), tolerance);
    }

    /**
     * Constructor with tolerance and orientToEye parameters.
     */
    public SbCylinderSectionProjector(float tolerance, boolean orientToEye) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(tolerance, orientToEye));
    }

    /**
     * Constructor with default tolerance and orientToEye args
     */
    public SbCylinderSectionProjector() {
        // Defaults are a tolerance of 0.9 and orientToEye true.
        this(0.9f, true);
    }

    /**
     * Constructor with tolerance arg
     */
    public SbCylinderSectionProjector(float tolerance) {
        this(tolerance, true);
    }

    /**
     * Constructor with cylinder, tolerance and orientToEye args
     */
    public SbCylinderSectionProjector(SbCylinder cylinder, float tolerance, boolean orientToEye) {
        // The cylinder is passed as its float array, and null is passed through as null.
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(cylinder != null ? cylinder.array : null,
                        tolerance, orientToEye));
    }

    /**
     * Constructor with cylinder and tolerance args
     */
    public SbCylinderSectionProjector(SbCylinder cylinder, float tolerance) {
        this(cylinder, tolerance, true);
    }

    /**
     * Constructor with cylinder arg
     */
    public SbCylinderSectionProjector(SbCylinder cylinder) {
        // Uses the default tolerance of 0.9 with orientToEye true.
        this(cylinder, 0.9f, true);
    }

    /**
     * Returns the tolerance used when computing intersections of the
     * projected line with the projector SbCylinder.
     */
    public float getTolerance() {
        return getToleranceImpl(getNativeResourceHandle());
    }

    /**
     * Returns TRUE if the projected point on the surface is within
     * tolerance of the projector SbCylinder.
     */
    public boolean isWithinTolerance(final SbVec3f point) {
        // A null point goes to native code as a null array.
        return isWithinToleranceImpl(getNativeResourceHandle(), point != null ? point.array : null);
    }
}
