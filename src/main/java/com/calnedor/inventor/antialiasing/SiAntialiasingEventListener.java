/*
 * Wraps a native listener for antialiasing mode switches. onAntialiasingSwitch converts the mode
 * enum to its int value and the optional parameters object to a native handle. It then returns the
 * boolean the native call reports.
 */
package com.calnedor.inventor.antialiasing;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoSceneManager;
import com.calnedor.inventor.internal.JniInitializer;

public class SiAntialiasingEventListener extends Inventor {
    
    /**
     * Deletable handle used only when this class creates the native object itself; release goes
     * through deleteNativeHandleImpl.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        
        
        
        public NativeResourceHandle(
            Inventor     owner,
            long         nativeResourceHandle,
            ConstructorCommand ctorCmd
        ) {
            super(owner, nativeResourceHandle, ctorCmd);
        }
        
        
        @Override
        protected void deleteNativeHandle(long nativeResourceHandle) {
            
            deleteNativeHandleImpl(nativeResourceHandle);
        }
        
        private static native void deleteNativeHandleImpl(
            long nativeResourceHandle
        );
        
        
        static {
            // Static initialization guarantees checkInit is called before deleteNativeHandleImpl
            // first runs.
            JniInitializer.checkInit();
        }
    }
    
    protected SiAntialiasingEventListener(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        // Wrapped objects that were not created here get the generic handle instead of the
        // deletable one.
        if (ctorCmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
    }
    
    
    
    /**
     * newMode is dereferenced for getValue, so a null mode throws NullPointerException here, while
     * a null params becomes ZeroHandle.
     */
    public boolean onAntialiasingSwitch(
        SoSceneManager.AntialiasingModes newMode, 
        float canvasScale, 
        SoAntialiasingParameters params
    ) {
        int nativeNewMode = newMode.getValue();
        long nativeParams = (params != null) ? params.getNativeResourceHandle() : ZeroHandle;
        // canvasScale is passed through unchanged; any range check happens in native code.
        return onAntialiasingSwitchImpl(
            getNativeResourceHandle(),
            nativeNewMode,
            canvasScale, 
            nativeParams
        );
    }
    
    
    private static native boolean onAntialiasingSwitchImpl(
        long objHandle,
        int nativeNewMode,
        float canvasScale, 
        long nativeParams
    );
}
