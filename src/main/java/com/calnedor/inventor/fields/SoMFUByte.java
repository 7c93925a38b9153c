package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * \brief Multi-value field containing unsigned byte values.
 *
 *  This class is used to store multiple values in unsigned bytes. This
 *  class is used internally by field containers (nodes, node kits, and
 *  groups) for multi-value fields with unsigned byte values.
 *
 *
 *
 */

public class SoMFUByte extends SoMField {
    
    /**
     * Native bindings follow; each takes the native field handle as its first argument, and the
     * value types mirror the public methods.
     */
    static native String getClassTypeId();
    private static native long ctorImpl() ;
    private static native void disableDeleteValuesImpl(long pNativeHandle) ;
    private static native void setValueImpl(long pNativeHandle, byte newValue) ;
    private static native void set1ValueImpl(long pNativeHandle, int index, byte newValue) ;
    /**
     * The buffer is passed as a plain Object so the native side can read a direct ByteBuffer in
     * place.
     */
    private static native void setValuesBufferImpl(long pNativeHandle, int count, Object buffer) ;
    private static native int findImpl(long pNativeHandle, byte value, boolean addIfNotFound) ;
    private static native void setValuesImpl(long pNativeHandle, int start, int num, byte[] values);
    private static native byte getValueAtImpl(long pNativeHandle, int index) ;
    private static native byte[] getValuesImpl(long pNativeHandle, int start) ;
    private static native boolean equalsImpl(long pNativeHandle, long pOtherNativeHandle) ;
    private static native void addFieldToContainerNative(long handle, long containerHandle, String fieldName, int fieldType) ;;


    /**
     * Wraps an existing native field handle; initializeFields runs only after the superclass has
     * stored the handle.
     */
    protected SoMFUByte(Inventor.ConstructorCommand constructorCommand, long jniHandle) {
        super(constructorCommand, jniHandle) ;
        initializeFields() ;
    }



    /** Finds and returns index of given value.
    * -1 is returned if value is not found. */
    public int find(byte value) {
        return find(value, false);
    }

    /** 
     * \brief
     *  Controls memory management of this field's values.
     * \details
     *  By using \b FALSE for this method you disable the field from
        deleting data in it's values. If you pass \b TRUE, field will
        delete memory used by values when possible.  Note that, by
        default, the memory pointed to by any values added to a field
        using the setValue() or setValues() methods will be deleted when
        possible, as will the values returned by getValues().  
     * 
     */
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    public SoMFUByte(SoFieldContainer container, String fName, FieldTypes fieldType) { 
        // A fresh native field is created first, so the handle exists before it is registered in
        // the container.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container is passed as handle 0, so the field is still registered under its name
        // with no owner.
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), fName, fieldType.getValue());
    }

    /** Returns unsigned byte value at given array index.
    * No check is made to ensure the index is within bounds of the array. */
    public byte getValueAt(int index)        { return getValueAtImpl(getNativeResourceHandle(), index) ; }

    /** Sets the field to one unsigned byte value. */
    public void setValue(byte newValue) {
        // The Java-side notification runs before the native write, so it happens even if the
        // native call fails.
        onSetValue();
        setValueImpl(getNativeResourceHandle(), newValue) ;
    }

    /** Tests for equality. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true ;
        }

        if (other instanceof SoMFUByte) {
            SoMFUByte otherField = (SoMFUByte)other ;
            // Equality is decided on the native side from the two handles, so two distinct
            // wrappers can compare equal.
            return equalsImpl(getNativeResourceHandle(), otherField.getNativeResourceHandle()) ;
        }

        return false ;
    }

    /** 
     * \brief -
     *  Set the values from the specified direct ByteBuffer.
     * \details
     *  This method works exactly like setValues(), except it takes as
        input a buffer. (Note that the ByteBuffer must be direct and
        in the native byte order)
     * \param values 
     * \see setValues() 
     */
    public void setValuesBuffer(java.nio.ByteBuffer values) {
        // The value count comes from onSetValuesBuffer before the buffer is checked, so that step
        // runs even for a buffer that is then rejected.
        int num = onSetValuesBuffer(values) ;
        // The native side reads the buffer's memory directly, so a heap buffer is rejected.
        if (!values.isDirect()) {
            throw new IllegalArgumentException("Not a direct buffer.") ;
        }

        // Bytes are read as they lie in memory, so the buffer order must match the platform order.
        if (!values.order().equals(java.nio.ByteOrder.nativeOrder())) {
            throw new IllegalArgumentException("Buffer endian different from native endian.") ;
        }

        setValuesBufferImpl(getNativeResourceHandle(), num, values) ;
    }

    /** 
     * \brief 
     *  Sets one value in the array to the specified value.
     * \details
     *  No checking is done to insure that the array index is less than
        the current array size, so it is possible to set values beyond
        the end of the array.  To add an element onto the end of the
        array, use setNum() and then set1Value(). The array
        will be automatically expanded.
     * \param index 
     * \param newValue 
     * \see setNum()   
     */
    public void set1Value(int index, byte newValue) {
        onSet1Value(index);
        set1ValueImpl(getNativeResourceHandle(), index, newValue) ;
    }

    /** 
     * \brief
     *  Returns the values of the field starting at the given index.
     * \details
     *  Returns null if the field is empty.
     *  
     * \param start 
     * \return 
     * 
     */
    public byte[] getValues(int start) {
        // An empty field gives null rather than an exception, whatever start is.
        if (getNum() != 0) {
            // Valid starts are 0 to getNum()-1; for example with 4 values, start 4 throws.
            if (start >= 0 && start < getNum()) {
                return getValuesImpl(getNativeResourceHandle(), start) ;
            }
            throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[") ;
        }
        return null ;
    }

    /** Finds and returns index of given value. -1 is returned if value is not found. */
    public int find(byte value, boolean addIfNotFound) {
        return findImpl(getNativeResourceHandle(), value, addIfNotFound) ;
    }

    /** 
     * \brief 
     *  Set the values starting at the specified index.
     * \details
     *  Sets the given values starting with the value in position
        start. It makes room for the new values if necessary.
     * \param start 
     * \param values 
     * \see setValues() 
     * 
     */
    public void setValues(int start, byte[] values) { 
        // A null array is passed on as a count of 0 with a null array.
        int num = values != null ? values.length : 0 ;
        onSetValues(start, num);
        setValuesImpl(getNativeResourceHandle(), start, num, values) ;
    }
} // End Class SoMFUByte
