package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
Draws one or more triangle strips

The <code>numVertices</code> field specifies how many vertices
are used for each successive strip.
*/
public class SoTriangleStripSet extends com.calnedor.inventor.nodes.SoNonIndexedShape  {

private static native long ctorImpl();


/*
 * Fields
 */
public final com.calnedor.inventor.fields.SoMFInt32 numVertices;
/**
Constructor
 */
public SoTriangleStripSet() {
    // Creates the native shape and wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoTriangleStripSet(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

    // This is a multi-valued field with one vertex count per strip, for example [4, 3] for a strip
    // of 4 vertices followed by one of 3.
    numVertices = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "numVertices"));

}


static native String getClassTypeId ();
}
