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
public class SbVec4us extends SbBasic {

	static {
		//Ensure JNI library is initialized.
		JniInitializer.checkInit();
		// The JNI library is initialized before checkSize, since checkSize is native and must be
		// bound first.
		checkSize();
	}

	public final short[] array;
	protected SbVec4us(int size) {
		array = new short[size];
	}
	SbVec4us(long nativeResourceHandle) {
		// Starts from a zeroed 4-element array, which native code then overwrites from the handle.
		this();
		setValueFromHandle(array, nativeResourceHandle);
	}

/**
 * Returns x part of the <text>SbVec4us</text> vector
 * @return x part of the <text>SbVec4us</text> vector
 */
	public short getX() {
		return getValueAt(0);
	}

/**
 * Returns y part of the <text>SbVec4us</text> vector
 * @return y part of the <text>SbVec4us</text> vector
 */
	public short getY() {
		return getValueAt(1);
	}

/**
 * Returns z part of the <text>SbVec4us</text> vector
 * @return z part of the <text>SbVec4us</text> vector
 */
	public short getZ() {
		return getValueAt(2);
	}

/**
 * Returns w part of the <text>SbVec4us</text> vector
 * @return w part of the <text>SbVec4us</text> vector
 */
	public short getW() {
		return getValueAt(3);
	}

/**
 * <p>Sets x value of the <text>SbVec4us</text> vector.</p>
 * @param x the x component
 */
	public void setX(short x) {
		setValueAt(0, x);
	}

/**
 * <p>Sets y value of the <text>SbVec4us</text> vector.</p>
 * @param y the y component
 */
	public void setY(short y) {
		setValueAt(1, y);
	}

/**
 * <p>Sets z value of the <text>SbVec4us</text> vector.</p>
 * @param z the z component
 */
	public void setZ(short z) {
		setValueAt(2, z);
	}

/**
 * <p>Sets w value of the <text>SbVec4us</text> vector.</p>
 * @param w the w component
 */
	public void setW(short w) {
		setValueAt(3, w);
	}
	private static native void setValueFromHandle(short[] array, long nativeResourceHandle);
/**
 * <p>Sets value of the <text>SbVec4us</text> vector.</p>
 * @param array the four components
 */
	public SbVec4us setValue(short[] array) {
		// The source must hold at least 4 elements or this throws ArrayIndexOutOfBoundsException,
		// possibly after some components were already copied.
		this.array[0] = array[0];
		this.array[1] = array[1];
		this.array[2] = array[2];
		this.array[3] = array[3];

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4us</text> vector.</p>
 * @param x the x component
 * @param y the y component
 * @param z the z component
 * @param w the w component
 */
	public SbVec4us setValue(short x, short y, short z, short w) {
		this.array[0] = x;
		this.array[1] = y;
		this.array[2] = z;
		this.array[3] = w;

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4us</text> vector.
 * The value of the vector is taken from the <text>src</text> parameter starting at offset <text>start</text>.</p>
 * @param src the source array
 * @param start the offset of the first component in <text>src</text>
 */
	public SbVec4us setValue(short[] src, int start) {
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
 * <p>Sets value of the <text>SbVec4us</text> vector.</p>
 * @param vec the vector to copy
 */
	public void setValue(SbVec4us vec) {
		this.setValue(vec.array);
	}

/**
 * <p>Returns value of the <text>SbVec4us</text> vector.</p>
 * @return the array of values
 */
	public short[] getValue() {
		// Returns the backing array itself, so writes through it change this vector.
		return this.array;
	}

/**
 * <p>Sets value at index <text>index</text>.</p>
 * @param index the component index
 * @param value the new component value
 */
	public void setValueAt(int index, short value) {
		this.array[index] = value;
	}

/**
 * <p>Returns value at index <text>index</text>.</p>
 * @param index the component index
 * @return value at given <text>index</text>
 */
	public short getValueAt(int index) {
		return this.array[index];
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4us(short[] array) {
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
	public SbVec4us(short x, short y, short z, short w) {
		this(4);
		this.setValue(x, y, z, w);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4us() {
		this(4);
		this.setValue((short)0, (short)0, (short)0, (short)0);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4us(SbVec4us vec) {
		this();
		// A null vec throws NullPointerException from setValue.
		this.setValue(vec);
	}

/**
 * <p>Returns the dot product of this vector and <text>vec</text>.</p>
 * @param vec the other vector.
 * @return scalar value.
 */
	public int dot(SbVec4us vec) {
		// A null vec is passed to native code as a null array and is not rejected here.
		return dotImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native int dotImpl(short[] vec1Array, short[] vec2Array);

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
		if (!(other instanceof SbVec4us)) {
			return false;
		}

		SbVec4us vec = (SbVec4us)other;
		// Any two SbVec4us instances are compared by component through native code.
		return equalsImpl(array, vec.array);
	}

	private static native boolean equalsImpl(short[] lhsArray, short[] rhsArray);

/**
 * This method returns the vector array.
 * @param addr the pointer to a native vector array.
 * @param size the size of the vector array.
 * @return the vector array.
 */
	public static SbVec4us[] toArray(long addr, long size) {
		// The cast truncates size to int; each slot gets a zeroed vector before native code fills
		// it in place.
		SbVec4us[] vecArr = new SbVec4us[(int)size];
		for (int i = 0; i < size; ++i) {
			vecArr[i] = new SbVec4us();
		}
		toArrayImpl(addr, vecArr);
		return vecArr;
	}
	private static native void toArrayImpl(long addr, SbVec4us[] vecArr);

/**
 * <p>Returns the difference of this vector and <text>vec</text>.</p>
* @param vec the vector to subtract.
* @return a new vector.
 */
	public SbVec4us minus(SbVec4us vec) {
		SbVec4us out = new SbVec4us();
		minusImpl(array, (((vec != null))?(vec.array):(null)), out.array);
		return out;
	}
	private static native void minusImpl(short[] vec1Array, short[] vec2Array, short[] out);

/**
 * <p>Returns the sum of this vector and <text>vec</text>.</p>
* @param vec the vector to add.
* @return a new vector.
 */
	public SbVec4us plus(SbVec4us vec) {
		SbVec4us out = new SbVec4us();
		plusImpl(array, (((vec != null))?(vec.array):(null)), out.array);
		return out;
	}
	private static native void plusImpl(short[] vec1Array, short[] vec2Array, short[] out);

/**
 * <p>Returns this vector divided by <text>scalar</text>.</p>
* @param scalar the divisor.
* @return a new vector.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public SbVec4us over(int scalar) {
		// Zero is rejected in Java before calling into native code; the result goes into a new
		// vector and this one is unchanged.
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		SbVec4us out = new SbVec4us();
		overImpl(array, scalar, out.array);
		return out;
	}
	private static native void overImpl(short[] vec1Array, int scalar, short[] out);

/**
 * <p>Returns this vector divided by <text>scalar</text>.</p>
* @param scalar the divisor.
* @return a new vector.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public SbVec4us over(double scalar) {
		// Only an exact 0.0 or -0.0 is rejected; NaN and very small divisors reach native code.
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		SbVec4us out = new SbVec4us();
		overImpl1(array, scalar, out.array);
		return out;
	}
	private static native void overImpl1(short[] vec1Array, double scalar, short[] out);

/**
 * <p>Returns this vector multiplied by <text>scalar</text>.</p>
* @param scalar the factor.
* @return a new vector.
 */
	public SbVec4us times(int scalar) {
		SbVec4us out = new SbVec4us();
		timesImpl(array, scalar, out.array);
		return out;
	}
	private static native void timesImpl(short[] vec1Array, int scalar, short[] out);

/**
 * <p>Returns this vector multiplied by <text>scalar</text>.</p>
* @param scalar the factor.
* @return a new vector.
 */
	public SbVec4us times(double scalar) {
		SbVec4us out = new SbVec4us();
		timesImpl1(array, scalar, out.array);
		return out;
	}
	private static native void timesImpl1(short[] vec1Array, double scalar, short[] out);

/**
 * <p>Adds <text>vec</text> to this vector.</p>
* @param vec the vector to add.
 */
	public void add(SbVec4us vec) {
		addImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native void addImpl(short[] vec1Array, short[] vec2Array);

/**
 * <p>Subtracts <text>vec</text> from this vector.</p>
* @param vec the vector to subtract.
 */
	public void substract(SbVec4us vec) {
		substractImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native void substractImpl(short[] vec1Array, short[] vec2Array);

/**
 * <p>Negates the vector.</p>
 */
	public void negate() {
		negateImpl(array);
	}
	private static native void negateImpl(short[] array);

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
	private static native void divideImpl(short[] array, int scalar);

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
	private static native void divideImpl1(short[] array, double scalar);

/**
 * <p>Multiplies this vector by <text>scalar</text>.</p>
* @param scalar the factor.
 */
	public void multiply(int scalar) {
		multiplyImpl(array, scalar);
	}
	private static native void multiplyImpl(short[] array, int scalar);

/**
 * <p>Multiplies this vector by <text>scalar</text>.</p>
* @param scalar the factor.
 */
	public void multiply(double scalar) {
		multiplyImpl1(array, scalar);
	}
	private static native void multiplyImpl1(short[] array, double scalar);

	private static native void checkSize();
}
