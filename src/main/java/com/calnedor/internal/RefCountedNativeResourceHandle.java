package com.calnedor.internal;

import com.calnedor.inventor.Inventor;

/**
 * A handle that holds one native reference, so the native object stays alive while the wrapper
 * exists.
 */
public final class RefCountedNativeResourceHandle extends TypedNativeResourceHandle
{
    private native static void refImpl(long ptr);
    private native static void unrefImpl(long ptr);
    private native static int  getRefCount(long handle);


    public RefCountedNativeResourceHandle(Inventor managedObject, long nativeHandle, Inventor.ConstructorCommand createFromInstance)
    {
        super(managedObject, nativeHandle, createFromInstance);
    }

    /**
     * Base release runs first, then the native reference held by this handle is dropped.
     */
    @Override
    public void DangerousRelease()
    {
        super.DangerousRelease();

        unrefImpl(handle);
    }

    @Override
    public void DangerousAddRef()
    {
        super.DangerousAddRef();

        refImpl(handle);
    }

    /**
     * Reports the native object's own count, not a Java-side counter.
     */
    @Override
    public int DangerousRefCounter()
    {
        return getRefCount(handle);
    }

    @Override
    boolean deleteNativeResourceWhenReleased()
    {
        // We are holding the ref count of the resource so when the wrapping managed object
        // is marked for finalize and disposed, we must release the ref acquired.
        return true;
    }
}
