package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * 4D 32-bit integer vector class.
 *
 */
public class SbVec4i32 extends SbBasic {
	/**
	 * The Java array is the vector's storage; native helpers use it directly, and getValue returns
	 * this same array, so writes through it change the vector.
	 */
	public final int[] array;

	static {
		// The native library must be initialized before checkSize or any other native method in
		// this class runs.
		JniInitializer.checkInit();
		checkSize();
	}

	private native static void setValueFromHandle(int[] array, long ctorArg0);

	private static native void checkSize();

	/**
	 * Only the constructors in this class pass 4; other sizes are not checked against the
	 * four-element indexing used elsewhere.
	 */
	protected SbVec4i32(int sz) {
		array = new int[sz];
	}

	/**
	 * Constructor
	 * 
	 * @param arg0 the handle of the native vector to copy the values from
	 */
	SbVec4i32(long arg0) {
		// The array is allocated and zeroed first so the native side has a four-element target to
		// fill from the handle.
		this();
		setValueFromHandle(array, arg0);
	}

	
	/**
	 * Constructor
	 * 
	 */
	public SbVec4i32() {
		this(4);
		setValue(0, 0, 0, 0);
	}

	
	/**
	 * Constructor
	 * 
	 * @param values The input values
	 */
	public SbVec4i32(int[] values) {
		this(4);
		if (values == null) {
			throw new IllegalArgumentException(
					"Expected a non-null argument.");
		}
		// A length other than 4 is rejected here because setValue(int[]) reads only indices 0 to
		// 3.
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
	public SbVec4i32(int x, int y, int z, int w) {
		this(4);
		setValue(x, y, z, w);
	}

	
	/**
	 * Constructor
	 * 
	 * @param other the vector to copy
	 */
	public SbVec4i32(SbVec4i32 other) {
		this();
		setValue(other);
	}

	
	/**
	 * the array giving, or setting, the values of this vector
	 * 
	 * @return the values of this vector
	 */
	public int[] getValue() {
		return array;
	}

	
	/**
	 * Set the array giving, or setting, the values of this vector
	 * 
	 * @param values the values to set
	 */
	public SbVec4i32 setValue(int[] values) {
		// Elements are copied, not aliased; an array shorter than 4 throws after earlier elements
		// have already been written.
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
	public SbVec4i32 setValue(int[] values, int offset) {
		// The bound is written as offset <= length - 4 to avoid overflow in offset + 4; with
		// length 8, offsets 0 to 4 are accepted.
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
	 * The value of the element at the given index of this vector
	 * 
	 * @param i index of the value to retrieve
	 */
	public int getValueAt(int i) {
		return array[i];
	}

	
	/**
	 * Set the value of the element at the given index of this vector
	 * 
	 * @param i index of the value to set
	 * @param value the value to set
	 */
	public void setValueAt(int i, int value) {
		array[i] = value;
	}

	public void setX(int x) {
		setValueAt(0, x);
	}

	public int getX() {
		return getValueAt(0);
	}

	public void setY(int y) {
		setValueAt(1, y);
	}

	public int getY() {
		return getValueAt(1);
	}

	public void setZ(int z) {
		setValueAt(2, z);
	}

	public int getZ() {
		return getValueAt(2);
	}

	public void setW(int w) {
		setValueAt(3, w);
	}

	public int getW() {
		return getValueAt(3);
	}

	public static SbVec4i32[] toArray(long array, long length) {
		// length is narrowed to int for the allocation, while the loop compares against the long
		// value.
		SbVec4i32[] result = new SbVec4i32[(int)length];
		for (int i=0; i<length; i++) {
			// Each slot holds a vector before the native call so toArrayImpl fills existing
			// objects.
			result[i] = new SbVec4i32();
		}
		toArrayImpl(array,result);
		return result;
	}
	
	private native static void toArrayImpl(long array, SbVec4i32[] a);

	
	/**
	 * Set the values of this vector
	 * 
	 * @param x first value
	 * @param y second value
	 * @param z third value
	 * @param w fourth value
	 */
	public SbVec4i32 setValue(int x, int y, int z, int w) {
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
	public void setValue(SbVec4i32 vec) {
		setValue(vec.array);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof SbVec4i32) {
			SbVec4i32 v = (SbVec4i32) obj;
			// hashCode is not overridden here, so hashed collections should not rely on this
			// equality unless SbBasic provides a matching hashCode.
			return equalsImpl(array, v.array);
		}
		return false;
	}

	private native static boolean equalsImpl(int[] array1, int[] array2);

	
	/**
	 * Addition operator
	 * 
	 * @return the sum of this vector and {@code v}
	 */
	public SbVec4i32 plus(SbVec4i32 v) {
		SbVec4i32 result = new SbVec4i32();
		plusImpl(array, v != null ? v.array : null, result.array);
		return result;
	}

	private native static void plusImpl(int[] array1, int[] array2,
			int[] array3);

	
	/**
	 * Subtraction operator
	 * 
	 * @return the difference of this vector and {@code v}
	 */
	public SbVec4i32 minus(SbVec4i32 v) {
		SbVec4i32 result = new SbVec4i32();
		minusImpl(array, v != null ? v.array : null, result.array);
		return result;
	}

	private native static void minusImpl(int[] array1, int[] array2,
			int[] array3);

	
	/**
	 * Divide operator
	 * 
	 * @return the quotient of this vector by the scalar {@code d}
	 */
	public SbVec4i32 over(double d) {
		// Zero is rejected before the native call; double values such as NaN are not checked.
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		SbVec4i32 result = new SbVec4i32();
		overImpl1(array, d, result.array);
		return result;
	}

	private native static void overImpl1(int[] array1, double d, int[] array2);

	
	/**
	 * Divide operator
	 * 
	 * @return the quotient of this vector by the scalar {@code d}
	 */
	public SbVec4i32 over(int d) {
		// Integer division by zero is rejected here, before the native side runs.
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		SbVec4i32 result = new SbVec4i32();
		overImpl(array, d, result.array);
		return result;
	}

	private native static void overImpl(int[] array1, int d, int[] array2);

	
	/**
	 * modifying divide operator
	 * 
	 * @param d the value to divide this vector by
	 */
	public void divide(double d) {
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		divideImpl1(array, d);
	}

	private native static void divideImpl1(int[] array1, double d);

	
	/**
	 * modifying divide operator
	 * 
	 * @param d the value to divide this vector by
	 */
	public void divide(int d) {
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		divideImpl(array, d);
	}

	private native static void divideImpl(int[] array1, int d);

	
	/**
	 * Multiply operator
	 * 
	 * @return the product of this vector by the scalar {@code d}
	 */
	public SbVec4i32 times(double d) {
		// The double overload is chosen only for a double argument; an int argument selects
		// times(int).
		SbVec4i32 result = new SbVec4i32();
		timesImpl1(array, d, result.array);
		return result;
	}

	private native static void timesImpl1(int[] array1, double d, int[] array2);

	
	/**
	 * Multiply operator
	 * 
	 * @return the product of this vector by the scalar {@code d}
	 */
	public SbVec4i32 times(int d) {
		SbVec4i32 result = new SbVec4i32();
		timesImpl(array, d, result.array);
		return result;
	}

	private native static void timesImpl(int[] array1, int d, int[] array2);

	
	/**
	 * modifying multiply operator
	 * 
	 * @param f the value to multiply this vector by
	 */
	public void multiply(double f) {
		multiplyImpl1(array, f);
	}

	private native static void multiplyImpl1(int[] array, double d);

	
	/**
	 * modifying multiply operator
	 * 
	 * @param f the value to multiply this vector by
	 */
	public void multiply(int f) {
		multiplyImpl(array, f);
	}

	private native static void multiplyImpl(int[] array, int d);

	
	/**
	 * modifying addition operator
	 * 
	 * @param other the vector to add to this one
	 */
	public void add(SbVec4i32 other) {
		addImpl(array, other != null ? other.array : null);
	}

	private native static void addImpl(int[] array1, int[] array2);

	
	/**
	 * modifying subtraction operator
	 * 
	 * @param other the vector to substract from this one
	 */
	public void substract(SbVec4i32 other) {
		substractImpl(array, other != null ? other.array : null);
	}

	private native static void substractImpl(int[] array1, int[] array2);

	
	/**
	 * negates this vector
	 */
	public void negate() {
		negateImpl(array);
	}

	private native static void negateImpl(int[] array);

	
	/**
	 * dot product operator
	 * 
	 * @param other the vector to compute the dot product with
	 * @return the dot product
	 */
	public int dot(SbVec4i32 other) {
		// The result is an int, so large components can overflow the dot product.
		return dotImpl(array, other != null ? other.array : null);
	}

	private native static int dotImpl(int[] array1, int[] array2);
}
