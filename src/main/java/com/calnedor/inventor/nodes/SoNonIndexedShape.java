/*
 * Abstract shape-node wrapper that exposes the native integer field startIndex as a Java object,
 * looked up by name once during construction.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFInt32;

public abstract class SoNonIndexedShape extends SoVertexShape {


    public final SoSFInt32 startIndex;


    static native String getClassTypeId();









	


	


protected SoNonIndexedShape(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
    // The string given to getFieldHandle must match the native field's name, because the lookup is
    // done by name.
    this.startIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "startIndex"));
}






}
