/*
 * Holds accumulation antialiasing settings in a native object: the constructor passes the smooth
 * flag and pass count to ctorImpl, and each getter reads the value back from that object.
 */
package com.calnedor.inventor.antialiasing;

public class SoAccumulationAntialiasingParameters extends SoAntialiasingParameters {
    
    /**
     * No createHandleForNativeResource override here, so the handle choice and release come from
     * SoAntialiasingParameters.
     */
    protected SoAccumulationAntialiasingParameters(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    
    
    public boolean isSmooth() {
        return isSmoothImpl(
            getNativeResourceHandle()
        );
    }
    
    public SoAccumulationAntialiasingParameters( 
        boolean isSmoothEnabled,
        int numPasses
    ) {
        // numPasses reaches native code unchecked, so any validation of it is native.
        this(ConstructorCommand.CreateInstance, ctorImpl(isSmoothEnabled, numPasses));
    }
    
    public int getNumPasses() {
        return getNumPassesImpl(
            getNativeResourceHandle()
        );
    }
    
    
    private static native long ctorImpl(boolean isSmoothEnabled, int numPasses);
    private static native boolean isSmoothImpl(
        long objHandle
    );
    private static native int getNumPassesImpl(
        long objHandle
    );
}
