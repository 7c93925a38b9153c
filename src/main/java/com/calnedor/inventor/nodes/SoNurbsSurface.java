/*
 * Wraps a native surface node with eight bound fields. The public constructor gets a new native
 * object from ctorImpl and passes its handle to the protected constructor, which hands it to
 * SoShape, runs initializeFields, then binds each field. Each binding passes the node's handle and
 * a field name to getFieldHandle and gives the result, with the wrapper class, to
 * ObjectManager.getManagedObjectFor, so the final fields are fixed once construction ends.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoNurbsSurface extends SoShape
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

     public SoNurbsSurface() {
        // ctorImpl runs as the argument of this(...), so the native object exists before any Java
        // field setup starts.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

  
    /**
     * The strings in the lookups below, not these Java names, decide which native field each
     * wrapper binds.
     */
    public final SoSFInt32 numUControlPoints;
    public final SoSFInt32 numVControlPoints;
    public final SoSFInt32 numSControlPoints;
    public final SoSFInt32 numTControlPoints;
    public final SoMFFloat uKnotVector;
    public final SoMFFloat vKnotVector;
    public final SoMFFloat sKnotVector;
    public final SoMFFloat tKnotVector;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoNurbsSurface(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        super(CreateInstance,nativeHandle);        
        initializeFields();

        this.numUControlPoints=ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"numUControlPoints"));
        this.numVControlPoints=ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"numVControlPoints"));
        this.numSControlPoints=ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"numSControlPoints"));
        this.numTControlPoints=ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"numTControlPoints"));
        // Knot vectors bind as multi-value float fields, unlike the single int counts above.
        this.uKnotVector=ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(),"uKnotVector"));
        this.vKnotVector=ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(),"vKnotVector"));
        this.sKnotVector=ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(),"sKnotVector"));
        this.tKnotVector=ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(),"tKnotVector"));
        
      
    }
}
