/*
 * Wraps a native scale gesture event, reading its total scale factor and its per-update scale
 * change as floats from native code.
 */
package com.calnedor.inventor.gestures.events;

import com.calnedor.inventor.Inventor;

/**
 * A Java implementation of SoScaleGestureEvent.
 */
public class SoScaleGestureEvent extends SoGestureEvent {

    static native String getClassTypeId();

    private static native long ctorImpl();

    protected SoScaleGestureEvent(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoScaleGestureEvent() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native float getDeltaScaleFactorImpl(long nativeResourceHandle);

    /**
     * No Java-side state is kept; each call goes to the native event through its handle.
     */
    public float getDeltaScaleFactor() {
        return getDeltaScaleFactorImpl(getNativeResourceHandle());
    }

    private static native float getScaleFactorImpl(long nativeResourceHandle);

    public float getScaleFactor() {
        return getScaleFactorImpl(getNativeResourceHandle());
    }
}
