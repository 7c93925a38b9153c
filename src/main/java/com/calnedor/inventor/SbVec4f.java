package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * 4D float vector class.
 *
 */
public class SbVec4f extends SbBasic {
	/**
	 * The Java array is the vector's storage; native helpers read and write it directly, and
	 * getValue hands out this same array, so writes through it change the vector.
	 */
	public final float[] array;

	static {
		// The native library must be initialized before checkSize or any other native method in
		// this class runs.
		JniInitializer.checkInit();
		checkSize();
	}

	private native static void setValueFromHandle(float[] array, long ctorArg0);

	private static native void checkSize();

	/**
	 * Only the constructors in this class pass 4; a subclass passing another size gets an array
	 * that setValue and the native helpers will index as if it had four elements.
	 */
	protected SbVec4f(int sz) {
		array = new float[sz];
	}

	/**
	 * Constructor
	 * 
	 * @param arg0 the handle of the native vector to copy the values from
	 */
	SbVec4f(long arg0) {
		// The array is allocated and zeroed first so the native side has a four-element target to
		// fill from the handle.
		this();
		setValueFromHandle(array, arg0);
	}

	
	/**
	 * Constructor
	 * 
	 */
	public SbVec4f() {
		this(4);
		setValue(0.0f, 0.0f, 0.0f, 0.0f);
	}

	
	/**
	 * Constructor
	 * 
	 * @param values The input values
	 */
	public SbVec4f(float[] values) {
		this(4);
		if (values == null) {
			throw new IllegalArgumentException(
					"Expected a non-null argument.");
		}
		// A length other than 4 is rejected here because setValue(float[]) reads only indices 0 to
		// 3 and would silently ignore extra elements.
		if (values.length != 4) {
			throw new IllegalArgumentException("Expected size is 4.");
		}
		setValue(values);
	}

	
	/**
	 * Constructor
	 * 
	 * @param x first value
	 * @param y second value
	 * @param z third value
	 * @param w fourth value
	 */
	public SbVec4f(float x, float y, float z, float w) {
		this(4);
		setValue(x, y, z, w);
	}

	
	/**
	 * Constructor
	 * 
	 * @param other the vector to copy
	 */
	public SbVec4f(SbVec4f other) {
		// A null other causes a NullPointerException in setValue, not the IllegalArgumentException
		// of the array constructor.
		this();
		setValue(other);
	}

	
	/**
	 * the array giving, or setting, the values of this vector
	 * 
	 * @return the values of this vector
	 */
	public float[] getValue() {
		return array;
	}

	
	/**
	 * Set the array giving, or setting, the values of this vector
	 * 
	 * @param values the values to set
	 */
	public SbVec4f setValue(float[] values) {
		// Elements are copied, so later changes to values do not affect this vector; an array
		// shorter than 4 throws ArrayIndexOutOfBoundsException partway, leaving earlier elements
		// already written.
		array[0] = values[0];
		array[1] = values[1];
		array[2] = values[2];
		array[3] = values[3];
		return this;
	}

	
	/**
	 * Set the values of this vector from four consecutive elements of an array
	 * 
	 * @param values the array to read from
	 * @param offset index of the first element to read
	 */
	public SbVec4f setValue(float[] values, int offset) {
		// Written as offset <= length - 4 so the check needs no addition that could overflow; with
		// length 10, offsets 0 to 6 are accepted.
		if (offset >= 0 && offset <= values.length - 4) {
			array[0] = values[offset + 0];
			array[1] = values[offset + 1];
			array[2] = values[offset + 2];
			array[3] = values[offset + 3];
			return this;
		}
		throw new IllegalArgumentException();
	}

	
	/**
	 * Convert vector between precisions.
	 * 
	 * @param other double precision vector to copy the value from
	 * @return the converted vector which value is copied from the double
	 *         precision one
	 */
	public SbVec4f setValue(SbVec4d other) {
		// The converted values are written into a new vector that is returned; this vector's array
		// is also passed to the native call.
		SbVec4f result = new SbVec4f();
		setValueImpl2(array, other != null ? other.array : null, result.array);
		return result;
	}

	private native static void setValueImpl2(float[] array, double[] array1, float[] array2);

	
	/**
	 * The value of the element at the given index of this vector
	 * 
	 * @param i index of the value to retrieve
	 */
	public float getValueAt(int i) {
		return array[i];
	}

	
	/**
	 * Set the value of the element at the given index of this vector
	 * 
	 * @param i index of the value to set
	 * @param value the value to set
	 */
	public void setValueAt(int i, float value) {
		array[i] = value;
	}

	public void setX(float x) {
		setValueAt(0, x);
	}

	public float getX() {
		return getValueAt(0);
	}

	public void setY(float y) {
		setValueAt(1, y);
	}

	public float getY() {
		return getValueAt(1);
	}

	public void setZ(float z) {
		setValueAt(2, z);
	}

	public float getZ() {
		return getValueAt(2);
	}

	public void setW(float w) {
		setValueAt(3, w);
	}

	public float getW() {
		return getValueAt(3);
	}

	public static SbVec4f[] toArray(long array, long length) {
		// length is narrowed to int for the allocation, while the loop compares against the long
		// value.
		SbVec4f[] result = new SbVec4f[(int)length];
		for (int i=0; i<length; i++) {
			// Every slot is filled before the native call so toArrayImpl writes into existing
			// vectors.
			result[i] = new SbVec4f();
		}
		toArrayImpl(array,result);
		return result;
	}
	
	private native static void toArrayImpl(long array, SbVec4f[] a);

	
	/**
	 * Set the values of this vector
	 * 
	 * @param x first value
	 * @param y second value
	 * @param z third value
	 * @param w fourth value
	 */
	public SbVec4f setValue(float x, float y, float z, float w) {
		array[0] = x;
		array[1] = y;
		array[2] = z;
		array[3] = w;
		return this;
	}

	
	/**
	 * Set the values of this vector
	 * 
	 * @param vec the vector to copy the values from
	 */
	public void setValue(SbVec4f vec) {
		setValue(vec.array);
	}

	@Override
	public boolean equals(Object obj) {
		// Identity short-circuit avoids the native call when comparing a vector with itself.
		if (obj == this)
			return true;
		if (obj instanceof SbVec4f) {
			SbVec4f v = (SbVec4f) obj;
			// hashCode is not overridden here, so hashed collections should not rely on this
			// equality unless SbBasic provides a matching hashCode.
			return equalsImpl(array, v.array);
		}
		return false;
	}

	private native static boolean equalsImpl(float[] array1, float[] array2);

	/**
	 * The vector comparison operator. Return true if absolute value of
	 * difference is within the given {@code tolerance} for each element of the
	 * vectors.
	 * 
	 * @param v the vector to compare with this
	 * @param tolerance the absolute value to use to consider difference
	 *        between two values
	 */
	public boolean equals(SbVec4f v, float tolerance) {
		return equalsImpl1(array, v != null ? v.array : null, tolerance);
	}

	private native static boolean equalsImpl1(float[] array1, float[] array2,
			float tolerance);

	
	/**
	 * Addition operator
	 * 
	 * @return the sum of this vector and {@code v}
	 */
	public SbVec4f plus(SbVec4f v) {
		SbVec4f result = new SbVec4f();
		plusImpl(array, v != null ? v.array : null, result.array);
		return result;
	}

	private native static void plusImpl(float[] array1, float[] array2,
			float[] array3);

	
	/**
	 * Subtraction operator
	 * 
	 * @return the difference of this vector and {@code v}
	 */
	public SbVec4f minus(SbVec4f v) {
		SbVec4f result = new SbVec4f();
		minusImpl(array, v != null ? v.array : null, result.array);
		return result;
	}

	private native static void minusImpl(float[] array1, float[] array2,
			float[] array3);

	
	/**
	 * Divide operator
	 * 
	 * @return the quotient of this vector by the scalar {@code d}
	 */
	public SbVec4f over(float d) {
		// Zero is rejected on the Java side, so the native division never receives 0; other
		// values, including NaN, pass through.
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		SbVec4f result = new SbVec4f();
		overImpl(array, d, result.array);
		return result;
	}

	private native static void overImpl(float[] array1, float d, float[] array2);

	
	/**
	 * modifying divide operator
	 * 
	 * @param d the value to divide this vector by
	 */
	public void divide(float d) {
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		divideImpl(array, d);
	}

	private native static void divideImpl(float[] array1, float d);

	
	/**
	 * Multiply operator
	 * 
	 * @return the product of this vector by the scalar {@code d}
	 */
	public SbVec4f times(float d) {
		SbVec4f result = new SbVec4f();
		timesImpl(array, d, result.array);
		return result;
	}

	private native static void timesImpl(float[] array1, float d, float[] array2);

	
	/**
	 * modifying multiply operator
	 * 
	 * @param f the value to multiply this vector by
	 */
	public void multiply(float f) {
		multiplyImpl(array, f);
	}

	private native static void multiplyImpl(float[] array, float d);

	
	/**
	 * modifying addition operator
	 * 
	 * @param other the vector to add to this one
	 */
	public void add(SbVec4f other) {
		addImpl(array, other != null ? other.array : null);
	}

	private native static void addImpl(float[] array1, float[] array2);

	
	/**
	 * modifying subtraction operator
	 * 
	 * @param other the vector to substract from this one
	 */
	public void substract(SbVec4f other) {
		substractImpl(array, other != null ? other.array : null);
	}

	private native static void substractImpl(float[] array1, float[] array2);

	
	/**
	 * negates this vector
	 */
	public void negate() {
		negateImpl(array);
	}

	private native static void negateImpl(float[] array);

	
	/**
	 * dot product operator
	 * 
	 * @param other the vector to compute the dot product with
	 * @return the dot product
	 */
	public float dot(SbVec4f other) {
		return dotImpl(array, other != null ? other.array : null);
	}

	private native static float dotImpl(float[] array1, float[] array2);

	
	/**
	 * @return the values of the first three components of this vector divided
	 *         by the fourth
	 */
	public SbVec3f getReal() {
		SbVec3f result = new SbVec3f();
		// result is never null here, so the null branch is never taken.
		getRealImpl(array, result == null ? null : result.array);
		return result;
	}

	private native static void getRealImpl(float[] array1, float[] array2);

	
	/**
	 * @return the squared length of this vector
	 */
	public float lengthSquared() {
		return lengthSquaredImpl(array);
	}

	private native static float lengthSquaredImpl(float[] array);

	
	/**
	 * @return the length of this vector
	 */
	public float length() {
		return lengthImpl(array);
	}

	private native static float lengthImpl(float[] array);

	
	/**
	 * Normalizes the vector.
	 * 
	 * @return the original length of the vector
	 */
	public float normalize() {
		return normalizeImpl(array);
	}

	private native static float normalizeImpl(float[] array);
}
