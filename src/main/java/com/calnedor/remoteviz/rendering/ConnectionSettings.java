/*
 * Wraps native per-connection settings: the frame encoding policy, the keep-alive timeout, a
 * deprecated frame-rate cap and the frame encoders. Simple values go straight to static JNI
 * methods. Objects cross as native pointers, with null mapped to ZeroHandle, and results are
 * wrapped through ObjectManager.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

@SuppressWarnings("all")
public class ConnectionSettings extends Inventor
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
    
    protected ConnectionSettings(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    
    
    
    public void setFrameEncodingPolicy(IFrameEncodingPolicy policy)
    {
        // Stored before the native call, so a null policy clears the field in the same step that
        // sends ZeroHandle, and the held reference matches the last value passed.
        m_policy_setFrameEncodingPolicy = policy;
        
        setFrameEncodingPolicyImpl(getNativeResourceHandle(), policy != null ? policy.getNativeResourceHandle().longValue() : ZeroHandle);
    }
    
    //
    //  The Java wrapper needs a mechanism to ensure that 'policy' is not
    //  garbage collected.
    private IFrameEncodingPolicy m_policy_setFrameEncodingPolicy;
    
    
    
    @Deprecated
    public int getMaxFPS()
    {
        return getMaxFPSImpl(getNativeResourceHandle());
    }
    
    /**
     * Looks up the wrapper that ObjectManager maps to the native policy pointer; this read does
     * not consult the m_policy_setFrameEncodingPolicy field.
     */
    public IFrameEncodingPolicy getFrameEncodingPolicy()
    {
        return ObjectManager.<IFrameEncodingPolicy>getManagedObjectFor(IFrameEncodingPolicy.class, getFrameEncodingPolicyImpl(getNativeResourceHandle()));
    }
    
    public FrameEncoders getFrameEncoders()
    {
        // Unlike the other getters, this builds the wrapper with
        // ConstructorCommand.CreateInstance, the command under which
        // FrameEncoders.createHandleForNativeResource picks its deleting handle.
        return ObjectManager.<FrameEncoders>createManagedObject(FrameEncoders.class, getFrameEncodersImpl(getNativeResourceHandle()), ConstructorCommand.CreateInstance);
    }
    
    @Deprecated
    public void setMaxFPS(int maxFPS)
    {
        setMaxFPSImpl(getNativeResourceHandle(), maxFPS);
    }
    
    public int getKeepAliveTimeOut()
    {
        return getKeepAliveTimeOutImpl(getNativeResourceHandle());
    }
    
    public boolean isSupportedEncoders(FrameEncoders encoders)
    {
        // A null encoders argument is sent as ZeroHandle rather than rejected in Java.
        return isSupportedEncodersImpl(getNativeResourceHandle(), encoders != null ? encoders.getNativeResourceHandle().longValue() : ZeroHandle);
    }
    
    public void setKeepAliveTimeOut(int millis)
    {
        // millis is passed on unchanged; for example, 30000 asks native code for a 30-second
        // keep-alive timeout.
        setKeepAliveTimeOutImpl(getNativeResourceHandle(), millis);
    }
    
    
    
    /**
     * Runs before any static native method of this class is first called.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static void setFrameEncodingPolicyImpl(long ptr, long policy);
    
    private native static int getMaxFPSImpl(long ptr);
    
    private native static long getFrameEncodingPolicyImpl(long ptr);
    
    private native static long getFrameEncodersImpl(long ptr);
    
    private native static void setMaxFPSImpl(long ptr, int maxFPS);
    
    private native static int getKeepAliveTimeOutImpl(long ptr);
    
    private native static boolean isSupportedEncodersImpl(long ptr, long encoders);
    
    private native static void setKeepAliveTimeOutImpl(long ptr, int millis);
    
    
}
