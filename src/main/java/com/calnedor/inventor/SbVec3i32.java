/*
 * Holds a three-component int vector in a public array, with Java handling element access and
 * copies and native methods doing the arithmetic. Scaling and division come in int and double
 * flavours, so an int vector can be scaled by a fractional factor through native code. Results of
 * plus, minus, over and times land in a newly allocated zero vector whose array native code fills.
 * Add, substract, multiply, divide and negate change this vector in place. A short-based vector
 * type can be converted in through a constructor or setValue.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbVec3i32 extends SbBasic {
    /**
     * Backing array handed out by getValue and passed to every native call. Public constructors
     * make it length 3.
     */
    public final int[] array;

    private static native void checkSize();

    private static native void setValueFromHandle(int[] value, long handle);

    /**
     * Allocates without setting values, so all elements start at zero.
     */
    protected SbVec3i32(int size) {
        array = new int[size];
    }

    /**
     * Fills a zero vector from the native data behind the handle.
     */
    SbVec3i32(long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    /**
     * Indexes the array directly, so out-of-range indices throw ArrayIndexOutOfBoundsException.
     */
    public int getValueAt(int i) {
        return array[i];
    }

    public void setValueAt(int i, int value) {
        array[i] = value;
    }

    public SbVec3i32 setValue(int v0, int v1, int v2) {
        array[0] = v0;
        array[1] = v1;
        array[2] = v2;
        return this;
    }

    /**
     * Uses indices 0 to 2 only; a shorter array throws ArrayIndexOutOfBoundsException and a null
     * one throws NullPointerException.
     */
    public SbVec3i32 setValue(int[] vec) {
        array[0] = vec[0];
        array[1] = vec[1];
        array[2] = vec[2];
        return this;
    }

    /**
     * Reads from low to low + 2. For length 5, low 2 reads 2, 3 and 4, but low 3 fails since 3 > 5
     * - 3.
     */
    public SbVec3i32 setValue(int[] vec, int low) {
        if (low < 0 || low > vec.length - 3)
            throw new IllegalArgumentException();
        array[0] = vec[low + 0];
        array[1] = vec[low + 1];
        array[2] = vec[low + 2];
        return this;
    }

    /**
     * A null vec throws NullPointerException when its array is read.
     */
    public void setValue(SbVec3i32 vec) {
        setValue(vec.array);
    }

    /**
     * Returns the backing array itself, so edits through it affect this vector.
     */
    public int[] getValue() {
        return array;
    }

    public int getY() {
        return getValueAt(1);
    }

    /**
     * Rejects a null array or any length other than 3 with IllegalArgumentException before
     * copying.
     */
    public SbVec3i32(int[] vec) {
        this(3);
        if (vec == null)
            throw new IllegalArgumentException("Expected a non-null argument.");
        if (vec.length != 3)
            throw new IllegalArgumentException("Expected size is 3.");
        setValue(vec);
    }

    public int getX() {
        return getValueAt(0);
    }

    public void setX(int x) {
        setValueAt(0, x);
    }

    public void setY(int y) {
        setValueAt(1, y);
    }

    public void setZ(int z) {
        setValueAt(2, z);
    }

    public SbVec3i32() {
        this(3);
        setValue(0, 0, 0);
    }

    public SbVec3i32(SbVec3i32 vec) {
        this();
        setValue(vec);
    }

    public int getZ() {
        return getValueAt(2);
    }

    public SbVec3i32(int x, int y, int z) {
        this(3);
        setValue(x, y, z);
    }

    private static native void overImpl(int[] array, int value, int[] result);

    /**
     * Rejects only an exact zero divisor before passing the value to native code.
     */
    public SbVec3i32 over(int value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        SbVec3i32 result = new SbVec3i32();
        overImpl(array, value, result.array);
        return result;
    }

    private static native int getMaxComponentImpl(int[] array);

    public int getMaxComponent() {
        return getMaxComponentImpl(array);
    }

    private static native void multiplyImpl(int[] array, int value);

    public void multiply(int value) {
        multiplyImpl(array, value);
    }

    private static native boolean equalsImpl(int[] array, int[] v2);

    public boolean equals(Object rhs) {
        if (rhs == this)
            return true;
        if (rhs instanceof SbVec3i32) {
            SbVec3i32 v2 = (SbVec3i32) rhs;
            return equalsImpl(array, v2.array);
        }
        return false;
    }

    private static native void toArrayImpl(long handle, SbVec3i32[] out);

    /**
     * Fills every slot with a zero vector for native code to overwrite. The count is narrowed to
     * int, so it must fit that range.
     */
    public static SbVec3i32[] toArray(long handle, long vecCount) {
        SbVec3i32[] out = new SbVec3i32[(int) vecCount];
        for (int i = 0; i < vecCount; i++)
            out[i] = new SbVec3i32();
        toArrayImpl(handle, out);
        return out;
    }

    private static native void plusImpl(int[] array, int[] rhs, int[] result);

    public SbVec3i32 plus(SbVec3i32 rhs) {
        SbVec3i32 result = new SbVec3i32();
        plusImpl(array, rhs != null ? rhs.array : null, result.array);
        return result;
    }

    private static native void minusImpl(int[] array, int[] rhs, int[] result);

    public SbVec3i32 minus(SbVec3i32 rhs) {
        SbVec3i32 result = new SbVec3i32();
        minusImpl(array, rhs != null ? rhs.array : null, result.array);
        return result;
    }

    private static native void overImpl1(int[] array, double value, int[] result);

    /**
     * The zero check also catches -0.0. NaN is passed on to native code.
     */
    public SbVec3i32 over(double value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        SbVec3i32 result = new SbVec3i32();
        overImpl1(array, value, result.array);
        return result;
    }

    private static native void multiplyImpl1(int[] array, double value);

    public void multiply(double value) {
        multiplyImpl1(array, value);
    }

    private static native void divideImpl(int[] array, int value);

    public void divide(int value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        divideImpl(array, value);
    }

    private static native int dotImpl(int[] array, int[] vec);

    public int dot(SbVec3i32 vec) {
        return dotImpl(array, vec != null ? vec.array : null);
    }

    private static native void divideImpl1(int[] array, double value);

    /**
     * Applies the same zero test as over(double) but changes this vector in place.
     */
    public void divide(double value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        divideImpl1(array, value);
    }

    private static native void negateImpl(int[] array);

    public void negate() {
        negateImpl(array);
    }

    private static native void setValueImpl2(int[] array, short[] vec, int[] rhs_array);

    /**
     * Returns the new result filled by native code, not this instance.
     */
    public SbVec3i32 setValue(SbVec3s vec) {
        SbVec3i32 result = new SbVec3i32();
        setValueImpl2(array, vec != null ? vec.array : null, result.array);
        return result;
    }

    private static native void timesImpl(int[] array, int value, int[] result);

    public SbVec3i32 times(int value) {
        SbVec3i32 result = new SbVec3i32();
        timesImpl(array, value, result.array);
        return result;
    }

    private static native void timesImpl1(int[] array, int[] vec, int[] result);

    public SbVec3i32 times(SbVec3i32 vec) {
        SbVec3i32 result = new SbVec3i32();
        timesImpl1(array, vec != null ? vec.array : null, result.array);
        return result;
    }

    private static native void timesImpl2(int[] array, double value, int[] result);

    public SbVec3i32 times(double value) {
        SbVec3i32 result = new SbVec3i32();
        timesImpl2(array, value, result.array);
        return result;
    }

    private static native void multiplyImpl2(int[] array, int[] vec);

    public void multiply(SbVec3i32 vec) {
        multiplyImpl2(array, vec != null ? vec.array : null);
    }

    private static native void ctorImpl3(int[] array, short[] parts);

    /**
     * The array is allocated before the native routine reads the short array of parts.
     */
    public SbVec3i32(SbVec3s parts) {
        this(3);
        ctorImpl3(array, parts != null ? parts.array : null);
    }

    private static native void addImpl(int[] array, int[] v1);

    public void add(SbVec3i32 vec) {
        addImpl(array, vec != null ? vec.array : null);
    }

    private static native void divideImpl2(int[] array, int[] vec);

    public void divide(SbVec3i32 vec) {
        divideImpl2(array, vec != null ? vec.array : null);
    }

    private static native void substractImpl(int[] array, int[] v1);

    public void substract(SbVec3i32 vec) {
        substractImpl(array, vec != null ? vec.array : null);
    }

    static {
        // Runs once at class initialization, calling checkInit before the native checkSize.
        JniInitializer.checkInit();
        checkSize();
    }
}
