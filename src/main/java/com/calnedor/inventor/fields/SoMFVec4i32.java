package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4d;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbVec4i32;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Multi-value field of 4-int vectors. It also accepts float and double vectors; the native side
 * converts them on set.
 */
public class SoMFVec4i32 extends SoMField {
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long instance, long container, String name, int value);
	private static native long getValuesImpl(long handle, int start);
	private static native Object getDirectValuesImpl(long handle, int start);
	
	private static native void setValuesImpl(long handle, int start, int num, Object[] values);
	private static native void setValuesImpl1(long handle, int start, int num, int[] values);
	private static native void setValuesImpl2(long handle, int start, int num, Object[] values);
	private static native void setValuesImpl3(long handle, int start, int num, Object[] values);
	
	private static native Object startEditingImpl(long handle);
	private static native void finishEditingImpl(long handle);
	private static native int findImpl(long handle, int[] value, boolean addIfAbsent);
	private static native void setValuesBufferImpl(long handle, int type, Object buffer);
	private static native void disableDeleteValuesImpl(long handle);
	private static native void set1ValueImpl(long handle, int index, int[] value);
	private static native void getValueAtImpl(long handle, int index, int[] value);
	private static native void setValueImpl(long handle, int[] value);
	private static native void setValueImpl1(long handle, int r, int g, int b, int a);
	private static native void setValueImpl2(long handle, int[] value);
	private static native void setValueImpl3(long handle, float[] value);
	private static native void setValueImpl4(long handle, double[] value);
	private static native void set1ValueImpl1(long handle, int index, int r, int g, int b, int a);
	private static native void set1ValueImpl2(long handle, int index, int[] value);
	private static native void set1ValueImpl3(long handle, int index, float[] value);
	private static native void set1ValueImpl4(long handle, int index, double[] value);
	private static native boolean equalsImpl(long l1, long l2);
	static native String getClassTypeId();
	
	protected SoMFVec4i32(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		initializeFields();
	}
	
	/**
	 * Create a field and add it to a SoFieldContainer
	 * @param container
	 * @param name
	 * @param type SoField.FieldTypes.*
	 */
	public SoMFVec4i32(SoFieldContainer container, String name, SoField.FieldTypes type) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		// A null container is passed to the native side as handle 0.
		addFieldToContainerNative(getNativeResourceHandle(), (container == null ? 0 : container.getNativeResourceHandle()), name, type.getValue());
	}

	public int find(SbVec4i32 value) {
		return find(value, false);
	}

	/**
	 * Find the index of a particular value in the field.
	 * 
	 * @param value
	 * @param addIfAbsent
	 * @return
	 */
	public int find(SbVec4i32 value, boolean addIfAbsent) {
		// A null vector is passed as a null array. With addIfAbsent the native lookup may append
		// the value and return its new index.
		return findImpl(getNativeResourceHandle(), 
				value != null ? value.array : null, addIfAbsent);
	}
	
	public IntBuffer getDirectValues(int start) {
		// An empty field returns null whatever start is. Otherwise start must lie in [0,
		// getNum()).
		if(getNum() == 0)
			return null;
		else if(start < 0 || start >= getNum())
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
		
		ByteBuffer buffer = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), start);
		// asIntBuffer reads with the ByteBuffer's order. Forcing native order keeps the ints from
		// coming out byte-swapped.
		if(buffer.order() != ByteOrder.nativeOrder())
			buffer = buffer.order(ByteOrder.nativeOrder());
		
		// Read-only, so callers cannot change field storage through this view.
		buffer = buffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder());
		return buffer.asIntBuffer();
	}
	
	/**
	 * Get a SbVec4i32 from the values in the field. NOTE This does not behave like the C++ method: the 
	 * returned vecs are COPIES of the content of the field, so modifying the vector WILL NOT MODIFY the
	 * field.
	 * 
	 * @param i
	 * @return
	 */
	public SbVec4i32 getValueAt(int i) {
		// Native code fills the 4-int array of a fresh vector, so the result is a separate copy.
		SbVec4i32 value = new SbVec4i32();
		getValueAtImpl(getNativeResourceHandle(), i, value.array);
		return value;
	}
	
	/**
	 * Get all values of this field, starting at index start.
	 * 
	 * @param start
	 * @return
	 */
	public SbVec4i32[] getValues(int start) {
		if(getNum() == 0) 
			return null;
		else if(start < 0 || start >= getNum())
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
		
		// Covers start through the end. For example, getNum() of 5 and start 2 give 3 vectors. An
		// empty field yields null.
		return SbVec4i32.toArray(
				getValuesImpl(getNativeResourceHandle(), start),
				getNum() - start);
	}
	
	public void setValue(SbVec4i32 value) {
		onSetValue();
		setValueImpl(getNativeResourceHandle(), 
				value != null ? value.array : null);
	}
	
	public void setValue(int r, int g, int b, int a) {
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), r, g, b, a);
	}
	
	/**
	 * 
	 * @param value a int array of size 4
	 */
	public void setValue(int[] value) {
		// onSetValue has already run when a wrong-length array is rejected. A null array throws
		// NullPointerException here.
		onSetValue();
		if(value.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		setValueImpl2(getNativeResourceHandle(), value);
	}

	/**
	 * The float and double overloads are routed to separate native entries, which convert each
	 * component to int.
	 */
	public void setValue(SbVec4f value) {
		onSetValue();
		setValueImpl3(getNativeResourceHandle(), 
				value != null ? value.array : null);
	}

	public void setValue(SbVec4d value) {
		onSetValue();
		setValueImpl4(getNativeResourceHandle(), 
				value != null ? value.array : null);
	}
	
	/**
	 * Set the value at index to value
	 * 
	 * @param index
	 * @param value
	 */
	public void set1Value(int index, SbVec4i32 value) {
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, 
				value != null ? value.array : null);
	}
	
	/**
	 * Set the value at index
	 * 
	 * @param index
	 * @param r
	 * @param g
	 * @param b
	 * @param a
	 */
	public void set1Value(int index, int r, int g, int b, int a) {
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, r, g, b, a);
	}
	
	/**
	 * 
	 * @param index
	 * @param value a int array of size 4
	 */
	public void set1Value(int index, int[] value) {
		// onSet1Value has already run before the length of the array is checked.
		onSet1Value(index);
		if(value.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		set1ValueImpl2(getNativeResourceHandle(), index, value);
	}

	public void set1Value(int index, SbVec4f value) {
		onSet1Value(index);
		set1ValueImpl3(getNativeResourceHandle(), index, 
				value != null ? value.array : null);
	}

	public void set1Value(int index, SbVec4d value) {
		onSet1Value(index);
		set1ValueImpl4(getNativeResourceHandle(), index, 
				value != null ? value.array : null);
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		else if(obj instanceof SoMFVec4i32) {
			SoMFVec4i32 other = (SoMFVec4i32) obj;
			// Equality is decided by the native comparison of the two fields. Two distinct
			// wrappers may therefore compare equal.
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		
		return false;
	}
	
	/**
	 * Replace all or a part of the values in the field
	 * 
	 * @param start where to begin insertion
	 * @param num number of values to insert
	 * @param values values to insert
	 */
	public void setValues(int start, int num, int[] values) {
		// onSetValues sees num before validation. values must hold a multiple of 4 ints and at
		// least 4*num of them; for example, a length of 8 allows num up to 2.
		onSetValues(start, num);
		if(values.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		else if((4 * num) > values.length)
			throw new IllegalArgumentException("num is greater than num of elements provided by array");
		setValuesImpl1(getNativeResourceHandle(), start, num, values);
	}
	
	/**
	 * num is taken as given and is not checked against values.length on the Java side.
	 */
	public void setValues(int start, int num, SbVec4d[] values) {
		onSetValues(start, num);
		setValuesImpl3(getNativeResourceHandle(), start, num, values);
	}
	
	public void setValues(int start, int num, SbVec4f[] values) {
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, values);	
	}

	public void setValues(int start, SbVec4i32[] value) {
		// A null array counts as zero values.
		final int num = (value != null ? value.length : 0);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, value);
	}

	public void setValues(int start, SbVec4d[] values) {
		final int num = (values != null ? values.length : 0);
		onSetValues(start, num);
		setValuesImpl3(getNativeResourceHandle(), start, num, values);
	}

	public void setValues(int start, SbVec4f[] values) {
		final int num = (values != null ? values.length : 0);
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, values);
	}

	/**
	 * Set values of this field, starting at index start, from a flat array
	 * holding 4 ints per vector.
	 * 
	 * @param start index of the first vector to set in the field
	 * @param values vector values to insert into the field, 4 ints per vector
	 */
	public void setValues(int start, int[] values) {
		// num counts whole vectors, so a length of 12 gives 3 and null gives 0. A partial trailing
		// vector is rejected only after onSetValues has already run with the truncated count.
		final int num = (values != null ? values.length / 4 : 0);
		
		onSetValues(start, num);
		
		if(values != null && values.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		
		setValuesImpl1(getNativeResourceHandle(), start, num, values);
	}
	
	/**
	 * Finish editing the field. 
	 */
	public void finishEditing() {
		finishEditingImpl(getNativeResourceHandle());
	}
	
	/**
	 * Start directly editing the field data.
	 * 
	 * @return
	 */
	public IntBuffer startEditing() {
		// The writable buffer aliases field storage. Pair this call with finishEditing once the
		// changes are done.
		ByteBuffer buffer = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
		if(buffer.order() != ByteOrder.nativeOrder())
			buffer = buffer.order(ByteOrder.nativeOrder());
		
		return buffer.asIntBuffer();
	}
	
	/**
	 * Set the contents of this field to this buffer. The buffer must be
	 * a direct buffer in native byte order, otherwise an
	 * IllegalArgumentException is thrown.
	 * 
	 * @param buffer
	 */
	public void setValuesBuffer(ByteBuffer buffer) {
		// onSetValuesBuffer runs before validation. Only a direct buffer in native order is handed
		// to the native side.
		int type = onSetValuesBuffer(buffer);
		if(!buffer.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer.");
		} else if(!buffer.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException("Buffer endian different from native endian.");
		} else {
			setValuesBufferImpl(getNativeResourceHandle(), type, buffer);
		}
	}
	
	/**
	 * Tells the field to stop managing and deleting the array
	 * buffer that was set in a call to setValuesBuffer (if any).
	 */
	public void disableDeleteValues() {
		// After this call the field no longer frees the buffer given to setValuesBuffer, so the
		// caller keeps responsibility for it.
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
}
