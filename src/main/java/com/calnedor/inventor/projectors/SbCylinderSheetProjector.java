package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbCylinder;

/**
 * Cylinder projector with no tolerance; the constructors take only a cylinder and orientToEye.
 */
public class SbCylinderSheetProjector extends SbCylinderProjector {

    protected SbCylinderSheetProjector(Inventor.ConstructorCommand cmd, long handle) {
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
    private native static long ctorImpl1(float[] cylinder,
                                         boolean orientToEye);

    /**
     * Constructor with orientToEye parameter.
     */
    public SbCylinderSheetProjector(boolean orientToEye) {
        // The returned native handle becomes the resource owned by this wrapper.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(orientToEye));
    }

    /**
     * Constructor with default orientToEye arg
     */
    public SbCylinderSheetProjector() {
        // orientToEye defaults to true here, while SbPlaneProjector defaults it to false.
        this(true);
    }

    /**
     * Constructor with cylinder and orientToEye args
     */
    public SbCylinderSheetProjector(SbCylinder cylinder, boolean orientToEye) {
        // A null cylinder is handed on to native code as a null array.
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1(cylinder != null ? cylinder.array : null, orientToEye));
    }

    /**
     * Constructor with cylinder arg
     */
    public SbCylinderSheetProjector(SbCylinder cylinder) {
        this(cylinder, true);
    }
}
