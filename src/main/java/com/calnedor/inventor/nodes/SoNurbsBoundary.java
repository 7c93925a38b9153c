/*
 * Node wrapper with no fields of its own. The public constructor creates a native node through
 * ctorImpl, and the protected constructor wraps an existing handle.
 */
package com.calnedor.inventor.nodes;

public class SoNurbsBoundary extends SoNode {


    

    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNurbsBoundary(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
}





public SoNurbsBoundary() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
