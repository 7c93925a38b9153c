package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * Java wrapper over a native non-indexed point set shape.
 */
public class SoPointSet extends SoNonIndexedShape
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

     public SoPointSet() {
        // Delegates to the protected constructor with a freshly created native handle.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFInt32 numPoints;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPointSet(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // The name "numPoints" must match the native field name for the lookup to bind.
        this.numPoints=ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"numPoints"));
       
    }
}
