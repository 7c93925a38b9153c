/*
 * Wraps a native engine with two SoMFVec3f inputs, from and to, and one rotation output. ctorImpl
 * creates the engine for the public constructor. The protected constructor calls initializeFields,
 * looks up each input by name and gets the output handle from getRotationFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoComposeRotationFromTo extends SoEngine {
    
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFVec3f from;

    public final SoMFVec3f to;

    /**
     * Bound through getRotationFieldHandle instead of by name.
     */
    public final SoEngineOutput rotation;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getRotationFieldHandle(long nativeHandle);

    static native String getClassTypeId();

    public SoComposeRotationFromTo() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoComposeRotationFromTo(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Runs before from, to and rotation are assigned, so they are null at that point.
        initializeFields();
        


        // The strings "from" and "to" are the only link between each wrapper and its native field.
        from =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "from"));

        to =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "to"));

        rotation =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getRotationFieldHandle(getNativeResourceHandle()));  
    }
}
