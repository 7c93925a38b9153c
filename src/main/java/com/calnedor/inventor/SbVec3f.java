/*
 * Holds a three-component float vector in a public array and wraps native vector routines around
 * it. Element access, copying and range checks run in Java. Arithmetic, length, closest-axis,
 * comparison and double-to-float conversion go through static native methods. Operations that
 * yield a new vector build a zeroed SbVec3f and pass its array as the output slot, and operations
 * named as actions modify this vector's own array in place. Arguments that are null reach native
 * code as null arrays, while the copy paths dereference them and throw.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbVec3f extends SbBasic {
    /**
     * Shared directly with callers through getValue and with native code. Public constructors
     * always give it three elements.
     */
    public final float[] array;

    private static native void checkSize();

    private static native void setValueFromHandle(float[] value, long handle);

    /**
     * Leaves the values at zero. A size under 3 would make setValue and the axis setters throw
     * ArrayIndexOutOfBoundsException.
     */
    protected SbVec3f(int size) {
        array = new float[size];
    }

    /**
     * Native code copies the floats found at the handle into a freshly zeroed vector.
     */
    SbVec3f(long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    public void setX(float x) {
        setValueAt(0, x);
    }

    public SbVec3f setValue(float v0, float v1, float v2) {
        array[0] = v0;
        array[1] = v1;
        array[2] = v2;
        return this;
    }

    public SbVec3f() {
        this(3);
        setValue(0, 0, 0);
    }

    public void setZ(float z) {
        setValueAt(2, z);
    }

    public void setY(float y) {
        setValueAt(1, y);
    }

    /**
     * Copies only the first three elements of vec's array; a null vec throws NullPointerException.
     */
    public void setValue(SbVec3f vec) {
        setValue(vec.array);
    }

    /**
     * Exposes the backing array itself, so changes made through it are visible on this vector.
     */
    public float[] getValue() {
        return array;
    }

    /**
     * Longer arrays contribute only indices 0 to 2, and shorter ones throw
     * ArrayIndexOutOfBoundsException.
     */
    public SbVec3f setValue(float[] vec) {
        array[0] = vec[0];
        array[1] = vec[1];
        array[2] = vec[2];
        return this;
    }

    /**
     * Any index outside the array throws ArrayIndexOutOfBoundsException, since there is no range
     * check.
     */
    public void setValueAt(int i, float value) {
        array[i] = value;
    }

    public float getValueAt(int i) {
        return array[i];
    }

    public float getY() {
        return getValueAt(1);
    }

    public float getX() {
        return getValueAt(0);
    }

    /**
     * Checks up front that the array is non-null and has exactly three elements, throwing
     * IllegalArgumentException otherwise.
     */
    public SbVec3f(float[] vec) {
        this(3);
        if (vec == null)
            throw new IllegalArgumentException("Expected a non-null argument.");
        if (vec.length != 3)
            throw new IllegalArgumentException("Expected size is 3.");
        setValue(vec);
    }

    public float getZ() {
        return getValueAt(2);
    }

    public SbVec3f(SbVec3f vec) {
        this();
        setValue(vec);
    }

    public SbVec3f(float x, float y, float z) {
        this(3);
        setValue(x, y, z);
    }

    /**
     * Takes the three elements at low, low + 1 and low + 2. For an array of length 4, low may be 0
     * or 1, and low 2 fails because 2 > 4 - 3. A null array throws NullPointerException at the
     * length read.
     */
    public SbVec3f setValue(float[] vec, int low) {
        if (low < 0 || low > vec.length - 3)
            throw new IllegalArgumentException();
        array[0] = vec[low + 0];
        array[1] = vec[low + 1];
        array[2] = vec[low + 2];
        return this;
    }

    private static native float normalizeImpl(float[] array);

    private static native void multiplyImpl(float[] array, float value);

    private static native void setValueImpl3(float[] array, double[] vec, float[] rhs_array);

    private static native void setValueImpl2(float[] array, float[] v0, float[] v1, float[] v2, float[] v3, float[] rhs_array);

    private static native void crossImpl(float[] array, float[] v1, float[] result);

    private static native void ctorImpl3(float[] array, float[] p0, float[] p1, float[] p2);

    private static native float dotImpl(float[] array, float[] v1);

    private static native float lengthSquaredImpl(float[] array);

    private static native float lengthImpl(float[] array);

    private static native boolean equalsImpl(float[] array, float[] v2);

    private static native void minusImpl(float[] array, float[] rhs, float[] result);

    private static native void plusImpl(float[] array, float[] rhs, float[] result);

    private static native boolean equalsImpl1(float[] array, float[] v2, float tolerance);

    private static native void toArrayImpl(long handle, SbVec3f[] out);

    /**
     * Pre-populates each slot with a zero vector so the native call can fill objects that already
     * exist. The long count is narrowed to int for allocation, so it must fit in the int range.
     */
    public static SbVec3f[] toArray(long handle, long vecCount) {
        SbVec3f[] out = new SbVec3f[(int) vecCount];
        for (int i = 0; i < vecCount; i++)
            out[i] = new SbVec3f();
        toArrayImpl(handle, out);
        return out;
    }

    public SbVec3f minus(SbVec3f rhs) {
        SbVec3f result = new SbVec3f();
        minusImpl(array, rhs != null ? rhs.array : null, result.array);
        return result;
    }

    private static native void getClosestAxisImpl(float[] array, float[] result);

    public SbVec3f getClosestAxis() {
        SbVec3f result = new SbVec3f();
        getClosestAxisImpl(array, result.array);
        return result;
    }

    /**
     * Rejects 0 and -0.0 before allocating, because both compare equal to 0. Any other value, NaN
     * included, goes to native code.
     */
    public SbVec3f over(float value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        SbVec3f result = new SbVec3f();
        overImpl(array, value, result.array);
        return result;
    }

    private static native void negateImpl(float[] array);

    private static native void substractImpl(float[] array, float[] v1);

    public void negate() {
        negateImpl(array);
    }

    /**
     * Hands native code this array, the four operand arrays and a new result array, and returns
     * that result rather than this.
     */
    public SbVec3f setValue(SbVec3f v0, SbVec3f v1, SbVec3f v2, SbVec3f v3) {
        SbVec3f result = new SbVec3f();
        setValueImpl2(array, v0 != null ? v0.array : null, v1 != null ? v1.array : null, v2 != null ? v2.array : null, v3 != null ? v3.array : null, result.array);
        return result;
    }

    private static native void addImpl(float[] array, float[] v1);

    public float length() {
        return lengthImpl(array);
    }

    public float lengthSquared() {
        return lengthSquaredImpl(array);
    }

    public float normalize() {
        return normalizeImpl(array);
    }

    private static native void divideImpl(float[] array, float value);

    /**
     * The double array of vec is passed to native code alongside a new float result, and the
     * method returns that result.
     */
    public SbVec3f setValue(SbVec3d vec) {
        SbVec3f result = new SbVec3f();
        setValueImpl3(array, vec != null ? vec.array : null, result.array);
        return result;
    }

    private static native void timesImpl(float[] array, float[] vec, float[] result);

    public SbVec3f times(SbVec3f vec) {
        SbVec3f result = new SbVec3f();
        timesImpl(array, vec != null ? vec.array : null, result.array);
        return result;
    }

    private static native void overImpl(float[] array, float value, float[] result);

    private static native void timesImpl1(float[] array, float value, float[] result);

    public SbVec3f times(float value) {
        SbVec3f result = new SbVec3f();
        timesImpl1(array, value, result.array);
        return result;
    }

    private static native void multiplyImpl1(float[] array, float[] vec);

    public void multiply(SbVec3f vec) {
        multiplyImpl1(array, vec != null ? vec.array : null);
    }

    /**
     * Shares the zero test with over, but divides this vector in place through native code.
     */
    public void divide(float value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        divideImpl(array, value);
    }

    public void multiply(float value) {
        multiplyImpl(array, value);
    }

    public void add(SbVec3f vec) {
        addImpl(array, vec != null ? vec.array : null);
    }

    /**
     * The array is sized before the native routine fills it from the three planes' arrays.
     */
    public SbVec3f(SbPlane p0, SbPlane p1, SbPlane p2) {
        this(3);
        ctorImpl3(array, p0 != null ? p0.array : null, p1 != null ? p1.array : null, p2 != null ? p2.array : null);
    }

    public void substract(SbVec3f vec) {
        substractImpl(array, vec != null ? vec.array : null);
    }

    public SbVec3f cross(SbVec3f v1) {
        SbVec3f result = new SbVec3f();
        crossImpl(array, v1 != null ? v1.array : null, result.array);
        return result;
    }

    public boolean equals(SbVec3f v2, float tolerance) {
        return equalsImpl1(array, v2 != null ? v2.array : null, tolerance);
    }

    /**
     * A reference to this same object is equal without a native call. Null or any other type
     * yields false, and otherwise the native routine compares both arrays.
     */
    @Override
    public boolean equals(Object rhs) {
        if (rhs == this)
            return true;
        if (rhs instanceof SbVec3f) {
            SbVec3f v2 = (SbVec3f) rhs;
            return equalsImpl(array, v2.array);
        }
        return false;
    }

    public float dot(SbVec3f vec) {
        return dotImpl(array, vec != null ? vec.array : null);
    }

    public SbVec3f plus(SbVec3f rhs) {
        SbVec3f result = new SbVec3f();
        plusImpl(array, rhs != null ? rhs.array : null, result.array);
        return result;
    }

    public static final int LENGTH = 500000;

    private static void setValuesTest() {
        SbVec3f[] vs = new SbVec3f[LENGTH];
        for(int i = 0; i < LENGTH; i++)
            vs[i] = new SbVec3f(i + 1, i, i - 1);
    }

    static {
        // Runs once at class initialization: checkInit runs first, then the native checkSize.
        JniInitializer.checkInit();
        checkSize();
    }
}
