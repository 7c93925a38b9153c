/*
 * Represents an infinite cylinder as seven floats in a public array, and does every geometric
 * operation (axis, radius, intersections) through static native methods that take that array. The
 * setters copy into the array in place. The getters and intersection methods allocate fresh SbLine
 * or SbVec3f objects and pass their arrays to the native call to be written.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
This class defines a geometric (infinite) cylinder by specifying an axis and a radius.

See Also:

SbLine
 */
public class SbCylinder extends SbBasic {

	/**
	 * Sized to seven by every public constructor, and each setValue copies exactly seven entries.
	 */
	public final float[] array;

	static {
		JniInitializer.checkInit();
		checkSize();
	}

	SbCylinder(long nativeHandle) {
		this();
		setValueFromHandle(array, nativeHandle);
	}

	private static native void checkSize();

	public SbCylinder setValue(float[] values) {
		for (int i = 0; i < 7; i++) {
			array[i] = values[i];
		}
		return this;
	}

	public float[] getValue() {
		return array;
	}

	public SbCylinder setValue(float[] values, int offset) {
		// Needs at least seven values starting at offset. With length 10, offsets 0 through 3 pass
		// and offset 4 throws.
		if (offset < 0 || offset > values.length - 7) {
			throw new IllegalArgumentException();
		}
		for (int i = 0; i < 7; i++) {
			array[i] = values[offset + i];
		}
		return this;
	}

	public void setValue(SbCylinder value) {
		this.setValue(value.array);
	}

	/**
	 * Only allocates the array, which starts zeroed. Callers in this class pass 7 and fill the
	 * array afterwards.
	 */
	protected SbCylinder(int size) {
		array = new float[size];
	}

	public SbCylinder(float[] data) {
		this(7);
		if (data == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		}
		if (data.length != 7) {
			throw new IllegalArgumentException("Expected size is " + 7 + ".");
		}
		setValue(data);
	}

	public SbCylinder(SbCylinder other) {
		this();
		setValue(other);
	}

	/**
	Sets the radius.
	 */
	public void setRadius(float radius) {
		setRadiusImpl(array, radius);
	}

	private static native void setRadiusImpl(float[] array, float radius);

	private static native void setValueFromHandle(float[] array, long nativeHandle);

	private static native void toArrayImpl(long nativeHandle, SbCylinder[] array);

	/**
	 * Preallocates a default cylinder for each slot so that toArrayImpl gets non-null elements
	 * together with the field handle.
	 */
	public static SbCylinder[] toArray(long field, long length) {
		SbCylinder[] result = new SbCylinder[(int) (length)];
		for (int i = 0; i < length; i++) {
			result[i] = new SbCylinder();
		}
		toArrayImpl(field, result);
		return result;
	}

	private static native void ctorImpl(float[] array);

	public SbCylinder(SbLine axis, float radius) {
		this(7);
		ctorImpl1(array, axis == null ? null : axis.array, radius);
	}

	private static native void ctorImpl1(float[] array, float[] axis, float radius);


	public SbLine getAxis() {
		// The native call writes the axis into the new line's own array, so later changes to the
		// returned line do not touch this cylinder's array.
		SbLine value = new SbLine();
		getAxisImpl(array, value.array);
		return value;
	}

	private static native void getAxisImpl(float[] array, float[] value);

	/**
	Returns the radius.
	 */
	public float getRadius() {
		return getRadiusImpl(array);
	}

	private static native float getRadiusImpl(float[] array);

	/**
	Sets the axis.
	 */
	public void setAxis(SbLine axis) {
		setAxisImpl(array, axis == null ? null : axis.array);
	}

	private static native void setAxisImpl(float[] array, float[] axis);

	public void setValue(SbLine axis, float radius) {
		setValueImpl(array, axis == null ? null : axis.array, radius);
	}

	private static native void setValueImpl(float[] array, float[] axis, float radius);

	/**
	Returns first (or only) intersection of line l with the cylinder.
	Returns null if line does not intersect cylinder.
	 */
	public SbVec3f intersectFirst(SbLine l) {
		SbVec3f result = new SbVec3f();
		// When the native call returns false, the allocated point is dropped and null is returned.
		if (intersectFirstImpl(array, l == null ? null : l.array, result == null ? null : result.array)) {
			return result;
		}
		return null;
	}

	private static native boolean intersectFirstImpl(float[] array, float[] l, float[] result);

	/**
	Returns both intersections of line l with the cylinder.
	Returns null if line does not intersect cylinder.
	 */
	public SbVec3f[] intersect(SbLine l) {
		SbVec3f p0 = new SbVec3f();
		SbVec3f p1 = new SbVec3f();
		// On success both points are returned in the order p0, p1; otherwise null is returned.
		if (intersectImpl(array, l == null ? null : l.array, p0 == null ? null : p0.array, p1 == null ? null : p1.array)) {
			return new SbVec3f[]{ p0, p1 };
		}
		return null;
	}

	private static native boolean intersectImpl(float[] array, float[] l, float[] p0, float[] p1);

	public SbCylinder() {
		// Allocates seven zeros, then hands the array to ctorImpl for initialization.
		this(7);
		ctorImpl(array);
	}

}
