package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFPath;

/**
 * Java wrapper over a native path switch group node.
 */
public class SoPathSwitch extends SoGroup
{   
    /**
     * Creates the native object and returns its handle.
     * 
     */
     private static native long ctorImpl();
     /**
      * Native constructor variant that takes nChildren; the value is passed on unchecked.
      */
     private static native long ctorImpl1(int nChildren);

    /**
     * Creates a new native instance.
     * 
     */

    public SoPathSwitch(int nChildren) {
        // nChildren goes to the native side as given; no range check happens here.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl1(nChildren));
        
    }
    
     public SoPathSwitch() {
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFPath path;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPathSwitch(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // The name "path" must match the native field name for the lookup to bind.
        this.path=ObjectManager.getManagedObjectFor(SoSFPath.class, getFieldHandle(getNativeResourceHandle(),"path"));
       
    }
}
