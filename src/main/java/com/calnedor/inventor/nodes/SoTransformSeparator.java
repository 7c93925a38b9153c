package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public class SoTransformSeparator extends SoGroup  {

/**
 * Native constructor variant selected by the integer argument.
 */
private static native long ctorImpl1(final int dummyKey);
private static native long ctorImpl();


/**
Constructor
 */
public SoTransformSeparator() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}



/**
Constructor taking an integer argument that is passed to the native constructor.
 */
public SoTransformSeparator(final int dummyKey) {
    // The integer is passed unchanged to the native constructor.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(dummyKey));
}
/*
 * JNI Glue
 */
protected SoTransformSeparator(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    // This node has no fields of its own, but initialization still runs.
    initializeFields();

}


static native String getClassTypeId ();
}
