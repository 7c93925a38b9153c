/*
 * Holds a three-component double vector in a public array and connects it to native routines.
 * Getters, setters and copy methods work on the array in Java. Arithmetic, length, comparison and
 * conversion methods pass this array and any operand arrays to static native methods. Methods that
 * return a new vector allocate a zeroed SbVec3d and let native code fill its array, while in-place
 * methods hand over this vector's own array. A null operand is forwarded to native code as a null
 * array.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbVec3d extends SbBasic {
    /**
     * Backing storage that getValue hands out and native code reads or writes. Public constructors
     * give it length 3.
     */
    public final double[] array;

    private static native void checkSize();

    private static native void setValueFromHandle(double[] value, long handle);

    /**
     * Only allocates, so every value stays zero. The setters assume indices 0 to 2, so a size
     * below 3 makes them throw ArrayIndexOutOfBoundsException.
     */
    protected SbVec3d(int size) {
        array = new double[size];
    }

    /**
     * Starts from a zero vector, then lets native code copy the components stored at the handle
     * into the array.
     */
    SbVec3d(long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    public void setX(double x) {
        setValueAt(0, x);
    }

    public SbVec3d setValue(double v0, double v1, double v2) {
        array[0] = v0;
        array[1] = v1;
        array[2] = v2;
        return this;
    }

    public void setY(double y) {
        setValueAt(1, y);
    }

    public void setZ(double z) {
        setValueAt(2, z);
    }

    public SbVec3d() {
        this(3);
        setValue(0, 0, 0);
    }

    /**
     * A null vec throws NullPointerException when its array is read.
     */
    public void setValue(SbVec3d vec) {
        setValue(vec.array);
    }

    /**
     * Returns the live array rather than a copy, so writes through it change this vector.
     */
    public double[] getValue() {
        return array;
    }

    /**
     * Reads indices 0 to 2 only. Extra elements are ignored, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public SbVec3d setValue(double[] vec) {
        array[0] = vec[0];
        array[1] = vec[1];
        array[2] = vec[2];
        return this;
    }

    public void setValueAt(int i, double value) {
        array[i] = value;
    }

    public double getValueAt(int i) {
        return array[i];
    }

    public double getY() {
        return getValueAt(1);
    }

    public double getZ() {
        return getValueAt(2);
    }

    public SbVec3d(SbVec3d vec) {
        this();
        setValue(vec);
    }

    /**
     * Unlike setValue(double[]), this constructor rejects a null array or any length other than 3
     * with IllegalArgumentException before copying.
     */
    public SbVec3d(double[] vec) {
        this(3);
        if (vec == null)
            throw new IllegalArgumentException("Expected a non-null argument.");
        if (vec.length != 3)
            throw new IllegalArgumentException("Expected size is 3.");
        setValue(vec);
    }

    public double getX() {
        return getValueAt(0);
    }

    public SbVec3d(double x, double y, double z) {
        this(3);
        setValue(x, y, z);
    }

    /**
     * Copies three consecutive elements starting at low. With length 6, low 3 reads indices 3, 4
     * and 5, but low 4 fails because 4 > 6 - 3. If the array is shorter than 3, the bound is
     * negative and every low is rejected.
     */
    public SbVec3d setValue(double[] vec, int low) {
        if (low < 0 || low > vec.length - 3)
            throw new IllegalArgumentException();
        array[0] = vec[low + 0];
        array[1] = vec[low + 1];
        array[2] = vec[low + 2];
        return this;
    }

    private static native double normalizeImpl(double[] array);

    private static native void multiplyImpl(double[] array, double value);

    private static native void setValueImpl3(double[] array, float[] vec, double[] rhs_array);

    private static native void setValueImpl2(double[] array, double[] v0, double[] v1, double[] v2, double[] v3, double[] rhs_array);

    private static native void crossImpl(double[] array, double[] v1, double[] result);

    private static native void ctorImpl3(double[] array, float[] p0, float[] p1, float[] p2);

    private static native double dotImpl(double[] array, double[] v1);

    private static native double lengthSquaredImpl(double[] array);

    private static native double lengthImpl(double[] array);

    private static native boolean equalsImpl(double[] array, double[] v2);

    private static native void minusImpl(double[] array, double[] rhs, double[] result);

    private static native void plusImpl(double[] array, double[] rhs, double[] result);

    private static native boolean equalsImpl1(double[] array, double[] v2, double tolerance);

    private static native void toArrayImpl(long handle, SbVec3d[] out);

    /**
     * Every slot gets a zero vector before the native call, so the native side has existing
     * objects to write into. vecCount is cast to int, and a cast that turns negative makes the
     * allocation throw.
     */
    public static SbVec3d[] toArray(long handle, long vecCount) {
        SbVec3d[] out = new SbVec3d[(int) vecCount];
        for (int i = 0; i < vecCount; i++)
            out[i] = new SbVec3d();
        toArrayImpl(handle, out);
        return out;
    }

    public SbVec3d minus(SbVec3d rhs) {
        SbVec3d result = new SbVec3d();
        minusImpl(array, rhs != null ? rhs.array : null, result.array);
        return result;
    }

    private static native void getClosestAxisImpl(double[] array, double[] result);

    public SbVec3d getClosestAxis() {
        SbVec3d result = new SbVec3d();
        getClosestAxisImpl(array, result.array);
        return result;
    }

    /**
     * The zero test also matches -0.0, because -0.0 == 0 is true. NaN passes the test and reaches
     * native code.
     */
    public SbVec3d over(double value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        SbVec3d result = new SbVec3d();
        overImpl(array, value, result.array);
        return result;
    }

    private static native void negateImpl(double[] array);

    private static native void substractImpl(double[] array, double[] v1);

    public void negate() {
        negateImpl(array);
    }

    /**
     * This method returns the fresh result vector filled by native code, not this instance.
     */
    public SbVec3d setValue(SbVec3d v0, SbVec3d v1, SbVec3d v2, SbVec3d v3) {
        SbVec3d result = new SbVec3d();
        setValueImpl2(array, v0 != null ? v0.array : null, v1 != null ? v1.array : null, v2 != null ? v2.array : null, v3 != null ? v3.array : null, result.array);
        return result;
    }

    private static native void addImpl(double[] array, double[] v1);

    public double length() {
        return lengthImpl(array);
    }

    public double lengthSquared() {
        return lengthSquaredImpl(array);
    }

    public double normalize() {
        return normalizeImpl(array);
    }

    private static native void divideImpl(double[] array, double value);

    public SbVec3d setValue(SbVec3f vec) {
        SbVec3d result = new SbVec3d();
        setValueImpl3(array, vec != null ? vec.array : null, result.array);
        return result;
    }

    private static native void timesImpl(double[] array, double[] vec, double[] result);

    public SbVec3d times(SbVec3d vec) {
        SbVec3d result = new SbVec3d();
        timesImpl(array, vec != null ? vec.array : null, result.array);
        return result;
    }

    private static native void overImpl(double[] array, double value, double[] result);

    private static native void timesImpl1(double[] array, double value, double[] result);

    public SbVec3d times(double value) {
        SbVec3d result = new SbVec3d();
        timesImpl1(array, value, result.array);
        return result;
    }

    private static native void multiplyImpl1(double[] array, double[] vec);

    public void multiply(SbVec3d vec) {
        multiplyImpl1(array, vec != null ? vec.array : null);
    }

    public void divide(double value) {
        if (value == 0)
            throw new ArithmeticException("Divide by zero");
        divideImpl(array, value);
    }

    public void multiply(double value) {
        multiplyImpl(array, value);
    }

    public void add(SbVec3d vec) {
        addImpl(array, vec != null ? vec.array : null);
    }

    /**
     * The array is sized first so the native routine has three slots to fill from the three
     * planes' arrays.
     */
    public SbVec3d(SbPlane p0, SbPlane p1, SbPlane p2) {
        this(3);
        ctorImpl3(array, p0 != null ? p0.array : null, p1 != null ? p1.array : null, p2 != null ? p2.array : null);
    }

    public void substract(SbVec3d vec) {
        substractImpl(array, vec != null ? vec.array : null);
    }

    public SbVec3d cross(SbVec3d v1) {
        SbVec3d result = new SbVec3d();
        crossImpl(array, v1 != null ? v1.array : null, result.array);
        return result;
    }

    public boolean equals(SbVec3d v2, double tolerance) {
        return equalsImpl1(array, v2 != null ? v2.array : null, tolerance);
    }

    /**
     * Returns true at once for the same object. A null or non-SbVec3d argument returns false
     * without a native call; otherwise both arrays are compared natively.
     */
    @Override
    public boolean equals(Object rhs) {
        if (rhs == this)
            return true;
        if (rhs instanceof SbVec3d) {
            SbVec3d v2 = (SbVec3d) rhs;
            return equalsImpl(array, v2.array);
        }
        return false;
    }

    public double dot(SbVec3d vec) {
        return dotImpl(array, vec != null ? vec.array : null);
    }

    public SbVec3d plus(SbVec3d rhs) {
        SbVec3d result = new SbVec3d();
        plusImpl(array, rhs != null ? rhs.array : null, result.array);
        return result;
    }

    static {
        // Runs once when the class is initialized, before any constructor can run.
        // JniInitializer.checkInit is called before the native checkSize.
        JniInitializer.checkInit();
        checkSize();
    }
}
