/*
 * Wraps a native client object for Java: each public method passes this object's native pointer,
 * taken from getNativeResourceHandle(), to a static JNI method and returns its result. Methods
 * that yield other native objects, such as getSettings and the two getConnection overloads, turn
 * the returned pointer into a Java wrapper through ObjectManager.getManagedObjectFor. The nested
 * handle class and createHandleForNativeResource choose which handle type holds the pointer. Each
 * static initializer runs its check before any native method of its class is reached.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

@SuppressWarnings("all")
public class Client extends Inventor
{
    
    
    /**
     * Used only for instances built with ConstructorCommand.CreateInstance; its deleteNativeHandle
     * passes the pointer to the native deleteNativeHandleImpl.
     */
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        protected void deleteNativeHandle(final long ptr)
        {
            deleteNativeHandleImpl(ptr);
        }
        
        /**
         * The JVM initializes this class, and so runs the check, before deleteNativeHandleImpl can
         * first be called.
         */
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
        // A Client made with CreateInstance gets the nested handle above, whose delete path calls
        // deleteNativeHandleImpl; any other command gets the shared NativeResourceHandle from the
        // internal package.
        if (cmd == ConstructorCommand.CreateInstance)
            return new NativeResourceHandle(this, ptr, cmd);
        else
            return new com.calnedor.internal.NativeResourceHandle(this, ptr, cmd);
    }
    
    protected Client(ConstructorCommand cmd, long ptr)
    {
        super(cmd, ptr);
        initializeFields();
    }
    
    
    
    
    /**
     * Sends with no connection list: the null array makes the overload below pass a null pointer
     * array with length 0 to native code.
     */
    public boolean sendMessage(String name)
    {
        return sendMessage(name, (Connection [])null);
    }
    
    
    public ClientSettings getSettings()
    {
        return ObjectManager.<ClientSettings>getManagedObjectFor(ClientSettings.class, getSettingsImpl(getNativeResourceHandle()));
    }
    
    public Connection getConnection(int n)
    {
        return ObjectManager.<Connection>getManagedObjectFor(Connection.class, getConnectionImpl1(getNativeResourceHandle(), n));
    }
    
    public Connection getConnection(String id)
    {
        return ObjectManager.<Connection>getManagedObjectFor(Connection.class, getConnectionImpl(getNativeResourceHandle(), id));
    }
    
    public boolean isImageStreamingSupported()
    {
        return isImageStreamingSupportedImpl(getNativeResourceHandle());
    }
    
    public String getId()
    {
        return getIdImpl(getNativeResourceHandle());
    }
    
    public String getApplicationName()
    {
        return getApplicationNameImpl(getNativeResourceHandle());
    }
    
    public boolean isVideoStreamingSupported()
    {
        return isVideoStreamingSupportedImpl(getNativeResourceHandle());
    }
    
    public String getEnvironment()
    {
        return getEnvironmentImpl(getNativeResourceHandle());
    }
    
    public void disconnect()
    {
        disconnectImpl(getNativeResourceHandle());
    }
    
    public int getNumConnections()
    {
        return getNumConnectionsImpl(getNativeResourceHandle());
    }
    
    
    
    
    /**
     * Class initialization runs this before any static native method below is first invoked.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    
    
    private native static int getNumConnectionsImpl(long ptr);
    
    private native static java.lang.String getEnvironmentImpl(long ptr);
    
    private native static void disconnectImpl(long ptr);
    
    private native static boolean sendMessageImpl(long ptr, java.lang.String id, long arg2[], int len3);
    
    private native static long getConnectionImpl1(long ptr, int i);
    
    private native static long getConnectionImpl(long ptr, java.lang.String id);
    
    private native static java.lang.String getIdImpl(long ptr);
    
    private native static java.lang.String getApplicationNameImpl(long ptr);
    
    private native static boolean isImageStreamingSupportedImpl(long ptr);
    
    private native static boolean isVideoStreamingSupportedImpl(long ptr);
    
    
    private native static long getSettingsImpl(long ptr);
    
    
    
    public boolean sendMessage(String message, final Connection connections[])
    {
        // Stays null when connections is null; the length argument is then 0, so native code
        // receives a null array paired with a zero count.
        long []arr_connections = null;
        if (connections != null)
        {
            arr_connections = new long[connections.length];
            // Copies each wrapper's native pointer in order, and null entries become ZeroHandle,
            // so {c1, null} becomes {pointer of c1, ZeroHandle} with length 2.
            for(int i = 0; i < connections.length; i++)
                arr_connections[i] = connections[i] != null ? connections[i].getNativeResourceHandle().longValue() : ZeroHandle;
        }
        return sendMessageImpl(getNativeResourceHandle(), message, arr_connections, null != connections ? connections.length : 0);
    }
}
