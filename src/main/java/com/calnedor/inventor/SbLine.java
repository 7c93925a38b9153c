package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
SbLine
This class defines an infinite line by specifying a position on the line and a direction vector. 

See Also:

SbLined, SbPlane, SbCylinder.
 */
public class SbLine extends SbBasic {

	/**
	 * Six floats, in the layout the native code expects; SbCylinder reuses this array for its
	 * axis.
	 */
	public final float[] array;

	static {
		JniInitializer.checkInit();
		// Loaded before native calls so checkSize can run.
		checkSize();
	}

	SbLine(long nativeHandle) {
		this();
		setValueFromHandle(array, nativeHandle);
	}

	private static native void checkSize();

	public SbLine setValue(float[] values) {
		// Copies six values; a shorter array throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 6; i++) {
			array[i] = values[i];
		}
		return this;
	}

	/**
	 * Returns the live array; callers that change it change this line.
	 */
	public float[] getValue() {
		return array;
	}

	public void setValue(SbLine value) {
		this.setValue(value.array);
	}

	protected SbLine(int size) {
		array = new float[size];
	}

	public SbLine(float[] data) {
		this(6);
		if (data == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		}
		if (data.length != 6) {
			throw new IllegalArgumentException("Expected size is " + 6 + ".");
		}
		setValue(data);
	}

	public SbLine(SbLine other) {
		this();
		setValue(other);
	}

	public SbLine setValue(float[] values, int offset) {
		// With a length of 8, offsets 0 through 2 are accepted.
		if (offset < 0 || offset > values.length - 6) {
			throw new IllegalArgumentException();
		}
		for (int i = 0; i < 6; i++) {
			array[i] = values[offset + i];
		}
		return this;
	}

	/**
	This returns the point on the line closest to the supplied point.
	 */
	public SbVec3f getClosestPoint(SbVec3f point) {
		// Null arguments are passed to native code as null arrays.
		SbVec3f result = new SbVec3f();
		getClosestPointImpl(array, point == null ? null : point.array, result == null ? null : result.array);
		return result;
	}

	private static native void getClosestPointImpl(float[] array, float[] point, float[] result);

	private static native void setValueFromHandle(float[] array, long nativeHandle);

	private static native void toArrayImpl(long nativeHandle, SbLine[] array);

	public static SbLine[] toArray(long field, long length) {
		// Length is narrowed to int; elements are pre-allocated for native filling.
		SbLine[] result = new SbLine[(int) (length)];
		for (int i = 0; i < length; i++) {
			result[i] = new SbLine();
		}
		toArrayImpl(field, result);
		return result;
	}

	/**
	Returns both points on (other line) closest to (this) and (this) closest to (other line),
	or null if they cannot be computed.
	 */
	public SbVec3f[] getClosestPoints(SbLine otherLine) {
		SbVec3f point0 = new SbVec3f();
		SbVec3f point1 = new SbVec3f();
		// Returns null when native code reports the points cannot be computed.
		if (getClosestPointsImpl(array, otherLine == null ? null : otherLine.array, point0 == null ? null : point0.array, point1 == null ? null : point1.array)) {
			return new SbVec3f[]{ point0, point1 };
		}
		return null;
	}

	private static native boolean getClosestPointsImpl(float[] array, float[] otherLine, float[] point0, float[] point1);

	public SbLine(SbVec3f start, SbVec3f direction) {
		this(6);
		ctorImpl1(array, start == null ? null : start.array, direction == null ? null : direction.array);
	}

	private static native void ctorImpl1(float[] array, float[] start, float[] direction);

	/**
	 * Converts from the double-precision line in native code.
	 */
	public void setValue(SbLined d) {
		setValueImpl1(array, d == null ? null : d.array);
	}

	private static native void setValueImpl1(float[] array, double[] d);

	/**
	Returns the position of the line.
	 */
	public SbVec3f getPosition() {
		// A fresh vector is returned each time, so edits do not affect this line.
		SbVec3f position = new SbVec3f();
		getPositionImpl(array, position.array);
		return position;
	}

	private static native void getPositionImpl(float[] array, float[] position);

	/**
	Sets the starting point p0 and direction dir of line.
	 */
	public void setValue(SbVec3f p0, SbVec3f dir) {
		setValueImpl(array, p0 == null ? null : p0.array, dir == null ? null : dir.array);
	}

	private static native void setValueImpl(float[] array, float[] p0, float[] dir);

	/**
	Get the direction of the line.
	 */
	public SbVec3f getDirection() {
		SbVec3f direction = new SbVec3f();
		getDirectionImpl(array, direction.array);
		return direction;
	}

	private static native void getDirectionImpl(float[] array, float[] direction);

	/**
	Sets position and direction of line.
	 */
	public void setPosDir(SbVec3f position, SbVec3f direction) {
		setPosDirImpl(array, position == null ? null : position.array, direction == null ? null : direction.array);
	}

	private static native void setPosDirImpl(float[] array, float[] position, float[] direction);

	/**
	Sets epsilon value used for intersection tolerance.
	 */
	public static void setIntersectEpsilon(float epsilon) {
		setIntersectEpsilonImpl(epsilon);
	}

	private static native void setIntersectEpsilonImpl(float epsilon);

	private static native void ctorImpl(float[] array);

	/**
	 * Native code sets the default line contents.
	 */
	public SbLine() {
		this(6);
		ctorImpl(array);
	}

}
