/*
 * Exposes two static native queries, product name and version, which need no instance. It also
 * picks the native handle type by constructor command. With CreateInstance it uses the nested
 * handle, whose deleteNativeHandle routes to this class's deleteNativeHandleImpl. Any other
 * command gets the shared com.calnedor.internal.NativeResourceHandle instead.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

public class SoHardCopy extends Inventor {
    /**
     * Used only for objects built with CreateInstance, so that native deletion goes through this
     * class's own native routine.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        private native static void deleteNativeHandleImpl(long nativeHandle);

        static {
            // The nested class loads separately from its outer class, so it makes its own JNI
            // readiness check.
            JniInitializer.checkInit();
        }

        public NativeResourceHandle(Inventor instance, long nativeHandle, ConstructorCommand constructCommand) {
            super(instance, nativeHandle, constructCommand);
        }

        @Override
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }
    }

    private native static String getProductNameImpl();
    private native static String getVersionImpl();

    static {
        JarInitializer.checkInit();
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructCommand, long instanceHandle) {
        // Only CreateInstance gets the deleting handle.
        if (constructCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, instanceHandle, constructCommand);
        } else {
            return new SoHardCopy.NativeResourceHandle(this, instanceHandle, constructCommand);
        }
    }

    /**
     * No public constructor is declared; an instance is built only from an existing native handle.
     */
    protected SoHardCopy(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public static String getProductName() {
        return getProductNameImpl();
    }

    public static String getVersion() {
        return getVersionImpl();
    }
}
