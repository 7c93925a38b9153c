/*
 * Java binding for a multi-value field whose elements are four-short vectors stored natively and
 * addressed through the handle from getNativeResourceHandle. Setters first run an inherited
 * SoMField hook that detaches the user buffer or refuses count growth while it is attached. They
 * then call a private static native method. Reads either build SbVec4us objects or expose native
 * memory as a ShortBuffer in native byte order. Vector arguments are passed as their backing
 * array, with null vectors sent as null arrays.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbVec4us;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class SoMFVec4us extends SoMField {
	
	static native String getClassTypeId();
	private static native void addFieldToContainerNative(long fieldHandle, long containerHandle, String fieldName, int fieldType);
	private static native void disableDeleteValuesImpl(long SoMFVec4ushandle);
	private static native boolean equalsImpl(long SoMFVec4ushandle, long obj);
	private static native int findImpl(long SoMFVec4ushandle, short[] values, boolean addNotFound);
	private static native Object getDirectValuesImpl(long SoMFVec4ushandle, int start);
	private static native void getValueAtImpl(long SoMFVec4ushandle, int num, short[] v);
	private static native long getValuesImpl(long SoMFVec4ushandle, int start);
	private static native void set1ValueImpl(long SoMFVec4ushandle, int index, short[] value);
	private static native void set1ValueImpl1(long SoMFVec4ushandle, int index, short r0, short r1, short r2, short r3);
	private static native void set1ValueImpl2(long SoMFVec4ushandle, int index, short[] value);
	private static native void set1ValueImpl3(long SoMFVec4ushandle, int index, float[] value);
	private static native void setValueImpl(long SoMFVec4ushandle, short[] value);
	private static native void setValueImpl1(long SoMFVec4ushandle, short r0, short r1, short r2, short r3);
	private static native void setValueImpl2(long SoMFVec4ushandle, short[] value);
	private static native void setValueImpl3(long SoMFVec4ushandle, float[] value);
	private static native void setValuesImpl(long SoMFVec4ushandle, int startIndex, int length, Object[] values);
	private static native void setValuesBufferImpl(long SoMFVec4ushandle, int length, Object values);
	private static native void setValuesImpl1(long SoMFVec4ushandle, int startIndex, int length, short[] values);
	private static native void setValuesImpl2(long SoMFVec4ushandle, int startIndex, int length, Object[] values);
	private static native long ctorImpl();
	private static native Object startEditingImpl(long SoMFVec4ushandle);
	private static native void finishEditingImpl(long SoMFVec4ushandle);
	/*
	* This method should only be used by the framework. A developer should use the 'getNativeResourceHandle'
	* rather than this method directely.
	*/
	protected SoMFVec4us(Inventor.ConstructorCommand command, long nativePtr) {
		super(command, nativePtr);
		initializeFields();
	}
	/* Searches the field for the first occurrence of value; addNotFound is passed on
	* to the native search.
	*/
	public int find(SbVec4us value, boolean addNotFound) {
		// A null value becomes a null array, and the index from the native search is returned as
		// is.
		return findImpl(getNativeResourceHandle(), value != null ? value.array : null, addNotFound);
	}
	
	/**
	 * Gives a read-only ShortBuffer view from vector start to the end of native storage. An empty
	 * field returns null before start is range-checked.
	 */
	public ShortBuffer getDirectValues(int start) {
		final int num = getNum();
		
		if(num == 0)
			return null;
		
		if(start < 0 || start >= num) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
		}
		
		ShortBuffer buf = null;
		
		// Native order is applied to the read-only view before asShortBuffer, since the short view
		// keeps whatever order is set when it is made.
		buf = ((ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start)).asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asShortBuffer();
		
		return buf;
	}
	
	/**
	 * index is not checked here. Native code fills the four shorts of the fresh vector's array.
	 */
	public SbVec4us getValueAt(int index) {
		SbVec4us ret = new SbVec4us();
		getValueAtImpl(getNativeResourceHandle(), index, ret.array);
		return ret;
	}
	
	/**
	 * Converts a native pointer into num-start vectors: with 6 values and start 4, two vectors are
	 * built.
	 */
	public SbVec4us[] getValues(int start) {
		final int num = getNum();
		
		if(num == 0)
			return null;
		
		if(start < 0 || start >= num) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
		}
		
		return SbVec4us.toArray(getValuesImpl(getNativeResourceHandle(), start), num-start);
	}
	
	/**
	 * Null means zero vectors. The capacity hook runs before the native write, so growing past
	 * getNum fails while a user buffer is attached.
	 */
	public void setValues(int start, SbVec4us[] values) {
		final int num = values != null ? values.length : 0;
	
		onSetValues(start, num);
	
		setValuesImpl(getNativeResourceHandle(), start, num, values);
	}
	
	/**
	 * Makes the native field, then adds it to the container by name and field type, using handle 0
	 * when container is null.
	 */
	public SoMFVec4us(SoFieldContainer container, String name, SoField.FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), name, fieldType.getValue());
	}
	
	/**
	 * onSetValue clears the user buffer first, so this assignment is never refused by the capacity
	 * guard.
	 */
	public void setValue(short r0, short r1, short r2, short r3) {
		onSetValue();
		
		setValueImpl1(getNativeResourceHandle(), r0, r1, r2, r3);
	}
	
	/**
	 * An index at or past getNum grows the field, which onSet1Value refuses while a user buffer is
	 * attached.
	 */
	public void set1Value(int index, short r0, short r1, short r2, short r3) {
		onSet1Value(index);
		
		set1ValueImpl1(getNativeResourceHandle(), index, r0, r1, r2, r3);
	}
	
	public void finishEditing() {
		finishEditingImpl(getNativeResourceHandle());
	}
	
	/**
	 * Returns a writable ShortBuffer over the native ByteBuffer. The byte order is set to native
	 * before asShortBuffer, because the view keeps the order in effect when it is created.
	 */
	public ShortBuffer startEditing() {
		ByteBuffer buf = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
		
		if (buf.order() != ByteOrder.nativeOrder()) {
			buf = buf.order(ByteOrder.nativeOrder());
		}
		
		return buf.asShortBuffer();
	}
	
	public void set1Value(int index, SbVec4us value) {
		onSet1Value(index);
		
		set1ValueImpl(getNativeResourceHandle(), index, value != null ? value.array : null);
	}
	
	/**
	 * Float components are sent to their own native entry, separate from the short overloads.
	 */
	public void setValue(SbVec4f value) {
		onSetValue();
		
		setValueImpl3(getNativeResourceHandle(), value != null ? value.array : null);
	}
	
	/**
	 * v is read as packed vectors of four shorts, so 12 shorts give num 3. The capacity hook runs
	 * before the length check, so with a user buffer attached a 13-short array may fail on
	 * capacity first. A null v passes num 0 and null.
	 */
	public void setValues(int start, short[] v) {
		final int num = v != null ? v.length / 4 : 0;
	
		onSetValues(start, num);
	
		if(v != null && v.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		
		setValuesImpl1(getNativeResourceHandle(), start, num, v);
	}
	
	/**
	 * v must be non-null here. Only the first 4 * num shorts are used: num 1 with 8 shorts writes
	 * 4, and num 3 with 8 shorts is rejected because 12 > 8.
	 */
	public void setValues(int start, int num, short[] v) {
		onSetValues(start, num);
	
		if(v.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		
		if(4 * num > v.length)
			throw new IllegalArgumentException("num is greater than num of elements provided by array");
		
		setValuesImpl1(getNativeResourceHandle(), start, num, v);
	}
	
	/**
	 * num is forwarded unchanged and is not checked against values.length.
	 */
	public void setValues(int start, int num, SbVec4f[] values) {
		onSetValues(start, num);
		
		setValuesImpl2(getNativeResourceHandle(), start, num, values);
	}
	

	/**
	 * The element count comes from onSetValuesBuffer, which also validates the buffer and records
	 * it as the user buffer before the native call.
	 */
	public void setValuesBuffer(ByteBuffer buffer) {
		int num = onSetValuesBuffer(buffer);
		
		if(!buffer.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer.");
		}
		
		if(!buffer.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException("Buffer endian different from native endian.");
		}
	
		setValuesBufferImpl(getNativeResourceHandle(), num, buffer);
	}

	public void setValues(int start, SbVec4f[] values) {
		final int num = values != null ? values.length : 0;
	
		onSetValues(start, num);
		
		setValuesImpl2(getNativeResourceHandle(), start, num, values);
	}
	
	public void disableDeleteValues() {
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
	
	/**
	 * Null v throws NullPointerException on v.length, after the user buffer has already been
	 * detached by onSetValue.
	 */
	public void setValue(short[] v) {
		onSetValue();
	
		if(v.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		
		setValueImpl2(getNativeResourceHandle(), v);
	}
	

	public void setValue(SbVec4us value) {
		onSetValue();
		
		setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
	}
	
	/**
	 * Equality is decided natively on the two fields' contents, not by handle identity. Objects of
	 * any other type never match.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		
		if(obj instanceof SoMFVec4us) {
			SoMFVec4us other = (SoMFVec4us)obj;
			return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		
		return false;
	}
	
	public void set1Value(int index, SbVec4f value) {
		onSet1Value(index);
		
		set1ValueImpl3(getNativeResourceHandle(), index, value != null ? value.array : null);
	}
	

	/**
	 * The array must hold exactly four shorts, and the capacity hook runs before the size check.
	 */
	public void set1Value(int index, short[] r0) {
		onSet1Value(index);
	
		if(r0.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		
		set1ValueImpl2(getNativeResourceHandle(), index, r0);
	}
	/* Same as find(value, false).
	 */
	public int find(SbVec4us value) {
		return find(value, false);
	}
}
