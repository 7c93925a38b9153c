/*
 * Abstract handle base whose constructor forwards to AbstractNativeResourceHandle; getJavaClass
 * returns null here.
 */
package com.calnedor.internal;

import com.calnedor.inventor.Inventor;

public abstract class TypedNativeResourceHandle extends AbstractNativeResourceHandle
{
    protected TypedNativeResourceHandle(Inventor managedObject, long nativeHandle, Inventor.ConstructorCommand createFromInstance)
    {
        super(managedObject, nativeHandle, createFromInstance);
    }

    public Class<Inventor> getJavaClass()
    {
        return null;
    }
}
