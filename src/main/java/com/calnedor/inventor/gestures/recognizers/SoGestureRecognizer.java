/*
 * Base for native gesture recognizers. recognize feeds an event to the native recognizer and wraps
 * the native event handle that comes back. The handle factory picks the handle type from the
 * constructor command. Only instances built with CreateInstance get the nested deletable handle,
 * which routes deletion to deleteNativeHandleImpl.
 */
package com.calnedor.inventor.gestures.recognizers;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.internal.JniInitializer;

public class SoGestureRecognizer extends Inventor {

    protected SoGestureRecognizer(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle) {
        // The first branch needs the fully qualified name because the simple name
        // NativeResourceHandle refers to the nested class below.
        AbstractNativeResourceHandle nativeHandle;
        if (command != ConstructorCommand.CreateInstance) {
            // Not owned by this object: use the non-deleting handle
            nativeHandle = new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
        } else {
            nativeHandle = new NativeResourceHandle(this, nativeResourceHandle, command);
        }
        return nativeHandle;
    }

    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Runs the JNI check once, when this nested class is loaded, ahead of its first native
            // deletion call.
            JniInitializer.checkInit();
        }

        protected void deleteNativeHandle(long nativeResourceHandle) {
            NativeResourceHandle.deleteNativeHandleImpl(nativeResourceHandle);
        }

        private static native void deleteNativeHandleImpl(long nativeResourceHandle);

        public NativeResourceHandle(Inventor inventor, long nativeResourceHandle, ConstructorCommand ctorCommand) {
            super(inventor, nativeResourceHandle, ctorCommand);
        }
    }

    private static native long recognizeImpl(long nativeResourceHandle, long eventParameterHandle);

    public SoEvent recognize(SoEvent event) {
        // A null event is passed as Inventor.ZeroHandle. The returned handle is turned into a Java
        // object by ObjectManager, typed only as the SoEvent base.
        return ObjectManager.getManagedObjectFor(SoEvent.class, recognizeImpl(getNativeResourceHandle(), (event != null) ? event.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
