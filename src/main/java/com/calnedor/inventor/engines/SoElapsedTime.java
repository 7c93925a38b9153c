/*
 * Wraps a native elapsed-time engine with five inputs and one output, timeOut. The public
 * constructor creates the native instance via ctorImpl; the protected constructor passes the
 * handle to SoEngine, then binds timeIn, speed, on, pause and reset by their native field names
 * and timeOut through its own native getter, wrapping each handle via ObjectManager so the Java
 * fields stay tied to that native engine.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFTime;
import com.calnedor.inventor.fields.SoSFTrigger;

/**
 * SoElapsedTime class
 * Outputs elapsed time from when the engine began running.
 * For more information, see SoElapsedTime in the Open Inventor documentation.
 */
public class SoElapsedTime extends SoEngine {
    public final SoSFTime timeIn;
    public final SoSFFloat speed;
    public final SoSFBool on;
    public final SoSFBool pause;
    public final SoSFTrigger reset;
    public final SoEngineOutput timeOut;

    static native String getClassTypeId();
    private static native long getTimeOutFieldHandle(long object);
    private static native long ctorImpl();

    protected SoElapsedTime(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        timeIn = ObjectManager.getManagedObjectFor(SoSFTime.class, getFieldHandle(getNativeResourceHandle(), "timeIn"));
        speed = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "speed"));
        on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));
        pause = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "pause"));
        // reset is a trigger field, unlike the boolean on and pause and the float speed.
        reset = ObjectManager.getManagedObjectFor(SoSFTrigger.class, getFieldHandle(getNativeResourceHandle(), "reset"));
        // timeOut is the only output, so it alone uses a dedicated native getter.
        timeOut = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getTimeOutFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoElapsedTime() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
