package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2d;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2i32;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * A multiple-value field of two-component int vectors; each value is an x, y pair, so a flat
 * buffer of n values holds 2n ints.
 */
public class SoMFVec2i32 extends SoMField  {
	protected SoMFVec2i32(Inventor.ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}
	private static native void setValuesBufferImpl(long nativeHandle, int index, Object buf);
	private static native Object startEditingImpl(long nativeHandle);
	private static native void set1ValueImpl3(long nativeHandle, int index, float[] coords);
	private static native void setValueImpl2(long nativeHandle, int[] v);
	private static native void getValueAtImpl(long nativeHandle, int index, int[] value);
	private static native void set1ValueImpl4(long nativeHandle, int index, double[] coords);
	private static native void setValuesImpl3(long nativeHandle, int index, int num, Object[] coords);
	private static native void setValuesImpl1(long nativeHandle, int index, int num, int[] coords);
	private static native long ctorImpl();
	private static native void set1ValueImpl1(long nativeHandle, int index, int x, int y);
	private static native void set1ValueImpl(long nativeHandle, int index, int[] coords);
	private static native void setValueImpl4(long nativeHandle, double[] v);
	private static native long getValuesImpl(long nativeHandle, int start);
	private static native void addFieldToContainerNative(long nativeHandle, long containerHandle, String name, int fieldType);
	private static native void disableDeleteValuesImpl(long nativeHandle);
	private static native void set1ValueImpl2(long nativeHandle, int index, int[] coords);
	private static native Object getDirectValuesImpl(long nativeHandle, int start);
	private static native void finishEditingImpl(long nativeHandle);
	private static native void setValueImpl(long nativeHandle, int[] v);
	private static native void setValueImpl3(long nativeHandle, float[] v);
	private static native int findImpl(long nativeHandle, int[] value, boolean addIfNotFound);
	private static native void setValuesImpl(long nativeHandle, int start, int num, Object[] v);
	private static native boolean equalsImpl(long nativeHandle, long nativeHandle2);
	private static native void setValuesImpl2(long nativeHandle, int start, int num, Object[] coords);
	private static native void setValueImpl1(long nativeHandle, int x, int y);
	static native String getClassTypeId();
	
	/**
	Sets num values starting at start from a flat array of x, y pairs.
	The array length must be a multiple of 2 and hold at least num values.
	*/
	public void setValues(int start, int num, int[] value)
	{
		// The field is notified before the length checks, so a rejected array still leaves that
		// notification behind.
		onSetValues(start, num);
		
		// A null array fails here with a NullPointerException.
		if (value.length % 2 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 2");
		// With 2 ints per value, num = 3 needs at least 6 ints; extra whole pairs beyond num are
		// ignored.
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
	Sets num values starting at start from value.
	*/
	public void setValues(int start, int num, SbVec2d[] value)
	{
		onSetValues(start, num);
		setValuesImpl3(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Searches for value in field and returns its index.
	*/
	public int find(SbVec2i32 value)
	{
		return find(value, false);
	}
	
	/**
	Sets values starting at start from value.
	*/
	public void setValues(int start, SbVec2i32[] value)
	{
		// A null array means zero values, so the native call is still made but with num = 0.
		int num = ((value == null) ? 0 : value.length);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	 * Ends an edit begun by startEditing; call it once the returned buffer has been written.
	 */
	public void finishEditing()
	{
		finishEditingImpl(getNativeResourceHandle());
	}
	
	/**
	Sets the field value from value.
	*/
	public void setValue(SbVec2i32 value)
	{
		onSetValue();
		setValueImpl(getNativeResourceHandle(), (value == null) ? null : value.array);
	}
	
	/**
	Returns a writable buffer over the field values in native byte order.
	*/
	public IntBuffer startEditing()
	{
		// The native side hands back the storage as a ByteBuffer; it must be viewed as ints before
		// use.
		ByteBuffer byteBuffer = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
		ByteOrder byteOrder = byteBuffer.order();
		ByteOrder byteOrder2 = ByteOrder.nativeOrder();
		// The int view is built in native order so each int reads the way the native code stored
		// it.
		if (byteOrder != byteOrder2)
		{
			byteBuffer = byteBuffer.order(byteOrder2);
		}
		IntBuffer intBuffer = null;
		// Each value spans two ints, so value i is at positions 2i and 2i + 1.
		intBuffer = byteBuffer.asIntBuffer();
		return intBuffer;
		
	}
	
	/**
	Replaces value at index index with value.
	*/
	public void set1Value(int index, SbVec2i32 value)
	{
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, (value == null) ? null : value.array);
	}
	
	/**
	Replaces value at index index with (x, y).
	*/
	public void set1Value(int index, int x, int y)
	{
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, x, y);
	}
	
	/**
	Creates a field with the given name and type and adds it to container.
	*/
	public SoMFVec2i32(SoFieldContainer container, String name, FieldTypes fieldType)
	{
		// A new native field is created first, then attached under name to container; a null
		// container is passed as handle 0.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		long containerHandle = ((container == null) ? 0L : container.getNativeResourceHandle().longValue());
		addFieldToContainerNative(getNativeResourceHandle(), containerHandle, name, fieldType.getValue());
	}
	
	/**
	Returns value at index.
	*/
	public SbVec2i32 getValueAt(int index)
	{
		// The native call fills the new vector's backing array in place.
		SbVec2i32 value = new SbVec2i32();
		getValueAtImpl(getNativeResourceHandle(), index, value.array);
		return value;
	}
	
	/**
	Searches for value in field and returns its index.
	addIfNotFound is passed on to the native search.
	*/
	public int find(SbVec2i32 value, boolean addIfNotFound)
	{
		// A null value is passed on as a null array rather than rejected here.
		int[] arrayValue = ((value == null) ? null : value.array); 
		return findImpl(getNativeResourceHandle(), arrayValue, addIfNotFound);
	}
	
	/**
	Returns the values from index start to the end of the field.
	null is returned if the field is empty; an IndexOutOfBoundsException is thrown
	if start is outside the field's value list.
	*/
	public SbVec2i32[] getValues(int start)
	{
		SbVec2i32[] array;
		// An empty field gives null instead of an empty array, whatever start is.
		if (this.getNum() == 0)
		{
			return null;
		}
		else
		{
			if (((start >= 0) && (start < this.getNum())))
			{
				// The count is getNum() - start; with 5 values and start 2, three vectors are
				// read.
				array = SbVec2i32.toArray(getValuesImpl(getNativeResourceHandle(), start), (this.getNum() - start));
			}
			else
			{
				throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + this.getNum() + "[");
			}
		}
		return array;
	}
	
	/**
	Returns a read-only buffer over the field values, starting at index start.
	null is returned if the field is empty.
	*/
	public IntBuffer getDirectValues(int start)
	{
		IntBuffer intBuffer = null;
		// Empty fields give null before start is checked, so no exception is thrown for any start.
		if (this.getNum() == 0)
		{
			return intBuffer;
		}
		if (((start >= 0) && (start < this.getNum())))
		{
			ByteBuffer byteBuffer = (ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start);
			ByteOrder byteOrder = byteBuffer.order();
			ByteOrder byteOrder2 = ByteOrder.nativeOrder();
			// The buffer is set to native order, and so is the read-only view made below, since that
			// view starts out big-endian.
			if (byteOrder != byteOrder2)
			{
				byteBuffer = byteBuffer.order(byteOrder2);
			}
			// The view is read-only so callers cannot write through it; writes go through
			// startEditing.
			byteBuffer = byteBuffer.asReadOnlyBuffer().order(byteOrder2);
			intBuffer = byteBuffer.asIntBuffer();
		}
		else
		{
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + this.getNum() + "[");
		}
		return intBuffer;
	}
	
	/**
	Replaces value at index index with value.
	*/
	public void set1Value(int index, SbVec2d value)
	{
		onSet1Value(index);
		set1ValueImpl4(getNativeResourceHandle(), index, (value == null) ? null : value.array);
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
	Sets values starting at start from a flat array of x, y pairs.
	*/
	public void setValues(int start, int[] value)
	{
		// Length is halved with integer division; a length of 5 gives num = 2 before the odd
		// length is rejected.
		int num = ((value == null) ? 0 : (value.length / 2));
		onSetValues(start, num);
		
		// onSetValues has already run with the truncated num when this check fails.
		if (value != null && value.length % 2 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 2");

		// A null array reaches the native call with num = 0.
		setValuesImpl1(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Replaces value at index index with a 2-element array.
	*/
	public void set1Value(int index, int[] value)
	{
		// Notification comes before the size check, so a wrong-size array still triggers it; a
		// null array throws NullPointerException.
		onSet1Value(index);
		
		if (value.length != 2)
			throw new IllegalArgumentException("Expected size is 2");

		set1ValueImpl2(getNativeResourceHandle(), index, value);
	}
	
	/**
	Sets the field value from a 2-element array.
	*/
	public void setValue(int[] value)
	{
		onSetValue();
		
		// A null array throws NullPointerException here, after onSetValue has run.
		if (value.length != 2)
			throw new IllegalArgumentException("Expected size is 2");

		setValueImpl2(getNativeResourceHandle(), value);
	}
	
	/**
	Sets the field value to (x, y).
	*/
	public void setValue(int x, int y)
	{
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), x, y);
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
	Sets the field values from buf, which must be a direct buffer in native byte order.
	*/
	public void setValuesBuffer(ByteBuffer buf)
	{
		// onSetValuesBuffer runs before the checks, so its effects remain even when the buffer is
		// rejected.
		int num = onSetValuesBuffer(buf);
		// The native side reads the buffer memory directly, so a heap buffer is refused.
		if (!buf.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer.");
		}
		// The bytes are taken as is, so a buffer in the other byte order would give swapped
		// values.
		if (!buf.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException(
					"Buffer endian different from native endian.");
		}
		setValuesBufferImpl(getNativeResourceHandle(), num, buf);
	}
	
	/**
	Disables deletion of previous values.
	*/
	public void disableDeleteValues()
	{
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
	
	/**
	 * Two distinct wrappers are compared by the native equality of their fields, not by identity.
	 */
	@Override public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		else if (o instanceof SoMFVec2i32)
		{
			SoMFVec2i32 other = (SoMFVec2i32)o;
			return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		return false;
	}
	
	/**
	Sets values starting at start from value.
	*/
	public void setValues(int start, SbVec2d[] value)
	{
		int num = ((value == null) ? 0 : value.length);
		onSetValues(start, num);
		setValuesImpl3(getNativeResourceHandle(), start, num, value);
	}
	
	/**
	Sets the field value from value.
	*/
	public void setValue(SbVec2d value)
	{
		onSetValue();
		setValueImpl4(getNativeResourceHandle(), (value == null) ? null : value.array);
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
}
