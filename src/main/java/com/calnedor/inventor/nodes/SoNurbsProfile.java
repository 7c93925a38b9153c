/*
 * Profile-node wrapper that binds two native fields by name in its constructor: knotVector, a list
 * of floats, and boundary, a single-node field.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFNode;

public class SoNurbsProfile extends SoProfile {

	


    public final SoMFFloat knotVector;
    public final SoSFNode boundary;


    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNurbsProfile(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
    this.knotVector = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "knotVector"));
    // boundary is wrapped as an SoSFNode, so Java sees a field that holds a node reference rather
    // than a node object itself.
    this.boundary = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "boundary"));
}





public SoNurbsProfile() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
