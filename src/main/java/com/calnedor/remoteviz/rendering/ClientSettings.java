/*
 * Wraps a native client-settings object whose only exposed value is the bandwidth, read and
 * written through static JNI methods keyed by this object's native pointer.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

@SuppressWarnings("all")
public class ClientSettings extends Inventor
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
        // Only CreateInstance objects get the nested handle, which deletes the native object
        // through deleteNativeHandleImpl; other commands use the shared internal handle.
        if (cmd == ConstructorCommand.CreateInstance)
            return new NativeResourceHandle(this, ptr, cmd);
        else
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, cmd);
    }
    
    protected ClientSettings(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    
    
    
    public int getBandwidth()
    {
        return getBandwidthImpl(getNativeResourceHandle());
    }
    
    /**
     * kbps goes to native code unchanged with no Java-side range check, so any int, zero or
     * negative included, reaches the native setter.
     */
    public void setBandwidth(int kbps)
    {
        setBandwidthImpl(getNativeResourceHandle(), kbps);
    }
    
    
    
    
    /**
     * Runs before any static native method of this class is first called.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static int getBandwidthImpl(long ptr);
    
    private native static void setBandwidthImpl(long ptr, int kbps);
    
    
}
