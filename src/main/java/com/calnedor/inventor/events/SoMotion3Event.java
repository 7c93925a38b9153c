/*
 * Adds a 3D translation and a rotation to the base event, both held by the native object. Setters
 * pass a value object's backing array, with a null argument becoming a null array. Getters create
 * a new SbVec3f or SbRotation and let the native side fill its array.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;

public class SoMotion3Event extends SoEvent {

  private static native long ctorImpl();

  private static native void setRotationImpl(long inst, float[] rot);

  private static native void setTranslationImpl(long inst, float[] trans);

  private static native void getTranslationImpl(long inst, float[] receiver1);

  private static native void getRotationImpl(long inst, float[] receiver1);

  protected SoMotion3Event(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  public SbVec3f getTranslation() {
    // Each call returns a new vector filled from native state.
    SbVec3f receiver__ = new SbVec3f();
    float[] receiver__0 = receiver__.array;
    getTranslationImpl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }

  static native String getClassTypeId();

  public SoMotion3Event() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  public void setRotation(SbRotation rot) {
    // A null rotation is forwarded as a null array.
    float[] rot_ = rot != null ? rot.array : null;
    setRotationImpl(this.getNativeResourceHandle(), rot_);
  }

  public void setTranslation(SbVec3f trans) {
    float[] trans_ = trans != null ? trans.array : null;
    setTranslationImpl(this.getNativeResourceHandle(), trans_);
  }

  public SbRotation getRotation() {
    // Each call returns a new SbRotation whose array the native side fills.
    SbRotation receiver__ = new SbRotation();
    float[] receiver__0 = receiver__.array;
    getRotationImpl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }
}
