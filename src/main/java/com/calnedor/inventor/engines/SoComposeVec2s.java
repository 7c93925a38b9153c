/*
 * Wraps a native engine with two SoMFShort inputs, x and y, and a single output named vector. The
 * public constructor obtains the native handle from ctorImpl. The protected constructor calls
 * initializeFields, then binds both inputs by name and the output through getVectorFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFShort;

public class SoComposeVec2s extends SoEngine {
    
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFShort x;

    public final SoMFShort y;

    /**
     * Reached via getVectorFieldHandle rather than through getFieldHandle.
     */
    public final SoEngineOutput vector;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getVectorFieldHandle(long nativeHandle);

    static native String getClassTypeId();

    public SoComposeVec2s() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoComposeVec2s(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Executes before x, y and vector receive values, so none of them is set yet.
        initializeFields();
        


        // The names passed to getFieldHandle are the same as the Java field names.
        x =
        ObjectManager.getManagedObjectFor(
        SoMFShort.class,
        getFieldHandle(getNativeResourceHandle(), "x"));

        y =
        ObjectManager.getManagedObjectFor(
        SoMFShort.class,
        getFieldHandle(getNativeResourceHandle(), "y"));

        vector =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getVectorFieldHandle(getNativeResourceHandle()));  
    }
}
