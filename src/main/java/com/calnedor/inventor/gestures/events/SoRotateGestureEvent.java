/*
 * Wraps a native rotate gesture event, reading its total rotation and its per-update rotation
 * change as floats from native code.
 */
package com.calnedor.inventor.gestures.events;

import com.calnedor.inventor.Inventor;

/**
 * A Java implementation of SoRotateGestureEvent.
 */
public class SoRotateGestureEvent extends SoGestureEvent {

    static native String getClassTypeId();

    private static native long ctorImpl();

    protected SoRotateGestureEvent(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoRotateGestureEvent() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native float getDeltaRotationImpl(long nativeResourceHandle);

    /**
     * Nothing is cached on the Java side; each call queries the native event through its handle.
     */
    public float getDeltaRotation() {
        return getDeltaRotationImpl(getNativeResourceHandle());
    }

    private static native float getRotationImpl(long nativeResourceHandle);

    public float getRotation() {
        return getRotationImpl(getNativeResourceHandle());
    }
}
