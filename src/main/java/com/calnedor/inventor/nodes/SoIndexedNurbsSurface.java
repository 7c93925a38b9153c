/*
 * Exposes a native indexed NURBS surface node and adds two integer-array wrappers on top of
 * SoNurbsSurface. The public constructor gets the native instance from ctorImpl. The protected one
 * runs super(...) and initializeFields, then looks up each wrapper's native field handle by its
 * name string.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public  class SoIndexedNurbsSurface extends SoNurbsSurface  {

        
    
    public final SoMFInt32 coordIndex;

    
    public final SoMFInt32 textureCoordIndex;



    static native String getClassTypeId();

    protected SoIndexedNurbsSurface(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        // These name strings must match the native field names exactly, because the compiler
        // cannot check them.
        coordIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "coordIndex"));
        
        textureCoordIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "textureCoordIndex"));
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedNurbsSurface() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
