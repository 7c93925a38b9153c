/*
 * Wraps a native engine that takes one multi-valued four-component vector input and exposes its
 * components as four outputs, x, y, z and w. The public constructor creates the native instance
 * via ctorImpl; the protected constructor passes the handle to SoEngine, binds the input by its
 * native field name and fetches each output through its own native getter, wrapping every handle
 * via ObjectManager.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec4f;

/**
 * SoDecomposeVec4f class
 * Decomposes an SoMFVec4f into four SoEngineOutputs representing the X, Y, Z, and W coordinates.
 * For more information, see SoDecomposeVec4f in the Open Inventor documentation.
 */
public class SoDecomposeVec4f extends SoEngine {
    public final SoMFVec4f vector;
    public final SoEngineOutput x;
    public final SoEngineOutput y;
    public final SoEngineOutput z;
    public final SoEngineOutput w;

    static native String getClassTypeId();
    private static native long getZFieldHandle(long object);
    private static native long getWFieldHandle(long object);
    private static native long getXFieldHandle(long object);
    private static native long getYFieldHandle(long object);
    private static native long ctorImpl();

    protected SoDecomposeVec4f(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        vector = ObjectManager.getManagedObjectFor(SoMFVec4f.class, getFieldHandle(getNativeResourceHandle(), "vector"));
        // Each of the four outputs comes from its own native getter rather than from
        // getFieldHandle, so adding a component needs both a new field and a new native getter.
        x = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getXFieldHandle(getNativeResourceHandle()));
        y = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getYFieldHandle(getNativeResourceHandle()));
        z = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getZFieldHandle(getNativeResourceHandle()));
        w = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getWFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoDecomposeVec4f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
