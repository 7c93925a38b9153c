/*
 * Wraps a native double-tap recognizer and exposes its tuning settings: maximum tap duration,
 * maximum time between taps and a spatial restriction integer. Time getters create a new SbTime
 * and have native code fill it through its handle. Time setters pass the argument's handle, or
 * Inventor.ZeroHandle when it is null. The spatial restriction travels as a plain int with no
 * checks on the Java side.
 */
package com.calnedor.inventor.gestures.recognizers;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;

public class SoDoubleTapGestureRecognizer extends SoGestureRecognizer {

    private static native long ctorImpl();

    protected SoDoubleTapGestureRecognizer(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoDoubleTapGestureRecognizer() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native void getMaximumTapDurationImpl(long nativeResourceHandle, long valueHandle);

    public SbTime getMaximumTapDuration() {
        // Native code writes the value through this new object's handle, so every call returns a
        // different SbTime instance.
        SbTime valueRetValue = new SbTime();
        getMaximumTapDurationImpl(getNativeResourceHandle(), valueRetValue.getNativeResourceHandle());
        return valueRetValue;
    }

    private static native void setMaximumTapDurationImpl(long nativeResourceHandle, long valueHandle);

    public void setMaximumTapDuration(SbTime value) {
        // A null argument is sent as Inventor.ZeroHandle instead of raising an exception; native
        // code decides how to treat it.
        setMaximumTapDurationImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native void getMaximumDurationBetweenTapImpl(long nativeResourceHandle, long valueHandle);

    public SbTime getMaximumDurationBetweenTap() {
        SbTime valueRetValue = new SbTime();
        getMaximumDurationBetweenTapImpl(getNativeResourceHandle(), valueRetValue.getNativeResourceHandle());
        return valueRetValue;
    }

    private static native void setMaximumDurationBetweenTapImpl(long nativeResourceHandle, long valueHandle);

    public void setMaximumDurationBetweenTap(SbTime value) {
        setMaximumDurationBetweenTapImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native int getSpatialRestrictionImpl(long nativeResourceHandle);

    public int getSpatialRestriction() {
        return getSpatialRestrictionImpl(getNativeResourceHandle());
    }

    private static native void setSpatialRestrictionImpl(long nativeResourceHandle, int value);

    /**
     * No range check here; any int reaches native code unchanged.
     */
    public void setSpatialRestriction(int value) {
        setSpatialRestrictionImpl(getNativeResourceHandle(), value);
    }
}
