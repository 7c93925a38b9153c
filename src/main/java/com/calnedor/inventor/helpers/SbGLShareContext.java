package com.calnedor.inventor.helpers;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoGLContext;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * <b> The SbGLShareContext class stores data from the OpenGL 'share' context
 * together with a context group ID. </b>
 */
public class SbGLShareContext extends Inventor {

    // Wrapper for instance of Inventor SbGLShareContext object.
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

    protected SbGLShareContext(ConstructorCommand initMode, long nativeResourceHandle) {
        super(initMode, nativeResourceHandle);
        initializeFields();
        // shareContext is final and read once here from the native field, so later native changes
        // to that field do not update this Java reference.
        shareContext = ObjectManager.getManagedObjectFor(SoGLContext.class, getShareContextFieldHandle(getNativeResourceHandle()));
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand initMode,
                                                                         long resourceHandle) {
        // Only CreateInstance takes ownership and deletes the native object; every other mode
        // wraps memory owned elsewhere.
        if (initMode != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, initMode);
        }
        return new NativeResourceHandle(this, resourceHandle, initMode);
    }

    /**
     * Copy constructor.
     */
    public SbGLShareContext(SbGLShareContext other)
    {
        // Allocates a fresh native instance first, then copies other's state into it, so the copy
        // and other never share one native object.
        this();
        setValue(other);
    }

    /** The share context from which the data was extracted */
    public final SoGLContext shareContext;


    /**
     * Constructor.
     *
     * This constructor takes the OpenGL 'share' context and the context group
     * 'mask'.
     *
     * @param shareContext  Share context.
     * @param init  Mask used to identify the context group.
     */
    public SbGLShareContext(SoGLContext shareContext, int init)
    {
        this(ConstructorCommand.CreateInstance,
             ctorImpl1((shareContext != null) ?
            		        shareContext.getNativeResourceHandle() : Inventor.ZeroHandle,
            		        init));
    }

    /**
     * Builds size new owned instances, then lets native code fill each from the native array; size
     * is cast to int, so counts above Integer.MAX_VALUE overflow. With size 0 an empty array is
     * returned after the native call.
     */
    public static SbGLShareContext[] toArray(long nativeResourceHandle, long size) {
        SbGLShareContext[] out = new SbGLShareContext[(int)size];
        long[] outHandles = new long[(int)size];

        for (int i = 0; i < size; i++)
        {
            out[i] = new SbGLShareContext();
            outHandles[i] = out[i].getNativeResourceHandle();
        }
        toArrayImpl(nativeResourceHandle, outHandles);
        return out;
    }

    /**
     * Returns the context stored in this object.
     *
     * @return The stored context.
     */
    public SoGLContext getContext() {
        // Looks up the Java wrapper for the native context pointer on each call rather than
        // caching it, unlike shareContext.
        return ObjectManager.getManagedObjectFor(SoGLContext.class, getContextImpl(getNativeResourceHandle()));
    }

    /**
     * Returns the context group ID that was stored in this class.
     *
     * @return The context group ID.
     */
    public int getContextGroupId() {
    	return getContextGroupIdImpl(getNativeResourceHandle());
    }

    public SbGLShareContext() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public void setValue(SbGLShareContext other) {
        setValueImpl(getNativeResourceHandle(),
                     other.getNativeResourceHandle());
    }

    private static native int getContextGroupIdImpl(long nativeResourceHandle);
    private static native long getContextImpl(long nativeResourceHandle);
    private static native void toArrayImpl(long nativeResourceHandle, long[] out);
    private static native long ctorImpl();
    private static native void setValueImpl(long nativeResourceHandle, long otherRef);
    private static native long ctorImpl1(long nativeRef, int init);

    private static native long getShareContextFieldHandle(long nativeResourceHandle);
}
