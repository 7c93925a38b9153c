package com.calnedor.internal;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.errors.SoInternalError;

import java.util.Hashtable;

import javax.management.RuntimeErrorException;

class NativeHandleMap extends Hashtable<Long,AbstractNativeResourceHandle> 
{
    public static final NativeHandleMap instance = new NativeHandleMap();

    // private constructor: only the shared instance exists
    private NativeHandleMap() 
    {
    }

    synchronized Object lookupHandle(Long handle) 
    {
    	AbstractNativeResourceHandle wrapperHandle = this.get(handle);
        if (wrapperHandle != null) 
        {
        	Inventor wrapper = wrapperHandle.get();
            if (wrapper == null) 
        	{
        		removeObjectMapping( handle );
        	}
        	else if ( wrapperHandle.isEnqueued() 
        			|| wrapper.getNativeResourceHandle().longValue() != handle.longValue() || !wrapperHandle.wrapperClass.isAssignableFrom( wrapper.getClass() ) )
            {
                removeObjectMapping( handle );
                
                // If it's not the right class in our map that also means it's not
                // the right object. Return null so that a new object can be created.
            	wrapper = null;
            }
            return wrapper;
        }
        return null;
    }

    synchronized void removeObjectMapping(Long objId) 
    {
    	// Zero is never stored as a key.
    	if ( objId.longValue() != 0L )
    	{
    		remove( objId );
    	}
    	
    }

    synchronized void addObjectMapping(Long objId, AbstractNativeResourceHandle wrapper) 
    {
        AbstractNativeResourceHandle oldInstanceValue = get(objId);
        
        // Throws only if an existing mapping still has a live, different wrapper and frees
        // natively on release, and the new wrapper is not a fresh instance.
        if( oldInstanceValue != null && !wrapper.isNewInstance() && oldInstanceValue.deleteNativeResourceWhenReleased() && oldInstanceValue.referent() != null && oldInstanceValue.referent() != wrapper.referent() ) 
        {
            throw new RuntimeErrorException( new SoInternalError("Trying to duplicate a wrapper object") );
        }

        // Remove a potential mapping declaration that may be in the way.
        if (oldInstanceValue != null)
        {
            removeObjectMapping( objId );  
            // The displaced handle is zeroed so that it no longer counts as valid.
            oldInstanceValue.invalidate();
        }

        assert !containsKey(objId);
        put(objId, wrapper);
    }

}
