/*
 * Wraps a native engine object in Java: the public constructor creates the native instance, and
 * the protected one binds each public member to a wrapper for one of that object's fields or
 * outputs. The ten input fields are found by passing name strings to getFieldHandle, while the two
 * outputs come from dedicated native getters. All members are final and set once in the
 * constructor, so each wrapper stays tied to the same native handle for the object's life.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFBool;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFRotation;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoTrackFollower extends SoEngine {
    /**
     * Static, so each engine class that declares its own copy hides this one rather than
     * overriding it.
     */
    static native String getClassTypeId();
    
    private static native long getPositionFieldHandle(long handle);
    
    private static native long getOrientationFieldHandle(long handle);
    
    public final SoMFVec3f points;
    
    public final SoMFFloat timeStamps;
    
    public final SoMFFloat radius;
    
    public final SoMFFloat rollAngle;
    
    public final SoMFFloat rollSpeed;
    
    public final SoMFBool keepRollAngle;
    
    public final SoMFRotation headRotation;
    
    public final SoSFFloat alpha;
    
    public final SoSFBool loop;
    
    public final SoSFBool useHeadRotationOnly;
    
    public final SoEngineOutput position;
    
    public final SoEngineOutput orientation;
    
    /**
     * Runs initializeFields before any field lookup, then resolves each handle from the native
     * resource handle. Each name string equals its Java member name, so renaming a member does not
     * change which native field it binds to unless the string is changed too.
     */
    protected SoTrackFollower(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        
        initializeFields();
        points =
            ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "points"));
        timeStamps =
            ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "timeStamps"));
        radius =
            ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
        rollAngle =
            ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "rollAngle"));
        rollSpeed =
            ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "rollSpeed"));
        keepRollAngle =
            ObjectManager.getManagedObjectFor(SoMFBool.class,
            getFieldHandle(getNativeResourceHandle(), "keepRollAngle"));
        headRotation =
            ObjectManager.getManagedObjectFor(SoMFRotation.class,
            getFieldHandle(getNativeResourceHandle(), "headRotation"));
        alpha =
            ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "alpha"));
        loop = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "loop"));
        useHeadRotationOnly =
            ObjectManager.getManagedObjectFor(SoSFBool.class,
            getFieldHandle(getNativeResourceHandle(), "useHeadRotationOnly"));
        // Outputs are not looked up by name; each has its own native getter that takes the
        // resource handle.
        position =
            ObjectManager.getManagedObjectFor(SoEngineOutput.class,
            getPositionFieldHandle(getNativeResourceHandle()));
        orientation =
            ObjectManager.getManagedObjectFor(SoEngineOutput.class,
            getOrientationFieldHandle(getNativeResourceHandle()));
        
    }
    private static native long ctorImpl();
    
    /**
     * ctorImpl creates the native object and CreateInstance marks it as made here, whereas the
     * protected constructor takes an existing handle with whatever command its caller passes.
     */
    public SoTrackFollower() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        
    }
    
}
