package com.calnedor.inventor.helpers;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SbGraphicsCapabilities extends Inventor {

    // Wrapper for instance of Inventor SbGraphicsCapabilities object.
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        static {
            // Forces the native library to load before any deleteNativeHandleImpl call can be
            // resolved.
            JniInitializer.checkInit();
        }

        public NativeResourceHandle(Inventor container, long handle, ConstructorCommand initMode) {
            super(container, handle, initMode);
        }

        @Override
        protected void deleteNativeHandle(long nativeGeomPtrRef) {
            deleteNativeHandleImpl(nativeGeomPtrRef);
        }

        private static native void deleteNativeHandleImpl(long nativeGeomPtrRef);
    }

    protected SbGraphicsCapabilities(ConstructorCommand initMode, long nativeResourceHandle) {
        super(initMode, nativeResourceHandle);
        initializeFields();
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand initMode,
                                                                         long resourceHandle) {
        // Only CreateInstance instances own and delete their native object; wrappers of borrowed
        // pointers get the non-deleting handle.
        if (initMode != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, initMode);
        }
        return new NativeResourceHandle(this, resourceHandle, initMode);
    }

    public int getMinGLSLVersion() {
    	return getMinGLSLVersionImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the maximum number of texture image units that
     * can be used to access texture maps from the fragment shader.
     */
    public int getMaxImageUnits() {
    	return getMaxImageUnitsImpl(getNativeResourceHandle());
    }

    /**
     * Default constructor.
     */
    public SbGraphicsCapabilities()
    {
        // Each default-constructed object allocates its own native capabilities instance and frees
        // it when its handle is released.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * This method returns the maximum number of texture units.
     */
    public int getMaxTextureUnits() {
    	return getMaxTextureUnitsImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the maximum number of color attachments or targets.
     */
    public int getMaxColorTargets() {
    	return getMaxColorTargetsImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the maximum draw buffers.
     */
    public int getMaxDrawBuffers() {
    	return getMaxDrawBuffersImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the maximum number of OpenGl hardware lights available.
     */
    public int getMaxHardwareLights() {
    	return getMaxHardwareLightsImpl(getNativeResourceHandle());
    }

    /**
     * Returns the maximum number of clip planes the implementation can account for.
     */
    public int getMaxClipPlanes() {
    	return getMaxClipPlanesImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the number of user-defined texture coordinate sets.
     */
    public int getMaxTextureCoords() {
    	return getMaxTextureCoordsImpl(getNativeResourceHandle());
    }

    private static native int getMaxImageUnitsImpl(long nativeResourceHandle);
    private static native int getMaxClipPlanesImpl(long nativeResourceHandle);
    private static native int getMaxHardwareLightsImpl(long nativeResourceHandle);
    private static native int getMaxDrawBuffersImpl(long nativeResourceHandle);
    private static native int getMaxTextureCoordsImpl(long nativeResourceHandle);
    private static native long ctorImpl();
    private static native int getMaxColorTargetsImpl(long nativeResourceHandle);
    private static native int getMaxTextureUnitsImpl(long nativeResourceHandle);
    private static native int getMinGLSLVersionImpl(long nativeResourceHandle);
}
