/*
 * Wraps a three-dimensional box of doubles stored as six values in a public array, with its
 * geometry computed by static native routines that receive that array. Methods pass `array` and
 * the arrays of any argument vectors, matrices or boxes, substituting null for null arguments.
 * Results return through new SbBox3d or SbVec3d objects the native code fills, one-element
 * out-parameter arrays, or a direct boolean or double. The no-arg, coordinate and corner
 * constructors use a native routine for the starting contents. The array and copy constructors
 * copy in Java, and the handle constructor and toArray read boxes from native memory. hashCode is
 * computed in Java, unlike equals.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * Minimal 3D box class.
 */
public class SbBox3d extends SbBasic {

	static {
		// Executes once when the class is initialized, calling checkInit before the native
		// checkSize so that native calls come after it.
		JniInitializer.checkInit();
		checkSize();
	}

	/**
	 * Each native routine is static and is handed the six-double array explicitly, so the object
	 * holds no native pointer.
	 */
	private static native void getMaxImpl(double[] box, double[] value);
	private static native void setBoundsImpl1(double[] box, double[] min, double[] max);
	private static native void getCenterImpl(double[] box, double[] value);
	private static native void getBoundsImpl(double[] box, double[] xmin, double[] ymin, double[] zmin, double[] xmax, double[] ymax, double[] zmax);
	private static native void getClosestPointImpl(double[] box, double[] pt, double[] value);
	private static native void getMinMaxImpl(double[] box, double[] min, double[] max);
	private static native void getMinImpl(double[] box, double[] value);
	private static native void setBoundsImpl(double[] box, double xmin, double ymin, double zmin, double xmax, double ymax, double zmax);
	private static native boolean containsImpl(double[] box, double[] xmin);
	private static native boolean intersectImpl1(double[] box, double[] corner);
	private static native void intersectionImpl(double[] box, double[] corner, double[] value);
	private static native boolean intersectImpl(double[] box, double[] corner);
	private static native void extendByImpl(double[] box, double[] corner);
	private static native void extendByImpl1(double[] box, double[] corner);
	private static native boolean outsideImpl(double[] box, double[] corner, int[] value);
	private static native void getOriginImpl(double[] box, double[] x, double[] y, double[] z);
	private static native double getVolumeImpl(double[] box);
	private static native void transformImpl(double[] box, double[] corner);
	private static native void checkSize();
	private static native boolean equalsImpl(double[] box0, double[] box1);
	private static native void setValueFromHandle(double[] values, long handle);
	private static native void toArrayImpl(long handle, SbBox3d[] result);
	private static native void getSpanImpl(double[] box, double[] dir, double[] min, double[] max);
	private static native void makeEmptyImpl(double[] vec);
	private static native void ctorImpl1(double[] box, double xmin, double ymin, double zmin, double xmax, double ymax, double zmax);
	private static native void getSizeImpl(double[] box, double[] x, double[] y, double[] z);
	private static native void ctorImpl2(double[] box, double[] min, double[] max);
	private static native boolean hasVolumeImpl(double[] vec);
	private static native void ctorImpl(double[] vec);
	private static native boolean isEmptyImpl(double[] vec);

	/**
	 * Final only as a reference. getValue exposes this same array, so writes through it change the
	 * box and the value hashCode computes.
	 */
	public final double[] array;

	/**
	 * Constructor that sizes array to size
	 */
	protected SbBox3d(int size) {
		// Gives six zeros and bypasses ctorImpl, unlike the public no-arg, coordinate and corner
		// constructors.
		this.array = new double[size];
	}

	/**
	 * Constructor that initializes array from native memory handle
	 * @param handle
	 */
	SbBox3d(long handle) {
		// The no-arg constructor allocates and natively initializes the array, then the six values
		// at handle overwrite it.
		this();
		setValueFromHandle(array, handle);
	}

	/**
	 * @return the value array
	 */
	public double[] getValue() {
		return array;
	}

	public SbBox3d setValue(double[] newValue, int offset) {
		// Needs six entries from offset, so valid offsets are 0 through length - 6. A six-element
		// array allows only 0, and an eight-element one allows 0, 1 or 2, since 3 >= 8 - 5.
		if (offset < 0 || offset >= newValue.length - 5) throw new IllegalArgumentException();
		for (int i = 0; i < 6; i++) {
			array[i] = newValue[offset + i];
		}
		return this;
	}

	/**
	 * Copy constructor
	 * @param box
	 */
	public SbBox3d(SbBox3d box) {
		// this() natively initializes the box before the copy replaces those values, and a null
		// box throws NullPointerException inside setValue.
		this();
		setValue(box);
	}

	/**
	 * Constructor from a value array
	 *
	 * @param vec
	 */
	public SbBox3d(double[] vec) {
		// Allocates six slots first, then rejects null or a length other than six with an
		// IllegalArgumentException carrying a message.
		this(6);
		if (vec == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		} else if (vec.length != 6) {
			throw new IllegalArgumentException("Expected size is 6.");
		}
		setValue(vec);
	}

	public SbBox3d setValue(double[] newValue) {
		// Copies exactly six doubles. Fewer throw ArrayIndexOutOfBoundsException after partially
		// overwriting the box, and more are ignored.
		for (int i = 0; i < 6; i++) {
			this.array[i] = newValue[i];
		}
		return this;
	}

	public void setValue(SbBox3d box) {
		setValue(box.array);
	}

	/**
	 * Simple constructor
	 */
	public SbBox3d() {
		// Sizes the array to six, then lets the native routine set its starting values.
		this(6);
		ctorImpl(array);
	}

	/**
	 * CalneDor Method
	 *
	 * @param plane
	 * @return {double minParam, double maxParam}
	 */
	public double[] getSpan(SbVec3d plane) {
		final double[] outMinParam = new double[1];
		final double[] outMaxParam = new double[1];
		// The direction vector and two one-element out-parameters go to one native call, and the
		// results are repacked as {minParam, maxParam}.
		getSpanImpl(array, (plane != null) ? plane.array : null, outMinParam, outMaxParam);
		final double[] result = new double[2];
		result[0] = outMinParam[0];
		result[1] = outMaxParam[0];
		return result;
	}

	public boolean hasVolume() {
		// Answered entirely by native code from the current six values.
		return hasVolumeImpl(array);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (other instanceof SbBox3d) {
			final SbBox3d rhs = (SbBox3d) other;
			// Two boxes of this class or a subclass are compared natively, and any other object,
			// including null, is unequal.
			return equalsImpl(array, rhs.array);
		}
		return false;
	}

	/**
	 * Hash code consistent with equals; adding 0.0 maps -0.0 to 0.0.
	 */
	@Override
	public int hashCode() {
		// Starting from 1 and multiplying by 31 per element, an all-zero box hashes to 31^6 =
		// 887503681.
		int h = 1;
		for (double v : array) {
			// doubleToLongBits also maps every NaN to a single bit pattern, so differing NaN
			// encodings hash alike.
			long bits = Double.doubleToLongBits(v + 0.0);
			// Folds the 64 bits into 32 by XORing the high and low halves, the same per-element
			// step Arrays.hashCode(double[]) uses.
			h = 31 * h + (int) (bits ^ (bits >>> 32));
		}
		return h;
	}

	public static SbBox3d[] toArray(long valuePtr, long numValues) {
		// Boxes are constructed before the native call so toArrayImpl has objects to fill. A
		// negative count throws NegativeArraySizeException here.
		final SbBox3d[] result = new SbBox3d[(int) numValues];
		for (int i = 0; i < numValues; i++) {
			result[i] = new SbBox3d();
		}
		toArrayImpl(valuePtr, result);
		return result;
	}

	/**
	 * CalneDor Method
	 *
	 * @param matrix
	 */
	public void transform(SbMatrixd matrix) {
		// The matrix's backing array, or null, is passed to native code, which updates this box's
		// array in place.
		transformImpl(array, (matrix != null) ? matrix.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the volume
	 */
	public double getVolume() {
		return getVolumeImpl(array);
	}

	/**
	 * CalneDor Method
	 *
	 * @param xmin
	 * @param ymin
	 * @param zmin
	 * @param xmax
	 * @param ymax
	 * @param zmax
	 */
	public void setBounds(double xmin, double ymin, double zmin, double xmax, double ymax, double zmax) {
		setBoundsImpl(array, xmin, ymin, zmin, xmax, ymax, zmax);
	}

	/**
	 * CalneDor Method
	 *
	 * @param xmin
	 * @param ymin
	 * @param zmin
	 * @param xmax
	 * @param ymax
	 * @param zmax
	 */
	public SbBox3d(double xmin, double ymin, double zmin, double xmax, double ymax, double zmax) {
		this(6);
		// The six coordinates go to native code as given, with no Java-side check that each min is
		// below its max.
		ctorImpl1(array, xmin, ymin, zmin, xmax, ymax, zmax);
	}

	/**
	 * CalneDor Method
	 *
	 * @param pnt
	 */
	public void extendBy(SbVec3d pnt) {
		extendByImpl(array, (pnt != null) ? pnt.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param toExtendBy
	 */
	public void extendBy(SbBox3d toExtendBy) {
		// The other box's array is passed as input and this box's array as the one being extended;
		// null reaches native code as null.
		extendByImpl1(array, (toExtendBy != null) ? toExtendBy.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the bounding box center
	 */
	public SbVec3d getCenter() {
		final SbVec3d value = new SbVec3d();
		// The center comes back in a new vector, separate from this box's array.
		getCenterImpl(array, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param min
	 * @param max
	 */
	public void setBounds(SbVec3d min, SbVec3d max) {
		setBoundsImpl1(array, (min != null) ? min.array : null, (max != null) ? max.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param vec
	 */
	public boolean intersect(SbVec3d vec) {
		return intersectImpl(array, (vec != null) ? vec.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param tocheck
	 */
	public boolean contains(SbBox3d tocheck) {
		return containsImpl(array, (tocheck != null) ? tocheck.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param corner
	 */
	public SbBox3d intersection(SbBox3d corner) {
		final SbBox3d value = new SbBox3d();
		// The result is written into a fresh box from the no-arg constructor, and the returned
		// object does not share storage with either input.
		intersectionImpl(array, (corner != null) ? corner.array : null, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param mat
	 */
	public int outside(SbMatrixd mat) {
		final int[] value = new int[1];
		// The out value is read only when the native call returns true. For example, true with
		// value[0] = 2 returns 2, while false returns 0 whatever value[0] holds.
		if (outsideImpl(array, (mat != null) ? mat.array : null, value)) {
			return value[0];
		}
		return 0;
	}

	/**
	 * CalneDor Method
	 *
	 * @param corner
	 */
	public boolean intersect(SbBox3d corner) {
		return intersectImpl1(array, (corner != null) ? corner.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the bounds {xmin, ymin, zmin, xmax, ymax, zmax}
	 */
	public double[] getBounds() {
		final double[] outXmin = new double[1];
		final double[] outYmin = new double[1];
		final double[] outZmin = new double[1];
		final double[] outXmax = new double[1];
		final double[] outYmax = new double[1];
		final double[] outZmax = new double[1];
		// Six one-element arrays act as out-parameters because native code cannot assign Java
		// double locals.
		getBoundsImpl(array, outXmin, outYmin, outZmin, outXmax, outYmax, outZmax);
		// Packed as mins then maxes: indices 0 to 2 are x, y and z min, and 3 to 5 are the maxima.
		final double[] result = new double[6];
		result[0] = outXmin[0];
		result[1] = outYmin[0];
		result[2] = outZmin[0];
		result[3] = outXmax[0];
		result[4] = outYmax[0];
		result[5] = outZmax[0];
		return result;
	}

	/**
	 * CalneDor Method
	 */
	public void makeEmpty() {
		makeEmptyImpl(array);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the bounding box dimensions
	 */
	public double[] getSize() {
		final double[] outX = new double[1];
		final double[] outY = new double[1];
		final double[] outZ = new double[1];
		// Three out-parameters come back in x, y, z order.
		getSizeImpl(array, outX, outY, outZ);
		final double[] result = new double[3];
		result[0] = outX[0];
		result[1] = outY[0];
		result[2] = outZ[0];
		return result;
	}

	/**
	 * CalneDor Method
	 *
	 * @return true if the box is empty
	 */
	public boolean isEmpty() {
		return isEmptyImpl(array);
	}

	/**
	 * CalneDor Method
	 *
	 * @param min
	 * @param max
	 */
	public SbBox3d(SbVec3d min, SbVec3d max) {
		this(6);
		// Each corner's array is passed, or null for a null corner, and native code writes the six
		// values.
		ctorImpl2(array, (min != null) ? min.array : null, (max != null) ? max.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the bounding box origin
	 */
	public double[] getOrigin() {
		final double[] outXmin = new double[1];
		final double[] outYmin = new double[1];
		final double[] outZmin = new double[1];
		// Three out-parameters are filled natively and returned in x, y, z order.
		getOriginImpl(array, outXmin, outYmin, outZmin);
		final double[] result = new double[3];
		result[0] = outXmin[0];
		result[1] = outYmin[0];
		result[2] = outZmin[0];
		return result;
	}

	/**
	 * CalneDor Method
	 *
	 * @return the corners {min, max}
	 */
	public SbVec3d[] getMinMax() {
		final SbVec3d outMin = new SbVec3d();
		final SbVec3d outMax = new SbVec3d();
		// Fills both corners in one native call and returns them as a pair, min first.
		getMinMaxImpl(
				array,
				(outMin != null) ? outMin.array : null,
				(outMax != null) ? outMax.array : null);
		final SbVec3d[] result = new SbVec3d[2];
		result[0] = outMin;
		result[1] = outMax;
		return result;
	}

	/**
	 * CalneDor Method
	 */
	public SbVec3d getMax() {
		final SbVec3d value = new SbVec3d();
		getMaxImpl(array, value.array);
		return value;
	}

	public SbVec3d getClosestPoint(SbVec3d point) {
		final SbVec3d value = new SbVec3d();
		// The query point's array goes in as input, and the answer is written into a newly
		// allocated vector.
		getClosestPointImpl(array, (point != null) ? point.array : null, value.array);
		return value;
	}

	public SbVec3d getMin() {
		final SbVec3d value = new SbVec3d();
		getMinImpl(array, value.array);
		return value;
	}

}
