/*
 * Wraps a native gesture event and exposes its gesture state as a Java enum. The enum's three
 * constants take their integer values from native getters when the enum class initializes.
 * getGestureState maps the native integer back to a constant through IntegerValuedEnumHelper.
 */
package com.calnedor.inventor.gestures.events;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.internal.JniInitializer;

public class SoGestureEvent extends SoEvent {

    static native String getClassTypeId();

    public enum GestureStates implements IntegerValuedEnum {
        /**
         * Each constant's value is fetched from native code while the enum class initializes, so
         * the native side must be reachable the first time GestureStates is touched.
         */
        BEGIN(getBEGIN()), DELTA(getDELTA()), END(getEND());

        private int value;

        GestureStates(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static GestureStates valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(GestureStates.class, intValue);
        }

        private static native int getBEGINNative();

        private static int getBEGIN() {
            // Runs the JNI check before each native getter, so the check comes before the enum's
            // first native call.
            JniInitializer.checkInit();
            return getBEGINNative();
        }

        private static native int getDELTANative();

        private static int getDELTA() {
            JniInitializer.checkInit();
            return getDELTANative();
        }

        private static native int getENDNative();

        private static int getEND() {
            JniInitializer.checkInit();
            return getENDNative();
        }
    }

    private static native long ctorImpl();

    private static native int getGestureStateImpl(long nativeResourceHandle);

    protected SoGestureEvent(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    public SoGestureEvent() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public GestureStates getGestureState() {
        // The native integer is matched against the constants' values; what happens for an integer
        // matching none of them is decided by IntegerValuedEnumHelper.
        return GestureStates.valueOf(getGestureStateImpl(getNativeResourceHandle()));
    }
}
