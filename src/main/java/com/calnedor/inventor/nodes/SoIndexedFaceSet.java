/*
 * Exposes a native indexed face set node with no fields of its own. The public constructor gets a
 * native instance from ctorImpl, and the protected one runs SoIndexedShape's setup and then
 * initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public  class SoIndexedFaceSet extends SoIndexedShape  {

        
    
    public static final int SO_END_FACE_INDEX = -1;


    static native String getClassTypeId();

    protected SoIndexedFaceSet(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedFaceSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
