/*
 * Wraps a native texture-matrix node holding a single matrix field; the public constructor creates
 * the native instance, and the protected one binds matrix to the native field named "matrix" after
 * the super call.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoTextureMatrix extends com.calnedor.inventor.nodes.SoNode  {

private static native long ctorImpl();

/*
 * Fields
 */
public final com.calnedor.inventor.fields.SoSFMatrix matrix;

/**
Constructor
 */
public SoTextureMatrix() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoTextureMatrix(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

    matrix = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "matrix"));

}


static native String getClassTypeId ();
}
