/*
 * Java wrapper around a native projection object; every public method forwards to a static native
 * method together with this object's handle. Results come back through out-parameters: a fresh
 * vector's or box's backing array, or a one-element array. The native boolean result decides
 * between returning a value, returning null, or throwing. Objects built with CreateInstance get a
 * handle type that deletes the native object; handles made with any other command use the generic
 * handle type. Parameters are indexed, with separate float and string lists and separate counts
 * for each.
 */
package com.calnedor.inventor.projection;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoProjection;

public class SbProjection extends Inventor  {

  /**
   * Ties deletion of the native object to deleteNativeHandleImpl. The static block runs the JNI
   * init check before that native method can be reached.
   */
  private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

    static {
      JniInitializer.checkInit();
    }

    private static native void deleteNativeHandleImpl(final long nativeHandle);

    public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
      super(owner, nativeHandle, command);
    }

    @Override
    protected void deleteNativeHandle(long nativeHandle) {
      deleteNativeHandleImpl(nativeHandle);
    }

  }

  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
    // Only CreateInstance gets the deleting handle below; every other command gets the generic
    // handle type.
    if (command != ConstructorCommand.CreateInstance) return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
    return new NativeResourceHandle(this, nativeHandle, command);
  }

  private static native boolean getProjectedBoundingBoxImpl(final long nativeHandleThis, final float[] retval);

  /**
   * Native code fills the new box's backing array. A false result returns null instead of a partly
   * filled box.
   */
  public SbBox3f getProjectedBoundingBox() {
    SbBox3f retval = new SbBox3f();
    return getProjectedBoundingBoxImpl(getNativeResourceHandle(), retval != null ? retval.array : null) ? retval : null;
  }

  private static native boolean getStringParameterImpl(final long nativeHandleThis, final int index, final String[] retval);

  public String getStringParameter(final int index) {
    // The one-element array acts as an out-parameter for the string; null is returned when native
    // code reports failure.
    String[] retval = new String[1];
    return getStringParameterImpl(getNativeResourceHandle(), index, retval) ? retval[0] : null;
  }

  private static native void projectImpl(final long nativeHandleThis, final float[] retval);

  /**
   * Takes no input and gets no failure flag back. The vector is returned whatever native code
   * wrote into it, starting from a default SbVec3f.
   */
  public SbVec3f project() {
    SbVec3f retval = new SbVec3f();
    projectImpl(getNativeResourceHandle(), retval != null ? retval.array : null);
    return retval;
  }

  private static native void setParameterImpl1(final long nativeHandleThis, final int i, final float param);

  /**
   * Float overload; the String overload below writes to the separate string parameter list with
   * the same index argument.
   */
  public void setParameter(final int i, final float param) {
    setParameterImpl1(getNativeResourceHandle(), i, param);
  }

  private static native void inverseImpl(final long nativeHandleThis, final float[] retval);

  public SbVec3f inverse() {
    SbVec3f retval = new SbVec3f();
    inverseImpl(getNativeResourceHandle(), retval != null ? retval.array : null);
    return retval;
  }

  private static native void exitImpl(final long nativeHandleThis);

  public void exit() {
    exitImpl(getNativeResourceHandle());
  }

  private static native void initImpl(final long nativeHandleThis);

  public void init() {
    initImpl(getNativeResourceHandle());
  }

  private static native boolean getFloatParameterImpl(final long nativeHandleThis, final int index, final float[] retval);

  /**
   * A float cannot be null, so a false native result throws IllegalArgumentException instead, for
   * example for an index the native side rejects.
   */
  public float getFloatParameter(final int index) {
    float[] retval = new float[1];
    if(getFloatParameterImpl(getNativeResourceHandle(), index, retval)) {
      return retval[0];
    }
    else throw new java.lang.IllegalArgumentException();
  }
  
  private static native int getNumFloatParametersImpl(final long nativeHandleThis);

  public int getNumFloatParameters() {
    return getNumFloatParametersImpl(getNativeResourceHandle());
  }

  private static native void setNumFloatParametersImpl(final long nativeHandleThis, final int pnum);

  public void setNumFloatParameters(final int pnum) {
    setNumFloatParametersImpl(getNativeResourceHandle(), pnum);
  }

  private static native void setParameterImpl(final long nativeHandleThis, final int i, final String param);

  public void setParameter(final int i, final String param) {
    setParameterImpl(getNativeResourceHandle(), i, param);
  }

  private static native int getNumStringParametersImpl(final long nativeHandleThis);

  public int getNumStringParameters() {
    return getNumStringParametersImpl(getNativeResourceHandle());
  }

  private static native void setNumStringParametersImpl(final long nativeHandleThis, final int pnum);

  public void setNumStringParameters(final int pnum) {
    setNumStringParametersImpl(getNativeResourceHandle(), pnum);
  }

  private static native long ctorImpl();

  public SbProjection() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  private static native long ctorImpl1(final long pnode);

  /**
   * A null node is sent as Inventor.ZeroHandle, not rejected.
   */
  public SbProjection(final SoProjection pnode) {
    this(ConstructorCommand.CreateInstance, ctorImpl1(pnode != null ? pnode.getNativeResourceHandle() : Inventor.ZeroHandle));
  }

  private static native long ctorImpl2(final long psource);

  /**
   * Native code builds the copy from psource's handle; a null source is sent as
   * Inventor.ZeroHandle.
   */
  public SbProjection(final SbProjection psource) {
    this(ConstructorCommand.CreateInstance, ctorImpl2(psource != null ? psource.getNativeResourceHandle() : Inventor.ZeroHandle));
  }

  protected SbProjection(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }

  private static native long getProjectionNodeImpl(final long nativeHandleThis);

  public SoProjection getProjectionNode() {
    // Wraps the native handle that comes back through ObjectManager, which maps it to a managed
    // SoProjection object.
    return ObjectManager.getManagedObjectFor(SoProjection.class, getProjectionNodeImpl(getNativeResourceHandle()));
  }

}
