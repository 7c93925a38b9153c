package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbCylinder;

/**
 * Java wrapper whose state lives in a native projector reached through a handle. Constructors
 * delegate to the protected (cmd, handle) form so the handle is bound before initializeFields
 * runs.
 */
public class SbCylinderPlaneProjector extends SbCylinderSectionProjector {

    private native static long ctorImpl(float tolerance, boolean orientToEye);

    private native static long ctorImpl1(float[] cylinder, float tolerance,
                                         boolean orientToEye);

    /**
     * Shared target of the public constructors; subclasses reach it with their own native handle.
     */
    protected SbCylinderPlaneProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Constructor with tolerance and orientToEye parameters.
     */
    public SbCylinderPlaneProjector(float tolerance, boolean orientToEye) {
        // The native constructor runs first, and its returned handle is what this instance wraps.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(tolerance, orientToEye));
    }

    /**
     * Constructor with default tolerance and orientToEye args
     */
    public SbCylinderPlaneProjector() {
        // Default tolerance 0.9 with orientToEye on, the same defaults the section projector uses.
        this(0.9f, true);
    }

    /**
     * Constructor with tolerance arg
     */
    public SbCylinderPlaneProjector(float tolerance) {
        this(tolerance, true);
    }

    /**
     * Constructor with cylinder, tolerance and orientToEye args
     */
    public SbCylinderPlaneProjector(SbCylinder cylinder, float tolerance, boolean orientToEye) {
        // A null cylinder is passed to native code as a null array, so the Java side does no null
        // check.
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(cylinder != null ? cylinder.array : null,
                        tolerance, orientToEye));
    }

    /**
     * Constructor with cylinder and tolerance args
     */
    public SbCylinderPlaneProjector(SbCylinder cylinder, float tolerance) {
        this(cylinder, tolerance, true);
    }

    /**
     * Constructor with cylinder arg
     */
    public SbCylinderPlaneProjector(SbCylinder cylinder) {
        this(cylinder, 0.9f, true);
    }
}
