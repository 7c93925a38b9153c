package com.calnedor.inventor.sensors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.SoDB;

import java.lang.reflect.Method;

/**
 * Reference-counted task wrapper run by SoSystemTimer; running it first marks the running thread
 * as the GUI thread in SoDB.
 */
public class SoSystemTimerTask extends Inventor
  implements SafeDisposable
{
  /**
   * Static and unsynchronized, so only the first run on any thread triggers the GUI thread setup.
   */
  private static boolean isMainThreadIdReset = false;
  
  /**
   * Initializes the GUI thread in SoDB the first time a task is run.
   */
  private static void onRun()
  {
    if ( ! isMainThreadIdReset )
    {
      // Set before the call so a failing reflective lookup is not retried on every run.
      isMainThreadIdReset = true;
      
      callInitGuiThread();
    }
  }
  
  private static void callInitGuiThread()
  {
    try
    {
      // initGuiThread is not accessible here, so it is invoked reflectively
      Method m = SoDB.class.getDeclaredMethod( "initGuiThread" );
      
      // Static method, so the target and argument list are null.
      ObjectManager.helperFor( SoDB.class )
        .invokeMethod( m,
                       null, 
                       null );
    }
    catch ( SecurityException e )
    {
      e.printStackTrace();
    }
    catch ( NoSuchMethodException e )
    {
      e.printStackTrace();
    }
  }
  
  private static native void runImpl( long nativeHandle );
  
  
  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
    ConstructorCommand command, 
    long nativeHandle )
  {
    return new RefCountedNativeResourceHandle( this, 
                                               nativeHandle, 
                                               command );
  }
  
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoSystemTimerTask( ConstructorCommand command,
                               long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Returns true if intended to be disposable, whether actually disposed or not.
   * @return true if is disposable
   */
  public boolean isDisposable()
  {
    // Throws after dispose instead of reporting false.
    if ( hasDispose() )
    {
      throw new IllegalStateException( "Object already disposed." );
    }
    
    return ( getRefCount() == 1 );
  }
  
  /**
   * Disposes the object if it is no longer referenced elsewhere.
   * 
   * @return true if object was disposed.
   */
  public boolean dispose()
  {
    // Never returns false; a still-referenced task throws instead.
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
  
  public void run()
  {
    // GUI thread setup must happen before the native task runs on this thread.
    onRun();
    
    runImpl( this.getNativeResourceHandle() );
  }
  
}
