/*
 * Represents a rotation as four floats in a public array that static native methods read and fill,
 * with a nested holder so decompose can return an axis and an angle together. The overloads of
 * setValue fall into two groups. The array and SbRotation overloads copy into this instance's
 * array and either return this or nothing. Every other overload, like times, invert, inverse and
 * slerp, allocates a new SbRotation and passes its array to native code as the result. Copy and
 * handle constructors run the no-argument constructor before overwriting its values, and most null
 * object arguments are forwarded as null arrays.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbRotation extends SbBasic {
    /**
     * Plain result holder for decompose, whose public fields are set directly after the native
     * call.
     */
    public static class AxisAngle {
        public SbVec3f axis;
        public float radians;

        static {
            // A nested class initializes separately from the outer class, so this holder runs the
            // same check on its own.
            JniInitializer.checkInit();
        }
    }

    static {
        JniInitializer.checkInit();
        checkSize();
    }

    private static native void setValueImpl1(float[] array, float q0, float q1, float q2, float q3, float[] result);
    private static native void setValueImpl7(float[] array, double[] matrixd, float[] result);
    private static native void ctorImpl(float[] array);
    private static native void setValueImpl5(float[] array, float[] rotateFrom, float[] rotateTo, float[] result);
    private static native void ctorImpl5(float[] array, float[] axis, float radians);
    private static native void decomposeImpl(float[] array, float[] axis, float[] radians);
    private static native void scaleAngleImpl(float[] array, float angle);
    private static native void ctorImpl2(float[] array, float q0, float q1, float q2, float q3);
    private static native void getMatrixImpl(float[] array, float[] matrix);
    private static native void getMatrix3Impl(float[] array, float[] matrix3);
    private static native void setValueImpl6(float[] array, double[] rotationd, float[] result);
    private static native void multiplyImpl(float[] array, float[] other);
    private static native void timesImpl(float[] array, float[] other, float[] result);
    private static native void slerpImpl(float[] rotation0, float[] rotation1, float t, float[] result);
    private static native void setValueImpl2(float[] array, float[] matrix, float[] result);
    private static native void setValueImpl4(float[] array, float[] axis, float radians, float[] result);
    private static native void ctorImpl4(float[] array, float[] matrix3);
    private static native void ctorImpl6(float[] array, float[] rotateFrom, float[] rotateTo);
    private static native void identityImpl(float[] array);
    private static native void setValueImpl3(float[] array, float[] matrix3, float[] result);
    private static native boolean equalsImpl(float[] array, float[] other);
    private static native boolean equalsImpl1(float[] array, float[] other, float tolerance);
    private static native void ctorImpl3(float[] array, float[] matrix);
    private static native void getMatrixdImpl(float[] array, double[] matrixd);
    private static native void inverseImpl(float[] array, float[] result);
    private static native void invertImpl(float[] array, float[] result);
    private static native void multVecImpl(float[] array, float[] vector, float[] result);
    private static native void setValueFromHandle(float[] array, long handle);
    private static native void toArrayImpl(long handle, SbRotation[] rotations);
    private static native void checkSize();

    /**
     * Has four elements for all public constructors. Native methods write into it in place, and
     * getValue returns it without copying.
     */
    public final float[] array;

    /**
     * Leaves every element at 0.0f, because no native initialization happens here.
     */
    protected SbRotation(final int count) {
        this.array = new float[count];
    }

    /**
     * The no-argument constructor calls ctorImpl first, then setValueFromHandle replaces those
     * values from handle.
     */
    SbRotation(final long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    /**
     * Reads only indices 0 to 3 of values, so a shorter array throws
     * ArrayIndexOutOfBoundsException after partly writing this array.
     */
    public SbRotation setValue(final float[] values) {
        array[0] = values[0];
        array[1] = values[1];
        array[2] = values[2];
        array[3] = values[3];
        return this;
    }

    public float[] getValue() {
        return array;
    }

    public SbRotation setValue(final float[] values, final int offset) {
        // Rejects offsets outside 0 to length - 4. For an 8-element array, offset 4 copies indices
        // 4 to 7 and offset 5 throws IllegalArgumentException.
        if (offset < 0 || offset > values.length - 4) throw new IllegalArgumentException();
        array[0] = values[offset + 0];
        array[1] = values[offset + 1];
        array[2] = values[offset + 2];
        array[3] = values[offset + 3];
        return this;
    }

    public SbRotation(final SbRotation rotation) {
        this();
        setValue(rotation);
    }

    public SbRotation(final float[] values) {
        this(4);
        if (values == null) throw new IllegalArgumentException("Expected a non-null argument.");
        if (values.length != 4) throw new IllegalArgumentException("Expected size is 4.");
        setValue(values);
    }

    public void setValue(final SbRotation rotation) {
        // Copies in place, unlike the object overloads of setValue below. A null rotation throws
        // NullPointerException.
        setValue(rotation.array);
    }

    public void scaleAngle(final float angle) {
        scaleAngleImpl(array, angle);
    }

    public SbVec3f multVec(final SbVec3f vector) {
        final SbVec3f result = new SbVec3f();
        multVecImpl(array, vector != null ? vector.array : null, result != null ? result.array : null);
        return result;
    }

    public SbRotation times(final SbRotation rotation) {
        // This instance's array is passed first, and the product is read from the new instance's
        // array, which the method returns.
        final SbRotation result = new SbRotation();
        timesImpl(array, rotation != null ? rotation.array : null, result.array);
        return result;
    }

    public SbRotation(final float q0, final float q1, final float q2, final float q3) {
        this(4);
        ctorImpl2(array, q0, q1, q2, q3);
    }

    public SbRotation() {
        this(4);
        ctorImpl(array);
    }

    public static SbRotation identity() {
        // ctorImpl in the no-argument constructor runs first, then identityImpl writes into the
        // same fresh array.
        final SbRotation r = new SbRotation();
        identityImpl(r.array);
        return r;
    }

    public static SbRotation[] toArray(final long handle, final long count) {
        // Every slot gets an instance before toArrayImpl receives the array. A count of 0 yields
        // an empty array but still calls toArrayImpl.
        final SbRotation[] array = new SbRotation[(int) count];
        for (int i = 0; i < count; i++) {
            array[i] = new SbRotation();
        }
        toArrayImpl(handle, array);
        return array;
    }

    public SbRotation setValue(final float q0, final float q1, final float q2, final float q3) {
        // Returns the new instance r, not this, so chained calls continue on the result object.
        final SbRotation r = new SbRotation();
        setValueImpl1(array, q0, q1, q2, q3, r.array);
        return r;
    }

    public static SbRotation slerp(final SbRotation r0, final SbRotation r1, final float t) {
        final SbRotation result = new SbRotation();
        // Static method: both inputs and t go to native code unchanged, and a null rotation
        // becomes a null array there.
        slerpImpl(r0 != null ? r0.array : null, r1 != null ? r1.array : null, t, result.array);
        return result;
    }

    public SbRotation(final SbMatrix matrix) {
        this(4);
        ctorImpl3(array, matrix != null ? matrix.array : null);
    }

    public SbMatrix getMatrix() {
        final SbMatrix m = new SbMatrix();
        getMatrixImpl(array, m != null ? m.array : null);
        return m;
    }

    public SbRotation setValue(final SbMatrix3 matrix) {
        final SbRotation r = new SbRotation();
        setValueImpl3(array, matrix != null ? matrix.array : null, r.array);
        return r;
    }

    public AxisAngle decompose() {
        final AxisAngle result = new AxisAngle();
        final SbVec3f axis = new SbVec3f();
        // A Java float argument cannot carry a value back to the caller, so the angle travels in
        // this one-element array. Element 0 is read after the call and stored beside the axis
        // vector.
        final float[] radians = new float[1];
        decomposeImpl(array, axis != null ? axis.array : null, radians);
        result.axis = axis;
        result.radians = radians[0];
        return result;
    }

    public SbRotation setValue(final SbVec3f axis, final float radians) {
        final SbRotation r = new SbRotation();
        setValueImpl4(array, axis != null ? axis.array : null, radians, r.array);
        return r;
    }

    public SbMatrix3 getMatrix3() {
        final SbMatrix3 m = new SbMatrix3();
        getMatrix3Impl(array, m != null ? m.array : null);
        return m;
    }

    public SbRotation invert() {
        // invert and inverse call different native methods, and both hand back a new instance
        // rather than this.
        final SbRotation result = new SbRotation();
        invertImpl(array, result.array);
        return result;
    }

    public SbRotation inverse() {
        final SbRotation result = new SbRotation();
        inverseImpl(array, result.array);
        return result;
    }

    public SbRotation setValue(final SbMatrix m) {
        final SbRotation r = new SbRotation();
        setValueImpl2(array, m != null ? m.array : null, r.array);
        return r;
    }

    public SbMatrixd getMatrixd() {
        final SbMatrixd m = new SbMatrixd();
        getMatrixdImpl(array, m != null ? m.array : null);
        return m;
    }

    public SbRotation setValue(final SbVec3f rotateFrom, final SbVec3f rotateTo) {
        final SbRotation r = new SbRotation();
        setValueImpl5(array, rotateFrom != null ? rotateFrom.array : null, rotateTo != null ? rotateTo.array : null, r.array);
        return r;
    }

    public SbRotation(final SbMatrix3 matrix) {
        this(4);
        ctorImpl4(array, matrix != null ? matrix.array : null);
    }

    public boolean equals(final Object o) {
        // Gives true for the same instance without native work and false for null and
        // non-SbRotation objects. Otherwise equalsImpl decides.
        if (o == this) return true;
        if (o instanceof SbRotation) {
            final SbRotation r = (SbRotation) o;
            return equalsImpl(array, r.array);
        } else {
            return false;
        }
    }

    /**
     * An overload, not an override of Object.equals. A null r is passed on as a null array
     * together with tolerance.
     */
    public boolean equals(final SbRotation r, final float tolerance) {
        return equalsImpl1(array, r != null ? r.array : null, tolerance);
    }

    public SbRotation(final SbVec3f axis, final float radians) {
        this(4);
        ctorImpl5(array, axis != null ? axis.array : null, radians);
    }

    public SbRotation setValue(final SbMatrixd matrix) {
        final SbRotation r = new SbRotation();
        // Takes the double-precision matrix array, and the result lands in the float array of
        // rotation r.
        setValueImpl7(array, matrix != null ? matrix.array : null, r.array);
        return r;
    }

    public SbRotation setValue(final SbRotationd rotationd) {
        final SbRotation r = new SbRotation();
        // Converts from the double-based SbRotationd: its double array goes in, and the four-float
        // result is returned as a new instance.
        setValueImpl6(array, rotationd != null ? rotationd.array : null, r.array);
        return r;
    }

    public void multiply(final SbRotation q) {
        // Unlike times, no result object is created here: the call gets only this array and the
        // other one, and returns nothing.
        multiplyImpl(array, q != null ? q.array : null);
    }

    public SbRotation(final SbVec3f rotateFrom, final SbVec3f rotateTo) {
        this(4);
        ctorImpl6(array, rotateFrom != null ? rotateFrom.array : null, rotateTo != null ? rotateTo.array : null);
    }
}
