package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4d;
import com.calnedor.inventor.SbVec4f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Multi-value field of 4-float vectors. Element storage is native memory reached through the
 * resource handle; the methods here pass vectors across as 4-float arrays and check only what the
 * Java side can see.
 */
public class SoMFVec4f extends SoMField {
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long instance, long container, String name, int value);
	private static native long getValuesImpl(long handle, int start);
	private static native Object getDirectValuesImpl(long handle, int start);
	private static native void setValuesImpl(long handle, int start, int num, Object[] values);
	private static native void setValuesImpl1(long handle, int start, int num, float[] values);
	private static native void setValuesImpl2(long handle, int start, int num, Object[] values);
	private static native Object startEditingImpl(long handle);
	private static native void finishEditingImpl(long handle);
	private static native int findImpl(long handle, float[] value, boolean addIfAbsent);
	private static native void setValuesBufferImpl(long handle, int type, Object buffer);

	private static native void disableDeleteValuesImpl(long handle);
	private static native void set1ValueImpl(long handle, int index, float[] value);
	private static native void getValueAtImpl(long handle, int index, float[] value);
	private static native void setValueImpl(long handle, float[] value);
	private static native void setValueImpl1(long handle, float r, float g, float b, float a);
	private static native void setValueImpl2(long handle, float[] value);
	private static native void setValueImpl3(long handle, double[] value);
	private static native void set1ValueImpl1(long handle, int index, float r, float g, float b, float a);
	private static native void set1ValueImpl2(long handle, int index, float[] value);
	private static native void set1ValueImpl3(long handle, int index, double[] value);
	private static native boolean equalsImpl(long l1, long l2);
	static native String getClassTypeId();
	
	protected SoMFVec4f(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		initializeFields();
	}
	
	/**
	 * Create a field and add it to a SoFieldContainer
	 * @param container
	 * @param name
	 * @param type SoField.FieldTypes.*
	 */
	public SoMFVec4f(SoFieldContainer container, String name, SoField.FieldTypes type) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		// A null container is passed to the native side as handle 0.
		addFieldToContainerNative(getNativeResourceHandle(), (container == null ? 0 : container.getNativeResourceHandle()), name, type.getValue());
	}

	/**
	 * A null vector is passed on as a null array. The returned index comes from the native lookup;
	 * with addIfAbsent the lookup may also append the value.
	 */
	public int find(SbVec4f value, boolean addIfAbsent) {
		return findImpl(getNativeResourceHandle(), 
				value != null ? value.array : null, addIfAbsent);
	}

	public int find(SbVec4f value) {
		return find(value, false);
	}
	
	/**
	 * An empty field returns null before the index check, so any index is accepted when getNum()
	 * is 0. Otherwise i must lie in [0, getNum()).
	 */
	public FloatBuffer getDirectValues(int i) {
		if(getNum() == 0)
			return null;
		else if(i < 0 || i >= getNum())
			throw new IndexOutOfBoundsException("Index " + i + " is out of range [0," + getNum() + "[");

		ByteBuffer buffer = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), i);
		// Views made by asFloatBuffer use the byte order of the ByteBuffer, so the order is set to
		// native first. Otherwise floats would be read byte-swapped on platforms whose order
		// differs.
		if(buffer.order() != ByteOrder.nativeOrder())
			buffer = buffer.order(ByteOrder.nativeOrder());
		
		// The read-only view keeps callers from writing into field memory through this buffer;
		// startEditing is the writable path.
		buffer = buffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder());
		return buffer.asFloatBuffer();
	}
	
	/**
	 * Get a SbVec4f from the values in the field. NOTE This does not behave like the C++ method: the 
	 * returned vecs are COPIES of the content of the field, so modifying the vector WILL NOT MODIFY the
	 * field.
	 * 
	 * @param i
	 * @return
	 */
	public SbVec4f getValueAt(int i) {
		SbVec4f value = new SbVec4f();
		getValueAtImpl(getNativeResourceHandle(), i, value.array);
		return value;
	}
	
	/**
	 * Returns getNum() - start vectors. For example, with 10 values and start 3, 7 vectors are
	 * returned. An empty field returns null instead of an empty array.
	 */
	public SbVec4f[] getValues(int start) {
		if(getNum() == 0)
			return null;
		else if(start < 0 || start >= getNum())
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
		
		return SbVec4f.toArray(
				getValuesImpl(getNativeResourceHandle(), start),
				getNum() - start);
	}
	
	public void setValue(SbVec4f value) {
		onSetValue();
		setValueImpl(getNativeResourceHandle(), 
				value != null ? value.array : null);
	}
	
	public void setValue(float r, float g, float b, float a) {
		onSetValue();
		setValueImpl1(getNativeResourceHandle(), r, g, b, a);
	}
	
	/**
	 * 
	 * @param value a float array of size 4
	 */
	public void setValue(float[] value) {
		// onSetValue runs before the length check, so it has already run when an array of the
		// wrong size is rejected.
		onSetValue();
		// A null array fails here with NullPointerException, unlike the SbVec4f overload, which
		// forwards null.
		if(value.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		setValueImpl2(getNativeResourceHandle(), value);
	}

	public void setValue(SbVec4d value) {
		onSetValue();
		setValueImpl3(getNativeResourceHandle(), 
				value != null ? value.array : null);
	}
	
	public void set1Value(int index, SbVec4f value) {
		onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(), index, 
				value != null ? value.array : null);
	}
	
	public void set1Value(int index, float r, float g, float b, float a) {
		onSet1Value(index);
		set1ValueImpl1(getNativeResourceHandle(), index, r, g, b, a);
	}
	
	/**
	 * 
	 * @param index
	 * @param value a float array of size 4
	 */
	public void set1Value(int index, float[] value) {
		// onSet1Value(index) runs before the length check, so it has already run when the array is
		// rejected.
		onSet1Value(index);
		if(value.length != 4)
			throw new IllegalArgumentException("Expected size is 4");
		set1ValueImpl2(getNativeResourceHandle(), index, value);
	}

	public void set1Value(int index, SbVec4d value) {
		onSet1Value(index);
		set1ValueImpl3(getNativeResourceHandle(), index, 
				value != null ? value.array : null);
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		else if(obj instanceof SoMFVec4f) {
			SoMFVec4f other = (SoMFVec4f) obj;
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		
		return false;
	}
	
	public void setValues(int start, SbVec4f[] values) {
		// A null array counts as zero values.
		final int num = (values != null ? values.length : 0);
		onSetValues(start, num);
		setValuesImpl(getNativeResourceHandle(), start, num, values);	
	}
	
	/**
	 * Set num vectors of this field, starting at index start, from a flat array
	 * holding 4 floats per vector.
	 * 
	 * @param start index of the first vector to set in the field
	 * @param num number of vectors to insert in field
	 * @param values vector values to insert into the field, 4 floats per vector
	 */
	public void setValues(int start, int num, float[] values) {
		// The hook sees num before the array is validated, so it runs even when an exception
		// follows.
		onSetValues(start, num);
		// values is flat, 4 floats per vector, and must hold at least num vectors. For example, a
		// length of 12 allows num up to 3. Extra trailing vectors are ignored.
		if(values.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		else if((4 * num) > values.length)
			throw new IllegalArgumentException("num is greater than num of elements provided by array");
		setValuesImpl1(getNativeResourceHandle(), start, num, values);
	}
	
	public void setValues(int start, int num, SbVec4d[] values) {
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, values);
	}

	/**
	 * Set values of this field, starting at index start, from a flat array
	 * holding 4 floats per vector.
	 * 
	 * @param start index of the first vector to set in the field
	 * @param values vector values to insert into the field, 4 floats per vector
	 */
	public void setValues(int start, float[] values) {
		// num counts whole vectors. For example, 8 floats give 2, and null gives 0. A length that
		// is not a multiple of 4 is rejected only after onSetValues has already been given the
		// truncated count.
		final int num = (values != null ? values.length / 4 : 0);
		
		onSetValues(start, num);
		
		if(values != null && values.length % 4 != 0)
			throw new IllegalArgumentException("Size must be a multiple of 4");
		
		setValuesImpl1(getNativeResourceHandle(), start, num, values);
	}

	public void setValues(int start, SbVec4d[] values) {
		final int num = (values != null ? values.length : 0);
		onSetValues(start, num);
		setValuesImpl2(getNativeResourceHandle(), start, num, values);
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
	public FloatBuffer startEditing() {
		// The buffer views field storage directly and stays writable. Call finishEditing after
		// writing.
		ByteBuffer buffer = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
		if(buffer.order() != ByteOrder.nativeOrder())
			buffer = buffer.order(ByteOrder.nativeOrder());
		
		return buffer.asFloatBuffer();
	}
	
	/**
	 * Set the contents of this field to this buffer. The buffer must be
	 * a direct buffer in native byte order, otherwise an
	 * IllegalArgumentException is thrown.
	 * 
	 * @param buffer
	 */
	public void setValuesBuffer(ByteBuffer buffer) {
		// onSetValuesBuffer runs before the direct and order checks, so its work is done even for
		// a buffer that is then rejected.
		int type = onSetValuesBuffer(buffer);
		// Only a direct buffer has memory the native side can take over. The native byte order is
		// needed so values are read as written.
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
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
}
