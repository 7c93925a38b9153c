/*
 * Holds a nine-float matrix in a public array and hands all arithmetic to static native methods
 * that work on that array directly. Java-side setters copy values into the array in place.
 * Operations that return something, such as times, multLeft, multRight and the vector products,
 * allocate a fresh zero-filled SbMatrix3 or SbVec3f and pass its array to native code as the
 * output buffer. multiply, setScale, setRotate and makeIdentity pass only this array and the
 * argument's. A null argument is forwarded as a null array rather than rejected in Java.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbMatrix3 extends SbBasic {
    static {
        // checkInit runs ahead of the native checkSize call, so the size check, like every later
        // native call in this class, happens only after JniInitializer has run.
        JniInitializer.checkInit();
        checkSize();
    }

    private static native void checkSize();

    /**
     * Every public constructor gives this a length of 9. It is final and exposed, so callers and
     * native code share and mutate this same array.
     */
    public final float[] array;

    private static native void setValueFromHandle(float[] array, long handle);

    /**
     * Allocates storage only, and every entry starts at 0.0f. The setters below always write nine
     * entries, so a smaller size makes them throw ArrayIndexOutOfBoundsException.
     */
    protected SbMatrix3(final int size) {
        array = new float[size];
    }

    /**
     * Starts from the zero matrix via this(), then lets native code fill the entries from the
     * given handle.
     */
    SbMatrix3(final long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    /**
     * Returns the live backing array, not a copy, so writes through it change this matrix.
     */
    public float[] getValue() {
        return this.array;
    }

    /**
     * Copies m's first nine values into this array. A null m throws NullPointerException.
     */
    public void setValue(final SbMatrix3 m) {
        setValue(m.array);
    }

    public float getValueAt(final int i) {
        return array[i];
    }

    /**
     * Stores a through i at indices 0 through 8, in argument order.
     */
    public SbMatrix3(final float a, final float b, final float c, final float d, final float e, final float f, final float g, final float h, final float i) {
        this(9);
        setValue(a, b, c, d, e, f, g, h, i);
    }

    /**
     * The new matrix gets its own array, so later edits to m do not reach it.
     */
    public SbMatrix3(final SbMatrix3 m) {
        this();
        setValue(m);
    }

    /**
     * Validates before copying: null or any length other than 9 throws IllegalArgumentException,
     * so a longer array is rejected rather than truncated.
     */
    public SbMatrix3(final float[] array) {
        this(9);
        if (array == null) {
            throw new IllegalArgumentException("Expected a non-null argument.");
        }
        if (array.length != 9) {
            throw new IllegalArgumentException("Expected size is 9.");
        }
        setValue(array);
    }

    /**
     * Builds the all-zero matrix, not an identity.
     */
    public SbMatrix3() {
        this(9);
        setValue(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Nothing checks i here, so an index outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public void setValueAt(final int i, final float v) {
        array[i] = v;
    }

    private static native void multRightImpl(float[] array, float[] mat, float[] result);

    private static native void multVecMatrixImpl(float[] array, float[] point, float[] result);

    private static native void multMatrixVecImpl(float[] array, float[] point, float[] result);

    private static native void setRotateImpl(float[] array, float[] q);

    private static native void makeIdentityImpl(float[] array);

    private static native void setScaleImpl1(float[] array, float[] scalefactor);

    private static native void setScaleImpl(float[] array, float scalefactor);

    private static native void identityImpl(float[] array);

    private static native boolean equalsImpl(float[] array, float[] m2);

    private static native void toArrayImpl(long elements, SbMatrix3[] matrix3s);

    private static native void timesImpl(float[] array, float[] m2, float[] result);

    private static native void timesImpl1(float[] array, float[] m2, float[] result);

    private static native void multiplyImpl(float[] array, float[] m2);

    private static native void multLeftImpl(float[] array, float[] m2, float[] result);

    public SbMatrix3 setValue(final float a, final float b, final float c, final float d, final float e, final float f, final float g, final float h, final float i) {
        array[0] = a;
        array[1] = b;
        array[2] = c;
        array[3] = d;
        array[4] = e;
        array[5] = f;
        array[6] = g;
        array[7] = h;
        array[8] = i;
        return this;
    }

    /**
     * Copies nine consecutive values starting at m[counter], and the check keeps counter+8 inside
     * m. With m.length 18, counter 9 copies m[9..17], while counter 10 throws
     * IllegalArgumentException. A null m throws NullPointerException at m.length.
     */
    public SbMatrix3 setValue(final float[] m, final int counter) {
        if (counter < 0 || counter > m.length - 9) {
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < 9; i++) {
            array[i] = m[counter + i];
        }
        return this;
    }

    /**
     * No length check: a shorter array throws ArrayIndexOutOfBoundsException after the earlier
     * entries are already overwritten, and entries past index 8 are ignored.
     */
    public SbMatrix3 setValue(final float[] a) {
        for (int i = 0; i < 9; i++)
            array[i] = a[i];
        return this;
    }

    public void setScale(final float scalefactor) {
        setScaleImpl(array, scalefactor);
    }

    /**
     * Each call returns a new instance whose zeroed array native code then fills.
     */
    public static SbMatrix3 identity() {
        final SbMatrix3 sbMatrix3 = new SbMatrix3();
        identityImpl(sbMatrix3.array);
        return sbMatrix3;
    }

    /**
     * Fills every slot with a zero matrix first, so the native routine has a target object for
     * each index. numElements must fit in an int, because it is cast for the array length.
     */
    public static SbMatrix3[] toArray(final long elements, final long numElements) {
        final SbMatrix3[] sbMatrix3s = new SbMatrix3[(int) numElements];
        for (int i = 0; i < numElements; i++) {
            sbMatrix3s[i] = new SbMatrix3();
        }
        toArrayImpl(elements, sbMatrix3s);
        return sbMatrix3s;
    }

    public void makeIdentity() {
        makeIdentityImpl(array);
    }

    public void setRotate(final SbRotation q) {
        setRotateImpl(array, q != null ? q.array : null);
    }

    public void setScale(final SbVec3f scalefactor) {
        setScaleImpl1(array, scalefactor != null ? scalefactor.array : null);
    }

    /**
     * A fresh SbVec3f's array serves as the native output buffer. The point is passed only as an
     * input array.
     */
    public SbVec3f multMatrixVec(final SbVec3f point) {
        final SbVec3f sbVec3f = new SbVec3f();
        multMatrixVecImpl(array, point != null ? point.array : null, sbVec3f != null ? sbVec3f.array : null);
        return sbVec3f;
    }

    public SbMatrix3 multLeft(final SbMatrix3 m2) {
        final SbMatrix3 sbMatrix3 = new SbMatrix3();
        multLeftImpl(array, m2 != null ? m2.array : null, sbMatrix3.array);
        return sbMatrix3;
    }

    public SbVec3f times(final SbVec3f point) {
        final SbVec3f sbVec3f = new SbVec3f();
        timesImpl(array, point != null ? point.array : null, sbVec3f.array);
        return sbVec3f;
    }

    public SbVec3f multVecMatrix(final SbVec3f point) {
        final SbVec3f sbVec3f = new SbVec3f();
        multVecMatrixImpl(array, point != null ? point.array : null, sbVec3f != null ? sbVec3f.array : null);
        return sbVec3f;
    }

    /**
     * The native routine compares the two arrays. The same reference short-circuits to true, and a
     * null or non-SbMatrix3 object gives false.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SbMatrix3) {
            return equalsImpl(array, ((SbMatrix3) obj).array);
        } else {
            return false;
        }
    }

    /**
     * Returns a new matrix. Unlike multiply, this call gives native code a separate result array.
     */
    public SbMatrix3 times(final SbMatrix3 m2) {
        final SbMatrix3 sbMatrix3 = new SbMatrix3();
        timesImpl1(array, m2 != null ? m2.array : null, sbMatrix3.array);
        return sbMatrix3;
    }

    public SbMatrix3 multRight(final SbMatrix3 mat) {
        final SbMatrix3 sbMatrix3 = new SbMatrix3();
        multRightImpl(array, mat != null ? mat.array : null, sbMatrix3.array);
        return sbMatrix3;
    }

    /**
     * In-place form: no result array is passed, so any product can only be written back into this
     * array.
     */
    public void multiply(final SbMatrix3 m2) {
        multiplyImpl(array, m2 != null ? m2.array : null);
    }
}
