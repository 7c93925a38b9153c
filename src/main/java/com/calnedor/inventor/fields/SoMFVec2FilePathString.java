package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * \brief Multi-value field containing two-dimensional string vectors.
 * \details
 * This class is used to store multiple values, each of which is a two-dimensional vector of character strings, where the strings are file paths. This class is used internally by field containers (nodes) for multi-value fields with vector values of two dimensions.
 *
 *
 *
 */
public class SoMFVec2FilePathString extends SoMFVec2String {
    
    /**
     * This subclass declares only its own type id, constructor and registration binding; all value
     * access is inherited from SoMFVec2String.
     */
    static native String getClassTypeId();
    private static native long ctorImpl() ;
    private static native void addFieldToContainerNative(long handle, long containerHandle, String fieldName, int fieldType) ;;

    /**
     * Wraps an existing native handle and then initialises the fields.
     */
    protected SoMFVec2FilePathString(Inventor.ConstructorCommand constructorCommand, long jniHandle) {
        super(constructorCommand, jniHandle) ;
        initializeFields() ;
    }
    
    

    public SoMFVec2FilePathString(SoFieldContainer container, String fName, FieldTypes fieldType) { 
        // Creates the native path-string field before registering it in the container; a null
        // container becomes handle 0.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L : container.getNativeResourceHandle(), fName, fieldType.getValue());
    }
} // End Class SoMFVec2FilePathString
