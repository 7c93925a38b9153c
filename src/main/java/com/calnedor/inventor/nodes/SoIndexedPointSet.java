/*
 * Exposes a native indexed point set node with no fields of its own, created through ctorImpl and
 * then set up by SoIndexedShape and initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public  class SoIndexedPointSet extends SoIndexedShape  {

        



    static native String getClassTypeId();

    protected SoIndexedPointSet(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedPointSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
