package com.calnedor.ldm.tiles;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.inventor.Inventor;

/**
 * Receives the notification that an asynchronous buffer request (see
 * SoCpuBufferAsyncBasicProperty.requestRefetch) has been served; it is passed as a native handle.
 */
public abstract class SoBufferAsyncNotifierInterface extends Inventor {
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
        // Ties this instance, its native handle and the construction command into one handle
        // object.
        return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
    }

    protected SoBufferAsyncNotifierInterface(ConstructorCommand command, long nativeHandle) {
        // The superclass takes the handle first; only then are the fields initialized.
        super(command, nativeHandle);
        initializeFields();
    }
}
