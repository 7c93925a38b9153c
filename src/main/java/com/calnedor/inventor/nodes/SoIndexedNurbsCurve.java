/*
 * Exposes a native indexed NURBS curve node and adds one integer-array wrapper, coordIndex, to
 * what SoNurbsCurve provides. The public constructor gets the native instance from ctorImpl. The
 * protected one binds coordIndex by its native field name after super(...) and initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public  class SoIndexedNurbsCurve extends SoNurbsCurve  {

        
    
    public final SoMFInt32 coordIndex;



    static native String getClassTypeId();

    protected SoIndexedNurbsCurve(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        coordIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "coordIndex"));
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedNurbsCurve() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
