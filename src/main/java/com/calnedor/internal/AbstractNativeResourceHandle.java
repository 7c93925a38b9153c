/*
 * A weak reference from a native handle value to its Java Inventor wrapper, queued on one shared
 * reference queue once the wrapper is collected. The constructor records the handle, the wrapper's
 * class and whether the command was CreateInstance, then registers itself in NativeHandleMap
 * unless the handle is zero. DangerousAddRef and DangerousRelease keep a reference count. When the
 * count falls back to zero, the CLOSED bit is set and the map entry is removed. Subclasses decide
 * whether the native resource is then freed.
 */
package com.calnedor.internal;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.errors.SoInternalError;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * <code>AbstractNativeResourceHandle</code> is an abstract base class
 * representing a Java object's association to a native handle.
 */
public abstract class AbstractNativeResourceHandle extends WeakReference<Inventor> 
{
	/**
	 * Every handle is registered with this queue, so NativeHandleMap.lookupHandle can treat an
	 * enqueued handle as stale.
	 */
	private static ReferenceQueue<Inventor> refQueue = new ReferenceQueue<Inventor>();

	// Access to underlying ReferenceQueue instance should not be exposed.
	static ReferenceQueue<Inventor> referenceQueue() 
	{
		return AbstractNativeResourceHandle.refQueue;
	}

	/**
	 * Zero marks an invalid handle; the value is also the NativeHandleMap key and the hash code.
	 */
	Long handle;
	/**
	 * lookupHandle drops the mapping when the current referent is no longer assignable to this
	 * class.
	 */
	protected Class<? extends Inventor> wrapperClass;
	private int handleState;
	protected int refCounter;
	     
	protected AbstractNativeResourceHandle( Inventor referent, long newHandle, Inventor.ConstructorCommand command )
    {
        super( referent, refQueue );
        this.handle = newHandle;
        this.wrapperClass = referent.getClass();
    	this.refCounter = 0;
        // Starting from 0, only NEW_INSTANCE can be set here, so a fresh handle is never closed.
        // addObjectMapping uses NEW_INSTANCE to skip its duplicate-wrapper check.
        this.handleState = NativeHandleStateBitMask.set( 0, NativeHandleStateBitMask.NEW_INSTANCE, command == Inventor.ConstructorCommand.CreateInstance );        

        if ( isInvalid() )
        {
        	System.err.println( "setting handle to a non valid value" );
        }
        else
        {
	        // addObjectMapping removes and invalidates any older handle already mapped to the same
	        // value before storing this one.
	        NativeHandleMap.instance.addObjectMapping( newHandle, this );	
        }
    }
	
	public Long getHandle()
	{
		return this.handle;
	}
	
    public Inventor referent()
    {
        return this.get();
    }
    
    abstract boolean deleteNativeResourceWhenReleased();
  	    
	public boolean isInvalid()
	{
    	return handle == 0;
	}
	
	void invalidate() 
	{
		// NativeHandleMap calls this on the older handle when a newer one takes over the same
		// value.
		handle = 0L;
	}
	
	//
	//
	// 	BitMask utilities
	//
	//
	
	private  enum NativeHandleStateBitMask implements IntegerValuedEnum
	{
		CLOSED(0x1),
		NEW_INSTANCE(0x2);
		
		NativeHandleStateBitMask( int value )
		{
			this.value = value;
		}
		
		private int value;
		
		@Override
		public int getValue() {
			return value;
		}
		
		public static int set( int bitmask, NativeHandleStateBitMask bit, boolean val )
		{
			// The compound assignment only changes the local copy; the caller must store the
			// result. For example, set(0x2, CLOSED, true) gives 0x3, and set(0x3, CLOSED, false)
			// gives 0x2.
			return val ? bitmask |= bit.getValue() :
				(bitmask &= ~bit.getValue());
		}
		
		public static boolean get( int bitmask, NativeHandleStateBitMask bit )
		{
			return (bitmask & bit.getValue()) == bit.getValue();
		}
	}
	
	public boolean isClosed()
	{
		return NativeHandleStateBitMask.get( handleState, NativeHandleStateBitMask.CLOSED );
	}
	
	private void closeHandle( boolean val )
	{
		handleState = NativeHandleStateBitMask.set( handleState, NativeHandleStateBitMask.CLOSED, val );
	}
	
	public boolean isNewInstance()
	{
		return NativeHandleStateBitMask.get( handleState, NativeHandleStateBitMask.NEW_INSTANCE );
	}
	
	//
	//
	//  Reference counting API
	// 
	//* DANGEROUS !!! *//
	//
		
	public void DangerousAddRef()
	{
		// Once the count has returned to zero, the handle stays closed and cannot be counted
		// again.
		if ( isClosed() )
		{
			throw new SoInternalError( "trying to resurrect a potentially released native resource." );			
		}
		++refCounter;
	}

	public void DangerousRelease()
	{
		if ( refCounter <= 0 )
		{
			throw new SoInternalError( "trying to release twice the same native resource." );			
		}
		--refCounter;
		// The bit is cleared while the count is still positive. For example, with two AddRefs the
		// first Release gives 1 and leaves it open, and the second gives 0, closes it and unmaps
		// the handle.
		closeHandle( refCounter == 0 );
		if ( isClosed() )
		{
			NativeHandleMap.instance.removeObjectMapping( handle );
		}
	}
	
	public int DangerousRefCounter()
	{
		return refCounter;
	}
	
	@Override
	public int hashCode()
	{
		return handle.hashCode();
	}
	
	public boolean equals( Object o )
	{
		if( o == null )
			return false;
		if ( o == this )
			return true; 
		if ( o.getClass() == AbstractNativeResourceHandle.class )
			return ((AbstractNativeResourceHandle) o).getHandle() == getHandle();
		return false;
	}

}
