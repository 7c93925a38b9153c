/*
 * Wraps a two-dimensional integer box held as four ints in a public array, and hands almost all of
 * its geometry to static native routines that read or write that array. Each operation passes
 * `array`, plus the arrays of any argument objects or null, to a native method. Results come back
 * either in a newly constructed SbBox2i32 or SbVec2i32 whose array the native code fills, or in
 * one-element arrays used as out-parameters. The no-arg, coordinate and corner constructors let
 * native code set the initial contents. The array and copy constructors fill the box in Java,
 * while the handle constructor and toArray copy boxes out of native memory.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * Minimal integer rectangle class.
 */
public class SbBox2i32 extends SbBasic {

	static {
		// Runs once when the class initializes, with checkInit first, so checkSize and every later
		// native call in the class run only after it has returned.
		JniInitializer.checkInit();
		checkSize();
	}

	/**
	 * Every native routine is static and takes the box's backing array explicitly, so the Java
	 * object holds no native pointer of its own.
	 */
	private static native void setBoundsImpl(int[] box, int xmin, int ymin, int xmax, int ymax);
	private static native void getMinImpl(int[] box, int[] value);
	private static native void setBoundsImpl1(int[] box, int[] min, int[] max);
	private static native void getBoundsImpl(int[] box, int[] xmin, int[] ymin, int[] xmax, int[] ymax);
	private static native void ctorImpl2(int[] box, int[] min, int[] max);
	private static native void intersectionImpl(int[] box, int[] corner, int[] value);
	private static native void extendByImpl1(int[] box, int[] corner);
	private static native boolean intersectImpl(int[] box, int[] corner);
	private static native boolean intersectImpl1(int[] box, int[] corner);
	private static native void getMaxImpl(int[] box, int[] value);
	private static native void extendByImpl(int[] box, int[] corner);
	private static native void ctorImpl1(int[] box, int xmin, int ymin, int xmax, int ymax);
	private static native boolean equalsImpl(int[] box0, int[] box1);
	private static native void makeEmptyImpl(int[] box);
	private static native void setValueFromHandle(int[] values, long handle);
	private static native void toArrayImpl(long handle, SbBox2i32[] result);
	private static native float getAspectRatioImpl(int[] vec);
	private static native void getOriginImpl(int[] box, int[] x, int[] y);
	private static native void ctorImpl(int[] box);
	private static native void getMinMaxImpl(int[] box, int[] min, int[] max);
	private static native void checkSize();
	private static native void getSizeImpl(int[] box, int[] x, int[] y);

	/**
	 * The reference is final but the contents are not, and getValue returns this same array, so
	 * writes through it change the box and its hashCode.
	 */
	public final int[] array;

	/**
	 * Constructor that sizes array to size
	 */
	protected SbBox2i32(int size) {
		// Leaves all four slots zero and skips the native constructor routine that the public
		// constructors other than the array one rely on.
		this.array = new int[size];
	}

	/**
	 * Constructor that initializes array from native memory handle
	 * @param handle
	 */
	SbBox2i32(long handle) {
		// Calls the no-arg constructor first so that array exists and has gone through ctorImpl,
		// then overwrites it from native memory at handle.
		this();
		setValueFromHandle(array, handle);
	}

	/**
	 * @return the value array
	 */
	public int[] getValue() {
		return array;
	}

	public SbBox2i32 setValue(int[] newValue) {
		// Copies only the first four entries. A shorter array throws
		// ArrayIndexOutOfBoundsException after earlier slots are already written, a longer one has
		// its tail ignored, and null throws NullPointerException.
		this.array[0] = newValue[0];
		this.array[1] = newValue[1];
		this.array[2] = newValue[2];
		this.array[3] = newValue[3];
		return this;
	}

	public SbBox2i32 setValue(int[] newValue, int offset) {
		// Accepts offsets 0 through length - 4. For a six-element array that is 0, 1 or 2, and
		// offset 3 fails because 3 >= 6 - 3.
		if (offset < 0 || offset >= newValue.length - 3) throw new IllegalArgumentException();
		array[0] = newValue[offset + 0];
		array[1] = newValue[offset + 1];
		array[2] = newValue[offset + 2];
		array[3] = newValue[offset + 3];
		return this;
	}

	/**
	 * Copy constructor
	 * @param box
	 */
	public SbBox2i32(SbBox2i32 box) {
		// this() runs ctorImpl, and the copy then overwrites its result; a null box throws
		// NullPointerException inside setValue.
		this();
		setValue(box);
	}

	public void setValue(SbBox2i32 box) {
		setValue(box.array);
	}

	/**
	 * Constructor from a value array
	 *
	 * @param value
	 */
	public SbBox2i32(int[] value) {
		// Checking null and length up front gives bad input an IllegalArgumentException with a
		// message instead of the index or null errors that setValue(int[]) would raise. The values
		// are copied, so later changes to value leave the box alone.
		this(4);
		if (value == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		} else if (value.length != 4) {
			throw new IllegalArgumentException("Expected size is 4.");
		}
		setValue(value);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the aspect ratio
	 */
	public float getAspectRatio() {
		return getAspectRatioImpl(array);
	}

	/**
	 * CalneDor Method
	 *
	 * @param corner
	 */
	public SbBox2i32 intersection(SbBox2i32 corner) {
		// The result is a new box from the no-arg constructor that the native routine fills, and a
		// null argument reaches native code as null.
		final SbBox2i32 value = new SbBox2i32();
		intersectionImpl(array, (corner != null) ? corner.array : null, value.array);
		return value;
	}

	public static SbBox2i32[] toArray(long valuePtr, long numValues) {
		// Each slot holds a constructed box before the native call, so toArrayImpl receives
		// objects to write into. A negative count makes this allocation throw
		// NegativeArraySizeException.
		final SbBox2i32[] result = new SbBox2i32[(int) numValues];
		for (int i = 0; i < numValues; i++) {
			result[i] = new SbBox2i32();
		}
		toArrayImpl(valuePtr, result);
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (other instanceof SbBox2i32) {
			final SbBox2i32 rhs = (SbBox2i32) other;
			// Objects of this class or a subclass are compared by the native routine over both
			// arrays; anything else, including null, is unequal.
			return equalsImpl(array, rhs.array);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the four stored ints in order, so mutating array changes the hash of a box
		// already held as a key in a hash set or map.
		return java.util.Arrays.hashCode(array);
	}

	/**
	 * CalneDor Method
	 */
	public void makeEmpty() {
		makeEmptyImpl(array);
	}

	public SbVec2i32 getMax() {
		final SbVec2i32 value = new SbVec2i32();
		// The vector is freshly allocated, so changing the returned value leaves this box's array
		// untouched.
		getMaxImpl(array, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param xmin
	 * @param ymin
	 * @param xmax
	 * @param ymax
	 */
	public void setBounds(int xmin, int ymin, int xmax, int ymax) {
		setBoundsImpl(array, xmin, ymin, xmax, ymax);
	}

	public SbVec2i32 getMin() {
		final SbVec2i32 value = new SbVec2i32();
		getMinImpl(array, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param pt
	 */
	public void extendBy(SbVec2i32 pt) {
		extendByImpl(array, (pt != null) ? pt.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param pt
	 */
	public boolean intersect(SbVec2i32 pt) {
		return intersectImpl(array, (pt != null) ? pt.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param intersector
	 */
	public boolean intersect(SbBox2i32 intersector) {
		return intersectImpl1(array, (intersector != null) ? intersector.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param toExtendBy
	 */
	public void extendBy(SbBox2i32 toExtendBy) {
		extendByImpl1(array, (toExtendBy != null) ? toExtendBy.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param min
	 * @param max
	 */
	public void setBounds(SbVec2i32 min, SbVec2i32 max) {
		setBoundsImpl1(array, (min != null) ? min.array : null, (max != null) ? max.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the origin {x, y}
	 */
	public int[] getOrigin() {
		// One-element arrays act as out-parameters because native code cannot write to Java int
		// locals; slot 0 of each is then packed into a new {x, y} array.
		final int[] outXmin = new int[1];
		final int[] outYmin = new int[1];
		getOriginImpl(array, outXmin, outYmin);
		final int[] result = new int[2];
		result[0] = outXmin[0];
		result[1] = outYmin[0];
		return result;
	}

	/**
	 * Simple constructor
	 */
	public SbBox2i32() {
		this(4);
		// Allocates four slots and lets the native routine set their starting contents.
		ctorImpl(array);
	}

	public int[] getSize() {
		final int[] outX = new int[1];
		final int[] outY = new int[1];
		// Same out-parameter pattern as getOrigin: x lands in result[0] and y in result[1].
		getSizeImpl(array, outX, outY);
		final int[] result = new int[2];
		result[0] = outX[0];
		result[1] = outY[0];
		return result;
	}

	/**
	 * CalneDor Method
	 *
	 * @param xmin
	 * @param ymin
	 * @param xmax
	 * @param ymax
	 */
	public SbBox2i32(int xmin, int ymin, int xmax, int ymax) {
		this(4);
		// The four coordinates go straight to the native routine, and nothing on the Java side
		// checks that min does not exceed max.
		ctorImpl1(array, xmin, ymin, xmax, ymax);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the bounds {xmin, ymin, xmax, ymax}
	 */
	public int[] getBounds() {
		final int[] outXmin = new int[1];
		final int[] outYmin = new int[1];
		final int[] outXmax = new int[1];
		final int[] outYmax = new int[1];
		// Four separate out-parameters are filled in one native call and repacked as {xmin, ymin,
		// xmax, ymax}.
		getBoundsImpl(array, outXmin, outYmin, outXmax, outYmax);
		final int[] result = new int[4];
		result[0] = outXmin[0];
		result[1] = outYmin[0];
		result[2] = outXmax[0];
		result[3] = outYmax[0];
		return result;
	}

	/**
	 * CalneDor Method
	 *
	 * @param min
	 * @param max
	 */
	public SbBox2i32(SbVec2i32 min, SbVec2i32 max) {
		this(4);
		ctorImpl2(
				array,
				(min != null) ? min.array : null,
				(max != null) ? max.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the corners {min, max}
	 */
	public SbVec2i32[] getMinMax() {
		final SbVec2i32 outMin = new SbVec2i32();
		final SbVec2i32 outMax = new SbVec2i32();
		// Both corners are filled in a single native call and returned as a pair, min first.
		getMinMaxImpl(
				array,
				(outMin != null) ? outMin.array : null,
				(outMax != null) ? outMax.array : null);
		final SbVec2i32[] result = new SbVec2i32[2];
		result[0] = outMin;
		result[1] = outMax;
		return result;
	}

}
