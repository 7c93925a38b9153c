/*
 * Exposes a native indexed quad mesh node. It adds two 32-bit integer wrappers, verticesPerColumn
 * and verticesPerRow, to the index fields of SoIndexedShape. The public constructor creates the
 * native instance through ctorImpl. The protected one binds both wrappers by native field name
 * after super(...) and initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

public  class SoIndexedQuadMesh extends SoIndexedShape  {

        
    
    public final SoSFInt32 verticesPerColumn;

    
    public final SoSFInt32 verticesPerRow;



    static native String getClassTypeId();

    protected SoIndexedQuadMesh(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        verticesPerColumn = ObjectManager.getManagedObjectFor(
                SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "verticesPerColumn"));
        
        verticesPerRow = ObjectManager.getManagedObjectFor(
                SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "verticesPerRow"));
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedQuadMesh() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
