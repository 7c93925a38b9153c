/*
 * Exposes a native indexed line set node with no fields of its own. The public constructor gets a
 * native instance from ctorImpl, and the protected one runs SoIndexedShape's setup and then
 * initializeFields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public  class SoIndexedLineSet extends SoIndexedShape  {

        
    
    public static final int SO_END_LINE_INDEX = -1;


    static native String getClassTypeId();

    protected SoIndexedLineSet(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        
    }
    

private static native long ctorImpl();
    
    public SoIndexedLineSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
