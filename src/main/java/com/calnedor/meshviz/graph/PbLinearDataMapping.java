/*
 * Wraps a native linear data mapping object. Each public constructor gets a native handle from
 * ctorImpl or ctorImpl1 and passes it with CreateInstance to the protected constructor. The
 * setValues overloads send two data values with their colors to native code, either as float
 * arrays or as SbColor backing arrays, and optionally with a transparency for each value. The
 * getters allocate small output arrays, let native code fill them, and copy the results into one
 * of the four nested holder classes.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbLinearDataMapping extends PbDataMapping implements Cloneable {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Holder returned by getHLSValues: v1/c1 and v2/c2 each pair a data value with a three-element
     * color array that native code filled.
     */
    public static class HLSMapping {
        static {
            JniInitializer.checkInit();
        }

        public float v1;
        public float[] c1;

        public float v2;
        public float[] c2;

    }

    /**
     * Holder returned by getHLSAValues; like HLSMapping, plus the transparencies t1 and t2 for the
     * two values.
     */
    public static class HLSTransparencyMapping {
        static {
            JniInitializer.checkInit();
        }

        public float v1;
        public float[] c1;
        public float t1;

        public float v2;
        public float[] c2;
        public float t2;

    }

    /**
     * Holder returned by getRGBValues, with each color held in an SbColor whose backing array
     * native code wrote into.
     */
    public static class RGBMapping {
        static {
            JniInitializer.checkInit();
        }

        public float v1;
        public SbColor c1;

        public float v2;
        public SbColor c2;

    }

    /**
     * Holder returned by getRGBAValues; like RGBMapping, plus the transparencies t1 and t2.
     */
    public static class RGBTransparencyMapping {
        static {
            JniInitializer.checkInit();
        }

        public float v1;
        public SbColor c1;
        public float t1;

        public float v2;
        public SbColor c2;
        public float t2;

    }

    private static native long ctorImpl();

    /**
     * Builds a new native object from the handle of an existing one; the copy constructor passes
     * Inventor.ZeroHandle when its source is null.
     */
    private static native long ctorImpl1(long value0);

    private static native void setValuesImpl(long nativeResourceHandle, float value0, float[] value1, float value2,
            float[] value3);

    private static native void setValuesImpl1(long nativeResourceHandle, float value0, float[] value1, float value2,
            float value3, float[] value4, float value5);

    private static native void setValuesImpl2(long nativeResourceHandle, float value0, float[] value1, float value2,
            float[] value3);

    private static native void setValuesImpl3(long nativeResourceHandle, float value0, float[] value1, float value2,
            float value3, float[] value4, float value5);

    private static native void getHLSValuesImpl(long nativeResourceHandle, float[] value0, float[] value1, float[] value2,
            float[] value3);

    private static native void getHLSAValuesImpl(long nativeResourceHandle, float[] value0, float[] value1, float[] value2,
            float[] value3, float[] value4, float[] value5);

    private static native void getRGBValuesImpl(long nativeResourceHandle, float[] value0, float[] value1, float[] value2,
            float[] value3);

    private static native void getRGBAValuesImpl(long nativeResourceHandle, float[] value0, float[] value1, float[] value2,
            float[] value3, float[] value4, float[] value5);

    /**
     * Every public constructor ends here with a newly created native handle; the superclass takes
     * the handle first and initializeFields runs after it.
     */
    protected PbLinearDataMapping(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Native code writes the two values and two transparencies into slot 0 of one-element arrays
     * and the colors into three-element arrays; the scalars are read back from index 0, and the
     * color arrays become c1 and c2 directly.
     */
    public HLSTransparencyMapping getHLSAValues() {
        HLSTransparencyMapping _result = new HLSTransparencyMapping();

        float[] v0 = new float[1];
        float[] v1 = new float[3];
        float[] v2 = new float[1];
        float[] v3 = new float[1];
        float[] v4 = new float[3];
        float[] v5 = new float[1];
        getHLSAValuesImpl(this.getNativeResourceHandle(), v0, v1, v2, v3, v4, v5);
        _result.v1 = v0[0];
        _result.c1 = v1;
        _result.t1 = v2[0];
        _result.v2 = v3[0];
        _result.c2 = v4;
        _result.t2 = v5[0];
        return _result;
    }

    /**
     * Returns a separate native copy made through the copy constructor rather than a second Java
     * reference to the same handle.
     */
    @Override
    public Object clone() {
        return new PbLinearDataMapping(this);
    }

    public PbLinearDataMapping(PbLinearDataMapping from) {
        this(Inventor.ConstructorCommand.CreateInstance,
                ctorImpl1((from != null) ? from.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }

    /**
     * The color arrays are forwarded as given, with no length check on the Java side.
     */
    public void setValues(float v1, float[] c1, float t1, float v2, float[] c2, float t2) {
        setValuesImpl3(this.getNativeResourceHandle(), v1, c1, t1, v2, c2, t2);
    }

    public PbLinearDataMapping() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * v1 and v4 are constructed just above, so both ternaries pass their backing arrays and native
     * code fills those SbColor objects in place; they are then returned as c1 and c2.
     */
    public RGBTransparencyMapping getRGBAValues() {
        RGBTransparencyMapping _result = new RGBTransparencyMapping();

        float[] v0 = new float[1];
        SbColor v1 = new SbColor();
        float[] v2 = new float[1];
        float[] v3 = new float[1];
        SbColor v4 = new SbColor();
        float[] v5 = new float[1];
        getRGBAValuesImpl(this.getNativeResourceHandle(), v0, (v1 != null) ? v1.array : null, v2, v3,
                (v4 != null) ? v4.array : null, v5);
        _result.v1 = v0[0];
        _result.c1 = v1;
        _result.t1 = v2[0];
        _result.v2 = v3[0];
        _result.c2 = v4;
        _result.t2 = v5[0];
        return _result;
    }

    /**
     * A null SbColor reaches native code as a null array instead of throwing here.
     */
    public void setValues(float v1, SbColor c1, float t1, float v2, SbColor c2, float t2) {
        setValuesImpl1(this.getNativeResourceHandle(), v1, (c1 != null) ? c1.array : null, t1, v2,
                (c2 != null) ? c2.array : null, t2);
    }

    /**
     * Uses the same out-parameter pattern as getRGBAValues, with four slots and no transparencies.
     */
    public RGBMapping getRGBValues() {
        RGBMapping _result = new RGBMapping();

        float[] v0 = new float[1];
        SbColor v1 = new SbColor();
        float[] v2 = new float[1];
        SbColor v3 = new SbColor();
        getRGBValuesImpl(this.getNativeResourceHandle(), v0, (v1 != null) ? v1.array : null, v2,
                (v3 != null) ? v3.array : null);
        _result.v1 = v0[0];
        _result.c1 = v1;
        _result.v2 = v2[0];
        _result.c2 = v3;
        return _result;
    }

    /**
     * Form without transparency that takes float-array colors; it forwards to setValuesImpl2.
     */
    public void setValues(float v1, float[] c1, float v2, float[] c2) {
        setValuesImpl2(this.getNativeResourceHandle(), v1, c1, v2, c2);
    }

    /**
     * Fills one-element arrays for the two values and three-element arrays for the two colors,
     * then unpacks them as getHLSAValues does.
     */
    public HLSMapping getHLSValues() {
        HLSMapping _result = new HLSMapping();

        float[] v0 = new float[1];
        float[] v1 = new float[3];
        float[] v2 = new float[1];
        float[] v3 = new float[3];
        getHLSValuesImpl(this.getNativeResourceHandle(), v0, v1, v2, v3);
        _result.v1 = v0[0];
        _result.c1 = v1;
        _result.v2 = v2[0];
        _result.c2 = v3;
        return _result;
    }

    /**
     * Form without transparency that takes SbColor; a null color is passed on as a null array.
     */
    public void setValues(float v1, SbColor c1, float v2, SbColor c2) {
        setValuesImpl(this.getNativeResourceHandle(), v1, (c1 != null) ? c1.array : null, v2,
                (c2 != null) ? c2.array : null);
    }
}
