package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
A 3D Transform node
 */
public class SoTransform extends SoTransformation  {

/**
 * Native entry points take the node handle first, and matrices and vectors travel as their backing
 * float arrays.
 */
private static native void getScaleSpaceMatrixImpl(long thisHandle, float[] arg0, float[] arg1);
private static native void pointAtImpl(long thisHandle, float[] arg0, float[] arg1);
private static native void combineRightImpl(long thisHandle, long arg0);
private static native void multRightImpl(long thisHandle, float[] arg0);
private static native void getTranslationSpaceMatrixImpl(long thisHandle, float[] arg0, float[] arg1);
private static native void multLeftImpl(long thisHandle, float[] arg0);
private static native void getRotationSpaceMatrixImpl(long thisHandle, float[] arg0, float[] arg1);
private static native void recenterImpl(long thisHandle, float[] arg0);
private static native void combineLeftImpl(long thisHandle, long arg0);
private static native long ctorImpl();
private static native void setMatrixImpl(long thisHandle, float[] arg0);


/*
 * Fields
 */
public final com.calnedor.inventor.fields.SoSFVec3f translation;
public final com.calnedor.inventor.fields.SoSFRotation rotation;
public final com.calnedor.inventor.fields.SoSFVec3f scaleFactor;
public final com.calnedor.inventor.fields.SoSFRotation scaleOrientation;
public final com.calnedor.inventor.fields.SoSFVec3f center;
/**
Creates a transform node
 */
public SoTransform() {
    // Creates the native transform and wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/**
Multiplies this transformation by the matrix <code>mat</code> on the right.
 */
public void multRight(final com.calnedor.inventor.SbMatrix mat) {
    // A null matrix is passed on as a null array, so null handling is left to the native side.
    multRightImpl(getNativeResourceHandle(), mat == null ? null : mat.array);
}
/**
Multiplies this transformation by the matrix <code>mat</code> on the left.
 */
public void multLeft(final com.calnedor.inventor.SbMatrix mat) {
    // As with multRight, a null matrix reaches the native call as null.
    multLeftImpl(getNativeResourceHandle(), mat == null ? null : mat.array);
}
/**
Combines this transformation with <code>right</code>, placing the
result in this transformation. <code>right</code> is right-multiplied to
this transformation.
 */
public void combineRight(final com.calnedor.inventor.nodes.SoTransformation right) {
    // A null transformation is sent as Inventor.ZeroHandle instead of raising an exception in
    // Java.
    combineRightImpl(getNativeResourceHandle(), right == null ? Inventor.ZeroHandle : right.getNativeResourceHandle());
}
/**
Combines this transformation with <code>left</code>, placing the
result in this transformation. <code>left</code> is left-multiplied to
this transformation.
 */
public void combineLeft(final com.calnedor.inventor.nodes.SoTransformation left) {
    // A null transformation becomes Inventor.ZeroHandle before crossing into native code.
    combineLeftImpl(getNativeResourceHandle(), left == null ? Inventor.ZeroHandle : left.getNativeResourceHandle());
}
/**
Sets the transformation fields from the given matrix.
 */
public void setMatrix(final com.calnedor.inventor.SbMatrix mat) {
    // The native side receives the matrix's float array directly, or null when no matrix is given.
    setMatrixImpl(getNativeResourceHandle(), mat == null ? null : mat.array);
}
/**
Orients this transformation using the two given vectors.
 */
public void pointAt(final com.calnedor.inventor.SbVec3f targetPoint, final com.calnedor.inventor.SbVec3f direction) {
    // Each vector is passed independently, so either one may reach the native call as null.
    pointAtImpl(getNativeResourceHandle(), targetPoint == null ? null : targetPoint.array, direction == null ? null : direction.array);
}
/**
Moves this transformation's center to <code>newCenter</code>.
 */
public void recenter(final com.calnedor.inventor.SbVec3f newCenter) {
    // A null center is forwarded as a null array.
    recenterImpl(getNativeResourceHandle(), newCenter == null ? null : newCenter.array);
}
/**
Returns matrices which transform bottom-of-stack for this type of 
transformation to the translation space and back. Translation space
is right before translation is applied.
 */
public com.calnedor.inventor.SbMatrix[] getTranslationSpaceMatrix() {
    // Both matrices are freshly allocated so the native call can fill their arrays in place.
    final com.calnedor.inventor.SbMatrix arg0 = new com.calnedor.inventor.SbMatrix();
    final com.calnedor.inventor.SbMatrix arg1 = new com.calnedor.inventor.SbMatrix();

    // The null checks here can never trigger, since both matrices were just created.
    getTranslationSpaceMatrixImpl(getNativeResourceHandle(), arg0 == null ? null : arg0.array, arg1 == null ? null : arg1.array);
    // Element 0 holds the matrix to translation space and element 1 holds the matrix back.
    com.calnedor.inventor.SbMatrix[] outputs = new com.calnedor.inventor.SbMatrix[2];
    outputs[0] = arg0;
    outputs[1] = arg1;

    return outputs;
}
/**
Returns matrices which transform bottom-of-stack for this type of 
transformation to the rotation space and back. Rotation space
is right before rotation is applied.
 */
public com.calnedor.inventor.SbMatrix[] getRotationSpaceMatrix() {
    // Output matrices are allocated here and filled by the native call.
    final com.calnedor.inventor.SbMatrix arg0 = new com.calnedor.inventor.SbMatrix();
    final com.calnedor.inventor.SbMatrix arg1 = new com.calnedor.inventor.SbMatrix();

    getRotationSpaceMatrixImpl(getNativeResourceHandle(), arg0 == null ? null : arg0.array, arg1 == null ? null : arg1.array);
    // Element 0 is the matrix to rotation space and element 1 the inverse path.
    com.calnedor.inventor.SbMatrix[] outputs = new com.calnedor.inventor.SbMatrix[2];
    outputs[0] = arg0;
    outputs[1] = arg1;

    return outputs;
}
/**
Returns matrices which transform bottom-of-stack for this type of 
transformation to the scaling space and back. Scaling space
is right before scaling is applied.
 */
public com.calnedor.inventor.SbMatrix[] getScaleSpaceMatrix() {
    // Output matrices are allocated here and filled by the native call.
    final com.calnedor.inventor.SbMatrix arg0 = new com.calnedor.inventor.SbMatrix();
    final com.calnedor.inventor.SbMatrix arg1 = new com.calnedor.inventor.SbMatrix();

    getScaleSpaceMatrixImpl(getNativeResourceHandle(), arg0 == null ? null : arg0.array, arg1 == null ? null : arg1.array);
    // Element 0 is the matrix to scaling space and element 1 the way back.
    com.calnedor.inventor.SbMatrix[] outputs = new com.calnedor.inventor.SbMatrix[2];
    outputs[0] = arg0;
    outputs[1] = arg1;

    return outputs;
}

/*
 * JNI Glue
 */
protected SoTransform(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    // Fields must be initialized before the five field handles are fetched by name.
    initializeFields();

    // Each field name string must match the native field exactly.
    translation = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "translation"));
    rotation = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFRotation.class, getFieldHandle(getNativeResourceHandle(), "rotation"));
    scaleFactor = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "scaleFactor"));
    scaleOrientation = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFRotation.class, getFieldHandle(getNativeResourceHandle(), "scaleOrientation"));
    center = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));

}


static native String getClassTypeId ();
}
