/*
 * Wraps a native error object of this class: post forwards an int and two strings to native code
 * unchanged, and setHandlerCallback installs a handler that native code reaches through invoke.
 */
package com.calnedor.inventor.errors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoGLError extends SoError {
    static native String getClassTypeId();
    
    private static native long ctorImpl();
    
    public SoGLError() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        
    }
    
    private static native void postImpl(int enum_, String s1, String s2);
    
    public static void post(int enum_, String s1, String s2) {
        postImpl(enum_, s1, s2);
    }
    
    protected SoGLError(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        initializeFields();
    }
    
    public interface Handler {
        public void invoke(SoGLError object);
    }
    
    private static Handler handler = null;
    private static boolean nativeCallbackInitialized = false;
    
    /**
     * Uses this class's own static handler and flag, independent of SoError's; the native callback
     * is registered only on the first call.
     */
    public static void setHandlerCallback(Handler handler) {
        SoGLError.handler = handler;
        if (!nativeCallbackInitialized) {
            initNativeCallback();
            nativeCallbackInitialized = true;
        }
    }
    
    private static native void initNativeCallback();
    
    // Called from native code
    @SuppressWarnings("unused")
    private static void invoke(long handle) {
        // With no handler set, the call returns without wrapping the handle.
        if (handler != null) {
            SoGLError object = ObjectManager.getManagedObjectFor(SoGLError.class, handle);
            handler.invoke(object);
        }
    }
    
}
