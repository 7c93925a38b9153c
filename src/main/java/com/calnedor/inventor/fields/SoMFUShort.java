package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * \brief Multi-value field containing unsigned short values.
 *
 *  This class is used to store multiple values using unsigned 16-bit integers. This class is used internally by field containers (nodes, node kits, and groups) for multi-value fields with unsigned 16-bit integer values.
 *
 *
 *
 */

public class SoMFUShort extends SoMField {
    
    /**
     * Unsigned 16-bit values travel as Java short; values above 32767 appear negative.
     */
    static native String getClassTypeId();
    private static native long ctorImpl() ;
    private static native void disableDeleteValuesImpl(long pNativeHandle) ;
    private static native void setValueImpl(long pNativeHandle, short newValue) ;
    private static native void set1ValueImpl(long pNativeHandle, int index, short newValue) ;
    private static native void setValuesBufferImpl(long pNativeHandle, int num, Object values) ;
    private static native int findImpl(long pNativeHandle, short value, boolean addIfNotFound) ;
    private static native void setValuesImpl(long pNativeHandle, int start, int num, short[] values);
    private static native short getValueAtImpl(long pNativeHandle, int index) ;
    private static native short[] getValuesImpl(long pNativeHandle, int start) ;
    private static native boolean equalsImpl(long pNativeHandle, long pOtherNativeHandle) ;
    private static native void addFieldToContainerNative(long handle, long containerHandle, String fieldName, int fieldType) ;;

    /**
     * Wraps an existing native handle and then initialises the fields.
     */
    protected SoMFUShort(Inventor.ConstructorCommand constructorCommand, long jniHandle) {
        super(constructorCommand, jniHandle) ;
        initializeFields() ;
    }

    /** Finds and returns index of given value. -1 is returned if value is not found. */
    public int find(short value) {
        return find(value, false);
    }

    /** 
     * \brief
     *  Returns unsigned short value at given array index. 
     * \details
     *  No check is made to ensure the index is within bounds of the array.
     * \param index 
     */
    public short getValueAt(int index)       { 
        return getValueAtImpl(getNativeResourceHandle(), index) ;
    }

    /** 
     * \brief
     *  Set the values from the specified direct ByteBuffer.
     * \details
     *  This method works exactly like setValues(), except it takes as
        input a buffer. (Note that the ByteBuffer must be direct and
        in the native byte order)
     *  
     * \param values  
     * \see setValues()
     */
    public void setValuesBuffer(java.nio.ByteBuffer values) {
        // The count is computed before the buffer is validated.
        int num = onSetValuesBuffer(values) ;
        // The native side reads the buffer's memory directly, so a heap buffer is rejected.
        if (!values.isDirect()) {
            throw new IllegalArgumentException("Not a direct buffer.") ;
        }

        // Multi-byte shorts are read in native order, so another byte order is rejected.
        if (!values.order().equals(java.nio.ByteOrder.nativeOrder())) {
            throw new IllegalArgumentException("Buffer endian different from native endian.") ;
        }

        setValuesBufferImpl(getNativeResourceHandle(), num, values) ;
    }

    public SoMFUShort(SoFieldContainer container, String fName, FieldTypes fieldType) { 
        // The native field is created first, then registered, with a null container passed as 0.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), fName, fieldType.getValue());
    }

    /** Sets the field to one unsigned short value. */
    public void setValue(short newValue) {
        onSetValue();
        setValueImpl(getNativeResourceHandle(), newValue) ;
    }

    /** Tests for equality. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true ;
        }

        if (other instanceof SoMFUShort) {
            SoMFUShort otherField = (SoMFUShort)other ;
            return equalsImpl(getNativeResourceHandle(), otherField.getNativeResourceHandle()) ;
        }

        return false ;
    }

    /** 
     * \brief
     *  Controls memory management of this field's values.
     * \details
     *  By using false for this method you disable the field from
        deleting data in it's values. If you pass true, field will delete
        memory used by values when possible.  Note that, by default, the
        memory pointed to by any values added to a field using the
        setValue() or setValues() methods will be deleted when possible,
        as will the values returned by getValues().  
     *  
     */
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    /** 
     * \brief
     *  Sets one value in the array to the specified value.
     *  No checking is done to insure that the array index is less than
        the current array size, so it is possible to set values beyond
        the end of the array.  To add an element onto the end of the
        array, use setNum() and then set1Value() or setValue(). The
        array will be automatically expanded.
     *  
     * \param index 
     * \param newValue 
     * \see setNum() 
     */
    public void set1Value(int index, short newValue) {
        onSet1Value(index);
        set1ValueImpl(getNativeResourceHandle(), index, newValue) ;
    }

    /** 
     * \brief
     *  Returns the values of the field starting at the given index.
     * \details
     *  Returns null if the field is empty.
     * \param start 
     */
    public short[] getValues(int start) {
        // An empty field gives null for any start.
        if (getNum() != 0) {
            // A start outside [0, getNum()) throws instead of being passed to native code.
            if (start >= 0 && start < getNum()) {
                return getValuesImpl(getNativeResourceHandle(), start) ;
            }
            throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[") ;
        }
        return null ;
    }

    /** 
     * \brief
     *  Finds and returns index of given value.
     * \details
     *  If the value is not found and \b addIfNotFound is true
        then the value is added to the end of the field. In
        either case, the index of the found or created value is returned.
        -1 is returned if value is not found and not added.
     * \param value 
     * \param addIfNotFound 
     */
    public int find(short value, boolean addIfNotFound) {
        return findImpl(getNativeResourceHandle(), value, addIfNotFound) ;
    }

    /** 
     * \brief
     *  Set the values starting at the specified index.
     * \details
     *  Sets the given values starting with the value in position start. It makes room for the
        new values if necessary.
     * \param start 
     * \param values 
     * \see setValues() 
     */
    public void setValues(int start, short[] values) { 
        // A null array is treated as zero values.
        int num = values != null ? values.length : 0 ;
        onSetValues(start, num);
        setValuesImpl(getNativeResourceHandle(), start, num, values) ;
    }
} // End Class SoMFUShort
