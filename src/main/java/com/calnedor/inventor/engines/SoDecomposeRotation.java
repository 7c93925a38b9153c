/*
 * Wraps a native engine with one multi-valued rotation input and two outputs, axis and angle. The
 * public constructor creates the native instance through ctorImpl; the protected constructor
 * passes the handle to SoEngine, binds rotation by its native field name and fetches each output
 * through its own native getter, wrapping every handle via ObjectManager.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFRotation;

/**
 * SoDecomposeRotation class
 * Decomposes an SoMFRotation into a Vec3f axis and a float angle.
 * For more information, see SoDecomposeRotation in the Open Inventor documentation.
 */
public class SoDecomposeRotation extends SoEngine {
    public final SoMFRotation rotation;
    public final SoEngineOutput axis;
    public final SoEngineOutput angle;

    static native String getClassTypeId();
    private static native long getAngleFieldHandle(long object);
    private static native long getAxisFieldHandle(long object);
    private static native long ctorImpl();

    protected SoDecomposeRotation(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        // The string "rotation" must match the native input field name exactly.
        rotation = ObjectManager.getManagedObjectFor(SoMFRotation.class, getFieldHandle(getNativeResourceHandle(), "rotation"));
        axis = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getAxisFieldHandle(getNativeResourceHandle()));
        angle = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getAngleFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Constructor.
     */
    public SoDecomposeRotation() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
