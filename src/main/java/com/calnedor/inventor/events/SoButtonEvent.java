/*
 * Adds a pressed or released state to the base event, storing it natively as an int and converting
 * it through the States enum, whose codes are read from the native library at class load.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.internal.JniInitializer;

public class SoButtonEvent extends SoEvent {

  public static enum States implements IntegerValuedEnum {

    /**
     * Each constant's code comes from a native getter, called in declaration order while the enum
     * initializes; checkInit runs first so the native side is ready.
     */
    UP(getUP()), DOWN(getDOWN()), DBCLK(getDBCLK()), UNKNOWN(getUNKNOWN());

    private static native int getUNKNOWNNative();

    private static int getDBCLK() {
      JniInitializer.checkInit();
      return getDBCLKNative();
    }

    private States(int value) {
      this.value = value;
    }

    private static int getUNKNOWN() {
      JniInitializer.checkInit();
      return getUNKNOWNNative();
    }

    private static native int getDBCLKNative();

    private static int getUP() {
      JniInitializer.checkInit();
      return getUPNative();
    }

    private static native int getUPNative();

    private static int getDOWN() {
      JniInitializer.checkInit();
      return getDOWNNative();
    }

    private static native int getDOWNNative();

    private int value;


    /**
     * Looks up the constant whose native code equals value through IntegerValuedEnumHelper.
     */
    public static States valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(States.class, value);
    }

    @Override
    public int getValue() {
      return this.value;
    }
  }

  private static native void setStateImpl(long inst, int s);

  private static native int getStateImpl(long nativeThis);

  private static native long ctorImpl();

  protected SoButtonEvent(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  public void setState(States s) {
    // A null state throws NullPointerException on getValue before any native call.
    setStateImpl(this.getNativeResourceHandle(), s.getValue());
  }

  public States getState() {
    // Maps the stored native int back to a constant using the same lookup as valueOf.
    return IntegerValuedEnumHelper.fromIntValue(States.class,
        getStateImpl(this.getNativeResourceHandle()));
  }

  static native String getClassTypeId();

  public SoButtonEvent() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }
}
