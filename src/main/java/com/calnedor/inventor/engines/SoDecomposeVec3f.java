/*
 * Wraps a native engine that takes one multi-valued vector input and exposes its components as
 * three outputs, x, y and z. The public constructor creates the native instance via ctorImpl and
 * passes the handle to the protected constructor, which first lets SoEngine take it, then binds
 * the input by its native name and each output through its own getter, wrapping each via
 * ObjectManager.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;

/**
 * SoDecomposeVec3f class
 * Decomposes an SoMFVec3f into three SoEngineOutputs representing the X, Y, and Z coordinates.
 * For more information, see SoDecomposeVec3f in the Open Inventor documentation.
 */
public class SoDecomposeVec3f extends SoEngine {
    public final SoMFVec3f vector;
    public final SoEngineOutput x;
    public final SoEngineOutput y;
    public final SoEngineOutput z;

    static native String getClassTypeId();
    private static native long getYFieldHandle(long object);
    private static native long getZFieldHandle(long object);
    private static native long getXFieldHandle(long object);
    private static native long ctorImpl();

    protected SoDecomposeVec3f(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        vector = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "vector"));
        // x, y and z each come from a separate native getter, not from the name-based lookup used
        // for the input.
        x = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getXFieldHandle(getNativeResourceHandle()));
        y = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getYFieldHandle(getNativeResourceHandle()));
        z = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getZFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoDecomposeVec3f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
