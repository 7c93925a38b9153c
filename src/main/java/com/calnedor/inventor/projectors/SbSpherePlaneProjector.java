package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbSphere;

/**
 * Sphere section projector whose native object is made by this class's own ctorImpl.
 */
public class SbSpherePlaneProjector extends SbSphereSectionProjector {

    private native static long ctorImpl(float tolerance, boolean orientToEye);

    private native static long ctorImpl1(float[] sphere, float tolerance,
                                         boolean orientToEye);

    protected SbSpherePlaneProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Constructor with tolerance and orientToEye parameters.
     */
    public SbSpherePlaneProjector(float tolerance, boolean orientToEye) {
        // The handle comes from this class's native constructor and not from the parent's.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(tolerance, orientToEye));
    }

    /**
     * Constructor with default tolerance and orientToEye args
     */
    public SbSpherePlaneProjector() {
        // Defaults are a tolerance of 0.9 and orientToEye true.
        this(0.9f, true);
    }

    /**
     * Constructor with tolerance arg
     */
    public SbSpherePlaneProjector(float tolerance) {
        this(tolerance, true);
    }

    /**
     * Constructor with sphere, tolerance and orientToEye args
     */
    public SbSpherePlaneProjector(SbSphere sphere, float tolerance, boolean orientToEye) {
        // A null sphere is passed through to native code as a null array.
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(sphere != null ? sphere.array
                        : null,
                        tolerance, orientToEye));
    }

    /**
     * Constructor with sphere and tolerance args
     */
    public SbSpherePlaneProjector(SbSphere sphere, float tolerance) {
        this(sphere, tolerance, true);
    }

    /**
     * Constructor with sphere arg
     */
    public SbSpherePlaneProjector(SbSphere sphere) {
        // Uses the default tolerance of 0.9 with orientToEye true.
        this(sphere, 0.9f, true);
    }
}
