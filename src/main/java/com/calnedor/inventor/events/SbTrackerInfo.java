/*
 * Wraps a native tracker-info object whose position, orientation and ray are read and written
 * through native calls keyed by the object's handle. Setters hand the native side the backing
 * array of a value object. Getters allocate a fresh value object and let the native side write
 * into its array. The no-argument constructor creates the native object with ctorImpl, and both
 * the copy constructor and toArray build on it. Orientation can be set from a rotation, a
 * four-float array, four floats, an axis and angle, or heading, pitch and roll.
 */
package com.calnedor.inventor.events;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;

public class SbTrackerInfo extends Inventor {

  private static native void getOrientationImpl(long inst, float[] _return);

  private static native void setOrientationImpl3(long inst, float[] q);

  private static native void getPosition3Impl(long inst, float[] _return);

  private static native void setOrientationImpl1(long inst, float[] q);

  private static native void setOrientationImpl(long inst, float q0, float q1, float q2, float q3);

  private static native void setOrientationImpl2(long inst, float[] axis, float radians);

  private static native void setOrientationImpl4(long inst, float heading, float pitch, float roll);

  private static native long ctorImpl();

  private static native void setValueImpl(long inst, long state);

  private static native void toArrayImpl(long pointer0, long[] nativeThis);

  private static native void getRayImpl(long inst, float[] _return);

  private static native void setPosition3Impl(long inst, float[] position3);

  /**
   * This handle is used only for objects this class created, and deleteNativeHandle forwards to
   * the native delete for that handle.
   */
  private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

    static {
      // Runs when the nested class is first initialized, so JNI setup is checked before its native
      // delete can be called.
      JniInitializer.checkInit();
    }

    public NativeResourceHandle(Inventor caller, long handle,
        ConstructorCommand constructorCommand) {
      super(caller, handle, constructorCommand);
    }

    @Override
    protected void deleteNativeHandle(long handle) {
      deleteNativeHandleImpl(handle);
    }

    private static native void deleteNativeHandleImpl(long handle);
  }

  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
      Inventor.ConstructorCommand constructCmd, long handle) {
    // CreateInstance means the native object came from ctorImpl, so it gets the nested deleting
    // handle; every other command gets the general internal handle type.
    if (constructCmd == Inventor.ConstructorCommand.CreateInstance) {
      return new NativeResourceHandle(this, handle, constructCmd);
    }
    return new com.calnedor.internal.NativeResourceHandle(this, handle, constructCmd);
  }

  protected SbTrackerInfo(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  public SbTrackerInfo(SbTrackerInfo info) {
    // this() allocates a new native object first, so setValue copies into storage this instance
    // owns; a null info fails with NullPointerException inside setValue.
    this();
    setValue(info);
  }

  public void setOrientation(SbVec3f axis, float radians) {
    float[] axis_ = axis != null ? axis.array : null;
    setOrientationImpl2(this.getNativeResourceHandle(), axis_, radians);
  }

  /**
   * Builds nPtr1 new wrappers, each with its own native object, and collects their handles so
   * toArrayImpl can fill them from the data at pointer0. For nPtr1 = 3 this makes three instances
   * and a three-element handle array. A negative count throws NegativeArraySizeException.
   */
  public static SbTrackerInfo[] toArray(final long pointer0, final long nPtr1) {
    SbTrackerInfo[] nativePtr1 = new SbTrackerInfo[(int) nPtr1];
    long[] nativePtr2 = new long[(int) nPtr1];
    for (int i = 0; i < nPtr1; i++) {
      nativePtr1[i] = new SbTrackerInfo();
      nativePtr2[i] = nativePtr1[i].getNativeResourceHandle();
    }
    toArrayImpl(pointer0, nativePtr2);
    return nativePtr1;
  }

  public SbTrackerInfo() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  public void setValue(SbTrackerInfo state) {
    setValueImpl(this.getNativeResourceHandle(), state.getNativeResourceHandle());
  }

  public void setOrientation(SbRotation q) {
    float[] q_ = q != null ? q.array : null;
    setOrientationImpl3(this.getNativeResourceHandle(), q_);
  }

  public SbRotation getOrientation() {
    SbRotation orientation__ = new SbRotation();
    float[] orientation__0 = orientation__.array;
    getOrientationImpl(this.getNativeResourceHandle(), orientation__0);
    return orientation__;
  }

  public void setOrientation(float[] q) {
    // Only a length of exactly 4 reaches the native call; a null array throws NullPointerException
    // on the length check.
    if (q.length != 4) {
      throw new IllegalArgumentException("Expected size is 4");
    }
    setOrientationImpl1(this.getNativeResourceHandle(), q);
  }

  public void setOrientation(float q0, float q1, float q2, float q3) {
    setOrientationImpl(this.getNativeResourceHandle(), q0, q1, q2, q3);
  }

  public SbLine getRay() {
    SbLine return__ = new SbLine();
    float[] return__0 = return__.array;
    getRayImpl(this.getNativeResourceHandle(), return__0);
    return return__;
  }

  public void setPosition3(SbVec3f position3) {
    float[] position3_ = position3 != null ? position3.array : null;
    setPosition3Impl(this.getNativeResourceHandle(), position3_);
  }

  public void setOrientation(float heading, float pitch, float roll) {
    setOrientationImpl4(this.getNativeResourceHandle(), heading, pitch, roll);
  }

  public SbVec3f getPosition3() {
    SbVec3f return__ = new SbVec3f();
    float[] return__0 = return__.array;
    getPosition3Impl(this.getNativeResourceHandle(), return__0);
    return return__;
  }
}
