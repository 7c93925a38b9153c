/*
 * Wraps a native text attribute object that holds a line length with its end-of-line character, a
 * font name, and two profile switches. Each getter and setter forwards to a native call on this
 * object's handle. getLineLength is the only method that returns two values, and it collects them
 * through one-element arrays into a LineLength holder. Constructors create the native object and
 * pass its handle to the protected constructor, and clone makes a native copy.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbMiscTextAttr extends PbBase implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Holder returned by getLineLength, pairing the end-of-line character with the line length.
     */
    public static class LineLength {
        static {
            JniInitializer.checkInit();
        }

        public byte endLineChar;
        public int lineLength;

    }

    /**
     * Each constant's int value is fetched from native code while the enum class initializes.
     */
    public enum LineLengths implements IntegerValuedEnum {

        LINE_LENGTH_MAX(getLINELENGTHMAX()),
        LINE_LENGTH_MIN(getLINELENGTHMIN());

        @SuppressWarnings("unused")
        private native static int getLINELENGTHMAXNative();

        @SuppressWarnings("unused")
        private native static int getLINELENGTHMINNative();

        private int value;

        private LineLengths(int value) {
            this.value = value;
        }

        /**
         * Enum constants initialize independently of the outer class's static block, so each
         * helper calls JniInitializer.checkInit itself before calling its native getter.
         */
        private static int getLINELENGTHMAX() {
            JniInitializer.checkInit();
            return getLINELENGTHMAXNative();
        }

        private static int getLINELENGTHMIN() {
            JniInitializer.checkInit();
            return getLINELENGTHMINNative();
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a native int back to the constant that carries it, using IntegerValuedEnumHelper.
         */
        public static LineLengths valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(LineLengths.class, value);
        }

    }

    private static native long ctorImpl();

    private static native long ctorImpl1(long value0);

    private static native void getLineLengthImpl(long nativeResourceHandle, byte[] value0, int[] value1);

    private static native void setLineLengthImpl(long nativeResourceHandle, byte value0, int value1);

    private static native String getFontNameImpl(long nativeResourceHandle);

    private static native void setFontNameImpl(long nativeResourceHandle, String value0);

    private static native boolean isProfileEnabledImpl(long nativeResourceHandle);

    private static native void enableProfileImpl(long nativeResourceHandle, boolean value0);

    private static native boolean isPredefinedProfileEnabledImpl(long nativeResourceHandle);

    private static native void enablePredefinedProfileImpl(long nativeResourceHandle, boolean value0);

    /**
     * All public constructors reach here with a fresh native handle; the superclass stores it
     * before initializeFields runs.
     */
    protected PbMiscTextAttr(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Native code writes the character into a one-element byte array and the length into a
     * one-element int array, and both are copied out of slot 0.
     */
    public LineLength getLineLength() {
        LineLength _result = new LineLength();

        byte[] v0 = new byte[1];
        int[] v1 = new int[1];
        getLineLengthImpl(this.getNativeResourceHandle(), v0, v1);
        _result.endLineChar = v0[0];
        _result.lineLength = v1[0];
        return _result;
    }

    public boolean isPredefinedProfileEnabled() {
        return isPredefinedProfileEnabledImpl(this.getNativeResourceHandle());
    }

    public void setFontName(String fontName) {
        setFontNameImpl(this.getNativeResourceHandle(), fontName);
    }

    public void enablePredefinedProfile(boolean enablePredefineProfile) {
        enablePredefinedProfileImpl(this.getNativeResourceHandle(), enablePredefineProfile);
    }

    /**
     * Produces an independent native copy through the copy constructor.
     */
    @Override
    public Object clone() {
        return new PbMiscTextAttr(this);
    }

    /**
     * A null source passes Inventor.ZeroHandle to ctorImpl1 instead of throwing here.
     */
    public PbMiscTextAttr(PbMiscTextAttr oToCopy) {
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1((oToCopy != null) ? oToCopy.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }

    public String getFontName() {
        return getFontNameImpl(this.getNativeResourceHandle());
    }

    public void enableProfile(boolean enableProfiles) {
        enableProfileImpl(this.getNativeResourceHandle(), enableProfiles);
    }

    public PbMiscTextAttr() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public boolean isProfileEnabled() {
        return isProfileEnabledImpl(this.getNativeResourceHandle());
    }

    /**
     * Both values are forwarded unchanged; no range check against LineLengths is made in Java.
     */
    public void setLineLength(byte endLineChar, int lineLength) {
        setLineLengthImpl(this.getNativeResourceHandle(), endLineChar, lineLength);
    }
}
