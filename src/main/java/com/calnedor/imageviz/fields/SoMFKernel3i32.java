package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.SbKernel3i32;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoMField;

/**
 * Multiple-value field of SbKernel3i32 kernels; values cross the native boundary as handles of
 * SbKernel3i32 objects.
 */
public class SoMFKernel3i32 extends SoMField {
	static{
  		JarInitializer.checkInit();
  	}

	static private native long ctorImpl();

	static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition);

	/**
	 * Wraps an existing native field pointer; initializeFields runs after super.
	 */
	protected SoMFKernel3i32(ConstructorCommand command, long ptr) {
		super(command, ptr);

		initializeFields();
	}

	public int find(SbKernel3i32 value) {
        return find(value, false);
    }

  	/**
  	 *
  	 * Returns the name of the class in the runtime type system of
  	 * Open Inventor. The returned string is the same as used in .iv
  	 * files.
  	 */
  	static native String getClassTypeId();

	/**
	 * Constructor
	 *
	 * @param container
	 * @param name
	 * @param defaultPosition
	 */
	public SoMFKernel3i32(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition) {
		// The native field is created before it is registered; a null container below becomes 0L.
		this(ConstructorCommand.CreateInstance, ctorImpl());

		addFieldToContainerNative(this.getNativeResourceHandle(),
				(container == null? 0L : container.getNativeResourceHandle()),
				name, defaultPosition.getValue());
	}
	/**
	 * Sets the value at index to the value  .
	 * Sets the value at index to the given value.
	 * If there is no existing value at index, the value will be set, and the field will grow to include
	 * values up to and including index.
	 */
	static private native void set1ValueImpl(long hfield, int index, long value);
	public void set1Value(int index, SbKernel3i32 value) {
        onSet1Value(index);
		// A null kernel is sent as Inventor.ZeroHandle instead of throwing.
		set1ValueImpl(getNativeResourceHandle(),index,(value==null ? Inventor.ZeroHandle : value.getNativeResourceHandle()));
	}

	/**
	 * Makes a copy of another value.
	 * Sets the field to the given value. This methods is used to replicate a
	 * single field value.
	 */
	static private native void setValueImpl(long hfield, long value);
	public void setValue(SbKernel3i32 value) {
		onSetValue();
        setValueImpl(getNativeResourceHandle(),(value==null ? Inventor.ZeroHandle : value.getNativeResourceHandle()));
		}

	 /**
     * Sets the values starting at start to the given values.
     */
	static private native void setValuesImpl(long hfield, int start, int num, long[] values);
  	public void setValues(int start, SbKernel3i32[] values) {
    				// The change hook gets the count that is actually written, 0 for a null array.
    				onSetValues(start,(values != null? values.length:0));

    				long[] handles = null;
    				if (values!=null) {
        				  handles = new long[values.length];
        				  for (int i=0; i<values.length; i++) {
        				  	// Null elements map to Inventor.ZeroHandle, keeping each handle
        				  	// aligned with its index.
        				  	handles[i] = (values[i] != null? values[i].getNativeResourceHandle() : Inventor.ZeroHandle);
        				  }
    				}

    				setValuesImpl(getNativeResourceHandle(),start,(values != null? values.length: 0),(values != null? handles : null));
  	}

 	/**
 	 * Returns true if value is the same value.
 	 */
 	public boolean equals(Object o) {
 		if (o==this)
 			return true;

 		if (o instanceof SoMFKernel3i32) {
 			SoMFKernel3i32 o2 = (SoMFKernel3i32) o;
 			return equalsImpl(getNativeResourceHandle(),o2.getNativeResourceHandle());
 		}

 		return false;
 	}
 	static private native boolean equalsImpl(long hfield,long value);

 	/**
 	 * Returns the values from index to the end of the field,
 	 * or null if the field is empty.
 	 */
 	public SbKernel3i32[] getValues(int index){
        // An empty field returns null even for index 0, before the range check can throw.
        if (getNum()==0)
            return null;

        // Valid indexes are 0 up to getNum()-1; with 4 values, index 4 throws.
        if (index<0 || index>=getNum()) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of range 0 <= start < " + getNum());
        }

    		long handle = Inventor.ZeroHandle;
 	  			handle =getValuesImpl(getNativeResourceHandle(),index);

    			// The result holds getNum()-index kernels; with 4 values and index 1 it holds 3.
    			return SbKernel3i32.toArray(handle,getNum()-index);
 	  	}
 	static private native long getValuesImpl(long hfield,int index);

	/**
	 * Returns the value at index.
	 */
	static private native void getValueAtImpl(long hfield, int index, long hvalue);
	public SbKernel3i32 getValueAt(int index) {
		// A new kernel is allocated for every call and filled by the native side.
		SbKernel3i32 result = new SbKernel3i32();
		getValueAtImpl(getNativeResourceHandle(),index,result.getNativeResourceHandle());
		return result;
	}

	/**
	 * Searches the multiple-value field for value.
	 * Searches the multiple-value field for value. If it is found, its index is
	 * returned. Returns -1 if value is not found in the field. If addIfNotFound
	 * is true and value is not found, it is added to the field.
	 */
	static private native int findImpl(long hfield, long value, boolean addIfNotFound);
	public int find( SbKernel3i32 value, boolean addIfNotFound) {
    		return findImpl(getNativeResourceHandle(),(value==null ? Inventor.ZeroHandle : value.getNativeResourceHandle()),addIfNotFound);
    }

    /**
	 *  Disables deletion of any new value in the "set(int,handle)" method.
	 *
	 *  The default behavior allows Inventor to delete the value.
	 *  When this behavior is disabled, only the new handle will be set in the
	 *  appropriate value.
	 */
	static private native void disableDeleteValuesImpl(long hfield);
	public void disableDeleteValues(){
		disableDeleteValuesImpl(getNativeResourceHandle());
	}
}
