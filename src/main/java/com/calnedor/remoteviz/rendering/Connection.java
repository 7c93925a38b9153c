/*
 * Wraps one native connection. Scalar queries such as the sizes and the id go straight to static
 * JNI methods with this object's pointer. Getters for settings, parameters, the last encoded
 * frame, the client and the render area map the returned pointer back to a Java wrapper through
 * ObjectManager.getManagedObjectFor. getClient leads back to the Client type, whose getConnection
 * methods hand out these connections.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

@SuppressWarnings("all")
public class Connection extends Inventor
{
    
    
    /**
     * Used only for CreateInstance objects; deleteNativeHandle forwards the pointer to the native
     * deleteNativeHandleImpl.
     */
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
        // CreateInstance gets the nested deleting handle; every other command gets the shared
        // internal NativeResourceHandle.
        if (cmd == ConstructorCommand.CreateInstance)
            return new NativeResourceHandle(this, ptr, cmd);
        else
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, cmd);
    }
    
    protected Connection(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    
    
    
    public ConnectionSettings getSettings()
    {
        return ObjectManager.<ConnectionSettings>getManagedObjectFor(ConnectionSettings.class, getSettingsImpl(getNativeResourceHandle()));
    }
    
    public void close()
    {
        closeImpl(getNativeResourceHandle());
    }
    
    
    
    /**
     * Each call queries native code again, because no frame wrapper is kept in a field here.
     */
    public EncodedFrame getLastEncodedFrame()
    {
        return ObjectManager.<EncodedFrame>getManagedObjectFor(EncodedFrame.class, getLastEncodedFrameImpl(getNativeResourceHandle()));
    }
    
    /**
     * Container and requested sizes come from four separate native calls, so a width and a height
     * read one after the other are not fetched as one pair.
     */
    public int getContainerWidth()
    {
        return getContainerWidthImpl(getNativeResourceHandle());
    }
    
    public String getId()
    {
        return getIdImpl(getNativeResourceHandle());
    }
    
    public int getRequestedWidth()
    {
        return getRequestedWidthImpl(getNativeResourceHandle());
    }
    
    public int getContainerHeight()
    {
        return getContainerHeightImpl(getNativeResourceHandle());
    }
    
    public int getRequestedHeight()
    {
        return getRequestedHeightImpl(getNativeResourceHandle());
    }
    
    
    
    public Client getClient()
    {
        return ObjectManager.<Client>getManagedObjectFor(Client.class, getClientImpl(getNativeResourceHandle()));
    }
    
    public ConnectionParameters getParameters()
    {
        return ObjectManager.<ConnectionParameters>getManagedObjectFor(ConnectionParameters.class, getParametersImpl(getNativeResourceHandle()));
    }
    
    /**
     * Sends to this connection only; Client.sendMessage covers sending through the client with an
     * optional array of connections.
     */
    public boolean sendMessage(String msg)
    {
        return sendMessageImpl(getNativeResourceHandle(), msg);
    }
    
    public RenderArea getRenderArea()
    {
        return ObjectManager.<RenderArea>getManagedObjectFor(RenderArea.class, getRenderAreaImpl(getNativeResourceHandle()));
    }
    
    
    
    /**
     * Runs before any static native method of this class is first called.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static long getSettingsImpl(long ptr);
    
    private native static void closeImpl(long ptr);
    
    
    
    private native static long getLastEncodedFrameImpl(long ptr);
    
    private native static int getContainerWidthImpl(long ptr);
    
    private native static java.lang.String getIdImpl(long ptr);
    
    private native static boolean sendMessageImpl(long ptr, java.lang.String msg);
    
    private native static int getRequestedWidthImpl(long ptr);
    
    private native static int getContainerHeightImpl(long ptr);
    
    private native static int getRequestedHeightImpl(long ptr);
    
    
    
    private native static long getClientImpl(long ptr);
    
    private native static long getParametersImpl(long ptr);
    
    private native static long getRenderAreaImpl(long ptr);
    
}
