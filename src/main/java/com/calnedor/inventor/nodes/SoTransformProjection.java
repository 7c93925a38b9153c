/*
 * Wraps a native transform-projection node whose two fields, a float scaleFactor and a vector
 * centerPosition, are bound by name to the native node once the super constructor has received its
 * handle.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoTransformProjection extends SoProjection  {

private static native long ctorImpl();


/*
 * Fields
 */
public final com.calnedor.inventor.fields.SoSFFloat scaleFactor;
public final com.calnedor.inventor.fields.SoSFVec3f centerPosition;
/**
Constructor
 */
public SoTransformProjection() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoTransformProjection(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

    // Here scaleFactor is a single float field, unlike the vector field of the same name in
    // SoTransform.
    scaleFactor = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
    centerPosition = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "centerPosition"));

}


static native String getClassTypeId ();
}
