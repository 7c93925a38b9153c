package com.calnedor.inventor.nodes;

/**
Base class for all 3D transformation nodes
*/
public class SoTransformation extends SoNode  {

/*
 * JNI Glue
 */
protected SoTransformation(final ConstructorCommand cmd, final long constructorHandle) {
    // Only the glue constructor exists, so this base class is built through its subclasses'
    // handles.
    super(cmd, constructorHandle);

    initializeFields();

}


static native String getClassTypeId ();
}
