package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoUniformShaderParameter;

/**
 * \ingroup fields
 *
 * \brief Multi-value field containing pointers to shader parameter objects.
 * 
 * This class is used to store multiple pointers to objects deriving from
 * SoUniformShaderParameter.
 * 
 */
public class SoMFUniformShaderParameter extends SoMField {

    /**
     * The parameter objects are gathered before the native values are deleted, because getValueAt
     * cannot reach them afterwards.
     */
    @Override
    protected void internalDispose() {
        // Nothing is done for an empty field except the superclass disposal.
        int numValues = getNum();
        if (numValues > 0) {
            SoUniformShaderParameter[] values = new SoUniformShaderParameter[numValues];
            for (int i=0; i<numValues; ++i) {
                values[i] = getValueAt(i);
            }

            // Entries are removed from the field before the parameters are disposed, so the field
            // never holds a disposed object.
            deleteValues(0, numValues);

            for (int i=0; i<numValues; ++i) {
                SoUniformShaderParameter shp = values[i];
                // Null slots and parameters that report they cannot be disposed are skipped.
                if (shp != null && shp.isDisposable())
                    shp.dispose();
            }
        }

        // Superclass disposal runs last, after the values have been released.
        super.internalDispose();
    }

    /**
     * Parameter objects cross the native boundary as long handles, with a null parameter sent as
     * Inventor.ZeroHandle.
     */
    static native String getClassTypeId();
    private static native long ctorImpl() ;
    private static native void disableDeleteValuesImpl(long pNativeHandle) ;
    private static native void setValueImpl(long pNativeHandle, long newValue) ;
    private static native void set1ValueImpl(long pNativeHandle, int index, long newValue) ;
    private static native int findImpl(long pNativeHandle, long value, boolean addIfNotFound) ;
    private static native void setValuesImpl(long pNativeHandle, int start, int num, long[] values);
    private static native long getValueAtImpl(long pNativeHandle, int index) ;
    private static native boolean equalsImpl(long pNativeHandle, long pOtherNativeHandle) ;
    private static native void addFieldToContainerNative(long handle, long containerHandle, String fieldName, int fieldType) ;


    private static native int getNumShaderParametersImpl(long pNativeHandle) ;
    private static native void removeShaderParameterImpl(long pNativeHandle, int index) ;
    private static native void insertShaderParameterImpl(long pNativeHandle, long instance, int index) ;
    private static native long getShaderParameterImpl(long pNativeHandle, int index) ;
    private static native void addShaderParameterImpl(long pNativeHandle, long instance) ;
    private static native int findShaderParameterImpl(long pNativeHandle, long instance) ;
    private static native void removeShaderParameterImpl1(long pNativeHandle, long paramHandle) ;
    private static native void replaceShaderParameterImpl1(long pNativeHandle, long oldParameter, long newParameter) ;
    private static native void replaceShaderParameterImpl(long pNativeHandle, int index, long newParameter) ;
    private static native void removeAllShaderParametersImpl(long pNativeHandle) ;
    private static native void removeShaderParameterImpl2(long pNativeHandle, String name) ;
    private static native long findUniformParameterByNameImpl(long pNativeHandle, String name) ;

    /**
     * Wraps an existing native handle and then initialises the fields.
     */
    protected SoMFUniformShaderParameter(Inventor.ConstructorCommand constructorCommand, long jniHandle) {
        super(constructorCommand, jniHandle) ;
        initializeFields() ;
    }



    /** Finds and returns index of given value. -1 is returned if value is not found. */
    public int find(SoUniformShaderParameter value) {
        return find(value, false);
    }

    /** Finds and returns index of given value, optionally adding it if not found. */
    public int find(SoUniformShaderParameter value, boolean addIfNotFound) {
        // A null value is searched for as the zero handle.
        return findImpl(getNativeResourceHandle(), value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle, addIfNotFound) ;
    }

    public SoUniformShaderParameter findUniformParameterByName(String parameterName) {
        // The native handle found is mapped back to its managed Java wrapper through
        // ObjectManager.
        return ObjectManager.getManagedObjectFor(SoUniformShaderParameter.class, findUniformParameterByNameImpl(getNativeResourceHandle(), parameterName)) ;
    }

    public SoMFUniformShaderParameter(SoFieldContainer container, String fName, FieldTypes fieldType) { 
        // The native field is created before it is registered in the container; a null container
        // becomes 0.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), fName, fieldType.getValue());
    }

    /** Returns the shader parameter at given array index.
    * No check is made to ensure the index is within bounds of the array. */
    public SoUniformShaderParameter getValueAt(int index)    { return ObjectManager.getManagedObjectFor(SoUniformShaderParameter.class, getValueAtImpl(getNativeResourceHandle(), index)) ; }

    /** Sets the field to one shader parameter value. */
    public void setValue(SoUniformShaderParameter newValue) {
        onSetValue();
        // A null parameter is stored as the zero handle.
        setValueImpl(getNativeResourceHandle(), newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle) ;
    }

    /** Tests for equality. */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true ;
        }

        if (other instanceof SoMFUniformShaderParameter) {
            SoMFUniformShaderParameter otherField = (SoMFUniformShaderParameter)other ;
            return equalsImpl(getNativeResourceHandle(), otherField.getNativeResourceHandle()) ;
        }

        return false ;
    }

    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    /** 
     * \brief 
     *  Set the values starting at the specified index.
     * \details
     *  setValues sets the given values starting with the value in position start. It makes room for the
        new values if necessary.
     * \param start 
     * \param values 
     * \see setValues() 
     */
    public void setValues(int start, SoUniformShaderParameter[] values) { 
        int num = values != null ? values.length : 0 ;
        onSetValues(start, num);
        // Each parameter is converted to its native handle, with null entries becoming the zero
        // handle; a null array stays null with a count of 0.
        long[] handles = null ;
        if (values != null) {
            handles = new long[values.length] ;
            for (int i=0; i<values.length; ++i) {
                handles[i] = values[i] != null ? values[i].getNativeResourceHandle() : Inventor.ZeroHandle ;
            }
        }
        setValuesImpl(getNativeResourceHandle(), start, num, handles) ;
     }

    /** 
     * \brief
     *  Sets one value in the array to the specified value.
     * \details
     *  No checking is done to insure that the array index is less than
        the current array size, so it is possible to set values beyond
        the end of the array.  To add an element onto the end of the
        array, use setNum() and then set1Value() or setValue(). The
        array will be automatically expanded.
     * \param index 
     * \param newValue 
     * \see setNum() 
     */
    public void set1Value(int index, SoUniformShaderParameter newValue) {
        onSet1Value(index);
        // A null parameter is stored as the zero handle.
        set1ValueImpl(getNativeResourceHandle(), index, newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle) ;
    }

    /**
     * Returns the number of parameter objects.
     *
     */
    public int getNumShaderParameters()
    {
        return getNumShaderParametersImpl(getNativeResourceHandle());
    }

    /**
     * Removes the specified instance.
     *
     */
    public void removeShaderParameter(SoUniformShaderParameter param)
    {
        // The change notification is sent before the native removal.
        onSetValue();
        removeShaderParameterImpl1(getNativeResourceHandle(), param != null ? param.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Removes an instance from a certain position.
     *
     * This can be used to remove an instance from any index
     * position.
     *
     */
    public void removeShaderParameter(int slot)
    {
        onSetValue();
        removeShaderParameterImpl(getNativeResourceHandle(), slot);
    }

    /**
     * Inserts an instance at a certain position.
     *
     */
    public void insertShaderParameter(SoUniformShaderParameter param, int slot)
    {
        onSetValue();
        insertShaderParameterImpl(getNativeResourceHandle(), param != null ? param.getNativeResourceHandle() : Inventor.ZeroHandle, slot);
    }

    /**
     * Returns the value at a specific index.
     *
     * Returns the SoUniformShaderParameter at that index.
     *
     */
    public SoUniformShaderParameter getShaderParameter(int slot)
    {
        // The native handle is mapped back to its managed Java wrapper.
        return ObjectManager.getManagedObjectFor(SoUniformShaderParameter.class, getShaderParameterImpl(getNativeResourceHandle(), slot));
    }

    /**
     * Adds a new parameter object.
     *
     */
    public void addShaderParameter(SoUniformShaderParameter param)
    {
        onSetValue();
        addShaderParameterImpl(getNativeResourceHandle(), param != null ? param.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Finds the specified parameter from the array.
     *
     * Returns the index, or -1 if not found.
     *
     */
    public int findShaderParameter(SoUniformShaderParameter toFind)
    {
        return findShaderParameterImpl(getNativeResourceHandle(), toFind != null ? toFind.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Replaces an occurrence of a parameter with another parameter.
     *
     */
    public void replaceShaderParameter(SoUniformShaderParameter toReplace, SoUniformShaderParameter newParam)
    {
        // Unlike the other edits, replace sends no onSetValue notification.
        replaceShaderParameterImpl1(getNativeResourceHandle(), toReplace != null ? toReplace.getNativeResourceHandle() : Inventor.ZeroHandle, newParam != null ? newParam.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Replaces the shader parameter at the specified index.
     *
     */
    public void replaceShaderParameter(int slot, SoUniformShaderParameter to)
    {
        // This also sends no onSetValue notification.
        replaceShaderParameterImpl(getNativeResourceHandle(), slot, to != null ? to.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Removes all shader parameters.
     *
     */
    public void removeAllShaderParameters()
    {
        // The notification is sent before every parameter is removed.
        onSetValue();
        removeAllShaderParametersImpl(getNativeResourceHandle());
    }

    /**
     * Removes the parameter with the specified name from the field.
     *
     */
    public void removeShaderParameter(String parameterName)
    {
        onSetValue();
        // Removal by name is done entirely on the native side.
        removeShaderParameterImpl2(getNativeResourceHandle(), parameterName);
    }

}
