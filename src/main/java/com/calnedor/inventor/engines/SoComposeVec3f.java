/*
 * Wraps a native engine with three float inputs and one output, vector, exposing each as a final
 * Java field. The public constructor creates the native instance with ctorImpl and passes its
 * handle to the protected constructor, which ties every field to that handle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;

/**
 * SoComposeVec3f class
 * Takes in separate float components and output a Vec3f.
 * For more information, see SoComposeVec3f in the Open Inventor documentation.
 */
public class SoComposeVec3f extends SoEngine {
    public final SoMFFloat x;
    public final SoMFFloat y;
    public final SoMFFloat z;
    public final SoEngineOutput vector;

    static native String getClassTypeId();
    private static native long getVectorFieldHandle(long object);
    private static native long ctorImpl();

    protected SoComposeVec3f(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        // Inputs are found by their native field name, so each string must match the native field
        // exactly; the super call has to come first so getNativeResourceHandle already holds the
        // handle.
        x = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "x"));
        y = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "y"));
        z = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "z"));
        // The output is not looked up by name but through its own native getter.
        vector = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getVectorFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoComposeVec3f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
