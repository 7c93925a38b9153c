/*
 * Adds an integer wheel delta to the base event; the value lives in the native object and is
 * written and read through its handle with no conversion in Java.
 */
package com.calnedor.inventor.events;

public class SoMouseWheelEvent extends SoEvent {

  private static native long ctorImpl();

  private static native int getDeltaImpl(long nativePtr1);

  private static native void setDeltaImpl(long inst, int delta);

  protected SoMouseWheelEvent(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  static native String getClassTypeId();

  public SoMouseWheelEvent() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  public void setDelta(int delta) {
    setDeltaImpl(this.getNativeResourceHandle(), delta);
  }

  public int getDelta() {
    return getDeltaImpl(this.getNativeResourceHandle());
  }
}
