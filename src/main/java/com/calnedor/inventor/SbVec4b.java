package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * <p>A class intended to hold a vector with its coordinates.
 * The vector has 4 signed byte components.
 * This class is intended to be allocated in the java heap.
 * </p>
 *
 * @see SbVec4ub;
 */
public class SbVec4b extends SbBasic {

	static {
		//Ensure JNI library is initialized.
		JniInitializer.checkInit();
		checkSize();
	}

	public final byte[] array;
	protected SbVec4b(int size) {
		array = new byte[size];
	}

	/**
	 * All four bytes start at zero from Java's array fill, and no native initialization runs.
	 */
	public SbVec4b() {
		this(4);
	}

	private static native void checkSize();

	/**
	 * The size is narrowed to int, and a negative size throws NegativeArraySizeException.
	 */
	public static SbVec4b[] toArray(long addr, long size) {
		// Each slot gets a zeroed vector before native code fills it.
		SbVec4b[] vecArr = new SbVec4b[(int)size];
		for (int i = 0; i < size; ++i) {
			vecArr[i] = new SbVec4b();
		}
		toArrayImpl(addr, vecArr);
		return vecArr;
	}
	private static native void toArrayImpl(long addr, SbVec4b[] vecArr);
}
