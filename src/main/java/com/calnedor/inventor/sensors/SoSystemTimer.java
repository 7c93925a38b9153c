package com.calnedor.inventor.sensors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;

/**
 * A timer using a task that is queued with a specified delay.
 */
public abstract class SoSystemTimer 
  extends Inventor
  implements SafeDisposable
{
  /**
   * Timer backed by a native reference-counted object that runs a SoSystemTimerTask after a delay;
   * subclasses supply the Java behavior.
   */
  private static native void nativeDerivedClassInit();
  
  static
  {
    // Registers the native derived class once per class load, before any instance is constructed.
    nativeDerivedClassInit();
  }
  
  private static native boolean isPendingImpl( long nativeHandle );
  
  private static native void stopImpl( long nativeHandle );
  
  private static native void setDelayImpl( long nativeHandle, 
                                           int delayMS );
  
  private static native void initCustomClass( long nativeHandle,
                                              Inventor owner );
  
  private static native long ctorImpl();
  
  private static native void setTaskImpl( long nativeHandle, 
                                         long n );
  
  private static native void startImpl( long nativeHandle );
  
  private static native void setRepeatImpl( long nativeHandle, 
                                           boolean r );
  
  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
    ConstructorCommand command, 
    long nativeHandle )
  {
    // Reference counting is used, so dispose only succeeds when this wrapper holds the last
    // reference.
    return new RefCountedNativeResourceHandle( this, 
                                               nativeHandle, 
                                               command );
  }
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoSystemTimer( ConstructorCommand command,
                           long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }
  
  /**
   * Called by the Java specific implementations of this class.
   * 
   * @param command constructor command
   * @param directoryName directory name passed to the superclass
   * @param sharedLibraryNames library names passed to the superclass
   */
  protected SoSystemTimer( ConstructorCommand command,
                           String directoryName,
                           Object... sharedLibraryNames )
  {
    super( command,
           directoryName,
           sharedLibraryNames );

    initializeFields();
  }

  /**
   * Returns true if intended to be disposable, whether actually disposed or not.
   * @return true if is disposable
   */
  public boolean isDisposable()
  {
    // Calling after dispose is an error rather than returning false.
    if ( hasDispose() )
    {
      throw new IllegalStateException( "Object already disposed." );
    }
    
    // A count of exactly 1 means only this wrapper still references the native object.
    return ( getRefCount() == 1 );
  }
  
  /**
   * Disposes the object if it is no longer referenced elsewhere.
   * 
   * @return true if object was disposed.
   */
  public boolean dispose()
  {
    // Dispose never returns false: it either disposes and returns true, or throws when still
    // referenced.
    if ( this.isDisposable() )
    {
      // Allow the handle to clean it 
      // up.
      this.internalDispose();
      
      return true;
    }
    else
    {
      throw new IllegalStateException( "Object still referenced." );
    }
  }
  
  protected SoSystemTimer()
  {
	  this( ConstructorCommand.CreateInstance,
              ctorImpl() );
    
    // Binds the native object to this Java instance so native callbacks reach the subclass; must
    // follow construction because it needs the handle.
    initCustomClass( this.getNativeResourceHandle(),
                     this );
  }

  /**
   * Stops the timer.
   */
  public void stop()
  {
    stopImpl( this.getNativeResourceHandle() );
  }

  /**
   * Starts the timer.
   */
  public void start()
  {
    startImpl( this.getNativeResourceHandle() );
  }

  /**
   * Sets whether the timer repeats after being triggered.
   */
  public void setRepeat( boolean r )
  {
    setRepeatImpl( this.getNativeResourceHandle(), 
                   r );
  }
  
  /**
   * The field keeps the task wrapper reachable while the native timer refers to it; a null task
   * also sends ZeroHandle.
   */
  private SoSystemTimerTask task;

  /**
   * Sets the task to run when the timer is triggered.
   */
  public void setTask( SoSystemTimerTask n ) {
	  this.task = n;
      setTaskImpl( this.getNativeResourceHandle(), 
  		           n != null
  		           ? n.getNativeResourceHandle() 
  		           : ZeroHandle );
  }
  
  /**
   * Returns TRUE if the timer is currently pending triggering.
   */
  public boolean isPending()
  {
    return isPendingImpl( this.getNativeResourceHandle() );
  }

  /**
   * Sets the delay after which the timer task will be queued.
   */
  public void setDelay( int delayMS )
  {
    // The delay is in milliseconds as an int and is forwarded unchecked.
    setDelayImpl( this.getNativeResourceHandle(), 
                  delayMS );
  }
  
}
