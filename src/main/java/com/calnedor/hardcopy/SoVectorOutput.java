/*
 * Serves as the base for the CGM, HPGL and PostScript output classes. It owns file opening and
 * closing and chooses how the native handle is released. Each subclass creates its own native
 * object with its own ctorImpl and passes CreateInstance up through this class's protected
 * constructor. The shown subclasses do not override createHandleForNativeResource, so the handle
 * choice made here applies to their instances too.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

public class SoVectorOutput extends Inventor {
    /**
     * Deletes the native object through this class's deleteNativeHandleImpl, and only for
     * instances created with CreateInstance.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        private native static void deleteNativeHandleImpl(long nativeHandle);

        static {
            // Loading this nested class triggers its own JNI check, apart from the outer class's
            // JarInitializer check.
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

    private native static long ctorImpl();
    private native static boolean openFileImpl1(long thisObj, String fileName);
    private native static void closeFileImpl(long thisObj);

    static {
        JarInitializer.checkInit();
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructCommand, long instanceHandle) {
        // Any command other than CreateInstance gets the shared handle, which does not use this
        // class's delete routine.
        if (constructCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, instanceHandle, constructCommand);
        } else {
            return new SoVectorOutput.NativeResourceHandle(this, instanceHandle, constructCommand);
        }
    }

    protected SoVectorOutput(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public boolean openFile(String fileName) {
        // Returns native success as a boolean; a false result is not turned into an exception.
        return openFileImpl1(getNativeResourceHandle(), fileName);
    }

    public void closeFile() {
        // Returns nothing, so a failed close cannot be seen from Java.
        closeFileImpl(getNativeResourceHandle());
    }

    public SoVectorOutput() {
        // ctorImpl() runs while the this(...) arguments are evaluated, so the native object exists
        // before any constructor body.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
