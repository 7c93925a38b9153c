/*
 * Wraps a native engine with two SoMFInt32 inputs, x and y, and a single output named vector.
 * ctorImpl supplies the native handle for the public constructor. The protected constructor then
 * calls initializeFields, binds the inputs through getFieldHandle by name and the output through
 * getVectorFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public class SoComposeVec2i32 extends SoEngine {
    
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFInt32 x;

    public final SoMFInt32 y;

    /**
     * The output handle is fetched by its own native getter, not by name.
     */
    public final SoEngineOutput vector;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getVectorFieldHandle(long nativeHandle);

    static native String getClassTypeId();

    public SoComposeVec2i32() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoComposeVec2i32(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Called before the three final fields are assigned, so they still hold null.
        initializeFields();
        


        // Inputs are resolved by name strings identical to the Java field names.
        x =
        ObjectManager.getManagedObjectFor(
        SoMFInt32.class,
        getFieldHandle(getNativeResourceHandle(), "x"));

        y =
        ObjectManager.getManagedObjectFor(
        SoMFInt32.class,
        getFieldHandle(getNativeResourceHandle(), "y"));

        vector =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getVectorFieldHandle(getNativeResourceHandle()));  
    }
}
