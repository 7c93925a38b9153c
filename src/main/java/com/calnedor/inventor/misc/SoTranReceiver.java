/*
 * Reads scene-graph change messages from an SoInput and applies them through a native receiver
 * bound to a shadow group. The public constructor allocates the receiver with ctorImpl and wraps
 * it in the inner deletable handle. Wrappers made from an existing handle get the plain handle
 * instead.
 */
package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoInput;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoGroup;

public class SoTranReceiver extends Inventor {
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }

        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand allowFrom) {
            super(owner, nativeHandle, allowFrom);
        }
    };
    static private native boolean interpretImpl(long selfHandle, long inputHandle);

    static private native long ctorImpl(long shadowGroupHandle);

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand allowFrom, long nativeHandle) {
        // Only CreateInstance receives the inner handle, whose deleteNativeHandle frees the native
        // receiver.
        if (allowFrom != ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, allowFrom);
        else
            return new NativeResourceHandle(this, nativeHandle, allowFrom);
    }

    protected SoTranReceiver(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    /**
     * Constructor.
     * @param shadowGroup the shadow group
     **/
    public SoTranReceiver(SoGroup shadowGroup) {
        // A null shadow group is passed as ZeroHandle rather than rejected here.
        this(ConstructorCommand.CreateInstance, ctorImpl(shadowGroup != null ? shadowGroup.getNativeResourceHandle() : ZeroHandle));
    }

    public boolean interpret(SoInput in) {
        // Returns the native result unchanged; a null input is sent as ZeroHandle.
        return interpretImpl(getNativeResourceHandle(), in != null ? in.getNativeResourceHandle() : ZeroHandle);
    }
}
