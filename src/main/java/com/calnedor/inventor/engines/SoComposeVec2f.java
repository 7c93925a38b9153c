/*
 * Wraps a native engine that takes two SoMFFloat inputs, x and y, and exposes one output, vector.
 * The public constructor creates the native engine. The protected constructor runs
 * initializeFields, binds x and y by name and binds vector through getVectorFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;

public class SoComposeVec2f extends SoEngine {
    
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFFloat x;

    public final SoMFFloat y;

    /**
     * Bound through getVectorFieldHandle rather than by a name lookup.
     */
    public final SoEngineOutput vector;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getVectorFieldHandle(long nativeHandle);

    static native String getClassTypeId();

    public SoComposeVec2f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoComposeVec2f(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Runs while x, y and vector are still unassigned, so all three are null during it.
        initializeFields();
        


        // The name strings "x" and "y" match the Java field names.
        x =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "x"));

        y =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "y"));

        vector =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getVectorFieldHandle(getNativeResourceHandle()));  
    }
}
