/*
 * Wraps a two-dimensional box of 16-bit shorts stored as four values in a public array, and sends
 * its geometry and tests to static native routines. Each method passes `array`, along with the
 * arrays of any argument boxes or vectors or null, to one native call. Results come back through a
 * newly built SbBox2s or SbVec2s that the native code fills, one-element out-parameter arrays, or
 * a returned boolean or float. The no-arg, coordinate and corner constructors have native code set
 * the starting contents, the array and copy constructors copy values in Java, and the handle
 * constructor and toArray load boxes from native memory.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * Minimal 2D box class.
 */
public class SbBox2s extends SbBasic {

	static {
		// Runs once at class initialization; checkInit is called before checkSize so that the
		// first native call in the class follows it.
		JniInitializer.checkInit();
		checkSize();
	}

	/**
	 * All native routines are static and receive the short array explicitly, so the box state
	 * lives only in `array`.
	 */
	private static native void getMinImpl(short[] box, short[] value);
	private static native void setBoundsImpl1(short[] box, short[] min, short[] max);
	private static native void getMaxImpl(short[] box, short[] value);
	private static native void ctorImpl2(short[] box, short[] min, short[] max);
	private static native void getMinMaxImpl(short[] box, short[] min, short[] max);
	private static native void getBoundsImpl(short[] box, short[] xmin, short[] ymin, short[] xmax, short[] ymax);
	private static native void intersectionImpl(short[] box, short[] corner, short[] value);
	private static native boolean intersectImpl1(short[] box, short[] corner);
	private static native boolean intersectImpl(short[] box, short[] corner);
	private static native void setBoundsImpl(short[] box, short xmin, short ymin, short xmax, short ymax);
	private static native void extendByImpl(short[] box, short[] corner);
	private static native void extendByImpl1(short[] box, short[] corner);
	private static native void getOriginImpl(short[] box, short[] x, short[] y);
	private static native boolean equalsImpl(short[] box0, short[] box1);
	private static native boolean hasAreaImpl(short[] box);
	private static native boolean isEmptyImpl(short[] box);
	private static native void setValueFromHandle(short[] values, long handle);
	private static native void toArrayImpl(long handle, SbBox2s[] result);
	private static native void ctorImpl(short[] box);
	private static native void getSizeImpl(short[] box, short[] x, short[] y);
	private static native void ctorImpl1(short[] box, short xmin, short ymin, short xmax, short ymax);
	private static native float getAspectRatioImpl(short[] vec);
	private static native void checkSize();
	private static native void makeEmptyImpl(short[] vec);

	/**
	 * Final only as a reference. getValue returns this exact array, so callers who write into it
	 * change the box, its equality and its hash.
	 */
	public final short[] array;

	/**
	 * Constructor that sizes array to size
	 */
	protected SbBox2s(int size) {
		// Produces a box of zeros without calling the native constructor routine.
		this.array = new short[size];
	}

	/**
	 * Constructor that initializes array from native memory handle
	 * @param handle
	 */
	SbBox2s(long handle) {
		// this() allocates and natively initializes array, and the values at handle then replace
		// those contents.
		this();
		setValueFromHandle(array, handle);
	}

	public SbBox2s setValue(short[] newValue, int offset) {
		// Valid offsets run from 0 to length - 4. With length 5, offsets 0 and 1 pass and 2 throws
		// because 2 >= 5 - 3. An empty or null array also fails, the null one with
		// NullPointerException.
		if (offset < 0 || offset >= newValue.length - 3) throw new IllegalArgumentException();
		array[0] = newValue[offset + 0];
		array[1] = newValue[offset + 1];
		array[2] = newValue[offset + 2];
		array[3] = newValue[offset + 3];
		return this;
	}

	public SbBox2s setValue(short[] newValue) {
		// Takes exactly the first four shorts. Extra entries are ignored, and fewer than four
		// throw ArrayIndexOutOfBoundsException with the earlier slots already copied.
		this.array[0] = newValue[0];
		this.array[1] = newValue[1];
		this.array[2] = newValue[2];
		this.array[3] = newValue[3];
		return this;
	}

	/**
	 * Constructor from a value array
	 *
	 * @param newValue
	 */
	public SbBox2s(short[] newValue) {
		// The size is fixed before validation, and the explicit checks turn null or wrong length
		// into an IllegalArgumentException with a message.
		this(4);
		if (newValue == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		} else if (newValue.length != 4) {
			throw new IllegalArgumentException("Expected size is 4.");
		}
		setValue(newValue);
	}

	/**
	 * Copy constructor
	 *
	 * @param toCopy
	 */
	public SbBox2s(SbBox2s toCopy) {
		// The no-arg constructor's native initialization is overwritten by the copied values; a
		// null toCopy throws NullPointerException in setValue.
		this();
		setValue(toCopy);
	}

	/**
	 * @return the value array
	 */
	public short[] getValue() {
		return array;
	}

	public void setValue(SbBox2s toCopy) {
		setValue(toCopy.array);
	}

	public boolean isEmpty() {
		// The emptiness test is entirely native and reads only the current contents of array.
		return isEmptyImpl(array);
	}

	/**
	 * CalneDor Method
	 */
	public void makeEmpty() {
		makeEmptyImpl(array);
	}

	public static SbBox2s[] toArray(long valuePtr, long numToCopy) {
		// Boxes are created in Java before the native copy so that toArrayImpl has objects to
		// fill. A negative count throws NegativeArraySizeException at allocation.
		final SbBox2s[] result = new SbBox2s[(int) numToCopy];
		for (int i = 0; i < numToCopy; i++) {
			result[i] = new SbBox2s();
		}
		toArrayImpl(valuePtr, result);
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
	public void setBounds(short xmin, short ymin, short xmax, short ymax) {
		// Parameters are short, so callers holding ints must cast, which wraps silently: (short)
		// 40000 becomes -25536.
		setBoundsImpl(array, xmin, ymin, xmax, ymax);
	}

	public boolean hasArea() {
		// hasArea and isEmpty are separate native tests over the same four values.
		return hasAreaImpl(array);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (other instanceof SbBox2s) {
			final SbBox2s rhs = (SbBox2s) other;
			// Equality of two boxes is decided natively; a non-SbBox2s or null argument is simply
			// unequal.
			return equalsImpl(array, rhs.array);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Derived from the four shorts in order, so a box mutated through array while stored in a
		// hash-based collection can no longer be found.
		return java.util.Arrays.hashCode(array);
	}

	/**
	 * CalneDor Method
	 *
	 * @param min
	 * @param max
	 */
	public void setBounds(SbVec2s min, SbVec2s max) {
		setBoundsImpl1(array, (min != null) ? min.array : null, (max != null) ? max.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param pt
	 */
	public void extendBy(SbVec2s pt) {
		extendByImpl(array, (pt != null) ? pt.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the bounds {xmin, ymin, xmax, ymax}
	 */
	public short[] getBounds() {
		// One-element arrays stand in for output references, and after the native call their
		// single values are packed as {xmin, ymin, xmax, ymax}.
		final short[] outXmin = new short[1];
		final short[] outYmin = new short[1];
		final short[] outXmax = new short[1];
		final short[] outYmax = new short[1];
		getBoundsImpl(array, outXmin, outYmin, outXmax, outYmax);
		final short[] result = new short[4];
		result[0] = outXmin[0];
		result[1] = outYmin[0];
		result[2] = outXmax[0];
		result[3] = outYmax[0];
		return result;
	}

	public SbVec2s getMax() {
		// Returns a separate vector, so edits to it do not reach this box's array.
		final SbVec2s value = new SbVec2s();
		getMaxImpl(array, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param corner
	 */
	public SbBox2s intersection(SbBox2s corner) {
		// A new box from the no-arg constructor receives the native result; a null argument goes
		// to native code as null.
		final SbBox2s value = new SbBox2s();
		intersectionImpl(array, (corner != null) ? corner.array : null, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param corner
	 */
	public boolean intersect(SbBox2s corner) {
		return intersectImpl1(array, (corner != null) ? corner.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param corner
	 */
	public void extendBy(SbBox2s corner) {
		extendByImpl1(array, (corner != null) ? corner.array : null);
	}

	public boolean intersect(SbVec2s point) {
		return intersectImpl(array, (point != null) ? point.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @param xmin
	 * @param ymin
	 * @param xmax
	 * @param ymax
	 */
	public SbBox2s(short xmin, short ymin, short xmax, short ymax) {
		this(4);
		// Coordinates are handed to native code as given, with no Java-side check of their order.
		ctorImpl1(array, xmin, ymin, xmax, ymax);
	}

	public short[] getSize() {
		final short[] outX = new short[1];
		final short[] outY = new short[1];
		// The two out-parameters come back as {x, y} in that order.
		getSizeImpl(array, outX, outY);
		final short[] result = new short[2];
		result[0] = outX[0];
		result[1] = outY[0];
		return result;
	}

	public SbBox2s() {
		this(4);
		// Four slots are allocated, then the native routine sets their initial values.
		ctorImpl(array);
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
	 * @return the corners {min, max}
	 */
	public SbVec2s[] getMinMax() {
		final SbVec2s outMin = new SbVec2s();
		final SbVec2s outMax = new SbVec2s();
		// Both corners are filled together in one native call, and the pair is returned with min
		// at index 0 and max at index 1.
		getMinMaxImpl(
				array,
				(outMin != null) ? outMin.array : null,
				(outMax != null) ? outMax.array : null);
		final SbVec2s[] result = new SbVec2s[2];
		result[0] = outMin;
		result[1] = outMax;
		return result;
	}

	public SbVec2s getMin() {
		final SbVec2s value = new SbVec2s();
		getMinImpl(array, value.array);
		return value;
	}

	/**
	 * CalneDor Method
	 *
	 * @param min
	 * @param max
	 */
	public SbBox2s(SbVec2s min, SbVec2s max) {
		this(4);
		// Each corner's array is passed directly, or null when a corner is null, and the native
		// constructor writes the box from them.
		ctorImpl2(
				array,
				(min != null) ? min.array : null,
				(max != null) ? max.array : null);
	}

	/**
	 * CalneDor Method
	 *
	 * @return the origin {x, y}
	 */
	public short[] getOrigin() {
		final short[] outXmin = new short[1];
		final short[] outYmin = new short[1];
		// Same out-parameter scheme as getSize, yielding {x, y}.
		getOriginImpl(array, outXmin, outYmin);
		final short[] result = new short[2];
		result[0] = outXmin[0];
		result[1] = outYmin[0];
		return result;
	}

}
