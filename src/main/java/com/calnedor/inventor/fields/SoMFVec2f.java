package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2d;
import com.calnedor.inventor.SbVec2f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Multi-value field of 2D single-precision vectors backed by a native peer. Several setters also
 * accept double-precision SbVec2d input, which native code receives as double arrays.
 */
public class SoMFVec2f extends SoMField {

	/**
	 * Constructs a new SoMFVec2f field. The new field will not be connected to any other field.
	 * @param container The object that contains this field. Use null, if no container is known at the moment when creating this field.
	 * @param fieldname The name this field has in the containing object. Use null, if no name is known at the moment.
	 * @param fieldtype One of the FieldTypes enumerants. Use FieldTypes.Unknown, if no fieldtype is known at the moment.
	 */
	public SoMFVec2f(SoFieldContainer container, String fieldname, SoField.FieldTypes fieldtype) {
		// The native peer is created by ctorImpl before the field is registered with its
		// container. A null container is passed as handle 0.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// Registration runs only after the peer exists and its fields are initialized.
		addFieldToContainerNative(getNativeResourceHandle(),
						(container == null ? 0L : container.getNativeResourceHandle().longValue()),
						 fieldname, fieldtype.getValue());
	}

	/**
	 * Constructs a SoMFVec2f from an existing native peer.
	 * @param cmd The command passed to the superclass constructor
	 * @param resourceHandle handle to native object
	 */
	protected SoMFVec2f(Inventor.ConstructorCommand cmd, long resourceHandle) {
		super(cmd, resourceHandle);
		// Runs after the superclass has stored the handle, because field setup depends on the
		// native peer.
		initializeFields();
	}

	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long resourceHandle,
												long node, String fieldname, int fieldType);
	static native String getClassTypeId();
	
	/**
	 * Sets this field's value to the provided values.
	 * This method corresponds to the Open Inventor C++ command: <br/>
	 * {@code SoMFVec2f.setValues(int start, float[] newValues)}
	 * @param start Start at this field index
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, float[] newValues) {
		// The count is in vectors, two floats each: 8 floats give 4 vectors. A null array gives 0.
		int num = (newValues == null ? 0 : (newValues.length / 2));
		onSetValues(start, num);
		// An odd length is rejected, because the last float would have no partner component.
		if (newValues != null && (newValues.length % 2 != 0))
			throw new IllegalArgumentException("Size must be a multiple of 2");
		setValuesImpl1(getNativeResourceHandle(), start, num, newValues);
	}
	private static native void setValuesImpl1(long resourceHandle, int start, int num, float[] newValues);

	/**
	 * Sets this field's values to the provided float[2] vectors.
	 * @param start Start at this field index
	 * @param newValues The new values for this field, one vector per entry
	 */
	public void setValues(int start, float[][] newValues) {
		// Each inner array is one vector, so the outer length is the vector count. A 3 by 2 array
		// sets 3 vectors starting at start.
		onSetValues(start, newValues.length);
		setValuesNativ2(getNativeResourceHandle(), start, newValues);
	}
	private static native void setValuesNativ2(long resourceHandle, int start, float[][] newValues);

	/**
	 * Sets this field's value to the provided values.
	 * This method corresponds to the Open Inventor C++ command: <br/>	 * 
	 * {@code SoMFVec2f.setValues(int start, int num, float[] newValues)}
	 * @param start Start at this field index
	 * @param num number of float[2] vectors
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, int num, float[] newValues) {
		onSetValues(start, num);
		if (newValues.length % 2 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 2");
		// The array may hold more floats than needed: num 4 needs at least 8 floats. Extra floats
		// are not passed on as vectors.
		if (newValues.length < (2*num))
			throw new IllegalArgumentException("num is greater than num of elements provided by array");
		setValuesImpl1(getNativeResourceHandle(), start, num, newValues);
	}

	/**
	 * Sets this field's value to the provided SbVec2d vectors.
	 * This method corresponds to the Open Inventor C++ command: <br/>
	 * {@code SoMFVec2f.setValues(int start, int num, SbVec2d[] values)}
	 * @param start Start at this field index
	 * @param num number of SbVec2d vectors
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, int num, SbVec2d[] newValues) {
		// SbVec2d vectors are passed to native code as objects. Only num of them are announced to
		// the base class.
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, newValues);
	}
	private static native void setValuesImpl2(long resourceHandle, int start, int num, final Object[] newValues);

	/**
	 * Sets this field's values to the provided SbVec2d vectors.
	 * @param start Start at this field index
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, SbVec2d[] newValues) {
		// A null array counts as 0 vectors.
		int num = newValues == null ? 0 : newValues.length;
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, newValues);
	}

	/**
	 * Gets the values of this field for the given range.<br/>
	 * This method  corresponds to the following Open Inventor C++ command: <br/>
	 * {@code SbVec2f* SoMFVec2f.getValues()} <br/>
	 * <font color="#FF0000"><b>Note:</b></font><br/>
	 * <b><i>Since the memory is reused even the same for several fields, you have to do a copy in order to really capture the values.</i></b><br/>
	 * <b><i>Even a call to {@code getValue()} will make it not possible to recapture the old memory state.</i></b>
	 * @param startAt The starting field index to get values from.
	 * @return An array containing the values of this field starting at 0 until up to {@code getNum() - startAt} number of vectors.
	 */
	public SbVec2f[] getValues(int startAt) {

		final int num = getNum();

		// An empty field returns null rather than an empty array.
		if (num == 0)
			return null;

		// Valid start indices are 0 to num-1. With num 4 and startAt 1, the result holds 3
		// vectors.
		if (startAt >= 0 && startAt < num) {
			long addr = getValuesImpl(getNativeResourceHandle(), startAt);
			// The array is built from native memory, which the note above says may be reused, so
			// callers copy values they need to keep.
			return SbVec2f.toArray(addr, num - startAt);
		}

		throw new IndexOutOfBoundsException("Index " + startAt + " is out of range [0," + num + "[");

	}
	private static native long getValuesImpl(long resourceHandle, int startAt);

	/**
	 * Sets this field's values to the provided vectors.
	 * @param start Start at this field index
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, SbVec2f[] newValues) {
		// A null array counts as 0 vectors.
		int num = newValues == null ? 0 : newValues.length;
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, newValues);
	}
	private static native void setValuesImpl(long resourceHandle, int start, int num, final Object[] newValues);

	/**
	 * Finds a value within this field. If the value isn't already in the field, the method returns -1.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code int SoMFVec2f.find(final SbVec2f value)}
	 * @param value The value to find within this field.
	 * @return The index of an entry in the field holding the given value.
	 * If the field does not contain the given value {@code -1}
     * is returned.
	 */
	public int find(final SbVec2f value) {
		return find(value, false);
	}

	/**
	 * Finds a value within this field. If the value isn't already in the field, the method returns -1.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code int SoMFVec2f.find(final SbVec2f value, boolean addIfNotFound)}
	 * @param value The value to find within the field.
	 * @param addIfNotFound Parameter. If true this method adds the new value to this field if it is not yet part of the field.
	 * @return The index of an entry in the field holding the given value.
	 * If the field does not contain the given value {@code -1}
     * is returned.
	 */
	public int find(final SbVec2f value, boolean addIfNotFound) {
		// Only the component array is passed to native code. A null value stays null.
		return findImpl(getNativeResourceHandle(), value==null ? null : value.array, addIfNotFound);
	}
	private static native int findImpl(long resourceHandle, final float[] value, boolean addIfNotFound);

	/**
	 * Gets the values of this field.
	 * @param startAt The starting field index to get values from.
	 * @return A direct buffer containing the values of this field starting at startAt until up to the end of this field.
	 */
	public FloatBuffer getDirectValues(int startAt) {
		final int num = getNum();

		if (num == 0)
			return null;

		if (startAt >= 0 && startAt < num) {
			java.nio.ByteBuffer result = null;
			result = (java.nio.ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), startAt);
			// Buffers start big-endian in Java, so the order is switched to native before the
			// float view is made. Otherwise the float bytes would be misread.
			if (result.order() != ByteOrder.nativeOrder())
				result = result.order(ByteOrder.nativeOrder());
			// A read-only view, so writes go through startEditing instead.
			return result.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
		}

		throw new IndexOutOfBoundsException("Index " + startAt + " is out of range [0," + num + "[");
	}
	private static native Object getDirectValuesImpl(long resourceHandle, int start);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly. If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code void SoMFVec2f.set1Value(int index, SbVec2d newValue)}
	 * @param index The field index to add the value at.
	 * @param newValue The value to set
	 */
	public void set1Value(int index, SbVec2d newValue) {
		onSet1Value(index);
		// The double components are handed over as doubles, and native code stores them in this
		// float field.
		set1ValueImpl3(getNativeResourceHandle(), index, newValue==null ? null : newValue.array);
	}
	private static native void set1ValueImpl3(long resourceHandle, int index, double[] values);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly. If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code SoMFVec2f.set1Value(int index, SbVec2f newValue)}
	 * @param index The field index to add the value at.
	 * @param newValue The value to set
	 */
	public void set1Value(int index, SbVec2f newValue) {
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, newValue==null ? null : newValue.array);
	}
	private static native void set1ValueImpl(long resourceHandle, int index, final float[] values);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly.  If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code void SoMFVec2f.set1Value(int index, float x, float y)}
	 * @param index The field index to add the value at.
	 * @param x,y The value to set
	 */
	public void set1Value(int index, float x, float y) {
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, x, y);
	}
	private static native void set1ValueImpl1(long resourceHandle, int index, float x, float y);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly.  If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code void SoMFVec2f.set1Value(int index, float[] newValue)}
	 * @param index The field index to add the value at.
	 * @param newValue The value to set
	 */
	public void set1Value(int index, float[] newValue) {
		onSet1Value(index);
		// Exactly two components are accepted, x then y.
		if (newValue.length != 2)
			throw new IllegalArgumentException("Expected size is 2");
		set1ValueImpl2(getNativeResourceHandle(), index, newValue);
	}
	private static native void set1ValueImpl2(long resourceHandle, int index, final float[] values);

	/**
	 * Starts editing of this field.
	 * @return A buffer giving write access to the values of this field, in native byte order.
	 */
	public FloatBuffer startEditing() {
		java.nio.ByteBuffer result = null;
		result = (java.nio.ByteBuffer)startEditingImpl(getNativeResourceHandle());
		if (result.order() != ByteOrder.nativeOrder())
			result = result.order(ByteOrder.nativeOrder());
		// A writable view over field memory. Edits are expected to be ended with finishEditing.
		return result.asFloatBuffer();
	}
	private static native Object startEditingImpl(long resourceHandle);

	/**
	 * Returns a copy SbVec2f from the given index.
	 * This method is mainly intended to be the complement to set1Value(int index).
	 * Note: accessing a single value is expensive, for large amounts of values usage of getValues() together with set1Value() is recommended.
	 *
	 * This method corresponds to the Open Inventor C++ command: <br/>
	 * {@code SbVec2f SoMFVec2f.getValueAt(int index)}
	 * @param index The index of value to read out.
	 * @return the requested value
	 */
	public SbVec2f getValueAt(int index) {
		// A fresh vector is filled natively, so it does not share memory with the field.
		SbVec2f result = new SbVec2f();
		getValueAtImpl(getNativeResourceHandle(), index, result.array);
		return result;
	}
	private static native void getValueAtImpl(long resourceHandle, int index, float[] result);

	/**
	 * Ends editing of this field.
	 * Command corresponds to
	 * <pre>
	 * {@code void SoMFVec2f.finishEditing()}
	 * </pre>
	 * @see SoMFVec2f#startEditing()
	 * @see com.calnedor.inventor.fields.SoMField#startEditing()
	 */
	public void finishEditing() {
		// Closes the edit session opened by startEditing.
		finishEditingImpl(getNativeResourceHandle());
	}
	private static native void finishEditingImpl(long resourceHandle);

	/**
	 * Sets this field's value to the provided values.
	 * @param newValue The new value for this field
	 */
	public void setValue(final float[] newValue) {
		onSetValue();
		// Exactly two floats are accepted.
		if (newValue.length != 2)
			throw new IllegalArgumentException("Expected size is 2");
		setValueImpl2(getNativeResourceHandle(), newValue);
	}
	private static native void setValueImpl2(long resourceHandle, final float[] value);

	/**
	 * Sets this field's value to the provided value.
	 * @param newValue The new value for this field
	 */
	public void setValue(final SbVec2f newValue) {
		onSetValue();
		setValueImpl(getNativeResourceHandle(), newValue==null ? null : newValue.array);
	}
	private static native void setValueImpl(long resourceHandle, final float[] value);

	/**
	 * Sets this field's value to the provided double-precision value.
	 * @param newValue The new value for this field
	 */
	public void setValue(final SbVec2d newValue) {
		onSetValue();
		// The double-precision value is passed to native code as-is, and the field stores floats.
		setValueImpl3(getNativeResourceHandle(), newValue==null ? null : newValue.array);
	}
	private static native void setValueImpl3(long resourceHandle, final double[] value);

	/**
	 * Sets this field's value to the provided values.
	 * @param x,y The new value for this field
	 */
	public void setValue(float x, float y) {
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), x, y);
	}
	private static native void setValueImpl1(long resourceHandle, float x, float y);

	@Override
	public boolean equals(Object obj) {
		// The same object is equal to itself without a native call.
		if (obj == this)
			return true;

		if (obj instanceof SoMFVec2f) {
			SoMFVec2f field = (SoMFVec2f) obj;

			// Equality of two distinct wrappers is decided natively from both handles.
			return equalsImpl(getNativeResourceHandle(), field.getNativeResourceHandle());
		}
		return false;
	}
	private static native boolean equalsImpl(long resourceHandle, long other);

	/**
	 * Sets the provided ByteBuffer as the new value of this field.
	 * @param value A direct buffer in native byte order holding the new values
	 */
	public void setValuesBuffer(ByteBuffer value) {
		// The vector count is derived from the buffer before it is handed to native code.
		int num = onSetValuesBuffer(value);

		// Native code reads the buffer memory directly, which needs a direct buffer.
		if (!value.isDirect())
			throw new IllegalArgumentException("Not a direct buffer.");
		// The bytes are taken unchanged, so their order must match the platform's order.
		if (!value.order().equals(ByteOrder.nativeOrder()))
			throw new IllegalArgumentException("Buffer endian different from native endian.");
		
		setValuesBufferImpl(getNativeResourceHandle(), num, value);
	}
	private static native void setValuesBufferImpl(long resourceHandle, int num, final Object value);

	/**
	 * Disabling the deletion of the values deactivates the value destruction after every setValue call,
	 *  but this is done at the cost of losing the ability to do Undo operations.
	 *  This is especially beneficial when big data sets are generated and have to be transfered into Open Inventor.
	 */
	public void disableDeleteValues() {
		// Values are no longer removed after each setValue call, at the cost of undo, as described
		// above.
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
	private static native void disableDeleteValuesImpl(long resourceHandle);

}
