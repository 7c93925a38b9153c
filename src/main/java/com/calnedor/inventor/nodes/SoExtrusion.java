/*
 * Java wrapper for a native extrusion node. The public constructor creates the native object
 * through ctorImpl. The protected constructor then binds the crossSection, orientation and scale
 * fields to Java field objects, looked up by name on that native node.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFRotation;
import com.calnedor.inventor.fields.SoMFVec2f;

public class SoExtrusion extends SoBaseExtrusion {
    
    public final SoMFVec2f crossSection;
    public final SoMFRotation orientation;
    public final SoMFVec2f scale;
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    private static native long ctorImpl ();
    /*!
     * Constructor
     */
    public SoExtrusion() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected SoExtrusion(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        // Each lookup passes the native field name as a string, so it must match the name the
        // native node registers. getFieldHandle is called only after initializeFields has run.
        crossSection = ObjectManager.getManagedObjectFor(SoMFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "crossSection")));
        orientation = ObjectManager.getManagedObjectFor(SoMFRotation.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "orientation")));
        scale = ObjectManager.getManagedObjectFor(SoMFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "scale")));
    }    
}
