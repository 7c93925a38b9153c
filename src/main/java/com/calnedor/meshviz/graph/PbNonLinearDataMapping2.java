/*
 * Wraps a native data mapping that holds a list of levels with colors and optional transparencies,
 * of type NON_LINEAR_PER_LEVEL or LINEAR_PER_LEVEL. setValues derives the count it sends to native
 * code from the number of colors. Each list can be read back either as a copied array or as a
 * direct FloatBuffer. The direct variants turn the ByteBuffer returned by native code into a
 * read-only view in native byte order.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PbNonLinearDataMapping2 extends PbDataMapping implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Constant values come from native code when the enum initializes; getType maps the stored int
     * back through valueOf.
     */
    public enum Types implements IntegerValuedEnum {

        NON_LINEAR_PER_LEVEL(getNONLINEARPERLEVEL()),
        LINEAR_PER_LEVEL(getLINEARPERLEVEL());

        @SuppressWarnings("unused")
        private native static int getLINEARPERLEVELNative();

        @SuppressWarnings("unused")
        private native static int getNONLINEARPERLEVELNative();

        private int value;

        private Types(int value) {
            this.value = value;
        }

        private static int getLINEARPERLEVEL() {
            // Enum constants are initialized apart from the outer class's static block, so each
            // helper runs JniInitializer.checkInit before its native call.
            JniInitializer.checkInit();
            return getLINEARPERLEVELNative();
        }

        private static int getNONLINEARPERLEVEL() {
            JniInitializer.checkInit();
            return getNONLINEARPERLEVELNative();
        }

        public int getValue() {
            return value;
        }

        public static Types valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Types.class, value);
        }

    }

    private static native long ctorImpl();

    private static native long ctorImpl1(long value0);

    private static native void setValuesImpl(long nativeResourceHandle, int value0, int value1, float[] value2,
            Object[] value3);

    private static native void setValuesImpl1(long nativeResourceHandle, int value0, int value1, float[] value2,
            Object[] value3, float[] value4);

    /**
     * Each list has a copying getter and a Direct getter that returns a buffer object; all of them
     * take an int[] out slot.
     */
    private static native float[] getValuesListImpl(long nativeResourceHandle, int[] value0);

    private static native Object getDirectValuesListImpl(long nativeResourceHandle, int[] value0);

    private static native long getRGBColorsListImpl(long nativeResourceHandle, int[] value0);

    private static native Object getDirectRGBColorsListImpl(long nativeResourceHandle, int[] value0);

    private static native float[] getTransparencyListImpl(long nativeResourceHandle, int[] value0);

    private static native Object getDirectTransparencyListImpl(long nativeResourceHandle, int[] value0);

    private static native int getTypeImpl(long nativeResourceHandle);

    /**
     * Every public constructor funnels a new native handle through here to the superclass, then
     * runs initializeFields.
     */
    protected PbNonLinearDataMapping2(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    @Override
    public Object clone() {
        return new PbNonLinearDataMapping2(this);
    }

    /**
     * The count follows colors.length: 5 colors give 4 for NON_LINEAR_PER_LEVEL and 5 for
     * LINEAR_PER_LEVEL. A null type or null colors throws NullPointerException before the native
     * call, and the lengths of values and transp are not checked in Java.
     */
    public void setValues(Types type, float[] values, SbColor[] colors, float[] transp) {
        // NON_LINEAR_PER_LEVEL passes one level fewer than the number of colors
        setValuesImpl1(this.getNativeResourceHandle(), type.getValue(),
                (type == Types.NON_LINEAR_PER_LEVEL) ? colors.length - 1 : colors.length, values, colors, transp);
    }

    /**
     * num is passed as an out slot but never read afterwards; the caller gets the returned array
     * as is.
     */
    public float[] getValuesList() {
        int[] num = new int[1];

        return getValuesListImpl(this.getNativeResourceHandle(), num);
    }

    public PbNonLinearDataMapping2() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * asReadOnlyBuffer gives a buffer in big-endian order, so the order is set to native again
     * before asFloatBuffer. The result shares content with the buffer from native code and rejects
     * writes. A null result from native code throws NullPointerException at _buffer.order().
     */
    public FloatBuffer getDirectTransparencyList() {
        int[] num = new int[1];

        ByteBuffer _buffer = null;
        _buffer = (ByteBuffer) getDirectTransparencyListImpl(this.getNativeResourceHandle(), num);
        if (_buffer.order() != ByteOrder.nativeOrder()) {
            _buffer = _buffer.order(ByteOrder.nativeOrder());
        }

        return _buffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * Same conversion as getDirectTransparencyList, applied to the values list.
     */
    public FloatBuffer getDirectValuesList() {
        int[] num = new int[1];

        ByteBuffer _buffer = null;
        _buffer = (ByteBuffer) getDirectValuesListImpl(this.getNativeResourceHandle(), num);
        if (_buffer.order() != ByteOrder.nativeOrder()) {
            _buffer = _buffer.order(ByteOrder.nativeOrder());
        }

        return _buffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public float[] getTransparencyList() {
        int[] num = new int[1];

        return getTransparencyListImpl(this.getNativeResourceHandle(), num);
    }

    /**
     * Form without transparencies; it derives the count the same way as the four-argument
     * setValues.
     */
    public void setValues(Types type, float[] values, SbColor[] colors) {
        setValuesImpl(this.getNativeResourceHandle(), type.getValue(),
                (type == Types.NON_LINEAR_PER_LEVEL) ? colors.length - 1 : colors.length, values, colors);
    }

    /**
     * Unlike the other getters, this one uses num: native code returns a handle and writes the
     * color count into num[0], and SbColor.toArray builds that many colors from them.
     */
    public SbColor[] getRGBColorsList() {
        int[] num = new int[1];

        SbColor[] _resultArray = null;
        _resultArray = SbColor.toArray(getRGBColorsListImpl(this.getNativeResourceHandle(), num), num[0]);

        return _resultArray;
    }

    /**
     * A null source sends Inventor.ZeroHandle to ctorImpl1.
     */
    public PbNonLinearDataMapping2(PbNonLinearDataMapping2 from) {
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1((from != null) ? from.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }

    public Types getType() {
        int value_cast = getTypeImpl(this.getNativeResourceHandle());
        return Types.valueOf(value_cast);
    }

    /**
     * Same read-only, native-order FloatBuffer conversion as the other direct getters, applied to
     * the color list.
     */
    public FloatBuffer getDirectRGBColorsList() {
        int[] num = new int[1];

        ByteBuffer _buffer = null;
        _buffer = (ByteBuffer) getDirectRGBColorsListImpl(this.getNativeResourceHandle(), num);
        if (_buffer.order() != ByteOrder.nativeOrder()) {
            _buffer = _buffer.order(ByteOrder.nativeOrder());
        }

        return _buffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
