package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * \brief
 * Multi-value field containing 32-bit unsigned integer values.
 * \details
 * This class is used to store multiple values of unsigned 32-bit integers.
 * <br>This class is used internally by field containers (nodes, node kits, and groups) for multi-value fields containing unsigned 32-bit integer values. 
 *
 * 
 */
public class SoMFUInt32 extends SoMField {
    
    /**
     * Unsigned 32-bit values travel as Java int; values above 2147483647 show up as negative ints.
     */
    static native String getClassTypeId();
    private static native long ctorImpl() ;
    private static native void disableDeleteValuesImpl(long pNativeHandle) ;
    private static native void setValueImpl(long pNativeHandle, int value) ;
    private static native void set1ValueImpl(long pNativeHandle, int index, int newValue) ;
    private static native void setValuesBufferImpl(long pNativeHandle, int num, Object values) ;
    private static native int findImpl(long pNativeHandle, int value, boolean addIfNotFound) ;
    private static native void setValuesImpl(long pNativeHandle, int start, int num, int[] values);
    private static native int getValueAtImpl(long pNativeHandle, int index) ;
    private static native int[] getValuesImpl(long pNativeHandle, int start) ;
    private static native boolean equalsImpl(long pNativeHandle, long pOtherNativeHandle) ;
    private static native void addFieldToContainerNative(long handle, long containerHandle, String fieldName, int fieldType) ;;

    /**
     * Wraps an existing native handle; initializeFields needs the handle the superclass has just
     * stored.
     */
    protected SoMFUInt32(Inventor.ConstructorCommand constructorCommand, long jniHandle) {
        super(constructorCommand, jniHandle) ;
        initializeFields() ;
    }



    /** 
     * \brief - Finds and returns index of given value.
     * \details
     *  -1 is returned if value is not found.
     *  
     * \param value 
     * \return
     * 
     */
    public int find(int value) {
        // With addIfNotFound false, find never changes the field.
        return find(value, /*addIfNotFound:*/ false);
    }

    /** 
     * \brief
     *  Controls memory management of this field's values. \details By using FALSE for this method you disable the field from deleting data in its values. If you pass TRUE, field will delete memory used by values when possible.
     *  
     * \details
        Note that, by default, the memory pointed to by any values
        added to a field using the set1Value(), setValue(), or
        setValues() methods will be deleted when possible, as will
        the values returned by getValues().  
     * 
     */
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }



    /** 
     * \brief
     *  Sets the field to one unsigned 32-bit integer value.
     * \details
     * Drops any values already in the field and resizes the field
        as necessary to contain the one value.
     * \param newValue
     * 
     */
    public void setValue(int newValue) {
        onSetValue();
        setValueImpl(getNativeResourceHandle(), newValue) ;
    }

    /** 
     * \brief
     *  Tests for equality.
     * \details
     *  Two multiple-value fields are equal if 1) they have the
        same number of elements and 2) each element in one field is
        "equal" to the corresponding element in the other
        field. 
     * \param other 
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true ;
        }

        if (other instanceof SoMFUInt32) {
            SoMFUInt32 otherField = (SoMFUInt32)other ;
            return equalsImpl(getNativeResourceHandle(), otherField.getNativeResourceHandle()) ;
        }

        return false ;
    }

    /** Creates the field and adds it to the given container. */
    public SoMFUInt32(SoFieldContainer container, String fName, FieldTypes fieldType) { 
        // The native field is created before it is registered, so the registration call has a
        // handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0.
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), fName, fieldType.getValue());
    }

    /** 
     * \brief
     *  Sets one value in the array to the specified value.
     * \details
     *  No checking is done to insure that the array index is less than the
        current array size, so it is possible to set values beyond the end of
        the array.  To add an element onto the end of the array, you should
        use setNum() followed by set1Value() or setValues(). The array will be
        automatically expanded.
     * \param index -
     * \param newValue -
     * \see setNum()
     */
    public void set1Value(int index, int newValue) {
        onSet1Value(index);
        set1ValueImpl(getNativeResourceHandle(), index, newValue) ;
    }

    /** 
     * \brief
     *  Set the values starting at the specified index.
     * \details
     *  Sets the given values starting with the value in position
        start. It makes room for the new values if necessary.
     * \param start -
     * \param values -
     * \see setValue()
     * 
     */
    public void setValues(int start, int[] values) { 
        // A null array counts as 0 values; onSetValues is told the same count that reaches the
        // native call.
        int num = values != null ? values.length : 0 ;
        onSetValues(start, num);
        setValuesImpl(getNativeResourceHandle(), start, num, values) ;
    }

    // C++ : SoMFUInt32 : setValuesBuffer
    /** 
     * \brief
     *  Set the values from the specified direct ByteBuffer.
     * \details
     *  This method works exactly like setValues(), except it takes as input a
        buffer. (Note that the ByteBuffer must be direct and in the native
        byte order)
     *  
     * \param values -
     * \see setValues()
     */
    public void setValuesBuffer(java.nio.ByteBuffer values) {
        // The count is taken from the buffer before the direct and byte-order checks.
        int num = onSetValuesBuffer(values) ;
        // Only direct buffers have memory the native code can read in place.
        if (!values.isDirect()) {
            throw new IllegalArgumentException("Not a direct buffer.") ;
        }

        // For example, a big-endian buffer on a little-endian machine would read 1 as 16777216, so
        // it is rejected.
        if (!values.order().equals(java.nio.ByteOrder.nativeOrder())) {
            throw new IllegalArgumentException("Buffer endian different from native endian.") ;
        }

        setValuesBufferImpl(getNativeResourceHandle(), num, values) ;
    }

    // C++ : SoMFUInt32 : find
    /** 
     * \brief
     *  Finds and returns index of given value.
     * \details
     * If the value is not found and <b>addIfNotFound</b> is <i>true</i>
     * then the value is added to the end of
     * the field. In either case, the index of the found or created value is returned.
     * <p>-1 is returned if value is not found and is not added.
     * \param value 
     * \param addIfNotFound 
     * \return Index of the found or created value, -1 in case of failure. 
     * 
     */
    public int find(int value, boolean addIfNotFound) {
        return findImpl(getNativeResourceHandle(), value, addIfNotFound) ;
    }

    /** 
     * \brief
     *  Returns unsigned 32-bit integer value at given array index.
     * \details
     *  No check is made to ensure the index is within
        bounds of the array.
     * \param index
     * \return 
     * 
     */
    public int getValueAt(int index) { 
        return getValueAtImpl(getNativeResourceHandle(), index) ; 
    }

    /** 
     * \brief
     *  Returns the values of the field starting at the given index.
     * \details
     *  Returns null if the field is empty.
     * \param start -
     * \return 
     * 
     */
    public int[] getValues(int start) {
        // With no values, null is returned before start is checked.
        if (getNum() != 0) {
            // start must be within [0, getNum()); for example getNum() of 3 allows 0, 1 and 2.
            if (start >= 0 && start < getNum()) {
                return getValuesImpl(getNativeResourceHandle(), start) ;
            }
            throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[") ;
        }
        return null ;
    }
} // End Class SoMFUInt32
