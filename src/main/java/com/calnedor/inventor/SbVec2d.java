/*
 * Holds a 2D double vector in a two-element Java array that is handed straight to static native
 * methods. Each operation either lets the native side change that array in place (negate,
 * normalize, add, divide, multiply, substract) or fills a freshly built vector and returns it
 * (plus, minus, times, over). The static initializer must finish before any native call, so the
 * JNI layer is initialized and checkSize runs once, when the class is first used. The setValue
 * overloads copy elements into the array, while getValue returns the live array itself.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 *  Basic vector in 2D space, using double coordinates.
 *<p>
 *  This class represents a two-dimensional double vector in mathematics.
 */
public class SbVec2d extends SbBasic {

    /**
     * Backing storage read and written by every native call. The reference is final but the
     * contents are mutable, and getValue hands this same array to callers, so their writes change
     * this vector.
     */
    public final double[] array;

    /**
     * Allocates the storage without setting it; Java fills it with 0.0. Every public constructor
     * passes 2.
     */
    protected SbVec2d(int size) {
        array = new double[size];
    }

    /**
     * The no-arg constructor sizes and zeroes the array first, so setValueFromHandle has a
     * two-element array to fill from the native pointer.
     */
    SbVec2d(long ptr) {
        this();
        setValueFromHandle(array, ptr);
    }

    private native static void setValueFromHandle(double[] array, long src);

    private native static void negateImpl(double[] array);
    private native static boolean equalsImpl1(double[] array, double[] other, double fuzz);
    private native static void toArrayImpl(long handle, SbVec2d[] res);
    private native static double normalizeImpl(double[] array);
    private native static double dotImpl(double[] array, double[] v);
    private native static double lengthImpl(double[] array);
    private native static void timesImpl(double[] array, double divisor, double[] res);
    private native static void plusImpl(double[] array, double[] v, double[] res);
    private native static double lengthSquaredImpl(double[] array);
    private native static void setValueImpl2(double[] array, float[] src, double[] res);

    public void setValue(SbVec2d src) {
        setValue(src.array);
    }

    public double getValueAt(int index) {
        return array[index];
    }

    public double[] getValue() {
        return array;
    }

    /**
     * Copies the pair that starts at start. The guard allows start up to v.length - 2; for a
     * length-5 array, 0 to 3 pass and 4 throws IllegalArgumentException.
     */
    public SbVec2d setValue(double[] v, int start) {
        if (start < 0 || start > ((v.length) - 2)) {
            throw new java.lang.IllegalArgumentException();
        }
        array[0] = v[start + 0];
        array[1] = v[start + 1];
        return this;
    }

    public SbVec2d setValue(double x, double y) {
        array[0] = x;
        array[1] = y;
        return this;
    }

    /**
     * Has no length check: an array shorter than 2 throws ArrayIndexOutOfBoundsException, and
     * elements past index 1 are ignored.
     */
    public SbVec2d setValue(double[] v) {
        array[0] = v[0];
        array[1] = v[1];
        return this;
    }

    public SbVec2d(double x, double y) {
        this(2);
        setValue(x, y);
    }

    /**
     * Unlike setValue(double[]), this constructor rejects null and any length other than exactly 2
     * before copying.
     */
    public SbVec2d(double[] v) {
        this(2);
        if (v == null) {
            throw new java.lang.IllegalArgumentException("Expected a non-null argument.");
        }
        if (v.length != 2) {
            throw new java.lang.IllegalArgumentException("Expected size is 2.");
        }
        setValue(v);
    }

    public SbVec2d(SbVec2d value) {
        this();
        setValue(value);
    }

    private native static void checkSize();

    static {
        // checkSize is itself native, so the JNI layer must be initialized before it is called.
        JniInitializer.checkInit();
        checkSize();
    }

    /**
     * Only Java's own bounds check applies, so an index outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setValueAt(int i, double _value) {
        array[i] = _value;
    }

    public SbVec2d() {
        this(2);
        setValue(0, 0);
    }

    public void setX(double x) {
        setValueAt(0, x);
    }

    public void setY(double y) {
        setValueAt(1, y);
    }

    public double getX() {
        return getValueAt(0);
    }

    public double getY() {
        return getValueAt(1);
    }

    public double lengthSquared() {
        return lengthSquaredImpl(array);
    }

    /**
     *  Negates vector.
     */
    public void negate() {
        negateImpl(array);
    }

    /**
     *  Equality comparison with tolerance (ie is difference between all
     *  components smaller than tolerance value).
     */
    public boolean equals(SbVec2d v, double fuzz) {
        // When v is null, a null array is passed to the native comparison.
        return equalsImpl1(array, v != null ? v.array : null, fuzz);
    }

    /**
     *  Static method for converting a SbVec2dPtr to an array.
     */
    public static SbVec2d[] toArray(long src, long numValues) {
        // Each slot gets a zeroed vector before the native call, so toArrayImpl fills existing
        // objects rather than creating them.
        SbVec2d[] out = new SbVec2d[(int) numValues];
        for (int i = 0; i < numValues; i++) {
            out[i] = new SbVec2d();
        }
        toArrayImpl(src, out);
        return out;
    }

    /**
     *  Normalizes vector to unit length, and returns original length.
     */
    public double normalize() {
        return normalizeImpl(array);
    }

    /**
     *  Dot product.
     */
    public double dot(SbVec2d v) {
        return dotImpl(array, v != null ? v.array : null);
    }

    /**
     *  Returns length of vector.
     */
    public double length() {
        return lengthImpl(array);
    }

    /**
     *  Scalar multiplication.
     */
    public SbVec2d times(double divisor) {
        // The product goes into a new vector, and this one is left unchanged.
        SbVec2d cxxResult = new SbVec2d();
        timesImpl(array, divisor, cxxResult.array);
        return cxxResult;
    }

    /**
     *  Vector addition.
     */
    public SbVec2d plus(SbVec2d v) {
        SbVec2d cxxResult = new SbVec2d();
        plusImpl(array, v != null ? v.array : null, cxxResult.array);
        return cxxResult;
    }

    @Override
    public boolean equals(Object o) {
        // A vector compared with itself returns true without calling native code.
        if (o == this) {
            return true;
        }
        if (o instanceof SbVec2d) {
            SbVec2d other = (SbVec2d) o;
            return equalsImpl(array, other.array);
        } else {
            return false;
        }
    }

    private native static boolean equalsImpl(double[] array, double[] other);

    /**
     *  Vector subtraction.
     */
    public SbVec2d minus(SbVec2d v) {
        SbVec2d cxxResult = new SbVec2d();
        minusImpl(array, v != null ? v.array : null, cxxResult.array);
        return cxxResult;
    }

    private native static void minusImpl(double[] array, double[] v, double[] result);

    /**
     *  Scalar division.
     */
    public SbVec2d over(double divisor) {
        // A zero divisor is rejected in Java before any result vector is allocated or native code
        // runs.
        if (divisor == 0.0) {
            throw new java.lang.ArithmeticException("Divide by zero");
        }
        SbVec2d cxxResult = new SbVec2d();
        overImpl(array, divisor, cxxResult.array);
        return cxxResult;
    }

    private native static void overImpl(double[] array, double divisor, double[] result);

    /**
     *  Scalar division.
     */
    public void divide(double divisor) {
        // Applies the same zero check as over, but this method scales this vector in place.
        if (divisor == 0.0) {
            throw new java.lang.ArithmeticException("Divide by zero");
        }
        divideImpl(array, divisor);
    }

    private native static void divideImpl(double[] array, double divisor);

    /**
     *  Scalar multiplication.
     */
    public void multiply(double divisor) {
        multiplyImpl(array, divisor);
    }

    private native static void multiplyImpl(double[] array, double divisor);

    /**
     *  Vector addition.
     */
    public void add(SbVec2d v) {
        addImpl(array, v != null ? v.array : null);
    }

    private native static void addImpl(double[] array, double[] v);

    /**
     *  Assignment operator.
     */
    public SbVec2d setValue(SbVec2f v2) {
        // The native call receives this vector's array, the float source and a new vector's array.
        // The new vector is what gets returned, not this one.
        SbVec2d cxxResult = new SbVec2d();
        setValueImpl2(array, v2 != null ? v2.array : null, cxxResult.array);
        return cxxResult;
    }

    /**
     *  Vector subtraction.
     */
    public void substract(SbVec2d v) {
        substractImpl(array, v != null ? v.array : null);
    }

    private native static void substractImpl(double[] array, double[] v);
}
