/*
 * Shape-node wrapper that binds two native fields by name during construction: numControlPoints, a
 * single integer, and knotVector, a list of floats.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoNurbsCurve extends SoShape {


    public final SoSFInt32 numControlPoints;
    public final SoMFFloat knotVector;


    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNurbsCurve(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
    // Both lookups use string names, so each string has to match the native field name or the
    // handle passed to ObjectManager will not refer to the intended field.
    this.numControlPoints = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numControlPoints"));
    this.knotVector = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "knotVector"));
}





public SoNurbsCurve() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
