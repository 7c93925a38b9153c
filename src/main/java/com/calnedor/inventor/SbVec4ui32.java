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
public class SbVec4ui32 extends SbBasic {

	static {
		//Ensure JNI library is initialized.
		JniInitializer.checkInit();
		// The JNI library is initialized before checkSize, since checkSize is native and must be
		// bound first.
		checkSize();
	}

	public final int[] array;
	protected SbVec4ui32(int size) {
		array = new int[size];
	}
	SbVec4ui32(long nativeResourceHandle) {
		// Starts from a zeroed 4-element array, which native code then overwrites from the handle.
		this();
		setValueFromHandle(array, nativeResourceHandle);
	}

/**
 * Returns x part of the <text>SbVec4ui32</text> vector
 * @return x part of the <text>SbVec4ui32</text> vector
 */
	public int getX() {
		return getValueAt(0);
	}

/**
 * Returns y part of the <text>SbVec4ui32</text> vector
 * @return y part of the <text>SbVec4ui32</text> vector
 */
	public int getY() {
		return getValueAt(1);
	}

/**
 * Returns z part of the <text>SbVec4ui32</text> vector
 * @return z part of the <text>SbVec4ui32</text> vector
 */
	public int getZ() {
		return getValueAt(2);
	}

/**
 * Returns w part of the <text>SbVec4ui32</text> vector
 * @return w part of the <text>SbVec4ui32</text> vector
 */
	public int getW() {
		return getValueAt(3);
	}

/**
 * <p>Sets x value of the <text>SbVec4ui32</text> vector.</p>
 * @param x the x component
 */
	public void setX(int x) {
		setValueAt(0, x);
	}

/**
 * <p>Sets y value of the <text>SbVec4ui32</text> vector.</p>
 * @param y the y component
 */
	public void setY(int y) {
		setValueAt(1, y);
	}

/**
 * <p>Sets z value of the <text>SbVec4ui32</text> vector.</p>
 * @param z the z component
 */
	public void setZ(int z) {
		setValueAt(2, z);
	}

/**
 * <p>Sets w value of the <text>SbVec4ui32</text> vector.</p>
 * @param w the w component
 */
	public void setW(int w) {
		setValueAt(3, w);
	}
	private static native void setValueFromHandle(int[] array, long nativeResourceHandle);
/**
 * <p>Sets value of the <text>SbVec4ui32</text> vector.</p>
 * @param array the four components
 */
	public SbVec4ui32 setValue(int[] array) {
		// The source must hold at least 4 elements or this throws ArrayIndexOutOfBoundsException,
		// possibly after some components were already copied.
		this.array[0] = array[0];
		this.array[1] = array[1];
		this.array[2] = array[2];
		this.array[3] = array[3];

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4ui32</text> vector.</p>
 * @param x the x component
 * @param y the y component
 * @param z the z component
 * @param w the w component
 */
	public SbVec4ui32 setValue(int x, int y, int z, int w) {
		this.array[0] = x;
		this.array[1] = y;
		this.array[2] = z;
		this.array[3] = w;

		return this;
	}

/**
 * <p>Sets value of the <text>SbVec4ui32</text> vector.
 * The value of the vector is taken from the <text>src</text> parameter starting at offset <text>start</text>.</p>
 * @param src the source array
 * @param start the offset of the first component in <text>src</text>
 */
	public SbVec4ui32 setValue(int[] src, int start) {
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
 * <p>Sets value of the <text>SbVec4ui32</text> vector.</p>
 * @param vec the vector to copy
 */
	public void setValue(SbVec4ui32 vec) {
		// Copies components, so later changes to vec do not affect this vector.
		this.setValue(vec.array);
	}

/**
 * <p>Returns value of the <text>SbVec4ui32</text> vector.</p>
 * @return the array of values
 */
	public int[] getValue() {
		// Returns the backing array itself, so writes through it change this vector.
		return this.array;
	}

/**
 * <p>Sets value at index <text>index</text>.</p>
 * @param index the component index
 * @param value the new component value
 */
	public void setValueAt(int index, int value) {
		this.array[index] = value;
	}

/**
 * <p>Returns value at index <text>index</text>.</p>
 * @param index the component index
 * @return value at given <text>index</text>
 */
	public int getValueAt(int index) {
		return this.array[index];
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ui32(int[] array) {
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
	public SbVec4ui32(int x, int y, int z, int w) {
		this(4);
		this.setValue(x, y, z, w);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ui32() {
		this(4);
		this.setValue(0, 0, 0, 0);
	}

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 components. This class is intended to be allocated in the java heap.</p>
 */
	public SbVec4ui32(SbVec4ui32 vec) {
		// A null vec throws NullPointerException from setValue.
		this();
		this.setValue(vec);
	}

/**
 * <p>Returns the dot product of this vector and <text>vec</text>.</p>
 * @param vec the other vector.
 * @return scalar value.
 */
	public int dot(SbVec4ui32 vec) {
		// A null vec is passed to native code as a null array and is not rejected here.
		return dotImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native int dotImpl(int[] vec1Array, int[] vec2Array);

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
		if (!(other instanceof SbVec4ui32)) {
			return false;
		}

		SbVec4ui32 vec = (SbVec4ui32)other;
		// Any two SbVec4ui32 instances are compared by component through native code.
		return equalsImpl(array, vec.array);
	}

	private static native boolean equalsImpl(int[] lhsArray, int[] rhsArray);

/**
 * This method returns the vector array.
 * @param addr the pointer to a native vector array.
 * @param size the size of the vector array.
 * @return the vector array.
 */
	public static SbVec4ui32[] toArray(long addr, long size) {
		// The cast truncates size to int; each slot gets a zeroed vector before native code fills
		// it in place.
		SbVec4ui32[] vecArr = new SbVec4ui32[(int)size];
		for (int i = 0; i < size; ++i) {
			vecArr[i] = new SbVec4ui32();
		}
		toArrayImpl(addr, vecArr);
		return vecArr;
	}
	private static native void toArrayImpl(long addr, SbVec4ui32[] vecArr);

/**
 * <p>Returns the difference of this vector and <text>vec</text>.</p>
* @param vec the vector to subtract.
* @return a new vector.
 */
	public SbVec4ui32 minus(SbVec4ui32 vec) {
		SbVec4ui32 out = new SbVec4ui32();
		minusImpl(array, (((vec != null))?(vec.array):(null)), out.array);
		return out;
	}
	private static native void minusImpl(int[] vec1Array, int[] vec2Array, int[] out);

/**
 * <p>Returns the sum of this vector and <text>vec</text>.</p>
* @param vec the vector to add.
* @return a new vector.
 */
	public SbVec4ui32 plus(SbVec4ui32 vec) {
		SbVec4ui32 out = new SbVec4ui32();
		plusImpl(array, (((vec != null))?(vec.array):(null)), out.array);
		return out;
	}
	private static native void plusImpl(int[] vec1Array, int[] vec2Array, int[] out);

/**
 * <p>Returns this vector divided by <text>scalar</text>.</p>
* @param scalar the divisor.
* @return a new vector.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public SbVec4ui32 over(int scalar) {
		// Zero is rejected in Java before calling into native code; the result goes into a new
		// vector and this one is unchanged.
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		SbVec4ui32 out = new SbVec4ui32();
		overImpl(array, scalar, out.array);
		return out;
	}
	private static native void overImpl(int[] vec1Array, int scalar, int[] out);

/**
 * <p>Returns this vector divided by <text>scalar</text>.</p>
* @param scalar the divisor.
* @return a new vector.
* @exception java.lang.ArithmeticException if <text>scalar</text> is zero.
 */
	public SbVec4ui32 over(double scalar) {
		// Only an exact 0.0 or -0.0 is rejected; NaN and very small divisors reach native code.
		if (scalar == 0) {
			throw new java.lang.ArithmeticException("Divide by zero");
		}
		SbVec4ui32 out = new SbVec4ui32();
		overImpl1(array, scalar, out.array);
		return out;
	}
	private static native void overImpl1(int[] vec1Array, double scalar, int[] out);

/**
 * <p>Returns this vector multiplied by <text>scalar</text>.</p>
* @param scalar the factor.
* @return a new vector.
 */
	public SbVec4ui32 times(int scalar) {
		SbVec4ui32 out = new SbVec4ui32();
		timesImpl(array, scalar, out.array);
		return out;
	}
	private static native void timesImpl(int[] vec1Array, int scalar, int[] out);

/**
 * <p>Returns this vector multiplied by <text>scalar</text>.</p>
* @param scalar the factor.
* @return a new vector.
 */
	public SbVec4ui32 times(double scalar) {
		SbVec4ui32 out = new SbVec4ui32();
		timesImpl1(array, scalar, out.array);
		return out;
	}
	private static native void timesImpl1(int[] vec1Array, double scalar, int[] out);

/**
 * <p>Adds <text>vec</text> to this vector.</p>
* @param vec the vector to add.
 */
	public void add(SbVec4ui32 vec) {
		addImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native void addImpl(int[] vec1Array, int[] vec2Array);

/**
 * <p>Subtracts <text>vec</text> from this vector.</p>
* @param vec the vector to subtract.
 */
	public void substract(SbVec4ui32 vec) {
		substractImpl(array, (((vec != null))?(vec.array):(null)));
	}
	private static native void substractImpl(int[] vec1Array, int[] vec2Array);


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
	private static native void divideImpl(int[] array, int scalar);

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
	private static native void divideImpl1(int[] array, double scalar);

/**
 * <p>Multiplies this vector by <text>scalar</text>.</p>
* @param scalar the factor.
 */
	public void multiply(int scalar) {
		multiplyImpl(array, scalar);
	}
	private static native void multiplyImpl(int[] array, int scalar);

/**
 * <p>Multiplies this vector by <text>scalar</text>.</p>
* @param scalar the factor.
 */
	public void multiply(double scalar) {
		multiplyImpl1(array, scalar);
	}
	private static native void multiplyImpl1(int[] array, double scalar);

	private static native void checkSize();
}
