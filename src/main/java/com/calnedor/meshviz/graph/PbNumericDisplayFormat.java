/*
 * Wraps a native numeric display format made of a format type, a fixed power of ten and a number
 * of decimal places. The shorter constructor and setFormat overloads fill missing arguments with
 * AUTO_FORMAT, 0 and 0, then delegate to the three-argument forms that call native code. getFormat
 * reads the three settings back through one-element int arrays and maps the type int back to
 * FormatTypes.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbNumericDisplayFormat extends PbBase implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Holder returned by getFormat; type is rebuilt from the native int, and tenPower and
     * numDecimal are copied as is.
     */
    public static class Format {
        static {
            JniInitializer.checkInit();
        }

        public FormatTypes type;
        public int tenPower;
        public int numDecimal;

    }

    /**
     * Constant values come from native code during enum initialization, and each helper below runs
     * JniInitializer.checkInit first for that reason.
     */
    public enum FormatTypes implements IntegerValuedEnum {

        AUTO_FORMAT(getAUTOFORMAT()),
        FLOAT_FORMAT(getFLOATFORMAT()),
        INTEGER_FORMAT(getINTEGERFORMAT());

        @SuppressWarnings("unused")
        private native static int getAUTOFORMATNative();

        @SuppressWarnings("unused")
        private native static int getFLOATFORMATNative();

        @SuppressWarnings("unused")
        private native static int getINTEGERFORMATNative();

        private int value;

        private FormatTypes(int value) {
            this.value = value;
        }

        private static int getAUTOFORMAT() {
            JniInitializer.checkInit();
            return getAUTOFORMATNative();
        }

        private static int getFLOATFORMAT() {
            JniInitializer.checkInit();
            return getFLOATFORMATNative();
        }

        private static int getINTEGERFORMAT() {
            JniInitializer.checkInit();
            return getINTEGERFORMATNative();
        }

        public int getValue() {
            return value;
        }

        public static FormatTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(FormatTypes.class, value);
        }

    }

    private static native long ctorImpl(int value0, int value1, int value2);

    private static native long ctorImpl1(long value0);

    private static native void setFormatImpl(long nativeResourceHandle, int value0, int value1, int value2);

    private static native void getFormatImpl(long nativeResourceHandle, int[] value0, int[] value1, int[] value2);

    /**
     * All constructors reach here with a native handle; the superclass stores it before
     * initializeFields.
     */
    protected PbNumericDisplayFormat(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Equivalent to new PbNumericDisplayFormat(AUTO_FORMAT, 0, 0), with the type looked up through
     * its int value.
     */
    public PbNumericDisplayFormat() {
        this(FormatTypes.valueOf(FormatTypes.AUTO_FORMAT.getValue()), 0, 0);
    }

    /**
     * Resets this object to the same defaults the no-argument constructor uses.
     */
    public void setFormat() {
        setFormat(FormatTypes.valueOf(FormatTypes.AUTO_FORMAT.getValue()), 0, 0);
    }

    public void setFormat(FormatTypes FormatType) {
        setFormat(FormatType, 0, 0);
    }

    /**
     * Defaults the decimal places to 0.
     */
    public PbNumericDisplayFormat(FormatTypes FormatType, int fixedTenPower) {
        this(FormatType, fixedTenPower, 0);
    }

    @Override
    public Object clone() {
        return new PbNumericDisplayFormat(this);
    }

    public PbNumericDisplayFormat(FormatTypes FormatType) {
        this(FormatType, 0, 0);
    }

    public void setFormat(FormatTypes FormatType, int fixedTenPower) {
        setFormat(FormatType, fixedTenPower, 0);
    }

    /**
     * Every constructor except the copy constructor ends here; a null FormatType throws
     * NullPointerException before any native object is created.
     */
    public PbNumericDisplayFormat(FormatTypes FormatType, int fixedTenPower, int decimalPlaces) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(FormatType.getValue(), fixedTenPower, decimalPlaces));
    }

    /**
     * Three one-element arrays receive the type, ten power and decimal count; the type int is
     * converted back with FormatTypes.valueOf.
     */
    public Format getFormat() {
        Format _result = new Format();

        int[] v0 = new int[1];
        int[] v1 = new int[1];
        int[] v2 = new int[1];
        getFormatImpl(this.getNativeResourceHandle(), v0, v1, v2);
        _result.type = FormatTypes.valueOf(v0[0]);
        _result.tenPower = v1[0];
        _result.numDecimal = v2[0];
        return _result;
    }

    /**
     * Target of all the setFormat overloads; a null FormatType throws before the native call.
     */
    public void setFormat(FormatTypes FormatType, int fixedTenPower, int decimalPlaces) {
        setFormatImpl(this.getNativeResourceHandle(), FormatType.getValue(), fixedTenPower, decimalPlaces);
    }

    /**
     * A null source passes Inventor.ZeroHandle to ctorImpl1.
     */
    public PbNumericDisplayFormat(PbNumericDisplayFormat instance) {
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1((instance != null) ? instance.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }
}
