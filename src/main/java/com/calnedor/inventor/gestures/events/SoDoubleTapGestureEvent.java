/*
 * Wraps a native double-tap gesture event. The public constructor asks native code for a new
 * instance and passes its handle up through the gesture-event base class.
 */
package com.calnedor.inventor.gestures.events;

import com.calnedor.inventor.Inventor;

public class SoDoubleTapGestureEvent extends SoGestureEvent {

    static native String getClassTypeId();

    private static native long ctorImpl();

    protected SoDoubleTapGestureEvent(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoDoubleTapGestureEvent() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
