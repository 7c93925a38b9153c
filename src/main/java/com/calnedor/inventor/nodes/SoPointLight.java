package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * Java wrapper over a native point light node.
 */
public class SoPointLight extends SoLight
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

     public SoPointLight() {
        // Delegates to the protected constructor with a freshly created native handle.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFVec3f location;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPointLight(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // The name "location" must match the native field name for the lookup to bind.
        this.location=ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(),"location"));
       
    }
}
