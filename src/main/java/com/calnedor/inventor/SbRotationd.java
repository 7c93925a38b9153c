/*
 * Double-precision counterpart of the float rotation: four doubles in a public array, with all
 * math done by static native methods that take that array first. Conversions cross precision in
 * both directions. getMatrix, getMatrix3 and the SbMatrix, SbMatrix3 and SbRotation inputs use
 * float arrays, while getMatrixd, the SbMatrixd inputs and the rotation results stay double. The
 * double[] and SbRotationd overloads copy into this array. Each other setValue overload, and each
 * of times, invert, inverse and slerp, fills and returns a newly built instance, while multiply
 * and scaleAngle return nothing.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbRotationd extends SbBasic {
    /**
     * Holds the output of decompose: a double-precision axis and an angle.
     */
    public static class AxisAngle {
        public SbVec3d axis;
        public double radians;

        static {
            // Initialized apart from the outer class, so it repeats the check for itself.
            JniInitializer.checkInit();
        }
    }

    static {
        // checkInit() precedes the native checkSize() call, once per class initialization.
        JniInitializer.checkInit();
        checkSize();
    }

    private static native void decomposeImpl(double[] rotation, double[] axis, double[] angle);
    private static native void getMatrixImpl(double[] rotation, float[] matrix);
    private static native void getMatrixdImpl(double[] rotation, double[] matrixd);
    private static native void getMatrix3Impl(double[] rotation, float[] matrix3);
    private static native void setValueImpl5(double[] rotation, float[] rotate, double[] result);
    private static native void toArrayImpl(long handle, SbRotationd[] rotations);
    private static native void invertImpl(double[] rotation, double[] result);
    private static native void slerpImpl(double[] rotation0, double[] rotation1, double t, double[] result);
    private static native void ctorImpl6(double[] rotation, double[] rotateFrom, double[] rotateTo);
    private static native void setValueImpl7(double[] rotation, float[] matrix3, double[] result);
    private static native void ctorImpl4(double[] rotation, float[] matrix);
    private static native void multVecImpl(double[] rotation, double[] vector, double[] result);
    private static native void setValueImpl1(double[] rotation, double q0, double q1, double q2, double q3, double[] result);
    private static native void identityImpl(double[] rotation);
    private static native void multiplyImpl(double[] rotation, double[] other);
    private static native void ctorImpl(double[] rotation);
    private static native void setValueImpl2(double[] rotation, double[] matrix, double[] result);
    private static native void ctorImpl3(double[] rotation, double[] matrix);
    private static native void ctorImpl2(double[] rotation, double q0, double q1, double q2, double q3);
    private static native void setValueFromHandle(double[] rotation, long handle);
    private static native void setValueImpl4(double[] rotation, double[] rotateFrom, double[] rotateTo, double[] result);
    private static native void scaleAngleImpl(double[] rotation, double angle);
    private static native void timesImpl(double[] rotation, double[] other, double[] result);
    private static native void inverseImpl(double[] rotation, double[] result);
    private static native void setValueImpl3(double[] rotation, double[] axis, double radians, double[] result);
    private static native boolean equalsImpl1(double[] rotation, double[] other, double tolerance);
    private static native void setValueImpl6(double[] rotation, float[] matrix, double[] result);
    private static native boolean equalsImpl(double[] rotation, double[] other);
    private static native void ctorImpl5(double[] rotation, double[] axis, double radians);
    private static native void checkSize();

    /**
     * Stays the same object for the life of the instance. Native routines write into it directly,
     * and getValue exposes it without copying.
     */
    public final double[] array;

    /**
     * Allocates count doubles, all 0.0, without calling ctorImpl.
     */
    protected SbRotationd(final int count) {
        this.array = new double[count];
    }

    /**
     * Package-private constructor: this() runs ctorImpl, then setValueFromHandle overwrites the
     * result using handle.
     */
    SbRotationd(final long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    /**
     * Copies elements 0 to 3 only. If values has fewer, this array is left partly written when
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public SbRotationd setValue(final double[] values) {
        array[0] = values[0];
        array[1] = values[1];
        array[2] = values[2];
        array[3] = values[3];
        return this;
    }

    public double[] getValue() {
        return array;
    }

    public SbRotationd setValue(final double[] values, final int offset) {
        // Accepted offsets are 0 to length - 4, so with 5 elements only offsets 0 and 1 pass. A
        // null array fails on values.length first.
        if (offset < 0 || offset > values.length - 4) throw new IllegalArgumentException();
        array[0] = values[offset + 0];
        array[1] = values[offset + 1];
        array[2] = values[offset + 2];
        array[3] = values[offset + 3];
        return this;
    }

    public SbRotationd(final SbRotationd rotationd) {
        // The values written by ctorImpl through this() are overwritten by the copy. A null
        // argument throws NullPointerException in setValue.
        this();
        setValue(rotationd);
    }

    public SbRotationd(final double[] values) {
        this(4);
        // Null or any length other than 4 is rejected before anything is copied.
        if (values == null) throw new IllegalArgumentException("Expected a non-null argument.");
        if (values.length != 4) throw new IllegalArgumentException("Expected size is 4.");
        setValue(values);
    }

    public void setValue(final SbRotationd rotation) {
        setValue(rotation.array);
    }

    public void scaleAngle(final double angle) {
        scaleAngleImpl(array, angle);
    }

    public SbVec3d multVec(final SbVec3d vector) {
        final SbVec3d result = new SbVec3d();
        // The vector argument may be null and is forwarded as a null array. The output lands in a
        // newly created SbVec3d.
        multVecImpl(array, vector != null ? vector.array : null, result != null ? result.array : null);
        return result;
    }

    public SbRotationd times(final SbRotationd rotation) {
        final SbRotationd result = new SbRotationd();
        timesImpl(array, rotation != null ? rotation.array : null, result.array);
        return result;
    }

    public SbRotationd(final double q0, final double q1, final double q2, final double q3) {
        this(4);
        ctorImpl2(array, q0, q1, q2, q3);
    }

    public SbRotationd() {
        this(4);
        ctorImpl(array);
    }

    public static SbRotationd identity() {
        // The new instance is first initialized by ctorImpl, then identityImpl overwrites its
        // array.
        final SbRotationd r = new SbRotationd();
        identityImpl(r.array);
        return r;
    }

    public static SbRotationd[] toArray(final long handle, final long count) {
        // The array is sized by (int) count, and each element is created before toArrayImpl sees
        // it. With count 0 the array is empty, yet toArrayImpl still runs.
        final SbRotationd[] array = new SbRotationd[(int) count];
        for (int i = 0; i < count; i++) {
            array[i] = new SbRotationd();
        }
        toArrayImpl(handle, array);
        return array;
    }

    public SbRotationd setValue(final double q0, final double q1, final double q2, final double q3) {
        // The four doubles are sent along with this array, and the new instance r is what comes
        // back. Chaining on the return value acts on r, not this.
        final SbRotationd r = new SbRotationd();
        setValueImpl1(array, q0, q1, q2, q3, r.array);
        return r;
    }

    public static SbRotationd slerp(final SbRotationd r0, final SbRotationd r1, final double t) {
        // t is passed straight through, null endpoints become null arrays, and the output lands in
        // a new instance.
        final SbRotationd result = new SbRotationd();
        slerpImpl(r0 != null ? r0.array : null, r1 != null ? r1.array : null, t, result.array);
        return result;
    }

    public SbRotationd(final SbMatrixd matrixd) {
        this(4);
        ctorImpl3(array, matrixd != null ? matrixd.array : null);
    }

    public SbMatrixd getMatrixd() {
        final SbMatrixd m = new SbMatrixd();
        getMatrixdImpl(array, m != null ? m.array : null);
        return m;
    }

    public SbRotationd setValue(final SbVec3d axis, final double radians) {
        final SbRotationd r = new SbRotationd();
        setValueImpl3(array, axis != null ? axis.array : null, radians, r.array);
        return r;
    }

    public AxisAngle decompose() {
        final AxisAngle result = new AxisAngle();
        final SbVec3d axis = new SbVec3d();
        // A Java double argument cannot be changed by the callee, so a one-element array carries
        // the angle back. The axis comes back in a fresh SbVec3d.
        final double[] radians = new double[1];
        decomposeImpl(array, axis != null ? axis.array : null, radians);
        result.axis = axis;
        result.radians = radians[0];
        return result;
    }

    public SbRotationd setValue(final SbVec3d rotateFrom, final SbVec3d rotateTo) {
        final SbRotationd r = new SbRotationd();
        setValueImpl4(array, rotateFrom != null ? rotateFrom.array : null, rotateTo != null ? rotateTo.array : null, r.array);
        return r;
    }

    public SbMatrix getMatrix() {
        final SbMatrix m = new SbMatrix();
        // Narrows to float storage: the double rotation fills the float array of an SbMatrix.
        getMatrixImpl(array, m != null ? m.array : null);
        return m;
    }

    public SbRotationd invert() {
        // invert and inverse rely on distinct native methods, and each returns a new object, never
        // this.
        final SbRotationd result = new SbRotationd();
        invertImpl(array, result.array);
        return result;
    }

    public SbRotationd inverse() {
        final SbRotationd result = new SbRotationd();
        inverseImpl(array, result.array);
        return result;
    }

    public SbRotationd setValue(final SbMatrixd m) {
        final SbRotationd r = new SbRotationd();
        setValueImpl2(array, m != null ? m.array : null, r.array);
        return r;
    }

    public SbMatrix3 getMatrix3() {
        final SbMatrix3 m = new SbMatrix3();
        getMatrix3Impl(array, m != null ? m.array : null);
        return m;
    }

    public SbRotationd setValue(final SbRotation r) {
        final SbRotationd result = new SbRotationd();
        // Widens a float rotation: the float array of r is the input, and the double result is
        // returned as a new instance.
        setValueImpl5(array, r != null ? r.array : null, result.array);
        return result;
    }

    public SbRotationd(final SbMatrix3 m) {
        this(4);
        ctorImpl4(array, m != null ? m.array : null);
    }

    public boolean equals(final Object o) {
        // The same reference gives true at once, while null and other types fail instanceof and
        // give false. Otherwise equalsImpl compares the arrays.
        if (o == this) return true;
        if (o instanceof SbRotationd) {
            final SbRotationd r = (SbRotationd) o;
            return equalsImpl(array, r.array);
        } else {
            return false;
        }
    }

    /**
     * A separate overload that callers of Object.equals never reach. tolerance goes to native code
     * as given.
     */
    public boolean equals(final SbRotationd r, final double tolerance) {
        return equalsImpl1(array, r != null ? r.array : null, tolerance);
    }

    public SbRotationd(final SbVec3d axis, final double radians) {
        this(4);
        ctorImpl5(array, axis != null ? axis.array : null, radians);
    }

    public SbRotationd setValue(final SbMatrix3 m) {
        final SbRotationd r = new SbRotationd();
        setValueImpl7(array, m != null ? m.array : null, r.array);
        return r;
    }

    public SbRotationd setValue(final SbMatrix matrix) {
        final SbRotationd r = new SbRotationd();
        setValueImpl6(array, matrix != null ? matrix.array : null, r.array);
        return r;
    }

    public void multiply(final SbRotationd q) {
        // Takes no result array and returns void, in contrast to times, which builds a new
        // instance.
        multiplyImpl(array, q != null ? q.array : null);
    }

    public SbRotationd(final SbVec3d rotateFrom, final SbVec3d rotateTo) {
        this(4);
        ctorImpl6(array, rotateFrom != null ? rotateFrom.array : null, rotateTo != null ? rotateTo.array : null);
    }
}
