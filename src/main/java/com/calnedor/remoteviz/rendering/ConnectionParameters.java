/*
 * Exposes a connection's native key-value parameter list, reached through Connection.getParameters
 * and readable by key or by position; each getter forwards this object's native pointer and its
 * argument to a static JNI method.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

@SuppressWarnings("all")
public class ConnectionParameters extends Inventor
{
    
    
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        protected void deleteNativeHandle(final long ptr)
        {
            deleteNativeHandleImpl(ptr);
        }
        
        static
        {
            JniInitializer.checkInit();
        }
        
        
        private native static void deleteNativeHandleImpl(long ptr);
        
        
        public NativeResourceHandle(Inventor inventor, long ptr, ConstructorCommand cmd)
        {
            super(inventor, ptr, cmd);
            
            
        }
        
        
    }
    
    
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long ptr)
    {
        // CreateInstance gets the nested deleting handle; other commands get the shared internal
        // handle.
        if (cmd == ConstructorCommand.CreateInstance)
            return new NativeResourceHandle(this, ptr, cmd);
        else
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, cmd);
    }
    
    protected ConnectionParameters(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    
    
    
    /**
     * Looks the value up by key in native code; getIndex returns the position of the same key, for
     * use with getKey and getValue(int).
     */
    public String getValue(String key)
    {
        return getValueImpl1(getNativeResourceHandle(), key);
    }
    
    public int getIndex(String key)
    {
        return getIndexImpl(getNativeResourceHandle(), key);
    }
    
    /**
     * Positions run over the count from getNumParameters, and the index is passed on unchecked;
     * for example, getKey(0) and getValue(0) read the key and value stored at position 0.
     */
    public String getValue(int index)
    {
        return getValueImpl(getNativeResourceHandle(), index);
    }
    
    public String getKey(int index)
    {
        return getKeyImpl(getNativeResourceHandle(), index);
    }
    
    public int getNumParameters()
    {
        return getNumParametersImpl(getNativeResourceHandle());
    }
    
    
    
    
    /**
     * Runs before any static native method of this class is first called.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static int getNumParametersImpl(long ptr);
    
    private native static java.lang.String getValueImpl1(long ptr, java.lang.String key);
    
    private native static java.lang.String getValueImpl(long ptr, int index);
    
    private native static java.lang.String getKeyImpl(long ptr, int index);
    
    private native static int getIndexImpl(long ptr, java.lang.String key);
    
    
}
