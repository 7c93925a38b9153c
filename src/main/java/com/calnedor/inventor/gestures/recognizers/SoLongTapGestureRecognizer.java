/*
 * Wraps a native long-tap recognizer, exposing its spatial restriction as an int and its minimum
 * long-tap duration as SbTime. The duration getter allocates a new SbTime for native code to fill.
 * The setter forwards the argument's handle, using Inventor.ZeroHandle for null.
 */
package com.calnedor.inventor.gestures.recognizers;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;

public class SoLongTapGestureRecognizer extends SoGestureRecognizer {

    private static native long ctorImpl();

    protected SoLongTapGestureRecognizer(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoLongTapGestureRecognizer() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native int getSpatialRestrictionImpl(long nativeResourceHandle);

    public int getSpatialRestriction() {
        return getSpatialRestrictionImpl(getNativeResourceHandle());
    }

    private static native void getMinimumLongTapDurationImpl(long nativeResourceHandle, long valueHandle);

    public SbTime getMinimumLongTapDuration() {
        // A fresh SbTime is made on each call; native code writes the minimum duration into it
        // through its handle.
        SbTime valueRetValue = new SbTime();
        getMinimumLongTapDurationImpl(getNativeResourceHandle(), valueRetValue.getNativeResourceHandle());
        return valueRetValue;
    }

    private static native void setSpatialRestrictionImpl(long nativeResourceHandle, int value);

    public void setSpatialRestriction(int value) {
        // The value goes to native code without any Java-side range check.
        setSpatialRestrictionImpl(getNativeResourceHandle(), value);
    }

    private static native void setMinimumLongTapDurationImpl(long nativeResourceHandle, long valueHandle);

    public void setMinimumLongTapDuration(SbTime value) {
        // Null is sent as Inventor.ZeroHandle, so no NullPointerException arises on the Java side.
        setMinimumLongTapDurationImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
