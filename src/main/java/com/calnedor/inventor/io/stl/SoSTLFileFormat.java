/*
 * Wraps a native STL file-format object: static getters return the product name and version from
 * native code, and each instance holds a native handle. Loading the class first runs
 * JarInitializer, which loads the native libraries and registers type mappings, so native methods
 * are reached only after that setup. Objects built with CreateInstance get a nested handle that
 * frees the native object through this library's own delete; other construction paths get a plain
 * handle.
 */
package com.calnedor.inventor.io.stl;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.io.stl.internal.JarInitializer;
import com.calnedor.inventor.io.stl.internal.JniInitializer;

/**
 * Provides the product name and version of the STL reader/writer.
 */
public class SoSTLFileFormat extends Inventor
{
/**
 * Owning handle whose release calls this module's native delete on the stored pointer.
 */
private static final class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        static
        {
            // Ensures the native libraries are loaded before deleteNativeHandleImpl can be bound.
            JniInitializer.checkInit();
        }
    
        public NativeResourceHandle(com.calnedor.inventor.Inventor inventor, long nativeResourceHandle, ConstructorCommand callerOperation)
        {
            super(inventor, nativeResourceHandle, callerOperation);
        }
    
        @Override
        protected void deleteNativeHandle(long nativeResourceHandle)
        {
            deleteNativeHandleImpl(nativeResourceHandle);
        }
    
        private static native void deleteNativeHandleImpl(long nativeResourceHandle);
    }
    
    static
    {
        JarInitializer.checkInit();
    }

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand callerOperation, long nativeResourceHandle)
    {
        // Only CreateInstance objects own their native memory here; any other command yields a
        // handle that does not use this delete.
        switch (callerOperation)
        {
        case CreateInstance:
            return new NativeResourceHandle(this, nativeResourceHandle, callerOperation);
        default:
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, callerOperation);
        }
    }

    protected SoSTLFileFormat(ConstructorCommand callerOperation, long nativeResourceHandle)
    {
        super(callerOperation, nativeResourceHandle);
        initializeFields();
    }

    /**
     * Returns the version of the STL reader.
     */
    public static String getVersion()
    {
        return getVersionImpl();
    }

    private static native String getVersionImpl();
    
    /**
     * Set the value of this SoSTLFileFormat.
     */
    public void setValue(SoSTLFileFormat value)
    {
        // A null value throws NullPointerException before the native call.
        setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
    }

    private static native void setValueImpl(long nativeResourceHandle, long valueNativeResourceHandle);

    /**
     * Returns the product name.
     */
	public static String getProductName()
	{
		return getProductNameImpl();
	}

	private static native String getProductNameImpl();
}
