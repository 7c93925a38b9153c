package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec2f;

/**
 * SoDecomposeVec2f class
 * Decomposes an SoMFVec2f into two SoEngineOutputs representing the X and Y coordinates.
 * For more information, see SoDecomposeVec2f in the Open Inventor documentation.
 */
public class SoDecomposeVec2f extends SoEngine {
    public final SoMFVec2f vector;
    public final SoEngineOutput x;
    public final SoEngineOutput y;

    static native String getClassTypeId();
    private static native long getYFieldHandle(long object);
    private static native long getXFieldHandle(long object);
    private static native long ctorImpl();

    /**
     * Binds the two-component float vector input by name and one output per component.
     */
    protected SoDecomposeVec2f(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        vector = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "vector"));
        // The outputs have separate accessors, so x and y can be connected independently.
        x = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getXFieldHandle(getNativeResourceHandle()));
        y = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getYFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoDecomposeVec2f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
