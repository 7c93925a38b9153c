package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec2i32;

/**
 * SoDecomposeVec2i32 class
 * Decomposes an SoMFVec2i32 into two SoEngineOutputs representing the X and Y coordinates.
 * For more information, see SoDecomposeVec2i32 in the Open Inventor documentation.
 */
public class SoDecomposeVec2i32 extends SoEngine {
    public final SoMFVec2i32 vector;
    public final SoEngineOutput x;
    public final SoEngineOutput y;

    static native String getClassTypeId();
    private static native long getYFieldHandle(long object);
    private static native long getXFieldHandle(long object);
    private static native long ctorImpl();

    /**
     * Same pattern as the float version, with a 32-bit integer vector input.
     */
    protected SoDecomposeVec2i32(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        vector = ObjectManager.getManagedObjectFor(SoMFVec2i32.class, getFieldHandle(getNativeResourceHandle(), "vector"));
        // The x and y outputs have separate accessors, so they can be connected independently.
        x = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getXFieldHandle(getNativeResourceHandle()));
        y = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getYFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoDecomposeVec2i32() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
