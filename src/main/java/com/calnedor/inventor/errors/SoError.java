/*
 * Base Java wrapper for native error objects, offering a static post, a debug-string query and a
 * callback hook. Which handle class owns the native object depends on the constructor command:
 * only CreateInstance gets a handle that deletes the native object through deleteNativeHandleImpl.
 * While a handler is set, it receives the errors that native code passes to invoke.
 */
package com.calnedor.inventor.errors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoError extends Inventor {
    static native String getClassTypeId();
    
    /**
     * Its static block runs JniInitializer.checkInit before the native delete method can be used.
     */
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle {
        
        static {
            JniInitializer.checkInit();
        }
        
        public NativeResourceHandle(Inventor object, long handle, ConstructorCommand cmd) {
            super(object, handle, cmd);
        }
        
        @Override
        protected void deleteNativeHandle(long libraryHandle) {
            deleteNativeHandleImpl(libraryHandle);
        }
        
        private static native void deleteNativeHandleImpl(long libraryHandle);
        
    }
    
    /**
     * For any other command, the plain internal NativeResourceHandle is used instead of the
     * deleting one.
     */
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long libraryHandle) {
        return cmd == ConstructorCommand.CreateInstance ? new NativeResourceHandle(this, libraryHandle, cmd)
        : new com.calnedor.internal.NativeResourceHandle(this, libraryHandle, cmd);
    }
    
    private static native void postImpl(String msg);
    
    public static void post(String msg) {
        postImpl(msg);
    }
    
    private static native long ctorImpl();
    
    public SoError() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        
    }
    
    protected SoError(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        initializeFields();
    }
    
    private static native String getDebugStringImpl(long nativeResourceHandle);
    
    public String getDebugString() {
        return getDebugStringImpl(getNativeResourceHandle());
    }
    
    public interface Handler {
        public void invoke(SoError object);
    }
    
    private static Handler handler = null;
    private static boolean nativeCallbackInitialized = false;
    
    /**
     * Replaces the handler on every call but registers the native callback only on the first.
     * Passing null later leaves the callback registered, and invoke then ignores the calls.
     */
    public static void setHandlerCallback(Handler handler) {
        SoError.handler = handler;
        if (!nativeCallbackInitialized) {
            initNativeCallback();
            nativeCallbackInitialized = true;
        }
    }
    
    private static native void initNativeCallback();
    
    // Called from native code
    @SuppressWarnings("unused")
    private static void invoke(long handle) {
        // Wraps the handle through ObjectManager only when a handler is set, so no wrapper is
        // obtained while none is installed.
        if (handler != null) {
            SoError object = ObjectManager.getManagedObjectFor(SoError.class, handle);
            handler.invoke(object);
        }
    }
    
}
