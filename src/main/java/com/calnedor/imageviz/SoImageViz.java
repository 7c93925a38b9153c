package com.calnedor.imageviz;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

/**
 * The <code>SoImageViz</code> class provides global access to
 * essential functions that affect the operation of the toolkit
 * as a whole.
 */
public class SoImageViz extends Inventor {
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
     * Gets the version.
     * 
     * @return The version string.
     */
    private static native String getVersionImpl();
    
    /**
     * Enable/disable Image Viz to work in a multithread
     * environment.  
     * 
     * @param enable  <code>true</code> to enable multithreading,
     *     <code>false</code> to disable it.
     */
    private static native void enableMultiThreadImpl(
        boolean enable);

    /**
     * Gets the product name.
     * 
     * @return The product name.
     */
    private static native String getProductNameImpl();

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
    @Override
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
     * Constructs an <code>SoImageViz</code> object.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     */
    protected SoImageViz(ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
    }
    
    /**
     * Gets the version.
     * 
     * @return The version string.
     */
    public static String getVersion() {
        // Static, so it needs no instance.
        return getVersionImpl();
    }
    
    /**
     * Sets the value to the given object.
     * 
     * @param value  The object to use as the value.
     */
    public void setValue(SoImageViz value) {
        // A null value throws NullPointerException before any native call.
        setValueImpl(
            getNativeResourceHandle(),
            value.getNativeResourceHandle());
    }
    
    /**
     * Enable/disable Image Viz to work in a multithread
     * environment.  
     * 
     * @param enable  <code>true</code> to enable multithreading,
     *     <code>false</code> to disable it.
     */
    public static void enableMultiThread(boolean enable) {
        // This setting is global to the toolkit, not tied to any one object.
        enableMultiThreadImpl(enable);
    }

    /**
     * Gets the product name.
     * 
     * @return The product name.
     */
    public static String getProductName() {
        return getProductNameImpl();
    }
}
