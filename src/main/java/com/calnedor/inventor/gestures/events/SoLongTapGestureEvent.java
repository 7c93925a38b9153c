/*
 * Wraps a native long-tap gesture event that carries a duration. The getter allocates a fresh
 * SbTime and lets native code write the duration into it through its handle. The setter passes the
 * given SbTime's handle, or Inventor.ZeroHandle when the argument is null.
 */
package com.calnedor.inventor.gestures.events;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;

public class SoLongTapGestureEvent extends SoGestureEvent {

    static native String getClassTypeId();

    private static native long ctorImpl();

    protected SoLongTapGestureEvent(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoLongTapGestureEvent() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native void getDurationImpl(long nativeResourceHandle, long opaqueResultHandle);

    public SbTime getDuration() {
        // A new SbTime is made on every call, and native code fills it in place through its handle
        // instead of returning a value.
        SbTime valueRetValue = new SbTime();
        getDurationImpl(getNativeResourceHandle(), valueRetValue.getNativeResourceHandle());
        return valueRetValue;
    }

    private static native void setDurationImpl(long nativeResourceHandle, long valueHandle);

    public void setDuration(SbTime value) {
        setDurationImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
