package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFRotation;

/**
 * Java wrapper over a native pendulum node, a subclass of the rotation node.
 */
public class SoPendulum extends SoRotation
{   
    /**
     * Creates the native object and returns its handle.
     * 
     */
     private static native long ctorImpl();

    /**
     * Creates a new native instance.
     * 
     */

     public SoPendulum() {
        // Delegates to the protected constructor with a freshly created native handle.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFRotation rotation0;
    public final SoSFRotation rotation1;
    public final SoSFFloat speed;
    public final SoSFBool on;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPendulum(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // The two rotations, the speed and the on flag are each bound by their exact native field
        // names.
        this.rotation0=ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(getNativeResourceHandle(),"rotation0"));
        this.rotation1=ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(getNativeResourceHandle(),"rotation1"));
        this.speed=ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),"speed"));
        this.on=ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(),"on"));
       
    }
}
