/*
 * Holds a plane as four floats in a public Java array and passes that array, along with the arrays
 * of any argument objects, to static native methods for every geometric operation. The copy and
 * handle constructors run the no-argument constructor first, so their values overwrite what its
 * native initialization wrote. Most null object arguments are forwarded as null arrays instead of
 * failing in Java. Results come back in freshly allocated SbVec3f objects that the native side
 * fills.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbPlane extends SbBasic {
    static {
        JniInitializer.checkInit();
        checkSize();
    }

    private static native void ctorImpl1(float[] array, float[] point0, float[] point1, float[] point2);
    private static native void ctorImpl(float[] array);
    private static native void ctorImpl2(float[] array, float[] point, float distance);
    private static native void ctorImpl3(float[] array, float[] point, float[] normal);
    private static native void transformImpl(float[] array, float[] matrix);
    private static native void offsetImpl(float[] array, float distance);
    private static native float getDistanceFromOriginImpl(float[] array);
    private static native boolean intersectImpl(float[] array, float[] line, float[] result);
    private static native boolean equalsImpl(float[] array, float[] other);
    private static native void getNormalImpl(float[] array, float[] normal);
    private static native boolean isInHalfSpaceImpl(float[] array, float[] point);
    private static native void setValueFromHandle(float[] array, long handle);
    private static native void toArrayImpl(long handle, SbPlane[] planes);
    private static native float getDistanceImpl(float[] array, float[] point);
    private static native void checkSize();

    /**
     * Every native method works on this same array, and getValue returns it directly, so writes
     * through that reference change the plane.
     */
    public final float[] array;

    protected SbPlane(final int count) {
        this.array = new float[count];
    }

    SbPlane(final long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    /**
     * Copies values[0..3] without a length check. A shorter array throws
     * ArrayIndexOutOfBoundsException, and elements past index 3 are ignored.
     */
    public SbPlane setValue(final float[] values) {
        array[0] = values[0];
        array[1] = values[1];
        array[2] = values[2];
        array[3] = values[3];
        return this;
    }

    public SbPlane setValue(final float[] values, final int offset) {
        // Valid offsets run from 0 to length - 4. With 10 elements, offset 6 reads indices 6 to 9
        // and offset 7 is rejected.
        if (offset < 0 || offset > values.length - 4) throw new IllegalArgumentException();
        array[0] = values[offset + 0];
        array[1] = values[offset + 1];
        array[2] = values[offset + 2];
        array[3] = values[offset + 3];
        return this;
    }

    public float[] getValue() {
        return array;
    }

    public SbPlane(final float[] values) {
        this(4);
        // Stricter than setValue, because exactly four elements are required.
        if (values == null) throw new IllegalArgumentException("Expected a non-null argument.");
        if (values.length != 4) throw new IllegalArgumentException("Expected size is 4.");
        setValue(values);
    }

    public void setValue(final SbPlane plane) {
        // A null plane throws NullPointerException here instead of reaching native code.
        setValue(plane.array);
    }

    public SbPlane(final SbPlane plane) {
        this();
        setValue(plane);
    }

    public void transform(final SbMatrix matrix) {
        transformImpl(array, matrix != null ? matrix.array : null);
    }

    public float getDistance(final SbVec3f point) {
        return getDistanceImpl(array, point != null ? point.array : null);
    }

    public static SbPlane[] toArray(final long handle, final long count) {
        // Each slot gets a plane from the no-argument constructor before toArrayImpl receives the
        // whole array. A count of 0 still calls toArrayImpl, with an empty array.
        final SbPlane[] array = new SbPlane[(int) count];
        for (int i = 0; i < count; i++) {
            array[i] = new SbPlane();
        }
        toArrayImpl(handle, array);
        return array;
    }

    public SbPlane(final SbVec3f point, final float distance) {
        this(4);
        ctorImpl2(array, point != null ? point.array : null, distance);
    }

    public SbPlane(final SbVec3f point0, final SbVec3f point1, final SbVec3f point2) {
        this(4);
        ctorImpl1(array, point0 != null ? point0.array : null, point1 != null ? point1.array : null, point2 != null ? point2.array : null);
    }

    public SbPlane(final SbVec3f point, final SbVec3f normal) {
        this(4);
        ctorImpl3(array, point != null ? point.array : null, normal != null ? normal.array : null);
    }

    public void offset(final float distance) {
        offsetImpl(array, distance);
    }

    public SbVec3f intersect(final SbLine line) {
        final SbVec3f result = new SbVec3f();
        // The boolean from intersectImpl decides the outcome: false returns null and drops the
        // vector that was passed in.
        if (intersectImpl(array, line != null ? line.array : null, result != null ? result.array : null)) return result;
        return null;
    }

    public float getDistanceFromOrigin() {
        return getDistanceFromOriginImpl(array);
    }

    public boolean equals(final Object other) {
        // The same instance short-circuits to true without a native call, while null and other
        // types fail instanceof and give false.
        if (other == this) return true;
        if (other instanceof SbPlane) {
            final SbPlane right = (SbPlane) other;
            return equalsImpl(array, right.array);
        } else {
            return false;
        }
    }

    public SbVec3f getNormal() {
        final SbVec3f normal = new SbVec3f();
        getNormalImpl(array, normal.array);
        return normal;
    }

    public boolean isInHalfSpace(final SbVec3f point) {
        return isInHalfSpaceImpl(array, point != null ? point.array : null);
    }

    public SbPlane() {
        this(4);
        ctorImpl(array);
    }
}
