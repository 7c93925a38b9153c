package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * 4D double vector class.
 *
 */
public class SbVec4d extends SbBasic {
	/**
	 * The Java array is the vector's storage; native helpers read and write it directly.
	 */
	public final double[] array;

	static {
		JniInitializer.checkInit();
		checkSize();
	}

	private static native void checkSize();

	/**
	 * Allocation only; the public constructor passes 4.
	 */
	protected SbVec4d(int sz) {
		array = new double[sz];
	}

	/**
	 * Default constructor: all four components are 0.
	 */
	public SbVec4d() {
		this(4);
	}

	/**
	 * @return the values of the first three components of this vector divided
	 *         by the fourth
	 */
	public SbVec3d getReal() {
		// Returns a new vector on each call, so edits to the result never reach this vector.
		SbVec3d result = new SbVec3d();
		getRealImpl(array, result.array);
		return result;
	}

	private native static void getRealImpl(double[] array1, double[] array2);
}
