/*
 * Abstract base that ties a Java object to a native raster-image IO object and decides how that
 * native object is released. The constructor passes the command and handle to the Inventor base,
 * which calls back into createHandleForNativeResource to wrap the handle; subclasses build on this
 * constructor.
 */
package com.calnedor.inventor.image;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * 
 *         This is the base class for IO-related tasks with SoRasterImage.
 */
public abstract class SoRasterImageIO extends Inventor {

    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Runs the JNI check when this nested class loads, before deleteNativeHandleImpl can
            // be called.
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);

        public NativeResourceHandle(Inventor inventor, long nativeHandle, ConstructorCommand constructorCommand) {
            super(inventor, nativeHandle, constructorCommand);
        }

        @Override
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand,
            long nativeHandle) {
        // Only objects built with CreateInstance get the handle whose deleteNativeHandle calls the
        // native delete; any other command gets the shared internal handle type.
        if (constructorCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCommand);
        } else {
            return new NativeResourceHandle(this, nativeHandle, constructorCommand);
        }
    }

    protected SoRasterImageIO(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
}
