package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * \brief Multi-value field containing two-dimensional string vectors.
 * \details
 * This class is used to store multiple values, each of which is a two-dimensional vector of character strings. This class is used internally by field containers (nodes) for multi-value fields with vector values of two dimensions.
 *
 * \see SoMFVec2FilePathString
 */
public class SoMFVec2String extends SoMField {
    
    /**
     * Each value is a pair of strings, passed to native code as two separate arguments.
     */
    static native String getClassTypeId();
    private static native long ctorImpl() ;
    private static native void disableDeleteValuesImpl(long pNativeHandle) ;
    private static native void setValueImpl(long pNativeHandle, String first, String second) ;
    private static native void set1ValueImpl1(long pNativeHandle, int index, String first, String second) ;
    private static native boolean equalsImpl(long pNativeHandle, long pOtherNativeHandle) ;
    private static native void addFieldToContainerNative(long handle, long containerHandle, String fieldName, int fieldType) ;

    /**
     * Wraps an existing native handle and then initialises the fields.
     */
    protected SoMFVec2String(Inventor.ConstructorCommand constructorCommand, long jniHandle) {
        super(constructorCommand, jniHandle) ;
        initializeFields() ;
    }



    /** Tests for equality. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true ;
        }

        if (other instanceof SoMFVec2String) {
            SoMFVec2String otherField = (SoMFVec2String)other ;
            // Equality is decided by the native fields, so a SoMFVec2FilePathString can be
            // compared with this type.
            return equalsImpl(getNativeResourceHandle(), otherField.getNativeResourceHandle()) ;
        }

        return false ;
    }

    /** 
     * \brief
     *  Controls memory management of this field's values.
     * \details
     *  By using false for this method you disable the field
        from deleting data in it's values.  If you pass TRUE, field will
        delete memory used by values when possible.
        Note that, by default, the memory pointed to by any values added to a field using the setValue() or set1Value() methods will be deleted when possible.  
     *  
     */
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    public SoMFVec2String(SoFieldContainer container, String fName, FieldTypes fieldType) { 
        // A new native field is created, then registered, with a null container passed as 0.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), fName, fieldType.getValue());
    }

    /** 
     * \brief
     *  Set values.
     * \details
     *  setValue() sets the value to the specified two dimensional vector of strings.
     * \param value1 
     * \param value2 
     */
    public void setValue(String value1, String value2) {
        // Unlike the numeric fields, no onSetValue notification is sent before the native write.
        setValueImpl(getNativeResourceHandle(), value1, value2) ;
    }

    /** 
     * \brief
     *  Sets one value in the array to the specified two
     *  dimensional vector of strings value.
     * \details
     *  No checking is done to insure that
        the array index is less than the current array size, so it is
        possible to set values beyond the end of the array. 
     * \param index 
     * \param value1 
     * \param value2 
     */
    public void set1Value(int index, String value1, String value2) {
        // Unlike the numeric fields, no onSet1Value notification is sent before the native write.
        set1ValueImpl1(getNativeResourceHandle(), index, value1, value2) ;
    }
} // End Class SoMFVec2String
