/*
 * Node wrapper holding one multi-value vector field, vector. The constructor finds the field on
 * the native node by name and wraps it through ObjectManager.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoNormal extends SoNode {


    public final SoMFVec3f vector;


    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNormal(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
    this.vector = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "vector"));
}





/**
 * Creates a new native node with this class's own ctorImpl and then wraps it.
 */
public SoNormal() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
