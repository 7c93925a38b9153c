/*
 * Java binding for a multi-value field whose elements are four-int vectors held in native memory
 * and reached through the long handle from getNativeResourceHandle. Each setValue, set1Value,
 * setValues and setValuesBuffer overload first calls one of the inherited SoMField hooks, which
 * detach or guard a user-supplied buffer. Only after that hook does it forward to a private static
 * native method. Reads either build SbVec4ui32 objects or wrap native memory as an IntBuffer in
 * native byte order. Vectors cross the boundary as their backing array, so a null vector reaches
 * native code as a null array.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbVec4ui32;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public class SoMFVec4ui32 extends SoMField {
	
	static native String getClassTypeId();
	private static native void addFieldToContainerNative(long fieldHandle, long containerHandle, String fieldName, int fieldType);
	private static native void disableDeleteValuesImpl(long SoMFVec4ui32handle);
	private static native boolean equalsImpl(long SoMFVec4ui32handle, long obj);
	private static native int findImpl(long SoMFVec4ui32handle, int[] values, boolean addNotFound);
	private static native Object getDirectValuesImpl(long SoMFVec4ui32handle, int start);
	private static native void getValueAtImpl(long SoMFVec4ui32handle, int num, int[] v);
	private static native long getValuesImpl(long SoMFVec4ui32handle, int start);
	private static native void set1ValueImpl(long SoMFVec4ui32handle, int index, int[] value);
	private static native void set1ValueImpl1(long SoMFVec4ui32handle, int index, int r0, int r1, int r2, int r3);
	private static native void set1ValueImpl2(long SoMFVec4ui32handle, int index, int[] value);
	private static native void set1ValueImpl3(long SoMFVec4ui32handle, int index, float[] value);
	private static native void setValueImpl(long SoMFVec4ui32handle, int[] value);
	private static native void setValueImpl1(long SoMFVec4ui32handle, int r0, int r1, int r2, int r3);
	private static native void setValueImpl2(long SoMFVec4ui32handle, int[] value);
	private static native void setValueImpl3(long SoMFVec4ui32handle, float[] value);
	private static native void setValuesImpl(long SoMFVec4ui32handle, int startIndex, int length, Object[] values);
	private static native void setValuesBufferImpl(long SoMFVec4ui32handle, int length, Object values);
	private static native void setValuesImpl1(long SoMFVec4ui32handle, int startIndex, int length, int[] values);
	private static native void setValuesImpl2(long SoMFVec4ui32handle, int startIndex, int length, Object[] values);
	private static native long ctorImpl();
	private static native Object startEditingImpl(long SoMFVec4ui32handle);
	private static native void finishEditingImpl(long SoMFVec4ui32handle);
	/*
	* This method should only be used by the framework. A developer should use the 'getNativeResourceHandle'
	* rather than this method directely.
	*/
	protected SoMFVec4ui32(Inventor.ConstructorCommand command, long nativePtr) {
		super(command, nativePtr);
		initializeFields();
	}
	/* Searches the field for the first occurrence of value; addNotFound is passed on
	* to the native search.
	*/
	public int find(SbVec4ui32 value, boolean addNotFound) {
		// A null value is passed on as a null array, and the native search result is returned
		// unchanged.
		return findImpl(getNativeResourceHandle(), value != null ? value.array : null, addNotFound);
	}
	
	/**
	 * Returns a read-only IntBuffer over native storage from vector start onward, or null for an
	 * empty field. The empty check comes before the range check, so any start is accepted when
	 * getNum is 0.
	 */
	public IntBuffer getDirectValues(int start) {
		final int num = getNum();
		
		if(num == 0)
			return null;
		
		if(start < 0 || start >= num) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
		}
		
		IntBuffer buf = null;
		
		// The order is set on the read-only view itself, before asIntBuffer, because the int view
		// takes the byte order in effect when it is created.
		buf = ((ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(), start)).asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asIntBuffer();
		
		return buf;
	}
	
	/**
	 * There is no Java-side range check: index goes straight to native code, which writes the four
	 * components into the new vector's backing array.
	 */
	public SbVec4ui32 getValueAt(int index) {
		SbVec4ui32 ret = new SbVec4ui32();
		getValueAtImpl(getNativeResourceHandle(), index, ret.array);
		return ret;
	}
	
	/**
	 * Builds vectors from a native pointer covering start to the end. With 5 values and start 2,
	 * toArray receives that pointer and a count of 3.
	 */
	public SbVec4ui32[] getValues(int start) {
		final int num = getNum();
		
		if(num == 0)
			return null;
		
		if(start < 0 || start >= num) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + num + "[");
		}
		
		return SbVec4ui32.toArray(getValuesImpl(getNativeResourceHandle(), start), num-start);
	}
	
	/**
	 * A null array counts as zero vectors. onSetValues runs first, so a write that grows the field
	 * is refused while a user buffer is attached.
	 */
	public void setValues(int start, SbVec4ui32[] values) {
		final int num = values != null ? values.length : 0;
	
		onSetValues(start, num);
	
		setValuesImpl(getNativeResourceHandle(), start, num, values);
	}
	
	/**
	 * Creates a new native field, then registers it in the container under name and fieldType. A
	 * null container is sent as handle 0.
	 */
	public SoMFVec4ui32(SoFieldContainer container, String name, SoField.FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), name, fieldType.getValue());
	}
	
	/**
	 * onSetValue detaches any user buffer before the native store, so a whole-field assignment is
	 * never blocked by the capacity guard.
	 */
	public void setValue(int r0, int r1, int r2, int r3) {
		onSetValue();
		
		setValueImpl1(getNativeResourceHandle(), r0, r1, r2, r3);
	}
	
	/**
	 * Writing at or beyond getNum counts as growth, so onSet1Value throws
	 * UnsupportedOperationException first if a user buffer is attached.
	 */
	public void set1Value(int index, int r0, int r1, int r2, int r3) {
		onSet1Value(index);
		
		set1ValueImpl1(getNativeResourceHandle(), index, r0, r1, r2, r3);
	}
	
	public void finishEditing() {
		finishEditingImpl(getNativeResourceHandle());
	}
	
	/**
	 * Wraps the native ByteBuffer as a writable IntBuffer. The order is switched to native first
	 * because asIntBuffer fixes the view's byte order when it is created.
	 */
	public IntBuffer startEditing() {
		ByteBuffer buf = (ByteBuffer)startEditingImpl(getNativeResourceHandle());
		
		if (buf.order() != ByteOrder.nativeOrder()) {
			buf = buf.order(ByteOrder.nativeOrder());
		}
		
		return buf.asIntBuffer();
	}
	
	public void set1Value(int index, SbVec4ui32 value) {
		onSet1Value(index);
		
		set1ValueImpl(getNativeResourceHandle(), index, value != null ? value.array : null);
	}
	
	/**
	 * The float components go to a separate native entry from the int overloads.
	 */
	public void setValue(SbVec4f value) {
		onSetValue();
		
		setValueImpl3(getNativeResourceHandle(), value != null ? value.array : null);
	}
	
	/**
	 * Treats v as packed vectors of four ints each, so 8 ints give num 2. The capacity hook runs
	 * before the length check, so a 10-int array with a user buffer attached can throw
	 * UnsupportedOperationException instead of IllegalArgumentException. A null v gives num 0 and
	 * is passed on as null.
	 */
	public void setValues(int start, int[] v) {
		final int num = v != null ? v.length / 4 : 0;
	
		onSetValues(start, num);
	
		if(v != null && v.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		
		setValuesImpl1(getNativeResourceHandle(), start, num, v);
	}
	
	/**
	 * Unlike the two-argument form, v must not be null. num may be smaller than the array allows:
	 * num 2 with 12 ints writes only the first 8 ints, while num 4 with 12 ints is rejected
	 * because 16 > 12.
	 */
	public void setValues(int start, int num, int[] v) {
		onSetValues(start, num);
	
		if(v.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		
		if(4 * num > v.length)
			throw new IllegalArgumentException("num is greater than num of elements provided by array");
		
		setValuesImpl1(getNativeResourceHandle(), start, num, v);
	}
	
	/**
	 * num is passed through as given and is not compared with the array length here.
	 */
	public void setValues(int start, int num, SbVec4f[] values) {
		onSetValues(start, num);
		
		setValuesImpl2(getNativeResourceHandle(), start, num, values);
	}
	

	/**
	 * onSetValuesBuffer validates the buffer, attaches it as the user buffer and returns the
	 * element count from its limit. That count, not the buffer position, tells native code how
	 * many values to take.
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
	 * A null array throws NullPointerException at v.length, after onSetValue has already detached
	 * any user buffer.
	 */
	public void setValue(int[] v) {
		onSetValue();
	
		if(v.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		
		setValueImpl2(getNativeResourceHandle(), v);
	}
	

	public void setValue(SbVec4ui32 value) {
		onSetValue();
		
		setValueImpl(getNativeResourceHandle(), value != null ? value.array : null);
	}
	
	/**
	 * Two wrappers are equal when the native comparison of their fields says so, even if their
	 * handles differ. Objects of any other type are never equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		
		if(obj instanceof SoMFVec4ui32) {
			SoMFVec4ui32 other = (SoMFVec4ui32)obj;
			return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		
		return false;
	}
	
	public void set1Value(int index, SbVec4f value) {
		onSet1Value(index);
		
		set1ValueImpl3(getNativeResourceHandle(), index, value != null ? value.array : null);
	}
	

	/**
	 * Exactly four ints are required, and the capacity hook runs before the size check.
	 */
	public void set1Value(int index, int[] r0) {
		onSet1Value(index);
	
		if(r0.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		
		set1ValueImpl2(getNativeResourceHandle(), index, r0);
	}
	/* Same as find(value, false).
	 */
	public int find(SbVec4ui32 value) {
		return find(value, false);
	}
}
