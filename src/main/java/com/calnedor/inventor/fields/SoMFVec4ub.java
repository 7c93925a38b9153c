package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbVec4ub;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SoMFVec4ub extends SoMField {
 native static String getClassTypeId();

private static native void addFieldToContainerNative(long nativeHandle,
      long containerNativeHandle, String fieldName, int type);
private static native Object getDirectValuesImpl(long nativeHandle,
			 int start);
	private static native void disableDeleteValuesImpl(long nativeHandle);
	private static native void set1ValueImpl(long nativeHandle,
			int index, byte[] value);
	private static native void set1ValueImpl1(long nativeHandle,
			int index, byte x, byte y, byte z, byte w);
	private static native void set1ValueImpl2(long nativeHandle,
			int index, byte[] value);
	private static native void set1ValueImpl3(long nativeHandle,
			int index, float[] value);
	private static native Object startEditingImpl(long nativeHandle);
	private static native void finishEditingImpl(long nativeHandle);
	private static native long getValuesImpl(long nativeHandle, int start);
	private static native long ctorImpl();
	private static native int findImpl(long nativeHandle,
			byte[] value, boolean addIfNotFound);
	private static native void getValueAtImpl(long nativeHandle,
			int index, byte[] value);
	private static native boolean equalsImpl(long nativeHandle,
			 long otherNativeHandle);
	private static native void setValueImpl(long nativeHandle, byte[] value);
	private static native void setValuesImpl(long nativeHandle,
			int start, int num, Object[] value);
	private static native void setValuesImpl1(long nativeHandle,
			int start, int num, byte[] value);
	private static native void setValueImpl1(long nativeHandle, byte x, byte y,
			byte z, byte w);
	private static native void setValueImpl2(long nativeHandle, byte[] value);
	private static native void setValueImpl3(long nativeHandle,
			float[] value);
	private static native void setValuesImpl2(long nativeHandle,
			int start, int num, Object[] value);
	private static native void setValuesBufferImpl(long nativeHandle,
			int size, Object value);
	
	protected SoMFVec4ub(final Inventor.ConstructorCommand cc, final long ptr) {
		super(cc, ptr);
		initializeFields();
	};

	public SoMFVec4ub(SoFieldContainer container, String fieldName, SoField.FieldTypes type){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		this.addFieldToContainerNative(this.getNativeResourceHandle(), 
				container!= null ? container.getNativeResourceHandle() : 0L, 
				fieldName, type.getValue());
	}

	/**
	 * Returns position of value, without adding it when missing.
	 * @param findValue The value to find
	 * @return index of value
	 */
	public int find(SbVec4ub findValue){
		return find(findValue, false);
	}

	/**
	 * Returns position of value.
	 * Adds the value if it is not present and addIfNotFound is set.
	 * @param findValue the value to find
	 * @param addIfNotFound add value if not found
	 * @return index of value
	 */
	public int find(SbVec4ub findValue, boolean addIfNotFound){
		return findImpl(this.getNativeResourceHandle(), ((findValue!=null) ? findValue.array : null), addIfNotFound);
	}

	/**
	 * Perform FieldEditing
	 * @return ByteBuffer containing the values to be edited.
	 */
	public ByteBuffer startEditing() {
	       // Byte components have no byte order, so the order set here changes only reads of wider
	       // types taken from this buffer.
	       return ((ByteBuffer) startEditingImpl(getNativeResourceHandle())).order(ByteOrder.nativeOrder());
	}
	/**
	 * Finished editing. Must be called in case startEditing() was called.
	 */
	public void finishEditing() {
	finishEditingImpl(getNativeResourceHandle());
	}
	
	/**
	 * Gets a read-only buffer on the values of this field.
	 *
	 * @param start index of first value to get
	 * @return ByteBuffer containing values, or null if the field is empty.
	 */
	public ByteBuffer getDirectValues(int start) {
		// An empty field gives null rather than an empty buffer, so callers must check for null.
		if(this.getNum() == 0)
			return null;
		
		// Valid starts are 0 to getNum()-1; with 4 values, start 4 throws.
		if (start < 0 || start >= this.getNum()) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0,"
					+ this.getNum() + "[");
		}
		
		// The read-only view resets the order to big-endian; this only matters for multi-byte
		// reads, as each component is a single byte.
		return ((ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), start)).order(ByteOrder.nativeOrder()).asReadOnlyBuffer();
	}
	/**
	 * Gets the values from this field, out of a single array.
	 *
	 *
	 * @param start index of first value
	 * @return array of SbVec4ub objects representing the values
	 */
	public SbVec4ub[] getValues(int start){
		if(this.getNum() == 0)
			return null;
		
		if (start < 0 || start >= this.getNum()) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0,"
					+ this.getNum() + "[");
		}
		
		// The array covers start to the end: with 6 values and start 2, it has 4 elements.
		return SbVec4ub.toArray(getValuesImpl(getNativeResourceHandle(), start), this.getNum()- start);
	}
	
	/**
	 * Gets value at index
	 * @param index index of elem to get
	 * @return value at index
	 */
	public SbVec4ub getValueAt(int index){
		SbVec4ub returnValue = new SbVec4ub();
		// The native side fills the four bytes of the new vector; the index is not range-checked
		// here.
		getValueAtImpl(this.getNativeResourceHandle(), index, returnValue.array);
		return returnValue;
		}
	
	/**
	 * Prevents the field from deleting its values.
	 */
	public void disableDeleteValues() {
		disableDeleteValuesImpl(this.getNativeResourceHandle());
	}

	/**
	 * Checks whether two fields has same value
	 * @param otherField field to compare to
	 * @return true if identical value
	 */
	public boolean equals(Object otherField){
		if(otherField == this)
			return true;
		if (otherField instanceof SoMFVec4ub) {
			SoMFVec4ub other = (SoMFVec4ub) otherField;
			// Distinct wrappers compare by native field content, not by wrapper identity.
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		else return false;
	}

	/**
	 * Sets the value at index
	 * @param index index to set
	 * @param value the new value
	 */

	public void set1Value(int index, SbVec4ub value){
		onSet1Value(index);
		set1ValueImpl(this.getNativeResourceHandle(), index, ((value!=null) ? value.array : null));
		}

	/**
	 * Sets the value at index from its 4 components
	 * @param index index to set
	 * @param v new value components
	 */
	public void set1Value(int index, byte[] v){
		onSet1Value(index);
		// A value takes exactly four bytes; a null array fails with NullPointerException after
		// onSet1Value has run.
		if (v.length != 4) {
		   throw new IllegalArgumentException("Expected size is 4");
		}
		set1ValueImpl2(this.getNativeResourceHandle(), index, v);
		}

	/**
	 * Sets the value at index
	 * @param index index to set
	 * @param x new x value
	 * @param y new y value
	 * @param z new z value
	 * @param w new w value
	 */
	public void set1Value(int index, byte x, byte y, byte z, byte w){
		onSet1Value(index);
		set1ValueImpl1(this.getNativeResourceHandle(), index, x, y, z, w);
		}

	/**
	 * Sets a value at index
	 * @param index the index of the value to set
	 * @param value the new value
	 */
	public void set1Value(int index, SbVec4f value){
		onSet1Value(index);
		// The float vector goes to native code as is; any conversion to bytes is done there.
		set1ValueImpl3(this.getNativeResourceHandle(), index, ((value!=null)? value.array: null));
	}

	/**
	 * Sets value of this field. All previous values will be removed!
	 * @param vec the new value
	 */
	public void setValue(SbVec4ub vec){
		onSetValue();
		setValueImpl(this.getNativeResourceHandle(), ((vec!=null) ? vec.array: null));
	}

	/**
	 * Sets values starting at index
	 * @param start index of first value to set
	 * @param num number of values to set
	 * @param v new values
	 */
	public void setValues(int start, int num, byte[] v){
		onSetValues(start, num);
		// The array must hold whole vectors, so a length of 6 is rejected even for num 1.
		if (v.length % 4 != 0) {
			   throw new IllegalArgumentException("Size must be a multiple of 4");
			}
			// num is counted in vectors: num 2 needs at least 8 bytes, and any extra bytes are
			// ignored.
			if (4*num > v.length) {
			   throw new IllegalArgumentException("num is greater than num of elements provided by array");
			}
		setValuesImpl1(this.getNativeResourceHandle(), start, num, v);
		}
	/**
	 * Sets values starting at index
	 * @param start index of first value to set
	 * @param num number of values to set
	 * @param values new values
	 */	
	public void setValues(int start, int num, SbVec4f[] values){
		onSetValues(start, num);
		setValuesImpl2(this.getNativeResourceHandle(), start, num, values);
		}

	/**
	 * Sets values starting at index
	 * @param start index of first value to set
	 * @param values new values
	 */
	public void setValues(int start, SbVec4f[] values){
		// A null array counts as zero values; the null is still passed to native code.
		int num = (values != null)? values.length : 0;
		onSetValues(start, num);
		setValuesImpl2(this.getNativeResourceHandle(), start, num, values);
		}

	/**
	 * Sets value of this field. All previous values will be removed!
	 * @param vec the new value
	 */
	public void setValue(SbVec4f vec){
		onSetValue();
		setValueImpl3(this.getNativeResourceHandle(),  ((vec!=null) ? vec.array: null));
		}

	/**
	 * Sets values starting at index
	 * @param start index of first value to set
	 * @param values new values
	 */
	public void setValues(int start, SbVec4ub[] values){
		int num = (values != null)? values.length : 0;
		onSetValues(start, num);
		setValuesImpl(this.getNativeResourceHandle(), start, num, values);
		}

	/**
	 * Set value of object. All previous values will be removed
	 * @param s1 new value
	 */
	public void setValue(byte[] s1){
		onSetValue();
		// A null array fails here with NullPointerException after onSetValue has run.
		if (s1.length != 4) {
		   throw new IllegalArgumentException("Expected size is 4");
		}
		setValueImpl2(this.getNativeResourceHandle(), s1);
		}

	/**
	 * Set value of object. All previous values will be removed
	 * @param x new x value
	 * @param y new y value
	 * @param z new z value
	 * @param w new w value
	 */
	public void setValue(byte x, byte y, byte z, byte w){
		onSetValue();
		setValueImpl1(this.getNativeResourceHandle(), x, y, z, w);
		}
	
		 /**
	    * Set Values.
	    * @param start        The initial index to set values from
	    * @param v the new values
	    */

	   public void setValues(int start, byte[] v) {
		// num counts whole vectors: 8 bytes give 2, and a null array gives 0.
		int num = (v != null) ? v.length/4: 0;
					
		onSetValues(start, num);

           // This check runs after onSetValues has been given num = length/4, rounded down.
           if (v != null && v.length % 4 != 0) {
            throw new IllegalArgumentException("Size must be a multiple of 4");
           }
		setValuesImpl1(this.getNativeResourceHandle(), start, num, v);
	    }

	    /**
	     * Set Values from a direct buffer in native byte order.
	     * @param values new values
	     */
	    public void setValuesBuffer(ByteBuffer values) {

	        // The start index comes from the buffer hook, which runs before the direct and
	        // byte-order checks below.
	        int start = onSetValuesBuffer(values);

	        // Native code reads the buffer memory directly, so only a direct buffer is accepted.
	        if (!values.isDirect()) {
	            throw new IllegalArgumentException("Not a direct buffer.");
	        }
	        // Byte components are not affected by byte order, but a buffer whose order differs
	        // from the host's is still refused, as in the other vector fields.
	        if (!values.order().equals(ByteOrder.nativeOrder())) {
	            throw new IllegalArgumentException(
	                    "Buffer endian different from native endian.");
	        }
	        setValuesBufferImpl(this.getNativeResourceHandle(), start, values);
	    }	

}
