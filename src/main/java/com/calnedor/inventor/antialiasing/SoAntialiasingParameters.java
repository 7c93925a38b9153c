/*
 * Base wrapper for native antialiasing parameter objects; it adds no accessors but supplies the
 * handle logic. SoAccumulationAntialiasingParameters, SoFXAAParameters and
 * SoFullSceneAntialiasingParameters do not override createHandleForNativeResource, so they inherit
 * it. Its only constructor is protected, so plain instances come from subclasses or from wrapping
 * existing handles.
 */
package com.calnedor.inventor.antialiasing;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoAntialiasingParameters extends Inventor {
    
    /**
     * Inherited by the subclasses, so objects they create with ctorImpl are freed through this
     * class's deleteNativeHandleImpl.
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
            // Calls JniInitializer.checkInit before deleteNativeHandleImpl can first be invoked.
            JniInitializer.checkInit();
        }
    }
    
    protected SoAntialiasingParameters(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        // Only CreateInstance yields the deletable handle; any other command gets the generic one.
        if (ctorCmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
    }
    
    
    
}
