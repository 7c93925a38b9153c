package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3d;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;

/**
 * A multiple-value field of three-component double vectors; n values span 3n doubles.
 */
public class SoMFVec3d extends SoMField  {
	protected SoMFVec3d(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}
	private static native long getValuesImpl(long nativeHandle, int start);
	private static native int findImpl(long nativeHandle, double[] value, boolean addIfNotFound);
	private static native Object getDirectValuesImpl(long nativeHandle, int start);
	private static native void set1ValueImpl(long nativeHandle, int start, double[] value);
	private static native boolean equalsImpl(long nativeHandle, long nativeHandle2);
	private static native void setValueImpl(long nativeHandle, double[] coords);
	private static native void setValuesImpl(long nativeHandle, int start, int num, Object[] v);
	private static native void disableDeleteValuesImpl(long nativeHandle);
	private static native void set1ValueImpl2(long nativeHandle, int index, double[] coords);
	private static native long ctorImpl();
	private static native void setValueImpl1(long nativeHandle, double x, double y, double z);
	private static native void set1ValueImpl1(long nativeHandle, int index, double x, double y, double z);
	private static native void setValuesImpl1(long nativeHandle, int start, int num, double[] coords);
	private static native void addFieldToContainerNative(long nativeHandle, long containerHandle, String name, int fieldType);
	private static native void finishEditingImpl(long nativeHandle);
	private static native void setValuesBufferImpl(long nativeHandle, int index, Object buf);
	private static native void getValueAtImpl(long nativeHandle, int start, double[] value);
	private static native Object startEditingImpl(long nativeHandle);
	private static native void setValueImpl2(long nativeHandle, double[] v);
	static native String getClassTypeId();
	
	/**
	Sets num values starting at start from a flat array of x, y, z triples.
	The array length must be a multiple of 3 and hold at least num values.
	*/
	public void setValues(int start, int num, double[] value)
	{
		// The field is notified before the length checks, so a rejected array still leaves that
		// notification behind.
		onSetValues(start, num);
		
		// A null array fails here with a NullPointerException.
		if (value.length % 3 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 3");
		// With 3 doubles per value, num = 2 needs at least 6 doubles.
		if (3 * num > value.length)
			throw new IllegalArgumentException("num is greater than num of elements provided by array");

		setValuesImpl1(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Searches for value in field and returns its index.
	*/
	public int find(SbVec3d value)
	{
		return find(value, false);
	}
	
	/**
	Returns value at index.
	*/
	public SbVec3d getValueAt(int index)
	{
		SbVec3d value = new SbVec3d();
		getValueAtImpl(getNativeResourceHandle(), index, value.array);
		return value;
	}
	
	/**
	Returns a read-only buffer over the field values, starting at index start.
	null is returned if the field is empty.
	*/
	public DoubleBuffer getDirectValues(int start)
	{
		DoubleBuffer doubleBuffer = null;
		// An empty field gives null before start is checked.
		if (this.getNum() == 0)
		{
			return doubleBuffer;
		}
		
		if (((start >= 0) && (start < this.getNum())))
		{
			ByteBuffer byteBuffer = (ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start);
			ByteOrder byteOrder = byteBuffer.order();
			ByteOrder byteOrder2 = ByteOrder.nativeOrder();
			// The double view is built in native order so doubles decode as the native code stored
			// them.
			if (byteOrder != byteOrder2)
			{
				byteBuffer = byteBuffer.order(byteOrder2);
			}
			// Read-only so the storage cannot be changed here; use startEditing to write.
			byteBuffer = byteBuffer.asReadOnlyBuffer().order(byteOrder2);
			doubleBuffer = byteBuffer.asDoubleBuffer();
		}
		else
		{
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + this.getNum() + "[");
		}
		return doubleBuffer;
		
	}
	
	/**
	Returns the values from index start to the end of the field.
	null is returned if the field is empty; an IndexOutOfBoundsException is thrown
	if start is outside the field's value list.
	*/
	public SbVec3d[] getValues(int start)
	{
		SbVec3d[] array;
		// An empty field gives null instead of an empty array.
		if (this.getNum() == 0)
		{
			return null;
		}
		else
		{
			if (((start >= 0) && (start < this.getNum())))
			{
				// The count is getNum() - start; with 6 values and start 4, two vectors are read.
				array = SbVec3d.toArray(getValuesImpl(getNativeResourceHandle(), start), (this.getNum() - start));
			}
			else
			{
				throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + this.getNum() + "[");
			}
		}
		return array;
	}
	
	/**
	Searches for value in field and returns its index.
	addIfNotFound is passed on to the native search.
	*/
	public int find(SbVec3d value, boolean addIfNotFound)
	{
		// A null value is passed on as a null array.
		double[] arrayValue = ((value == null) ? null : value.array); 
		return findImpl(getNativeResourceHandle(), arrayValue, addIfNotFound);
	}
	
	/**
	Creates a field with the given name and type and adds it to container.
	*/
	public SoMFVec3d(SoFieldContainer container, String name, FieldTypes fieldType)
	{
		// A new native field is created, then attached; a null container becomes handle 0.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		long containerHandle = ((container == null) ? 0L : container.getNativeResourceHandle().longValue());
		addFieldToContainerNative(getNativeResourceHandle(), containerHandle, name, fieldType.getValue());
	}
	
	/**
	Replaces value at index index with (x, y, z).
	*/
	public void set1Value(int index, double x, double y, double z)
	{
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, x, y, z);
	}
	
	/**
	 * Ends an edit begun by startEditing.
	 */
	public void finishEditing()
	{
		finishEditingImpl(getNativeResourceHandle());
	}
	
	/**
	Returns a writable buffer over the field values in native byte order.
	*/
	public DoubleBuffer startEditing()
	{
		// Storage comes back as bytes and is viewed as doubles; value i is at 3i to 3i + 2.
		ByteBuffer byteBuffer = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
		ByteOrder byteOrder = byteBuffer.order();
		ByteOrder byteOrder2 = ByteOrder.nativeOrder();
		if (byteOrder != byteOrder2)
		{
			byteBuffer = byteBuffer.order(byteOrder2);
		}
		DoubleBuffer doubleBuffer = null;
		doubleBuffer = byteBuffer.asDoubleBuffer();
		return doubleBuffer;
		
	}
	
	/**
	Sets values starting at start from value.
	*/
	public void setValues(int start, SbVec3d[] value)
	{
		// A null array means zero values.
		int num = ((value == null) ? 0 : value.length);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Disables deletion of previous values.
	*/
	public void disableDeleteValues()
	{
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
	
	/**
	Sets the field value to (x, y, z).
	*/
	public void setValue(double x, double y, double z)
	{
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), x, y, z);
	}
	
	/**
	Sets the field value from a 3-element array.
	*/
	public void setValue(double[] v)
	{
		onSetValue();
		
		// A null array throws NullPointerException here, after onSetValue has run.
		if (v.length != 3)
			throw new IllegalArgumentException("Expected size is 3");

		setValueImpl2(getNativeResourceHandle(), v);
	}
	
	/**
	Sets the field values from buf, which must be a direct buffer in native byte order.
	*/
	public void setValuesBuffer(ByteBuffer buf)
	{
		// onSetValuesBuffer runs before the checks, so its effects remain when the buffer is
		// rejected.
		int num = onSetValuesBuffer(buf);
		// Only direct buffers are accepted, since the native side reads their memory in place.
		if (!buf.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer.");
		}
		// The bytes are not swapped, so the order must already be native.
		if (!buf.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException(
					"Buffer endian different from native endian.");
		}
		setValuesBufferImpl(getNativeResourceHandle(), num, buf);
	}
	
	/**
	Sets the field value from value.
	*/
	public void setValue(SbVec3d value)
	{
		onSetValue();
		setValueImpl(getNativeResourceHandle(), (value == null) ? null : value.array);
	}
	
	/**
	Replaces value at index index with value.
	*/
	public void set1Value(int index, SbVec3d value)
	{
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, (value == null) ? null : value.array);
	}
	
	/**
	Replaces value at index index with a 3-element array.
	*/
	public void set1Value(int index, double[] value)
	{
		// Notification comes before the size check; a null array throws NullPointerException.
		onSet1Value(index);
		if (value.length != 3)
			throw new IllegalArgumentException("Expected size is 3");

		set1ValueImpl2(getNativeResourceHandle(), index, value);
	}
	
	/**
	Sets values starting at start from a flat array of x, y, z triples.
	*/
	public void setValues(int start, double[] value)
	{
		// Integer division: 7 doubles give num = 2 before the length is rejected below.
		int num = ((value == null) ? 0 : (value.length / 3));
		onSetValues(start, num);
		
		// onSetValues has already run with the truncated num when this throws.
		if (value != null && value.length % 3 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 3");

		setValuesImpl1(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	 * Distinct wrappers are equal when their native fields compare equal.
	 */
	@Override public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		else if (o instanceof SoMFVec3d)
		{
			SoMFVec3d other = (SoMFVec3d)o;
			return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		return false;
	}
}
