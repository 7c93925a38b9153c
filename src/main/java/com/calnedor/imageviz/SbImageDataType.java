package com.calnedor.imageviz;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbDataType;

/**
 * The <code>SbImageDataType</code> type represents the
 * various types of data that can be used with images.
 */
public class SbImageDataType extends Inventor {
    /**
     * Initializes the JAR.
     */
    static {
        // Runs once when the class is first loaded, before any native method of this class can be
        // called.
        JarInitializer.checkInit();
    }
    
    /**
     * The native resource handle for this class.
     */
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle {
        /**
         * Initializes the native resources.
         */
        static {
            // Loading the native side is tied to this nested class, so it happens no later than
            // the first handle that can free a native object.
            JniInitializer.checkInit();
        }
        
        /**
         * Deletes a native handle.
         * 
         * @param handle  The native handle.
         */
        private static native void deleteNativeHandleImpl(long handle);

        /**
         * Creates an instance of this class.
         * 
         * @param inventor  The Inventor object this class refers to.
         * @param resourceHandle  The native handle.
         * @param command  The command used to create the native handle.
         */
        public NativeResourceHandle(
            Inventor inventor,
            long resourceHandle,
            ConstructorCommand command)
        {
            super(inventor, resourceHandle, command);
        }
        
        /**
         * Deletes this native handle.
         * 
         * @param handle  The native handle.
         */
        @Override
        protected void deleteNativeHandle(long handle) {
            // Only handles made for a new instance reach here, so only objects this class built
            // itself are freed through this call.
            deleteNativeHandleImpl(handle);
        }
    }
    
    /**
     * Returns whether this object is equivalent to another object.
     * 
     * @param handle  The native handle.
     * @param otherHandle  The native handle of the other object.
     * 
     * @return <code>true</code> if the objects are equivalent,
     *     <code>false</code> if not.
     */
    private static native boolean equalsImpl(
        long handle, long otherHandle);
    
    /**
     * Gets the data type.
     * 
     * @param handle  The native handle.
     * @param dataTypeHandle  The native handle of the object receiving the data type.
     */
    private static native void getDataTypeImpl(
        long handle, long dataTypeHandle);
    
    /**
     * Returns the number of channels of the data type.
     * 
     * @param handle  The native handle.
     *
     * @return The number of channels.
     */
    private static native int getNumChannelImpl(
        long handle);

    /**
     * Gets the size of the data type.
     * 
     * @param handle  The native handle.
     *
     * @return The size.
     */
    private static native long getSizeImpl(
        long handle);
    
    /**
     * Constructs an object.
     * 
     * @param numChannels  The number of channels.
     * @param dataTypeHandle  The native handle of the underlying data type.
     * 
     * @return The constructed object.
     */
    private static native long ctorImpl(
        int numChannels,
        long dataTypeHandle);
    
    /**
     * Sets the value to the given object.
     * 
     * @param handle  The native handle.
     * @param otherHandle  The native handle of the other object.
     */
    private static native void setValueImpl(
        long handle, long otherHandle);
    
    /**
     * Create the correct {@link AbstractNativeResourceHandle} for
     * this object.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     * 
     * @return The created {@link NativeResourceHandle}.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource(
        ConstructorCommand command,
        long resourceHandle)
    {
        AbstractNativeResourceHandle handle;
            
        // Any command other than CreateInstance gets the generic handle, which does not use this
        // class's native delete.
        if (command != ConstructorCommand.CreateInstance) {
            handle = new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, command);
        }
        else {
            // A new instance owns its native object, so its handle frees that object on disposal.
            handle = new NativeResourceHandle(this, resourceHandle, command);
        }
        
        return handle;
    }
    
    /**
     * Constructs an <code>SbImageDataType</code> object.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     */
    protected SbImageDataType(ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
    }
    
    /**
     * Returns whether this object is equivalent to another object.
     * 
     * @param object  The other object.
     * 
     * @return <code>true</code> if the objects are equivalent,
     *     <code>false</code> if not.
     */
    @Override
    public boolean equals(Object object) {
        // Same reference short-cuts the native comparison.
        if (object == this) {
            return true;
        }
        
        // Also rejects null, so the cast below never fails and a null handle is never passed to
        // native code.
        if (!(object instanceof SbImageDataType)) {
            return false;
        }
        
        SbImageDataType imageDataType = (SbImageDataType)object;
        // Equality is decided by native comparison of the two values, not by handle identity;
        // hashCode is not overridden here, so equal objects may hash differently.
        return equalsImpl(
            getNativeResourceHandle(),
            imageDataType.getNativeResourceHandle());
    }

    /**
     * Sets the value to the given object.
     * 
     * @param value  The object to use as the value.
     */
    public void setValue(SbImageDataType value) {
        // The value is copied into this object's native data; a null argument throws
        // NullPointerException here in Java before any native call.
        setValueImpl(
            getNativeResourceHandle(),
            value.getNativeResourceHandle());
    }
    
    /**
     * Returns the number of channels of the data type.
     * 
     * @return The number of channels.
     */
    public int getNumChannel() {
        return getNumChannelImpl(getNativeResourceHandle());
    }
    
    /**
     * Gets the data type.
     * 
     * @return The data type.
     */
    public SbDataType getDataType() {
        // A new SbDataType is made for each call and filled by native code, so callers never share
        // one result.
        SbDataType value = new SbDataType();

        getDataTypeImpl(
            getNativeResourceHandle(),
            value.getNativeResourceHandle());
        
        return value;
    }
    
    /**
     * Constructs an <code>SbImageDataType</code> object.
     * 
     * @param numChannels  The number of channels.
     * @param dataType  The underlying data type.
     */
    public SbImageDataType(int numChannels, SbDataType dataType) {
        this(ConstructorCommand.CreateInstance, 
            ctorImpl(
                numChannels,
                dataType != null ? dataType.getNativeResourceHandle() : ZeroHandle));
    }

    /**
     * Gets the size of the data type.
     * 
     * @return The size.
     */
    public long getSize() {
        return getSizeImpl(getNativeResourceHandle());
    }
}
