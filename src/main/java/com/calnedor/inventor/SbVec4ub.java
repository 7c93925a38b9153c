package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components.
 * This class is intended to be allocated in the java heap.
 * </p>
 *
 * @see SbVec3f;
 * @see SbVec4f;
 */
public class SbVec4ub extends SbBasic {

	static {
		//Ensure JNI library is initialized.
		JniInitializer.checkInit();
		// The JNI library is initialized before checkSize, since checkSize is native and must be
		// bound first.
		checkSize();
	}

	public final byte[] array;
	protected SbVec4ub(int size) {
		array = new byte[size];
	}
	SbVec4ub(long nativeResourceHandle) {
		// Starts from a zeroed 4-element array, which native code then overwrites from the handle.
		this();
		setValueFromHandle(array, nativeResourceHandle);
	}

/**
 * Returns x part of the <text>SbVec4ub</text> vector
 * @return x part of the <text>SbVec4ub</text> vector
 */
	public byte getX() {
		return getValueAt(0);
	}

/**
 * Returns y part of the <text>SbVec4ub</text> vector
 * @return y part of the <text>SbVec4ub</text> vector
 */
	public byte getY() {
		return getValueAt(1);
	}

/**
 * Returns z part of the <text>SbVec4ub</text> vector
 * @return z part of the <text>SbVec4ub</text> vector
 */
	public byte getZ() {
		return getValueAt(2);
	}

/**
 * Returns w part of the <text>SbVec4ub</text> vector
 * @return w part of the <text>SbVec4ub</text> vector
 */
	public byte getW() {
		return getValueAt(3);
	}

/**
 * <p>Sets x value of the <text>SbVec4ub</text> vector.</p>
 * @param x the x component
 */
	public void setX(byte x) {
		setValueAt(0, x);
	}

/**
 * <p>Sets y value of the <text>SbVec4ub</text> vector.</p>
 * @param y the y component
 */
	public void setY(byte y) {
		setValueAt(1, y);
	}

/**
 * <p>Sets z value of the <text>SbVec4ub</text> vector.</p>
 * @param z the z component
 */
	public void setZ(byte z) {
		setValueAt(2, z);
	}

/**
 * <p>Sets w value of the <text>SbVec4ub</text> vector.</p>
 * @param w the w component
 */
	public void setW(byte w) {
		setValueAt(3, w);
	}
	private static native void setValueFromHandle(byte[] array, long nativeResourceHandle);
/**
 * <p>Sets value of the <text>SbVec4ub</text> vector.</p>
 * @param array the four components
 */
	public SbVec4ub setValue(byte[] array) {
		// The source must hold at least 4 elements or this throws ArrayIndexOutOfBoundsException,
		// possibly after some components were already copied; extra elements are ignored.
		this.array[0] = array[0];
		this.array[1] = array[1];
		this.array[2] = array[2];
		this.array[3] = array[3];

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4ub</text> vector.</p>
 * @param x the x component
 * @param y the y component
 * @param z the z component
 * @param w the w component
 */
	public SbVec4ub setValue(byte x, byte y, byte z, byte w) {
		this.array[0] = x;
		this.array[1] = y;
		this.array[2] = z;
		this.array[3] = w;

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4ub</text> vector.
 * The value of the vector is taken from the <text>src</text> parameter starting at offset <text>start</text>.</p>
 * @param src the source array
 * @param start the offset of the first component in <text>src</text>
 */
	public SbVec4ub setValue(byte[] src, int start) {
		// Written as start > length - 4 rather than start + 4 > length, so a start near
		// Integer.MAX_VALUE cannot overflow past the check; a src shorter than 4 rejects every
		// start.
		if (start < 0 || start > src.length - 4) {
			throw new IllegalArgumentException();
		}
		this.array[0] = src[start + 0];
		this.array[1] = src[start + 1];
		this.array[2] = src[start + 2];
		this.array[3] = src[start + 3];

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4ub</text> vector.</p>
 * @param vec the vector to copy
 */
	public void setValue(SbVec4ub vec) {
		// Copies components, so later changes to vec do not affect this vector.
		this.setValue(vec.array);
	}

/**
 * <p>Returns value of the <text>SbVec4ub</text> vector.</p>
 * @return the array of values
 */
	public byte[] getValue() {
		// Returns the backing array itself, so writes through it change this vector.
		return this.array;
	}

/**
 * <p>Sets value at index <text>index</text>.</p>
 * @param index the component index
 * @param value the new component value
 */
	public void setValueAt(int index, byte value) {
		this.array[index] = value;
	}

/**
 * <p>Returns value at index <text>index</text>.</p>
 * @param index the component index
 * @return value at given <text>index</text>
 */
	public byte getValueAt(int index) {
		return this.array[index];
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ub(byte[] array) {
		// The array is allocated before validation, so a rejected argument still leaves no
		// partially built public object.
		this(4);
		if (array == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		}
		if (array.length != 4) {
			throw new IllegalArgumentException("Expected size is 4.");
		}
		this.setValue(array);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ub(byte x, byte y, byte z, byte w) {
		this(4);
		this.setValue(x, y, z, w);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ub() {
		this(4);
		this.setValue((byte)0, (byte)0, (byte)0, (byte)0);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ub(SbVec4ub vec) {
		// A null vec throws NullPointerException from setValue.
		this();
		this.setValue(vec);
	}

/**
 * <p>Returns the dot product of this vector and <text>vec</text>.</p>
 * @param vec the other vector.
 * @return scalar value.
 */
	public int dot(SbVec4ub vec) {
		// A null vec is passed to native code as a null array and is not rejected here.
		return dotImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native int dotImpl(byte[] vec1Array, byte[] vec2Array);

/**
 * <p>Compares this vector with another object.</p>
* @param other the object to compare with.
* @return true if both vectors are equal.
 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof SbVec4ub)) {
			return false;
		}

		SbVec4ub vec = (SbVec4ub)other;
		// Any two SbVec4ub instances, including subclasses, are compared by component through
		// native code.
		return equalsImpl(array, vec.array);
	}

	private static native boolean equalsImpl(byte[] lhsArray, byte[] rhsArray);

/**
 *	Clamps vector between min and max.
 *	@param min A scalar value
 *	@param max A scalar value
 */
	public void clamp(byte min, byte max) {
		clampImpl(array, min, max);
	}
	private static native void clampImpl(byte[] array, byte min, byte max);

/**
 * This method returns the vector array.
 * @param addr the pointer to a native vector array.
 * @param size the size of the vector array.
 * @return the vector array.
 */
	public static SbVec4ub[] toArray(long addr, long size) {
		// The cast truncates size to int; each slot gets a zeroed vector before native code fills
		// it, so toArrayImpl writes into existing objects rather than allocating them.
		SbVec4ub[] vecArr = new SbVec4ub[(int)size];
		for (int i = 0; i < size; ++i) {
			vecArr[i] = new SbVec4ub();
		}
		toArrayImpl(addr, vecArr);
		return vecArr;
	}
	private static native void toArrayImpl(long addr, SbVec4ub[] vecArr);

/**
 * <p>Returns the difference of this vector and <text>vec</text>.</p>
* @param vec the vector to subtract.
* @return a new vector.
 */
	public SbVec4ub minus(SbVec4ub vec) {
		SbVec4ub out = new SbVec4ub();
		minusImpl(array, (((vec != null))?(vec.array):(null)), out.array);
		return out;
	}
	private static native void minusImpl(byte[] vec1Array, byte[] vec2Array, byte[] out);

/**
 * <p>Returns the sum of this vector and <text>vec</text>.</p>
* @param vec the vector to add.
* @return a new vector.
 */
	public SbVec4ub plus(SbVec4ub vec) {
		SbVec4ub out = new SbVec4ub();
		plusImpl(array, (((vec != null))?(vec.array):(null)), out.array);
		return out;
	}
	private static native void plusImpl(byte[] vec1Array, byte[] vec2Array, byte[] out);

/**
 * <p>Returns this vector divided by <text>scalar</text>.</p>
* @param scalar the divisor.
* @return a new vector.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public SbVec4ub over(int scalar) {
		// Zero is rejected in Java before calling into native code; the result goes into a new
		// vector and this one is unchanged.
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		SbVec4ub out = new SbVec4ub();
		overImpl(array, scalar, out.array);
		return out;
	}
	private static native void overImpl(byte[] vec1Array, int scalar, byte[] out);

/**
 * <p>Returns this vector divided by <text>scalar</text>.</p>
* @param scalar the divisor.
* @return a new vector.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public SbVec4ub over(double scalar) {
		// Only an exact 0.0 or -0.0 is rejected; NaN and very small divisors reach native code.
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		SbVec4ub out = new SbVec4ub();
		overImpl1(array, scalar, out.array);
		return out;
	}
	private static native void overImpl1(byte[] vec1Array, double scalar, byte[] out);

/**
 * <p>Returns this vector multiplied by <text>scalar</text>.</p>
* @param scalar the factor.
* @return a new vector.
 */
	public SbVec4ub times(int scalar) {
		SbVec4ub out = new SbVec4ub();
		timesImpl(array, scalar, out.array);
		return out;
	}
	private static native void timesImpl(byte[] vec1Array, int scalar, byte[] out);

/**
 * <p>Returns this vector multiplied by <text>scalar</text>.</p>
* @param scalar the factor.
* @return a new vector.
 */
	public SbVec4ub times(double scalar) {
		SbVec4ub out = new SbVec4ub();
		timesImpl1(array, scalar, out.array);
		return out;
	}
	private static native void timesImpl1(byte[] vec1Array, double scalar, byte[] out);

/**
 * <p>Adds <text>vec</text> to this vector.</p>
* @param vec the vector to add.
 */
	public void add(SbVec4ub vec) {
		addImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native void addImpl(byte[] vec1Array, byte[] vec2Array);

/**
 * <p>Subtracts <text>vec</text> from this vector.</p>
* @param vec the vector to subtract.
 */
	public void substract(SbVec4ub vec) {
		substractImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native void substractImpl(byte[] vec1Array, byte[] vec2Array);

/**
 * <p>Negates the vector.</p>
 */
	public void negate() {
		negateImpl(array);
	}
	private static native void negateImpl(byte[] array);

/**
 * <p>Divides this vector by <text>scalar</text>.</p>
* @param scalar the divisor.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public void divide(int scalar) {
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		divideImpl(array, scalar);
	}
	private static native void divideImpl(byte[] array, int scalar);

/**
 * <p>Divides this vector by <text>scalar</text>.</p>
* @param scalar the divisor.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public void divide(double scalar) {
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		divideImpl1(array, scalar);
	}
	private static native void divideImpl1(byte[] array, double scalar);

/**
 * <p>Multiplies this vector by <text>scalar</text>.</p>
* @param scalar the factor.
 */
	public void multiply(int scalar) {
		multiplyImpl(array, scalar);
	}
	private static native void multiplyImpl(byte[] array, int scalar);

/**
 * <p>Multiplies this vector by <text>scalar</text>.</p>
* @param scalar the factor.
 */
	public void multiply(double scalar) {
		multiplyImpl1(array, scalar);
	}
	private static native void multiplyImpl1(byte[] array, double scalar);

	private static native void checkSize();
}
