/*
 * Extends the button event with which controller button changed, plus a tracker pose held by the
 * native event: 3D position, orientation and a ray. Setters hand the native side a value object's
 * backing array, and getters allocate a new value object for the native side to fill. trackerInfo
 * copies the whole pose into a newly created SbTrackerInfo. The static press and release tests
 * check any event handle against a button code.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;

public class SoControllerButtonEvent extends SoButtonEvent {

  public static enum Buttons implements IntegerValuedEnum {

    /**
     * Codes are read from the native library as the enum initializes, in declaration order, after
     * checkInit confirms native setup.
     */
    ANY(getANY()), BUTTON1(getBUTTON1()), BUTTON2(getBUTTON2()), BUTTON3(getBUTTON3());

    private static native int getBUTTON3Native();

    private static int getBUTTON2() {
      JniInitializer.checkInit();
      return getBUTTON2Native();
    }

    private Buttons(int value) {
      this.value = value;
    }

    private static int getBUTTON3() {
      JniInitializer.checkInit();
      return getBUTTON3Native();
    }

    private static native int getBUTTON2Native();

    private static int getANY() {
      JniInitializer.checkInit();
      return getANYNative();
    }

    private static native int getANYNative();

    private static int getBUTTON1() {
      JniInitializer.checkInit();
      return getBUTTON1Native();
    }

    private static native int getBUTTON1Native();

    private int value;


    /**
     * Resolves a native button code to its constant through IntegerValuedEnumHelper.
     */
    public static Buttons valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(Buttons.class, value);
    }

    @Override
    public int getValue() {
      return this.value;
    }
  }

  private static native long ctorImpl();

  private static native void setOrientationImpl1(long inst, float[] value);

  private static native void setPosition3Impl(long inst, float[] value);

  private static native int getButtonImpl(long nativePtr1);

  private static native void setButtonImpl(long inst, int which);

  private static native void setOrientationImpl2(long inst, float[] axis, float rad);

  private static native void getRayImpl(long inst, float[] receiver1);

  private static native void trackerInfoImpl(long inst, long receiver1);

  private static native boolean isButtonPressEventImpl(long pointer0, int button);

  private static native boolean isButtonReleaseEventImpl(long pointer0, int button);

  private static native void setOrientationImpl(long inst, float h, float p, float r);

  private static native void getPosition3Impl(long inst, float[] receiver1);

  private static native void getOrientationImpl(long inst, float[] receiver1);

  protected SoControllerButtonEvent(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  public void setPosition3(SbVec3f value) {
    // A null position is forwarded as a null array.
    float[] value_ = value != null ? value.array : null;
    setPosition3Impl(this.getNativeResourceHandle(), value_);
  }

  /**
   * The ray is read back from native state rather than computed in Java, and each call returns a
   * new SbLine.
   */
  public SbLine getRay() {
    SbLine receiver__ = new SbLine();
    float[] receiver__0 = receiver__.array;
    getRayImpl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }

  public SbTrackerInfo trackerInfo() {
    // The receiver owns a fresh native object, so trackerInfoImpl writes into storage separate
    // from this event.
    SbTrackerInfo receiver__ = new SbTrackerInfo();
    trackerInfoImpl(this.getNativeResourceHandle(), receiver__.getNativeResourceHandle());
    return receiver__;
  }

  public static boolean isButtonPressEvent(SoEvent pointer, Buttons button) {
    // Static so it can test any SoEvent. A null event is sent as ZeroHandle, while a null button
    // throws NullPointerException on getValue.
    return isButtonPressEventImpl(pointer != null ? pointer.getNativeResourceHandle().longValue() : ZeroHandle, button.getValue());
  }

  public static boolean isButtonReleaseEvent(SoEvent pointer, Buttons button) {
    // Follows the same handle and null rules as isButtonPressEvent, but asks the native side about
    // a release instead.
    return isButtonReleaseEventImpl(pointer != null ? pointer.getNativeResourceHandle().longValue() : ZeroHandle, button.getValue());
  }

  public void setOrientation(float h, float p, float r) {
    setOrientationImpl(this.getNativeResourceHandle(), h, p, r);
  }

  public void setButton(Buttons which) {
    // Stores only the integer code; a null argument throws NullPointerException before the native
    // call.
    setButtonImpl(this.getNativeResourceHandle(), which.getValue());
  }

  public SbVec3f getPosition3() {
    SbVec3f receiver__ = new SbVec3f();
    float[] receiver__0 = receiver__.array;
    getPosition3Impl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }

  public Buttons getButton() {
    // Converts the native int back to a Buttons constant.
    return IntegerValuedEnumHelper.fromIntValue(Buttons.class, getButtonImpl(this.getNativeResourceHandle()));
  }

  public void setOrientation(SbVec3f axis, float rad) {
    // This is the axis-angle form; a null axis is passed on as a null array.
    float[] axis_ = axis != null ? axis.array : null;
    setOrientationImpl2(this.getNativeResourceHandle(), axis_, rad);
  }

  public SbRotation getOrientation() {
    SbRotation receiver__ = new SbRotation();
    float[] receiver__0 = receiver__.array;
    getOrientationImpl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }

  public void setOrientation(SbRotation value) {
    float[] value_ = value != null ? value.array : null;
    setOrientationImpl1(this.getNativeResourceHandle(), value_);
  }

  static native String getClassTypeId();

  public SoControllerButtonEvent() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }
}
