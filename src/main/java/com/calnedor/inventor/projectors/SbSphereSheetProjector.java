package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbSphere;

/**
 * Sphere projector with no tolerance; it is built from an optional sphere plus orientToEye.
 */
public class SbSphereSheetProjector extends SbSphereProjector {

    protected SbSphereSheetProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Direct wrapper of native ctorImpl
     */
    private native static long ctorImpl(boolean orientToEye);

    /**
     * Direct wrapper of native ctorImpl1()
     */
    private native static long ctorImpl1(float[] sphere,
                                         boolean orientToEye);

    /**
     * Constructor with orientToEye parameter.
     */
    public SbSphereSheetProjector(boolean orientToEye) {
        // The native handle returned here is owned by this wrapper.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(orientToEye));
    }

    /**
     * Constructor with default orientToEye arg
     */
    public SbSphereSheetProjector() {
        // orientToEye defaults to true.
        this(true);
    }

    /**
     * Constructor with sphere and orientToEye args
     */
    public SbSphereSheetProjector(SbSphere sphere, boolean orientToEye) {
        // A null sphere is passed through to native code as a null array.
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(sphere != null ? sphere.array : null, orientToEye));
    }

    /**
     * Constructor with sphere arg
     */
    public SbSphereSheetProjector(SbSphere sphere) {
        this(sphere, true);
    }
}
