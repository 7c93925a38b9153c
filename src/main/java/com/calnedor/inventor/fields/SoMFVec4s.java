package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.SbVec4s;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class SoMFVec4s extends SoMField {
 native static String getClassTypeId();

private static native void addFieldToContainerNative(long nativeHandle,
      long containerNativeHandle, String fieldName, int type);
private static native Object getDirectValuesImpl(long nativeHandle,
			 int start);
	private static native void disableDeleteValuesImpl(long nativeHandle);
	private static native void set1ValueImpl(long nativeHandle,
			int index, short[] value);
	private static native void set1ValueImpl1(long nativeHandle,
			int index, short x, short y, short z, short w);
	private static native void set1ValueImpl2(long nativeHandle,
			int index, short[] value);
	private static native void set1ValueImpl3(long nativeHandle,
			int index, float[] value);
	private static native Object startEditingImpl(long nativeHandle);
	private static native void finishEditingImpl(long nativeHandle);
	private static native long getValuesImpl(long nativeHandle, int start);
	private static native long ctorImpl();
	private static native int findImpl(long nativeHandle,
			short[] value, boolean addIfNotFound);
	private static native void getValueAtImpl(long nativeHandle,
			int index, short[] value);
	private static native boolean equalsImpl(long nativeHandle,
			 long otherNativeHandle);
	private static native void setValueImpl(long nativeHandle, short[] value);
	private static native void setValuesImpl(long nativeHandle,
			int start, int num, Object[] value);
	private static native void setValuesImpl1(long nativeHandle,
			int start, int num, short[] value);
	private static native void setValueImpl1(long nativeHandle, short x, short y,
			short z, short w);
	private static native void setValueImpl2(long nativeHandle, short[] value);
	private static native void setValueImpl3(long nativeHandle,
			float[] value);
	private static native void setValuesImpl2(long nativeHandle,
			int start, int num, Object[] value);
	private static native void setValuesBufferImpl(long nativeHandle,
			int size, Object value);
	
	protected SoMFVec4s(final Inventor.ConstructorCommand cc, final long ptr) {
		super(cc, ptr);
		initializeFields();
	};

	public SoMFVec4s(SoFieldContainer container, String fieldName, SoField.FieldTypes type){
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
	public int find(SbVec4s findValue){
		return find(findValue, false);
	}

	/**
	 * Returns position of value.
	 * Adds the value if it is not present and addIfNotFound is set.
	 * @param findValue the value to find
	 * @param addIfNotFound add value if not found
	 * @return index of value
	 */
	public int find(SbVec4s findValue, boolean addIfNotFound){
		return findImpl(this.getNativeResourceHandle(), ((findValue!=null) ? findValue.array : null), addIfNotFound);
	}

	/**
	 * Perform FieldEditing
	 * @return ShortBuffer containing the values to be edited.
	 */
	public ShortBuffer startEditing() {
	       // The native call hands back a ByteBuffer; it is set to native byte order before the
	       // short view is taken, because a ByteBuffer starts big-endian and the shorts would
	       // otherwise read byte-swapped on little-endian hosts.
	       return ((ByteBuffer) startEditingImpl(getNativeResourceHandle())).order(ByteOrder.nativeOrder()).asShortBuffer();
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
	 * @return ShortBuffer containing values, or null if the field is empty.
	 */
	public ShortBuffer getDirectValues(int start) {
		// An empty field gives null rather than an empty buffer, so callers must check for null
		// before reading.
		if(this.getNum() == 0)
			return null;
		
		// Valid starts are 0 to getNum()-1; with 5 values, start 5 throws here instead of reaching
		// native code.
		if (start < 0 || start >= this.getNum()) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0,"
					+ this.getNum() + "[");
		}
		
		// the read-only view resets the byte order, so it is set again on it
		return ((ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), start)).order(ByteOrder.nativeOrder()).asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asShortBuffer();
	}
	/**
	 * Gets the values from this field, out of a single array.
	 *
	 *
	 * @param start index of first value
	 * @return array of SbVec4s objects representing the values
	 */
	public SbVec4s[] getValues(int start){
		if(this.getNum() == 0)
			return null;
		
		if (start < 0 || start >= this.getNum()) {
			throw new IndexOutOfBoundsException("Index " + start + " is out of range [0,"
					+ this.getNum() + "[");
		}
		
		// The returned array holds the values from start to the end: with 10 values and start 3,
		// it has 7 elements.
		return SbVec4s.toArray(getValuesImpl(getNativeResourceHandle(), start), this.getNum()- start);
	}
	
	/**
	 * Gets value at index
	 * @param index index of elem to get
	 * @return value at index
	 */
	public SbVec4s getValueAt(int index){
		SbVec4s returnValue = new SbVec4s();
		// The native side fills the four shorts of the new vector in place; the index is passed on
		// without a range check here.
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
		if (otherField instanceof SoMFVec4s) {
			SoMFVec4s other = (SoMFVec4s) otherField;
			// Two distinct wrappers compare through their native fields, so equality depends on
			// field content, not on wrapper identity.
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		else return false;
	}

	/**
	 * Sets the value at index
	 * @param index index to set
	 * @param value the new value
	 */

	public void set1Value(int index, SbVec4s value){
		// The notification hook runs before the argument is checked, so it still runs when the
		// array below has the wrong length.
		onSet1Value(index);
		set1ValueImpl(this.getNativeResourceHandle(), index, ((value!=null) ? value.array : null));
		}

	/**
	 * Sets the value at index from its 4 components
	 * @param index index to set
	 * @param v new value components
	 */
	public void set1Value(int index, short[] v){
		onSet1Value(index);
		// A value takes exactly four shorts; a null array fails here with NullPointerException
		// after onSet1Value has run.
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
	public void set1Value(int index, short x, short y, short z, short w){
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
		// The float vector goes to native code as is; any conversion to shorts happens there.
		set1ValueImpl3(this.getNativeResourceHandle(), index, ((value!=null)? value.array: null));
	}

	/**
	 * Sets value of this field. All previous values will be removed!
	 * @param vec the new value
	 */
	public void setValue(SbVec4s vec){
		onSetValue();
		setValueImpl(this.getNativeResourceHandle(), ((vec!=null) ? vec.array: null));
	}

	/**
	 * Sets values starting at index
	 * @param start index of first value to set
	 * @param num number of values to set
	 * @param v new values
	 */
	public void setValues(int start, int num, short[] v){
		onSetValues(start, num);
		// The array must hold whole vectors; a length of 10 is rejected even when num only needs 2
		// of them.
		if (v.length % 4 != 0) {
			   throw new IllegalArgumentException("Size must be a multiple of 4");
			}
			// num is counted in vectors, so num 3 needs at least 12 shorts; a larger array is
			// allowed and its tail is ignored.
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
		// A null array counts as zero values; it is still passed on to native code as null.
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
	public void setValues(int start, SbVec4s[] values){
		int num = (values != null)? values.length : 0;
		onSetValues(start, num);
		setValuesImpl(this.getNativeResourceHandle(), start, num, values);
		}

	/**
	 * Set value of object. All previous values will be removed
	 * @param s1 new value
	 */
	public void setValue(short[] s1){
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
	public void setValue(short x, short y, short z, short w){
		onSetValue();
		setValueImpl1(this.getNativeResourceHandle(), x, y, z, w);
		}
	
		 /**
	    * Set Values.
	    * @param start        The initial index to set values from
	    * @param v the new values
	    */

	   public void setValues(int start, short[] v) {
		// num counts whole vectors: 12 shorts give 3. A null array gives 0, and the null is passed
		// on.
		int num = (v != null) ? v.length/4: 0;
					
		onSetValues(start, num);

           // The length check comes after onSetValues, which has already been told num = length/4,
           // rounded down.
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

	        // The hook works out the start index from the buffer, before it is known to be direct;
	        // a null buffer fails inside it or at the next check.
	        int start = onSetValuesBuffer(values);

	        // Native code reads the buffer memory directly, so a heap buffer with no native
	        // address is refused.
	        if (!values.isDirect()) {
	            throw new IllegalArgumentException("Not a direct buffer.");
	        }
	        // Multi-byte components are read in host order; a big-endian buffer on a little-endian
	        // host would have each short byte-swapped, so it is refused rather than silently
	        // misread.
	        if (!values.order().equals(ByteOrder.nativeOrder())) {
	            throw new IllegalArgumentException(
	                    "Buffer endian different from native endian.");
	        }
	        setValuesBufferImpl(this.getNativeResourceHandle(), start, values);
	    }	

}
