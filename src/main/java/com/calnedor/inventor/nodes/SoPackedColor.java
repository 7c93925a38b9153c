package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFUInt32;

/**
 * Java wrapper over a native packed colour node.
 */
public class SoPackedColor extends SoNode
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

     public SoPackedColor() {
        // Delegates to the protected constructor with a freshly created native handle.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoMFUInt32 orderedRGBA;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPackedColor(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // The name "orderedRGBA" must match the native field name for the lookup to bind.
        this.orderedRGBA=ObjectManager.getManagedObjectFor(SoMFUInt32.class, getFieldHandle(getNativeResourceHandle(),"orderedRGBA"));
       
    }
}
