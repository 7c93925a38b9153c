package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec2s;

/**
 * SoDecomposeVec2s class
 * Decomposes an SoMFVec2s into two SoEngineOutputs representing the X and Y coordinates.
 * For more information, see SoDecomposeVec2s in the Open Inventor documentation.
 */
public class SoDecomposeVec2s extends SoEngine {
    public final SoMFVec2s vector;
    public final SoEngineOutput x;
    public final SoEngineOutput y;

    static native String getClassTypeId();
    private static native long getYFieldHandle(long object);
    private static native long getXFieldHandle(long object);
    private static native long ctorImpl();

    /**
     * Same pattern as the float version, with a short vector input.
     */
    protected SoDecomposeVec2s(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        vector = ObjectManager.getManagedObjectFor(SoMFVec2s.class, getFieldHandle(getNativeResourceHandle(), "vector"));
        // The x and y outputs have separate accessors, so they can be connected independently.
        x = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getXFieldHandle(getNativeResourceHandle()));
        y = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getYFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoDecomposeVec2s() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
