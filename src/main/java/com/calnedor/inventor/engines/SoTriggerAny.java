/*
 * Java wrapper for a native engine with ten trigger inputs and one output. The protected
 * constructor runs initializeFields, binds input0 through input9 by passing each member's name to
 * getFieldHandle, and fetches the output handle through its own native getter. The public
 * constructor first creates the native object with ctorImpl.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFTrigger;

public class SoTriggerAny extends SoEngine {
    static native String getClassTypeId();
    
    public final SoSFTrigger input0;
    
    public final SoSFTrigger input1;
    
    public final SoSFTrigger input2;
    
    public final SoSFTrigger input3;
    
    public final SoSFTrigger input4;
    
    public final SoSFTrigger input5;
    
    public final SoSFTrigger input6;
    
    public final SoSFTrigger input7;
    
    public final SoSFTrigger input8;
    
    public final SoSFTrigger input9;
    
    public final SoEngineOutput output;
    
    /**
     * The ten inputs are bound with identical calls. Adding or renaming an input needs a matching
     * final field, a name string for the native field and an assignment here, because Java
     * requires every final field to be assigned before the constructor returns.
     */
    protected SoTriggerAny(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        
        initializeFields();
        input0 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input0"));
        input1 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input1"));
        input2 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input2"));
        input3 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input3"));
        input4 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input4"));
        input5 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input5"));
        input6 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input6"));
        input7 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input7"));
        input8 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input8"));
        input9 =
            ObjectManager.getManagedObjectFor(SoSFTrigger.class,
            getFieldHandle(getNativeResourceHandle(), "input9"));
        // The output is the only member fetched by a dedicated getter rather than by name.
        output =
            ObjectManager.getManagedObjectFor(SoEngineOutput.class,
            getOutputFieldHandle(getNativeResourceHandle()));
        
    }
    private static native long getOutputFieldHandle(long handle);
    
    private static native long ctorImpl();
    
    /**
     * Uses CreateInstance, so the object is marked as created by this call.
     */
    public SoTriggerAny() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        
    }
    
}
