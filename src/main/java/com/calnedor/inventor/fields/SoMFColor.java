package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec3f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The SoMFColor field is a multiple-value container for SbColor instances.
 *
 */
public class SoMFColor extends SoMField {

	/**
	 * Get the value of the field at the specified index.
	 * 
	 * @param index
	 *            The index of the value.
	 */
	public SbColor getValueAt(int index) {
		SbColor color = new SbColor();
		// The native side fills color.array in place, and a fresh SbColor is returned on each
		// call.
		getValueAtImpl(getNativeResourceHandle(), index, color.array);
		return color;
	}

	/**
	 * Get an array containing the SbColor's at the specified index and all the
	 * following ones.
	 * 
	 * @param start
	 *            Starting index.
	 * @return The values of the multiples field, or null if the field is empty.
	 * @throws IndexOutOfBoundsException
	 *             thrown if the start index is out of bounds.
	 */
	public SbColor[] getValues(int start) {
		if (getNum() == 0) {
			return null;
		}
		if (start >= 0 && start < getNum()) {
			// getValuesImpl returns a native pointer. toArray turns getNum()-start colors into
			// SbColor instances. For example, with 5 values and start 2, it returns 3 colors.
			return SbColor.toArray(getValuesImpl(getNativeResourceHandle(),
					start), (getNum() - start));
		} else {
			throw new IndexOutOfBoundsException("Index " + start
					+ " is out of range [0," + getNum() + "[");
		}
	}

	/**
	 * Get a read-only FloatBuffer on a direct ByteBuffer corresponding to the
	 * native array of colors. This buffer allows direct access to the array
	 * of colors from Java without copying the data from native memory to
	 * Java memory.
	 * 
	 * @param start
	 *            Starting index.
	 * @return The buffer, or null if the field is empty.
	 * @throws IndexOutOfBoundsException
	 *             thrown if the start index is out of bounds.
	 */
	public FloatBuffer getDirectValues(int start) {
		if (getNum() == 0) {
			return null;
		}
		if (start >= 0 && start < getNum()) {

			FloatBuffer fb = null;

			// The direct buffer views native memory, so it is only meaningful while the field
			// keeps that storage unchanged.
			ByteBuffer bb = (ByteBuffer) getDirectValuesImpl(
					getNativeResourceHandle(), start);

			// ByteBuffer.order(...) only changes how this view reads the bytes. Native order is
			// needed because the floats are stored in host format.
			if (bb.order() != ByteOrder.nativeOrder()) {
				bb = bb.order(ByteOrder.nativeOrder());
			}

			// The read-only view stops writes through the buffer. Editing goes through
			// startEditing and finishEditing instead.
			fb = bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();

			return fb;
		} else {
			throw new IndexOutOfBoundsException("Index " + start
					+ " is out of range [0," + getNum() + "[");
		}
	}

	/**
	 * Get the values of the field using a direct buffer. The returned buffer
	 * contains the field values encoded in native endian. Use finishEditing()
	 * to finish the edition process.
	 * 
	 * @return A direct buffer containing the field values in native endian.
	 */
	public FloatBuffer startEditing() {
		ByteBuffer bb = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
		// The byte order is set before asFloatBuffer, because the float view keeps the order in
		// effect when it is created.
		if (bb.order() != ByteOrder.nativeOrder()) {
			bb = bb.order(ByteOrder.nativeOrder());
		}
		// The buffer is writable and stays tied to the field until finishEditing is called.
		return bb.asFloatBuffer();
	}

	/**
	 * Must be called after a call to startEditing. It tells the MFColor field
	 * to release the buffer obtained while editing.
	 */
	public void finishEditing() {
		finishEditingImpl(getNativeResourceHandle());
	}

	/**
	 * Set the values of the field using a direct buffer. The buffer is
	 * interpreted as a sequence of values in native CalneDor format, taking
	 * the replacement range into account.
	 * 
	 * @param data
	 *            A direct ByteBuffer containing the values encoded in native
	 *            endian.
	 * @throws IllegalArgumentException
	 *             If the buffer is not direct or its endianess differs from
	 *             the native endianess.
	 */
	public void setValuesBuffer(ByteBuffer data) {
		int start = onSetValuesBuffer(data);
		if (!data.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer.");
		}
		if (!data.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException(
					"Buffer endian different from native endian.");
		}
		setValuesBufferImpl(getNativeResourceHandle(), start, data);
	}

	public void set1Value(int index, float a, float b, float c) {
		onSet1Value(index);
		set1ValueImpl2(getNativeResourceHandle(), index, a, b, c);
	}

	public void set1Value(int index, SbColor val) {
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index,
				(val == null ? null : val.array));
	}

	/**
	 * Set the value of the field at the specified index. Available types are
	 * float[3] or a SbVec3f.
	 */
	public void set1Value(int index, float[] val) {
		onSet1Value(index);
		// onSet1Value runs before the length check, so it has already run when a wrong-sized array
		// throws. A null array throws NullPointerException here.
		if (val.length != 3) {
			throw new IllegalArgumentException("Expected size is 3");
		}
		set1ValueImpl3(getNativeResourceHandle(), index, val);
	}

	public void set1Value(int index, SbVec3f val) {
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index,
				(val == null ? null : val.array));
	}

	/**
	 * Set the HSV value of the field at the specified index. Available types
	 * are float[3] or three floats.
	 */
	public void set1HSVValue(int index, float[] val) {
		onSet1Value(index);
		if (val.length != 3) {
			throw new IllegalArgumentException("Expected size is 3");
		}
		set1HSVValueImpl1(getNativeResourceHandle(), index, val);
	}

	public void set1HSVValue(int index, float h, float s, float v) {
		onSet1Value(index);
		set1HSVValueImpl(getNativeResourceHandle(), index, h, s, v);
	}

	/**
	 * Set the value of the field starting from the specified index. Available
	 * types are SbColor[] and float[]
	 */
	public void setValues(int start, SbColor[] values) {
		int num = (values == null ? 0 : values.length);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, values);
	}

	public void setValues(int start, float[] values) {
		// Three floats make one color, so 9 floats give num 3. The multiple-of-3 check comes after
		// onSetValues has already run.
		int num = (values == null ? 0 : values.length / 3);
		onSetValues(start, num);
		if (values != null && values.length % 3 != 0) {
			throw new IllegalArgumentException("Size must be a multiple of 3");
		}
		setValuesImpl1(getNativeResourceHandle(), start, num, values);
	}

	public void setValues(int start, int num, float[] values) {
		onSetValues(start, num);

		// A non-null array is required. The check uses the array's total length, not num: 6 floats
		// with num 1 pass, while 7 floats fail even with num 1.
		if (values.length % 3 != 0) {
			throw new IllegalArgumentException("Size must be a multiple of 3");
		}

		// For example, num 3 needs at least 9 floats.
		if (3 * num > values.length) {
			throw new IllegalArgumentException(
					"num is greater than num of elements provided by array");
		}

		setValuesImpl1(getNativeResourceHandle(), start, num, values);
	}

	public void setValues(int start, float values[][]) {
		// Each inner array is one color. A null outer array throws NullPointerException here.
		onSetValues(start, values.length);
		setValuesNativ2(getNativeResourceHandle(), start, values);
	}

	/**
	 * Set the value of the field.
	 * 
	 * @param val
	 *            An array of size 3.
	 */
	public void setValue(float[] val) {
		onSetValue();
		if (val.length != 3) {
			throw new IllegalArgumentException("Expected size is 3");
		}
		setValueImpl3(getNativeResourceHandle(), val);
	}

	public void setValue(float a, float b, float c) {
		onSetValue();
		setValueImpl2(getNativeResourceHandle(), a, b, c);
	}

	public void setValue(SbColor val) {
		onSetValue();
		setValueImpl(getNativeResourceHandle(), (val == null ? null : val.array));
	}

	/**
	 * Set the value of the field from HSV components. Available types are
	 * float[3] with X,Y,Z representing in order Hue Saturation Value or three
	 * floats with same value ordering.
	 */
	public void setHSVValue(float[] val) {
		onSetValue();
		if (val.length != 3) {
			throw new IllegalArgumentException("Expected size is 3");
		}
		setHSVValueImpl1(getNativeResourceHandle(), val);
	}

	public void setHSVValue(float h, float s, float v) {
		onSetValue();
		setHSVValueImpl(getNativeResourceHandle(), h, s, v);
	}

	public void setValue(SbVec3f val) {
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), (val == null ? null : val.array));
	}

	/**
	 * Disables the deletion of values when setting field values. This method
	 * should be used with care, since improper use can cause crashes or memory
	 * leaks.
	 * 
	 */
	public void disableDeleteValues() {
		disableDeleteValuesImpl(getNativeResourceHandle());
	}

	/**
	 * Find the index of the given color.
	 * 
	 * @return The index or -1 if not found.
	 */
	public int find(SbColor color) {
		return find(color, false);
	}

	/**
	 * Find the index of the given SbColor, starting from the end of the field
	 * if searchBackwards is set to True.
	 * 
	 * @return The index or -1 if not found.
	 */
	public int find(SbColor color, boolean searchBackwards) {
		return findImpl(getNativeResourceHandle(), (color == null ? null
				: color.array), searchBackwards);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (other instanceof SoMFColor) {
			SoMFColor ofield = ((SoMFColor) other);
			return equalsImpl(getNativeResourceHandle(), ofield.getNativeResourceHandle());
		} else {
			return false;
		}
	}

	protected SoMFColor(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		initializeFields();
	}

	static native String getClassTypeId();

	/**
	 * Create a new MFColor field and optionnally add it to a container with the
	 * specified name and type. If container is null, the field is not added to
	 * the container.
	 */
	public SoMFColor(SoFieldContainer container, String name, FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		addFieldToContainerNative(getNativeResourceHandle(),
				(container == null ? 0 : container.getNativeResourceHandle()),
				name, fieldType.getValue());
	}

	private static native void addFieldToContainerNative(long me, long container, String name, int fieldKind);

	private static native long ctorImpl();

	private static native void getValueAtImpl(long me, int index, float[] val);

	private static native long getValuesImpl(long me, int start);

	private static native Object getDirectValuesImpl(long me, int start);

	private static native Object startEditingImpl(long me);

	private static native void finishEditingImpl(long me);

	private static native void set1ValueImpl(long me, int index, float[] val);

	/**
	 * Unlike the other native methods, this one is an instance method, so it receives this object
	 * as well as the handle.
	 */
	private native void setValuesNativ2(long me, int start, float[][] values);

	private static native void setValuesBufferImpl(long me, int start, Object data);

	private static native void set1ValueImpl2(long me, int index, float a,
			float b, float c);

	private static native void set1ValueImpl3(long me, int index, float[] val);

	private static native void set1HSVValueImpl1(long me, int index, float[] val);

	private static native void set1HSVValueImpl(long me, int index, float a,
			float b, float c);

	private static native void set1ValueImpl1(long me, int index, float[] val);

	private static native void setValueImpl(long me, float[] val);

	private static native void setValuesImpl(long me, int start, int num,
			Object[] values);

	private static native void setValuesImpl1(long me, int start, int num,
			float[] values);

	private static native void setValueImpl3(long me, float[] val);

	private static native void setValueImpl2(long me, float a, float b, float c);

	private static native void setHSVValueImpl1(long me, float[] val);

	private static native void setHSVValueImpl(long me, float a, float b,
			float c);

	private static native void setValueImpl1(long me, float[] val);

	private static native boolean equalsImpl(long me, long other);

	private static native void disableDeleteValuesImpl(long me);

	private static native int findImpl(long me, float[] color,
			boolean searchBackwards);

}
