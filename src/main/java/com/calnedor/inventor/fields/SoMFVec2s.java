package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2s;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * A multiple-value field of two-component short vectors; a flat buffer of n values holds 2n
 * shorts.
 */
public class SoMFVec2s extends SoMField  {
	protected SoMFVec2s(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}
	private static native void setValuesImpl2(long nativeHandle, int start, int num, Object[] coords);
	private static native void setValueImpl2(long nativeHandle, short[] v);
	private static native long getValuesImpl(long nativeHandle, int start);
	private static native void set1ValueImpl(long nativeHandle, int start, short[] value);
	private static native void getValueAtImpl(long nativeHandle, int start, short[] value);
	private static native Object startEditingImpl(long nativeHandle);
	private static native void setValueImpl3(long nativeHandle, float[] v);
	private static native Object getDirectValuesImpl(long nativeHandle, int index);
	private static native int findImpl(long nativeHandle, short[] value, boolean addIfNotFound);
	private static native void setValueImpl(long nativeHandle, short[] v);
	private static native boolean equalsImpl(long nativeHandle, long nativeHandle2);
	private static native void set1ValueImpl2(long nativeHandle, int start, short[] coords);
	private static native void finishEditingImpl(long nativeHandle);
	private static native void set1ValueImpl1(long nativeHandle, int index, short x, short y);
	private static native void setValuesImpl(long nativeHandle, int start, int num, Object[] v);
	private static native void setValuesBufferImpl(long nativeHandle, int index, Object buf);
	private static native void setValueImpl1(long nativeHandle, short x, short y);
	private static native void setValuesImpl1(long nativeHandle, int start, int num, short[] coords);
	private static native void disableDeleteValuesImpl(long nativeHandle);
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long nativeHandle, long containerHandle, String name, int fieldType);
	private static native void set1ValueImpl3(long nativeHandle, int index, float[] coords);
	static native String getClassTypeId();
	
	/**
	Sets num values starting at start from a flat array of x, y pairs.
	The array length must be a multiple of 2 and hold at least num values.
	*/
	public void setValues(int start, int num, short[] value)
	{
		// The field is notified before the length checks, so a rejected array still leaves that
		// notification behind.
		onSetValues(start, num);
		
		// A null array fails here with a NullPointerException.
		if (value.length % 2 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 2");
		// With 2 shorts per value, num = 4 needs at least 8 shorts.
		if (2 * num > value.length)
			throw new IllegalArgumentException("num is greater than num of elements provided by array");

		setValuesImpl1(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Sets num values starting at start from value.
	*/
	public void setValues(int start, int num, SbVec2f[] value)
	{
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Searches for value in field and returns its index.
	*/
	public int find(SbVec2s value)
	{
		return find(value, false);
	}
	
	/**
	Returns a read-only buffer over the field values, starting at index start.
	null is returned if the field is empty.
	*/
	public ShortBuffer getDirectValues(int start)
	{
		ShortBuffer shortBuffer = null;
		// An empty field gives null before start is checked.
		if (this.getNum() == 0)
		{
			return shortBuffer;
		}
		
		if (((start >= 0) && (start < this.getNum())))
		{
			ByteBuffer byteBuffer = (ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start);
			ByteOrder byteOrder = byteBuffer.order();
			ByteOrder byteOrder2 = ByteOrder.nativeOrder();
			// The short view is built in native order to match the layout of the native storage.
			if (byteOrder != byteOrder2)
			{
				byteBuffer = byteBuffer.order(byteOrder2);
			}
			// Read-only so the field's storage is not changed through this view; use startEditing
			// to write.
			byteBuffer = byteBuffer.asReadOnlyBuffer().order(byteOrder2);
			shortBuffer = byteBuffer.asShortBuffer();
		}
		else
		{
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + this.getNum() + "[");
		}
		return shortBuffer;
		
	}
	
	/**
	Returns value at index.
	*/
	public SbVec2s getValueAt(int index)
	{
		SbVec2s value = new SbVec2s();
		getValueAtImpl(getNativeResourceHandle(), index, value.array);
		return value;
	}
	
	/**
	Returns the values from index start to the end of the field.
	null is returned if the field is empty; an IndexOutOfBoundsException is thrown
	if start is outside the field's value list.
	*/
	public SbVec2s[] getValues(int start)
	{
		SbVec2s[] array;
		// An empty field gives null instead of an empty array.
		if (this.getNum() == 0)
		{
			return null;
		}
		else
		{
			if (((start >= 0) && (start < this.getNum())))
			{
				// The count is getNum() - start; with 4 values and start 1, three vectors are
				// read.
				array = SbVec2s.toArray(getValuesImpl(getNativeResourceHandle(), start), (this.getNum() - start));
			}
			else
			{
				throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + this.getNum() + "[");
			}
		}
		return array;
	}
	
	/**
	Sets values starting at start from value.
	*/
	public void setValues(int start, SbVec2s[] value)
	{
		// A null array means zero values.
		int num = ((value == null) ? 0 : value.length);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Searches for value in field and returns its index.
	addIfNotFound is passed on to the native search.
	*/
	public int find(SbVec2s value, boolean addIfNotFound)
	{
		// A null value is passed on as a null array.
		short[] arrayValue = ((value == null) ? null : value.array); 
		return findImpl(getNativeResourceHandle(), arrayValue, addIfNotFound);
	}
	
	/**
	Creates a field with the given name and type and adds it to container.
	*/
	public SoMFVec2s(SoFieldContainer container, String name, FieldTypes fieldType)
	{
		// A new native field is created, then attached to container; a null container becomes
		// handle 0.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		long containerHandle = ((container == null) ? 0L : container.getNativeResourceHandle().longValue());
		addFieldToContainerNative(getNativeResourceHandle(), containerHandle, name, fieldType.getValue());
	}
	
	public void setValue(short x, short y)
	{
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), x, y);
	}
	
	/**
	Replaces value at index index with a 2-element array.
	*/
	public void set1Value(int index, short[] coords)
	{
		// Notification comes before the size check; a null array throws NullPointerException.
		onSet1Value(index);
		if (coords.length != 2)
			throw new IllegalArgumentException("Expected size is 2");

		set1ValueImpl2(getNativeResourceHandle(), index, coords);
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
	public ShortBuffer startEditing()
	{
		// The storage comes back as bytes and is viewed as shorts, two per value.
		ByteBuffer byteBuffer = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
		ByteOrder byteOrder = byteBuffer.order();
		ByteOrder byteOrder2 = ByteOrder.nativeOrder();
		if (byteOrder != byteOrder2)
		{
			byteBuffer = byteBuffer.order(byteOrder2);
		}
		ShortBuffer shortBuffer = null;
		shortBuffer = byteBuffer.asShortBuffer();
		return shortBuffer;
	}
	
	/**
	Replaces value at index index with value.
	*/
	public void set1Value(int index, SbVec2s value)
	{
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, (value == null) ? null : value.array);
	}
	
	/**
	Replaces value at index index with value.
	*/
	public void set1Value(int index, SbVec2f value)
	{
		onSet1Value(index);
		set1ValueImpl3(getNativeResourceHandle(), index, (value == null) ? null : value.array);
	}
	
	/**
	Sets values starting at start from a flat array of x, y pairs.
	*/
	public void setValues(int start, short[] value) {
		// Integer division: 7 shorts give num = 3 before the odd length is rejected below.
		int num = ((value == null) ? 0 : (value.length / 2));
		onSetValues(start, num);
		
		// onSetValues has already run with the truncated num if this throws.
		if (value != null && value.length % 2 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 2");

		setValuesImpl1(getNativeResourceHandle(), start, num, value);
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
	Sets values starting at start from value.
	*/
	public void setValues(int start, SbVec2f[] value)
	{
		int num = ((value == null) ? 0 : value.length);
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Disables deletion of previous values.
	*/
	public void disableDeleteValues()
	{
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
	
	/**
	Sets the field value from a 2-element array.
	*/
	public void setValue(short[] value)
	{
		onSetValue();
		
		// A null array throws NullPointerException here, after onSetValue has run.
		if (value.length != 2)
			throw new IllegalArgumentException("Expected size is 2");

		setValueImpl2(getNativeResourceHandle(), value);
	}
	
	/**
	Sets the field value from value.
	*/
	public void setValue(SbVec2s value)
	{
		onSetValue();
		setValueImpl(getNativeResourceHandle(), (value == null) ? null : value.array);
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
		else if (o instanceof SoMFVec2s)
		{
			SoMFVec2s other = (SoMFVec2s)o;
			return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		return false;
	}
	
	/**
	Sets the field value from value.
	*/
	public void setValue(SbVec2f value)
	{
		onSetValue();
		setValueImpl3(getNativeResourceHandle(), (value == null) ? null : value.array);
	}
	
	/**
	Replaces value at index index with (x, y).
	*/
	public void set1Value(int index, short x, short y)
	{
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, x, y);
	}
}
