/*
 * Exposes a native info node. Its only field wrapper, string, is bound by the protected
 * constructor through the native field named "string" after super(...) and initializeFields. The
 * public constructor creates the native instance with ctorImpl.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFString;

public  class SoInfo extends SoNode  {

        
    
    public final SoSFString string;



    static native String getClassTypeId();

    protected SoInfo(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        string = ObjectManager.getManagedObjectFor(
                SoSFString.class, getFieldHandle(getNativeResourceHandle(), "string"));
        
        
    }
    

private static native long ctorImpl();
    
    public SoInfo() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
