/*
 * Adds an event-source field to the base event, stored natively as an int and exposed through
 * EventSources, whose four codes come from the native library when the enum initializes.
 * getEventSource and setEventSource convert between that int and the enum.
 */
package com.calnedor.inventor.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.internal.JniInitializer;

public class SoLocation2Event extends SoEvent {

  public static enum EventSources implements IntegerValuedEnum {

    /**
     * Each constant calls a helper that checks JNI initialization before reading its code from
     * native code, in declaration order.
     */
    MOUSE_MOVE(getMOUSEMOVE()), MOUSE_ENTER(getMOUSEENTER()), MOUSE_LEAVE(getMOUSELEAVE()), OTHER(getOTHER());

    private static native int getOTHERNative();

    private static int getMOUSELEAVE() {
      JniInitializer.checkInit();
      return getMOUSELEAVENative();
    }

    private EventSources(int value) {
      this.value = value;
    }

    private static int getOTHER() {
      JniInitializer.checkInit();
      return getOTHERNative();
    }

    private static native int getMOUSELEAVENative();

    private static int getMOUSEMOVE() {
      JniInitializer.checkInit();
      return getMOUSEMOVENative();
    }

    private static native int getMOUSEMOVENative();

    private static int getMOUSEENTER() {
      JniInitializer.checkInit();
      return getMOUSEENTERNative();
    }

    private static native int getMOUSEENTERNative();

    private int value;


    /**
     * Finds the constant whose native code matches value through IntegerValuedEnumHelper.
     */
    public static EventSources valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(EventSources.class, value);
    }

    @Override
    public int getValue() {
      return this.value;
    }
  }

  private static native void setEventSourceImpl(long inst, int sources);

  private static native long ctorImpl();

  private static native int getEventSourceImpl(long inst);

  protected SoLocation2Event(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  static native String getClassTypeId();

  public EventSources getEventSource() {
    // Reads the stored int and maps it back to a constant with the same helper as valueOf.
    return IntegerValuedEnumHelper.fromIntValue(EventSources.class, getEventSourceImpl(this.getNativeResourceHandle()));
  }

  public void setEventSource(EventSources sources) {
    // A null source throws NullPointerException on getValue before the native call.
    setEventSourceImpl(this.getNativeResourceHandle(), sources.getValue());
  }

  public SoLocation2Event() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }
}
