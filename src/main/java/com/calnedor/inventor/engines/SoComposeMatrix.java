/*
 * Wraps a native engine with five multi-value inputs, three SoMFVec3f and two SoMFRotation, and
 * one output named matrix. The public constructor creates the native engine with ctorImpl. The
 * protected constructor then calls initializeFields, binds each input by name through
 * getFieldHandle and binds the output through getMatrixFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFRotation;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoComposeMatrix extends SoEngine {
    
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFVec3f translation;

    public final SoMFRotation rotation;

    public final SoMFVec3f scaleFactor;

    public final SoMFRotation scaleOrientation;

    public final SoMFVec3f center;

    /**
     * The only output; its handle comes from getMatrixFieldHandle rather than from a name lookup.
     */
    public final SoEngineOutput matrix; 

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getMatrixFieldHandle (long nativeHandle);

    
    static native String getClassTypeId();

    public SoComposeMatrix() {
        // The native engine exists before any wrapper is built, since the protected constructor
        // needs its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoComposeMatrix(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Called before the fields below are assigned, so they are still null during it.
        initializeFields();
        
        
        // Each name string is spelled the same as its Java field, including the mixed case of
        // scaleFactor and scaleOrientation.
        translation =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "translation"));

        rotation =
        ObjectManager.getManagedObjectFor(
        SoMFRotation.class,
        getFieldHandle(getNativeResourceHandle(), "rotation"));

        scaleFactor =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "scaleFactor"));

        scaleOrientation =
        ObjectManager.getManagedObjectFor(
        SoMFRotation.class,
        getFieldHandle(getNativeResourceHandle(), "scaleOrientation"));

        center =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "center"));

        matrix =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getMatrixFieldHandle(getNativeResourceHandle()));
    }
}
