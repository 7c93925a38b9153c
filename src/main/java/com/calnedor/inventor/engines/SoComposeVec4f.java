/*
 * Wraps a native engine with four float inputs, x, y, z and w, and one output, vector, each
 * exposed as a final Java field. The public constructor builds the native instance through
 * ctorImpl; the protected one passes that handle to SoEngine, then wraps each native field via
 * ObjectManager.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;

/**
 * SoComposeVec4f class
 * Takes in separate float components and output a Vec4f.
 * For more information, see SoComposeVec4f in the Open Inventor documentation.
 */
public class SoComposeVec4f extends SoEngine {
    public final SoMFFloat x;
    public final SoMFFloat y;
    public final SoMFFloat z;
    public final SoMFFloat w;
    public final SoEngineOutput vector;

    static native String getClassTypeId();
    private static native long getVectorFieldHandle(long object);
    private static native long ctorImpl();

    protected SoComposeVec4f(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        x = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "x"));
        y = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "y"));
        z = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "z"));
        // w is bound by name like the other three inputs; only the output uses a dedicated native
        // getter, getVectorFieldHandle.
        w = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "w"));
        vector = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getVectorFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoComposeVec4f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
