/*
 * Handle for a native resource not freed on release: reaching count zero only removes its map
 * entry, and it never blocks replacement in addObjectMapping.
 */
package com.calnedor.internal;

import com.calnedor.inventor.Inventor;

/**
 * <code>NativeResourceHandle</code> is an implementation of AbstractNativeResourceHandle class
 */
public final class NativeResourceHandle extends AbstractNativeResourceHandle 
{
	public NativeResourceHandle( Inventor referent, long newHandle, Inventor.ConstructorCommand command ) 
	{
        super( referent, newHandle, command );
	}

    boolean deleteNativeResourceWhenReleased()
    {
        return false;
    }    
}
