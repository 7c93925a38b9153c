/*
 * Handle variant that owns its native resource: after the base release closes it at count zero,
 * the handle value is passed to deleteNativeHandle.
 */
package com.calnedor.internal;

import com.calnedor.inventor.Inventor;

public abstract class DeletableNativeResourceHandle extends AbstractNativeResourceHandle 
{
	protected DeletableNativeResourceHandle( Inventor referent, long newHandle, Inventor.ConstructorCommand command )
	{
		super( referent, newHandle, command );
	}
    
	@Override
	public void DangerousRelease() 
	{
		super.DangerousRelease();
		if ( isClosed() )
		{
			deleteNativeHandle( handle );
		}
	}

    boolean deleteNativeResourceWhenReleased()
    {
        return true;
    }
    
    protected abstract void deleteNativeHandle( long handle );
}
