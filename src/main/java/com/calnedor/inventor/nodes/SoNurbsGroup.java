/*
 * Group-node wrapper that adds no fields. Its public constructor creates a native node through
 * this class's own ctorImpl and wraps the handle.
 */
package com.calnedor.inventor.nodes;

public class SoNurbsGroup extends SoGroup {


    

    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNurbsGroup(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
}





public SoNurbsGroup() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
