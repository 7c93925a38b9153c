/*
 * Wraps a native object, created by the no-argument constructor through ctorImpl, that answers
 * getUndef for an integer data type code. Handle selection follows the same rule as the other
 * handle-owning classes: only CreateInstance gets the nested handle. That handle's
 * deleteNativeHandle forwards to deleteNativeHandleImpl, and its static block calls
 * JniInitializer.checkInit.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbDefinedValue extends Inventor {
    /**
     * Objects created through the public constructor always come through CreateInstance, so they
     * always get the nested deletable handle.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long handle) {
        if (cmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, handle, cmd);
        } 
        return new PbDefinedValue.NativeResourceHandle(this, handle, cmd);
    }
    
    protected PbDefinedValue(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static {
        JarInitializer.checkInit();
    }

    /**
     * dataType goes to native code as given, with no Java-side validation, and the float it
     * returns is passed back unchanged.
     */
    public float getUndef(int dataType) {
        return getUndefImpl(getNativeResourceHandle(), dataType);
    }

    public PbDefinedValue() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native float getUndefImpl(long handle, int dataType);

    private static native long ctorImpl();

    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }
        
        public NativeResourceHandle(Inventor parent, long handle, ConstructorCommand cmd) {
            super(parent, handle, cmd);
        }

        protected void deleteNativeHandle(long handle) {
            deleteNativeHandleImpl(handle);
        }        

        private static native void deleteNativeHandleImpl(long handle);
    }
}
