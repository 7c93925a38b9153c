/*
 * Ties a Java object to a native resource and exposes two static native queries that return
 * version and product name strings. The static block calls JarInitializer.checkInit before any
 * native method of the class is used. The nested handle class calls JniInitializer.checkInit in
 * its own static block. Which handle type an instance gets depends on the constructor command.
 */
package com.calnedor.meshviz;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMeshViz extends Inventor {
    /**
     * Only CreateInstance gets the nested handle, whose deleteNativeHandle forwards to
     * deleteNativeHandleImpl; every other command gets the generic NativeResourceHandle, which has
     * no such override here.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long handle) {
        if (cmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, handle, cmd);
        } 
        return new PoMeshViz.NativeResourceHandle(this, handle, cmd);
    }
    
    protected PoMeshViz(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }
    
    public static String getVersion() {
        return getVersionImpl();
    }

    public static String getProductName() {
        return getProductNameImpl();
    }

    private static native String getVersionImpl();

    private static native String getProductNameImpl();

    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }
        
        public NativeResourceHandle(Inventor parent, long handle, ConstructorCommand cmd) {
            super(parent, handle, cmd);
        }

        /**
         * Passes the raw handle value straight to native code; the base handle class decides when
         * this is called.
         */
        protected void deleteNativeHandle(long handle) {
            deleteNativeHandleImpl(handle);
        }        

        private static native void deleteNativeHandleImpl(long handle);
    }
}
