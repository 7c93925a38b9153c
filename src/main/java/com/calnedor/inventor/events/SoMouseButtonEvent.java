/*
 * Adds which mouse button changed to the button event, storing it natively as an int and exposing
 * it through Buttons, whose codes are read from the native library when the enum initializes.
 * Static helpers test any event for a press, release or double click of a given button. They do
 * this by passing the event's handle and the button code to native code.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.internal.JniInitializer;

public class SoMouseButtonEvent extends SoButtonEvent {

  public static enum Buttons implements IntegerValuedEnum {

    /**
     * Codes are fetched in declaration order, each after checkInit confirms native setup.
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
     * Resolves a native code to its constant through IntegerValuedEnumHelper.
     */
    public static Buttons valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(Buttons.class, value);
    }

    @Override
    public int getValue() {
      return this.value;
    }
  }

  private static native boolean isButtonDoubleClickEventImpl(long pointer0, int button);

  private static native long ctorImpl();

  private static native boolean isButtonReleaseEventImpl(long pointer0, int button);

  private static native void setButtonImpl(long inst, int which);

  private static native int getButtonImpl(long nativePtr1);

  private static native boolean isButtonPressEventImpl(long pointer0, int button);

  protected SoMouseButtonEvent(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  static native String getClassTypeId();

  public static boolean isButtonPressEvent(SoEvent pointer, Buttons button) {
    // A null event is sent as ZeroHandle; a null button throws NullPointerException on getValue.
    return isButtonPressEventImpl(pointer != null ? pointer.getNativeResourceHandle().longValue() : ZeroHandle, button.getValue());
  }

  public SoMouseButtonEvent() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  public static boolean isButtonDoubleClickEvent(SoEvent pointer, Buttons button) {
    // Follows the same argument rules as isButtonPressEvent, but asks about a double click.
    return isButtonDoubleClickEventImpl(pointer != null ? pointer.getNativeResourceHandle().longValue() : ZeroHandle, button.getValue());
  }

  public void setButton(Buttons which) {
    // Stores the button's integer code; a null argument throws NullPointerException first.
    setButtonImpl(this.getNativeResourceHandle(), which.getValue());
  }

  public static boolean isButtonReleaseEvent(SoEvent pointer, Buttons button) {
    return isButtonReleaseEventImpl(pointer != null ? pointer.getNativeResourceHandle().longValue() : ZeroHandle, button.getValue());
  }

  public Buttons getButton() {
    // Converts the stored native int back to a Buttons constant.
    return IntegerValuedEnumHelper.fromIntValue(Buttons.class, getButtonImpl(this.getNativeResourceHandle()));
  }
}
