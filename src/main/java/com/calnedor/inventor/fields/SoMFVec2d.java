package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;

/**
 * Multi-value field of 2D double-precision vectors backed by a native peer. Every accessor passes
 * the peer handle to a native method, so this object holds no copy of the values.
 */
public class SoMFVec2d extends SoMField {

	/**
	 * Constructs a new SoMFVec2d field. The new field will not be connected to any other field.
	 * @param container The object that contains this field. Use null, if no container is known at the moment when creating this field.
	 * @param fieldname The name this field has in the containing object. Use null, if no name is known at the moment.
	 * @param fieldtype One of the FieldTypes enumerants. Use FieldTypes.Unknown, if no fieldtype is known at the moment.
	 */
	public SoMFVec2d(SoFieldContainer container, String fieldname, SoField.FieldTypes fieldtype) {
		// The native peer is created by ctorImpl before any Java code runs, so the handle exists
		// when the field is registered.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// Registration runs after the peer exists and its fields are initialized. A null container
		// is passed to native code as handle 0.
		addFieldToContainerNative(getNativeResourceHandle(),
						(container == null ? 0L : container.getNativeResourceHandle().longValue()),
						 fieldname, fieldtype.getValue());
	}

	/**
	 * Constructs a SoMFVec2d from an existing native peer.
	 * @param cmd The command passed to the superclass constructor
	 * @param resourceHandle handle to native object
	 */
	protected SoMFVec2d(Inventor.ConstructorCommand cmd, long resourceHandle) {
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
	 * {@code SoMFVec2d.setValues(int start, double[] newValues)}
	 * @param start Start at this field index
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, double[] newValues) {
		// The count is in vectors, two doubles each: a length of 6 gives 3 vectors. A null array
		// gives 0.
		int num = (newValues == null ? 0 : (newValues.length / 2));
		onSetValues(start, num);
		// An odd length would leave a lone trailing double, for example 5 doubles gives 2 vectors
		// plus one extra value, so it is rejected.
		if (newValues != null && (newValues.length % 2 != 0))
			throw new IllegalArgumentException("Size must be a multiple of 2");
		setValuesImpl1(getNativeResourceHandle(), start, num, newValues);
	}
	private static native void setValuesImpl1(long resourceHandle, int start, int num, double[] newValues);

	/**
	 * Sets this field's value to the provided SbVec2d vectors.
	 * This method corresponds to the Open Inventor C++ command: <br/>
	 * {@code SoMFVec2d.setValues(int start, int num, SbVec2d[] values)}
	 * @param start Start at this field index
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, SbVec2d[] newValues) {
		int num = (newValues == null ? 0 : newValues.length);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, newValues);
	}
	private static native void setValuesImpl(long resourceHandle, int start, int num, Object[] values);

	/**
	 * Sets this field's value to the provided values.
	 * This method corresponds to the Open Inventor C++ command: <br/>
	 * {@code SoMFVec2d.setValues(int start, int num, double[] newValues)}
	 * @param start Start at this field index
	 * @param num number of double[2] vectors
	 * @param newValues The new values for this field
	 */
	public void setValues(int start, int num, double[] newValues) {
		onSetValues(start, num);
		if (newValues.length % 2 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 2");
		// The array may be longer than needed, but never shorter: num 3 requires at least 6
		// doubles. Doubles past 2*num are not passed on as vectors.
		if (newValues.length < (2*num))
			throw new IllegalArgumentException("num is greater than num of elements provided by array");
		setValuesImpl1(getNativeResourceHandle(), start, num, newValues);
	}

	/**
	 * Gets the values of this field for the given range.<br/>
	 * This method  corresponds to the following Open Inventor C++ command: <br/>
	 * {@code SbVec2d* SoMFVec2d.getValues()} <br/>
	 * <font color="#FF0000"><b>Note:</b></font><br/>
	 * <b><i>Since the memory is reused even the same for several fields, you have to do a copy in order to really capture the values.</i></b><br/>
	 * <b><i>Even a call to {@code getValue()} will make it not possible to recapture the old memory state.</i></b>
	 * @param startAt The starting field index to get values from.
	 * @return An array containing the values of this field starting at 0 until up to {@code getNum() - startAt} number of vectors.
	 */
	public SbVec2d[] getValues(int startAt) {

		final int num = getNum();

		// An empty field yields null, not an empty array, so callers must check for null.
		if (num == 0)
			return null;

		// Valid start indices are 0 to num-1. With num 5 and startAt 2, the result holds 3
		// vectors.
		if (startAt >= 0 && startAt < num) {
			long addr = getValuesImpl(getNativeResourceHandle(), startAt);
			// The array is built from the native memory address. Per the note above, that memory
			// may be reused, so callers copy the values if they need to keep them.
			return SbVec2d.toArray(addr, num - startAt);
		}

		throw new IndexOutOfBoundsException("Index " + startAt + " is out of range [0," + num + "[");

	}
	private static native long getValuesImpl(long resourceHandle, int start);

	/**
	 * Finds a value within this field. If the value isn't already in the field, the method returns -1.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code int SoMFVec2d.find(final SbVec2d value)}
	 * @param value The value to find within this field.
	 * @return The index of an entry in the field holding the given value.
	 * If the field does not contain the given value {@code -1}
     * is returned.
	 */
	public int find(final SbVec2d value) {
		return find(value, false);
	}

	/**
	 * Finds a value within this field. If the value isn't already in the field, the method returns -1.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code int SoMFVec2d.find(final SbVec2d value, boolean addIfNotFound)}
	 * @param value The value to find within the field.
	 * @param addIfNotFound Parameter. If true this method adds the new value to this field if it is not yet part of the field.
	 * @return The index of an entry in the field holding the given value.
	 * If the field does not contain the given value {@code -1}
     * is returned.
	 */
	public int find(final SbVec2d value, boolean addIfNotFound) {
		// Only the backing component array is handed to native code. A null value is passed
		// through as null.
		return findImpl(getNativeResourceHandle(), value==null ? null : value.array, addIfNotFound);
	}
	private static native int findImpl(long resourceHandle, final double[] value, boolean addIfNotFound);

	/**
	 * Gets the values of this field.
	 * @param startAt The starting field index to get values from.
	 * @return A direct buffer containing the values of this field starting at startAt until up to the end of this field.
	 */
	public DoubleBuffer getDirectValues(int startAt) {
		final int num = getNum();

		if (num == 0)
			return null;

		if (startAt >= 0 && startAt < num) {
			java.nio.ByteBuffer result = null;
			result = (java.nio.ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), startAt);
			// Java byte buffers default to big-endian, so the order is set to native before the
			// double view is made. Otherwise the doubles would be read with their bytes swapped on
			// little-endian machines.
			if (result.order() != ByteOrder.nativeOrder())
				result = result.order(ByteOrder.nativeOrder());
			// A read-only view, so callers cannot write into field memory outside startEditing and
			// finishEditing.
			return result.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asDoubleBuffer();
		}

		throw new IndexOutOfBoundsException("Index " + startAt + " is out of range [0," + num + "[");
	}
	private static native Object getDirectValuesImpl(long resourceHandle, int start);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly.  If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code void SoMFVec2d.set1Value(int start, double x, double y)}
	 * @param index The field index to add the value at.
	 * @param x,y The value to set
	 */
	public void set1Value(int index, double x, double y) {
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, x, y);
	}
	private static native void set1ValueImpl1(long resourceHandle, int index, double x, double y);

	/**
	 * Starts editing of this field.
	 * @return A buffer giving write access to the values of this field, in native byte order.
	 */
	public DoubleBuffer startEditing() {
		java.nio.ByteBuffer result = null;
		result = (java.nio.ByteBuffer)startEditingImpl(getNativeResourceHandle());
		if (result.order() != ByteOrder.nativeOrder())
			result = result.order(ByteOrder.nativeOrder());
		// Unlike getDirectValues, this view is writable. Changes are expected to be closed with
		// finishEditing.
		return result.asDoubleBuffer();
	}
	private static native Object startEditingImpl(long resourceHandle);

	/**
	 * Returns a copy SbVec2d from the given index.
	 * This method is mainly intended to be the complement to set1Value(int index).
	 * Note: accessing a single value is expensive, for large amounts of values usage of getValues() together with set1Value() is recommended.
	 *
	 * This method corresponds to the Open Inventor C++ command: <br/>
	 * {@code SbVec2d SoMFVec2d.getValueAt(int index)}
	 * @param index The index of value to read out.
	 * @return the requested value
	 */
	public SbVec2d getValueAt(int index) {
		// A fresh vector is filled by native code, so the returned value does not share memory
		// with the field.
		SbVec2d result = new SbVec2d();
		getValueAtImpl(getNativeResourceHandle(), index, result.array);
		return result;
	}
	private static native void getValueAtImpl(long resourceHandle, int index, double[] result);

	/**
	 * Ends editing of this field.
	 * Command corresponds to
	 * <pre>
	 * {@code void SoMFVec2d.finishEditing()}
	 * </pre>
	 * @see SoMFVec2d#startEditing()
	 * @see com.calnedor.inventor.fields.SoMField#startEditing()
	 */
	public void finishEditing() {
		// Ends the edit session opened by startEditing.
		finishEditingImpl(getNativeResourceHandle());
	}
	private static native void finishEditingImpl(long resourceHandle);

	/**
	 * Sets this field's value to the provided value.
	 * @param newValue The new value for this field
	 */
	public void setValue(SbVec2d newValue) {
		onSetValue();
		setValueImpl(getNativeResourceHandle(), newValue==null ? null : newValue.array);
	}
	private static native void setValueImpl(long resourceHandle, final double[] value);

	/**
	 * Sets this field's value to the provided values.
	 * @param newValue The new value for this field
	 */
	public void setValue(double[] newValue) {
		onSetValue();
		// Exactly two components are accepted, x then y.
		if (newValue.length != 2)
			throw new IllegalArgumentException("Expected size is 2");
		setValueImpl2(getNativeResourceHandle(), newValue);
	}
	private static native void setValueImpl2(long resourceHandle, final double[] value);

	/**
	 * Sets this field's value to the provided values.
	 * @param x,y The new value for this field
	 */
	public void setValue(double x, double y) {
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), x, y);
	}
	private static native void setValueImpl1(long resourceHandle, double x, double y);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly.  If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code void SoMFVec2d.set1Value(int index, SbVec2d newValue)}
	 * @param index The field index to add the value at.
	 * @param newValue The value to set
	 */
	public void set1Value(int index, SbVec2d newValue) {
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, newValue==null ? null : newValue.array);
	}
	private static native void set1ValueImpl(long resourceHandle, int index, final double[] values);

	/**
	 * Sets a new value to this field. If the index is outside of the current range,
	 * the field is expanded accordingly. If deleteValues was called before, the values are removed before
	 * adding the new value.<br/>
	 * This method corresponds to the following Open Inventor C++ command: <br/>
	 * {@code void SoMFVec2d.set1Value(int index, double[] newValue)}
	 * @param index The field index to add the value at.
	 * @param newValue The value to set
	 */
	public void set1Value(int index, double[] newValue) {
		onSet1Value(index);
		if (newValue.length != 2)
			throw new IllegalArgumentException("Expected size is 2");
		set1ValueImpl2(getNativeResourceHandle(), index, newValue);
	}
	private static native void set1ValueImpl2(long resourceHandle, int index, final double[] values);

	@Override
	public boolean equals(Object obj) {
		// The same Java object is equal to itself without calling native code.
		if (obj == this)
			return true;

		if (obj instanceof SoMFVec2d) {
			SoMFVec2d field = (SoMFVec2d) obj;

			// Equality of two distinct wrappers is decided natively from their handles.
			return equalsImpl(getNativeResourceHandle(), field.getNativeResourceHandle());
		}
		return false;
	}
	private static native boolean equalsImpl(long resourceHandle, long otherFieldHandle);

	/**
	 * Sets the provided ByteBuffer as the new value of this field.
	 * @param value A direct buffer in native byte order holding the new values
	 */
	public void setValuesBuffer(ByteBuffer value) {
		// The vector count comes from the buffer before it is passed to native code.
		int num = onSetValuesBuffer(value);

		// Native code reads the buffer memory directly, so a heap buffer cannot be used.
		if (!value.isDirect())
			throw new IllegalArgumentException("Not a direct buffer.");
		// The bytes are copied as-is, so their order must match the platform's order.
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
		// After this call, values are no longer removed after every setValue call, but undo is no
		// longer possible, as the method comment says.
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
	private static native void disableDeleteValuesImpl(long resourceHandle);

}
