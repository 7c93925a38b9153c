package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.measures.SoDataMeasure;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoMField;

/**
 * Multiple-value field of SoDataMeasure objects, stored as native handles; a null element is
 * passed to the native side as Inventor.ZeroHandle.
 */
public class SoMFDataMeasure extends SoMField {
    static private native void setValuesImpl(long hfield, int start, int num, long[] values);
  	static{
  		JarInitializer.checkInit();
  	}

    static private native int findImpl(long hfield,long value,boolean addIfNotFound);

	static private native void set1ValueImpl(long hfield,int index,long value);

	static private native boolean equalsImpl(long hfield,long valuePtr);

	static private native void disableDeleteValuesImpl(long hfield);

	static private native long findMeasureByNameImpl(long hfield,String name);

	static private native void setValueImpl(long hfield,long hobject);

	static private native long ctorImpl();

    /**
     * Constructor
     *
     * @param container
     * @param name
     * @param defaultPosition
     */
    public SoMFDataMeasure(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition) {
        // The native field is created first so that the handle exists before it is registered in
        // the container below.
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // A null container is passed as 0L, so the field can exist without being registered in any
        // container.
        addFieldToContainerNative(this.getNativeResourceHandle(),
                (container == null? 0L : container.getNativeResourceHandle()),
                name, defaultPosition.getValue());
    }

    @Override
    protected void internalDispose() {
        //Dispose values
        int nbValues = getNum();
        // Nothing is read or deleted when the field holds no values.
        if (nbValues>0) {
            SoDataMeasure[] values = new SoDataMeasure[nbValues];

            //Create references to all the objects
            for (int i = 0; i < nbValues; i++) {
                // The Java wrappers are collected before deleteValues, because after deletion the
                // field can no longer return them by index.
                values[i] = getValueAt(i);
            }

            //Delete values (as they have no more reference can be garbage collected
            deleteValues(0,nbValues);

            //Dispose
            for (int i = 0; i < nbValues; i++) {
                // Only the wrappers that were collected, are not null and are disposable are
                // disposed; the field's own super dispose runs after all of them.
                if (values[i]!=null && values[i].isDisposable()) {
                    values[i].dispose();
                }
            }
        }

        //dispose super
        super.internalDispose();
    }

    static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition);

	protected SoMFDataMeasure(ConstructorCommand command, long ptr) {
		super(command, ptr);

		initializeFields();
	}

	public int find(SoDataMeasure value) {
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
 	 * Returns true if value is the same value.
 	 */
 	public boolean equals(Object o) {
 		if (o==this)
 			return true;

 		if (o instanceof SoMFDataMeasure) {
 			SoMFDataMeasure o2 = (SoMFDataMeasure) o;
 			// Equality is decided by the native field comparison of the two handles, not by Java
 			// identity; the identity check above only shortcuts the case of the same object.
 			return equalsImpl(getNativeResourceHandle(),o2.getNativeResourceHandle());
 		}

 		return false;
 	}

	/**
	*  Disables deletion of any new value in the "set(int,handle)" method.
	*
	*  The default behavior allows Inventor to delete the value.
	*  When this behavior is disabled, only the new handle will be set in the
	*  appropriate value.
	*/
	public void disableDeleteValues(){
		disableDeleteValuesImpl(getNativeResourceHandle());
	}

	/**
	 * Sets the field to contain the given value.
	 */
	public void setValue(SoDataMeasure value)	{
		onSetValue();
		// Passing null sets the field to the zero handle instead of throwing.
		setValueImpl(getNativeResourceHandle(),(value == null? Inventor.ZeroHandle : value.getNativeResourceHandle()));
	}

  	/**
   * Searches the multiple-value field for the measure with the given name.
   * |n@see #find(SoDataMeasure,boolean)
   */
  	public SoDataMeasure findMeasureByName(String name){
    	// The native handle is wrapped through ObjectManager, so a measure that is found more than
    	// once comes back as the same managed object type.
    	return ObjectManager.getManagedObjectFor(SoDataMeasure.class,findMeasureByNameImpl(getNativeResourceHandle(),name));
 	 }

 	/**
 	 * Sets the value at index to the value  .
 	 * Sets the value at index to the given value.
 	 * If there is no existing value at index, the value will be set, and the field will grow to include
 	 * values up to and including index.
 	 */
	public void set1Value(int index, SoDataMeasure value) {
        // The Java-side hook runs before the native write, so it sees the index before the field
        // grows to include it.
        onSet1Value(index);
		set1ValueImpl(getNativeResourceHandle(),index,(value==null ? Inventor.ZeroHandle : value.getNativeResourceHandle()));
	}

	/**
	 * Returns the value at index.
	 */
	public SoDataMeasure getValueAt(int index) {
		long handle = getValueAtImpl(getNativeResourceHandle(),index);
        return ObjectManager.getManagedObjectFor(SoDataMeasure.class,handle);
	}

	static private native long getValueAtImpl(long hfield,int index);

	  /**
     * Sets the values starting at start to the given values.
     */
  	public void setValues(int start, SoDataMeasure[] values) {
    				// A null array is reported as zero values written.
    				onSetValues(start,(values != null? values.length:0));

    				long[] handles = null;
    				if (values!=null) {
        				  handles = new long[values.length];
        				  for (int i=0; i<values.length; i++) {
        				  	// Null entries become Inventor.ZeroHandle, so the handle array always
        				  	// has the same length as values.
        				  	handles[i] = (values[i] != null? values[i].getNativeResourceHandle() : Inventor.ZeroHandle);
        				  }
    				}

    				setValuesImpl(getNativeResourceHandle(),start,(values != null? values.length: 0),values!=null? handles : null);
  	}

	/**
	 * Searches the multiple-value field for value.
	 * Searches the multiple-value field for value. If it is found, its index is
	 * returned. Returns -1 if value is not found in the field. If addIfNotFound
	 * is true and value is not found, it is added to the field.
	 */
	public int find( SoDataMeasure value, boolean addIfNotFound) {
    		// A null value is searched as the zero handle, and with addIfNotFound it can be added
    		// in that form.
    		return findImpl(getNativeResourceHandle(),(value==null ? Inventor.ZeroHandle : value.getNativeResourceHandle()),addIfNotFound);
    }

}
