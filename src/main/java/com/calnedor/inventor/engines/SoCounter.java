/*
 * Wraps a native counter engine with four short inputs (min, max, step, reset), one trigger input
 * and two outputs, output and syncOut. The public constructor creates the native instance with
 * ctorImpl; the protected constructor hands the handle to SoEngine, then binds each input by its
 * native field name and each output through a dedicated native getter, wrapping all of them via
 * ObjectManager.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.inventor.fields.SoSFTrigger;

/**
 * SoCounter class
 * Counter engine with min, max, step, trigger and reset inputs.
 * For more information, see SoCounter in the Open Inventor documentation.
 */
public class SoCounter extends SoEngine {
    public final SoSFShort min;
    public final SoSFShort max;
    public final SoSFShort step;
    public final SoSFTrigger trigger;
    public final SoSFShort reset;
    public final SoEngineOutput output;
    public final SoEngineOutput syncOut;

    static native String getClassTypeId();
    private static native long getSyncOutFieldHandle(long object);
    private static native long getOutputFieldHandle(long object);
    private static native long ctorImpl();

    protected SoCounter(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        min = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "min"));
        max = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "max"));
        step = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "step"));
        // trigger is the only input wrapped as SoSFTrigger; the others, reset included, are
        // SoSFShort.
        trigger = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "trigger"));
        reset = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "reset"));
        output = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputFieldHandle(getNativeResourceHandle()));
        // syncOut is fetched through its own native getter rather than the one used for output.
        syncOut = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getSyncOutFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoCounter() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
