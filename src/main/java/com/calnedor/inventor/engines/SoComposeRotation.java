/*
 * Wraps a native engine with an SoMFVec3f axis input, an SoMFFloat angle input and one rotation
 * output. The public constructor makes the native engine. The protected one calls
 * initializeFields, then binds the inputs by name and the output through getRotationFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoComposeRotation extends SoEngine {

    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFVec3f axis;

    public final SoMFFloat angle;

    /**
     * Its handle comes from getRotationFieldHandle, not from a name lookup.
     */
    public final SoEngineOutput rotation;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getRotationFieldHandle(long nativeHandle);

    static native String getClassTypeId();

    public SoComposeRotation() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoComposeRotation(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Runs while axis, angle and rotation are still unassigned, so they read as null.
        initializeFields();
        


        // Both inputs are found by name strings that match their Java field names.
        axis =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "axis"));

        angle =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "angle"));

        rotation =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getRotationFieldHandle(getNativeResourceHandle()));  
    }
}
