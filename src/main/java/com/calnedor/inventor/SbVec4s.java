package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * 4D short vector class.
 *
 */
public class SbVec4s extends SbBasic {
	/**
	 * The Java array is the vector's storage; native helpers use it directly, and getValue returns
	 * this same array, so writes through it change the vector.
	 */
	public final short[] array;

	static {
		// The native library must be initialized before checkSize or any other native method in
		// this class runs.
		JniInitializer.checkInit();
		checkSize();
	}

	private native static void setValueFromHandle(short[] array, long ctorArg0);

	private static native void checkSize();

	/**
	 * Only the constructors in this class pass 4; other sizes are not checked against the
	 * four-element indexing used elsewhere.
	 */
	protected SbVec4s(int sz) {
		array = new short[sz];
	}

	/**
	 * Constructor
	 * 
	 * @param arg0 the handle of the native vector to copy the values from
	 */
	SbVec4s(long arg0) {
		// The array is allocated and zeroed first so the native side has a four-element target to
		// fill from the handle.
		this();
		setValueFromHandle(array, arg0);
	}

	
	/**
	 * Constructor
	 * 
	 */
	public SbVec4s() {
		this(4);
		// Casts are needed because Java has no short literals and this overload takes shorts.
		setValue((short) 0, (short) 0, (short) 0, (short) 0);
	}

	
	/**
	 * Constructor
	 * 
	 * @param values The input values
	 */
	public SbVec4s(short[] values) {
		this(4);
		if (values == null) {
			throw new IllegalArgumentException(
					"Expected a non-null argument.");
		}
		// A length other than 4 is rejected here because setValue(short[]) reads only indices 0 to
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
	public SbVec4s(short x, short y, short z, short w) {
		this(4);
		setValue(x, y, z, w);
	}

	
	/**
	 * Constructor
	 * 
	 * @param other the vector to copy
	 */
	public SbVec4s(SbVec4s other) {
		this();
		setValue(other);
	}

	
	/**
	 * the array giving, or setting, the values of this vector
	 * 
	 * @return the values of this vector
	 */
	public short[] getValue() {
		return array;
	}

	
	/**
	 * Set the array giving, or setting, the values of this vector
	 * 
	 * @param values the values to set
	 */
	public SbVec4s setValue(short[] values) {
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
	public SbVec4s setValue(short[] values, int offset) {
		// The bound is written as offset <= length - 4 to avoid overflow in offset + 4; with
		// length 4, only offset 0 is accepted.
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
	public short getValueAt(int i) {
		return array[i];
	}

	
	/**
	 * Set the value of the element at the given index of this vector
	 * 
	 * @param i index of the value to set
	 * @param value the value to set
	 */
	public void setValueAt(int i, short value) {
		array[i] = value;
	}

	public void setX(short x) {
		// The short parameter is passed as is, so setValueAt(int, short) is chosen without a cast.
		setValueAt(0, x);
	}

	public short getX() {
		return getValueAt(0);
	}

	public void setY(short y) {
		setValueAt(1, y);
	}

	public short getY() {
		return getValueAt(1);
	}

	public void setZ(short z) {
		setValueAt(2, z);
	}

	public short getZ() {
		return getValueAt(2);
	}

	public void setW(short w) {
		setValueAt(3, w);
	}

	public short getW() {
		return getValueAt(3);
	}

	public static SbVec4s[] toArray(long array, long length) {
		// length is narrowed to int for the allocation, while the loop compares against the long
		// value.
		SbVec4s[] result = new SbVec4s[(int)length];
		for (int i=0; i<length; i++) {
			// Each slot holds a vector before the native call so toArrayImpl fills existing
			// objects.
			result[i] = new SbVec4s();
		}
		toArrayImpl(array,result);
		return result;
	}
	
	private native static void toArrayImpl(long array, SbVec4s[] a);

	
	/**
	 * Set the values of this vector
	 * 
	 * @param x first value
	 * @param y second value
	 * @param z third value
	 * @param w fourth value
	 */
	public SbVec4s setValue(short x, short y, short z, short w) {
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
	public void setValue(SbVec4s vec) {
		setValue(vec.array);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof SbVec4s) {
			SbVec4s v = (SbVec4s) obj;
			// hashCode is not overridden here, so hashed collections should not rely on this
			// equality unless SbBasic provides a matching hashCode.
			return equalsImpl(array, v.array);
		}
		return false;
	}

	private native static boolean equalsImpl(short[] array1, short[] array2);

	
	/**
	 * Addition operator
	 * 
	 * @return the sum of this vector and {@code v}
	 */
	public SbVec4s plus(SbVec4s v) {
		SbVec4s result = new SbVec4s();
		plusImpl(array, v != null ? v.array : null, result.array);
		return result;
	}

	private native static void plusImpl(short[] array1, short[] array2,
			short[] array3);

	
	/**
	 * Subtraction operator
	 * 
	 * @return the difference of this vector and {@code v}
	 */
	public SbVec4s minus(SbVec4s v) {
		SbVec4s result = new SbVec4s();
		minusImpl(array, v != null ? v.array : null, result.array);
		return result;
	}

	private native static void minusImpl(short[] array1, short[] array2,
			short[] array3);

	
	/**
	 * Divide operator
	 * 
	 * @return the quotient of this vector by the scalar {@code d}
	 */
	public SbVec4s over(double d) {
		// Zero is rejected before the native call; double values such as NaN are not checked.
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		SbVec4s result = new SbVec4s();
		overImpl1(array, d, result.array);
		return result;
	}

	private native static void overImpl1(short[] array1, double d, short[] array2);

	
	/**
	 * Divide operator
	 * 
	 * @return the quotient of this vector by the scalar {@code d}
	 */
	public SbVec4s over(int d) {
		// The divisor is an int, not a short, so values outside the short range reach the native
		// side unchanged.
		if (d == 0) {
			throw new ArithmeticException("Divide by zero");
		}
		SbVec4s result = new SbVec4s();
		overImpl(array, d, result.array);
		return result;
	}

	private native static void overImpl(short[] array1, int d, short[] array2);

	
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

	private native static void divideImpl1(short[] array1, double d);

	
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

	private native static void divideImpl(short[] array1, int d);

	
	/**
	 * Multiply operator
	 * 
	 * @return the product of this vector by the scalar {@code d}
	 */
	public SbVec4s times(double d) {
		SbVec4s result = new SbVec4s();
		timesImpl1(array, d, result.array);
		return result;
	}

	private native static void timesImpl1(short[] array1, double d, short[] array2);

	
	/**
	 * Multiply operator
	 * 
	 * @return the product of this vector by the scalar {@code d}
	 */
	public SbVec4s times(int d) {
		// The scalar is an int, so a short argument such as (short) 2 selects this overload by
		// widening.
		SbVec4s result = new SbVec4s();
		timesImpl(array, d, result.array);
		return result;
	}

	private native static void timesImpl(short[] array1, int d, short[] array2);

	
	/**
	 * modifying multiply operator
	 * 
	 * @param f the value to multiply this vector by
	 */
	public void multiply(double f) {
		multiplyImpl1(array, f);
	}

	private native static void multiplyImpl1(short[] array, double d);

	
	/**
	 * modifying multiply operator
	 * 
	 * @param f the value to multiply this vector by
	 */
	public void multiply(int f) {
		multiplyImpl(array, f);
	}

	private native static void multiplyImpl(short[] array, int d);

	
	/**
	 * modifying addition operator
	 * 
	 * @param other the vector to add to this one
	 */
	public void add(SbVec4s other) {
		addImpl(array, other != null ? other.array : null);
	}

	private native static void addImpl(short[] array1, short[] array2);

	
	/**
	 * modifying subtraction operator
	 * 
	 * @param other the vector to substract from this one
	 */
	public void substract(SbVec4s other) {
		substractImpl(array, other != null ? other.array : null);
	}

	private native static void substractImpl(short[] array1, short[] array2);

	
	/**
	 * negates this vector
	 */
	public void negate() {
		negateImpl(array);
	}

	private native static void negateImpl(short[] array);

	
	/**
	 * dot product operator
	 * 
	 * @param other the vector to compute the dot product with
	 * @return the dot product
	 */
	public int dot(SbVec4s other) {
		// The dot product is returned as int, wider than the short components: four products of
		// 32767 by 32767 sum to 4294705156, which still exceeds the int range.
		return dotImpl(array, other != null ? other.array : null);
	}

	private native static int dotImpl(short[] array1, short[] array2);
}
