/*
 * Wraps a native triangle-set shape: the public constructor creates the native node and the
 * protected constructor binds numTriangles to its native field by name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
Faces specified as successive independent triangles
*/
public class SoTriangleSet extends com.calnedor.inventor.nodes.SoNonIndexedShape  {

private static native long ctorImpl();


/*
 * Fields
 */
/**
Number of triangles to draw
 */
public final com.calnedor.inventor.fields.SoSFInt32 numTriangles;
/**
Constructor
 */
public SoTriangleSet() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoTriangleSet(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

    // numTriangles is a single signed 32-bit field, looked up by the quoted name on this node's
    // handle.
    numTriangles = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "numTriangles"));

}


static native String getClassTypeId ();
}
