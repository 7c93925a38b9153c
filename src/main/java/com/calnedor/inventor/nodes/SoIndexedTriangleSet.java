/*
 * Exposes a native indexed triangle set node with no fields of its own, created through ctorImpl
 * and set up by SoIndexedShape and initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public  class SoIndexedTriangleSet extends SoIndexedShape  {

        



    static native String getClassTypeId();

    protected SoIndexedTriangleSet(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedTriangleSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
