/*
 * SoSensor wraps a native sensor behind a native handle and carries native trigger callbacks to a
 * Java Runnable. setTask stores the Runnable and, when it is non-null, registers the sensor
 * natively. Native code then calls notifySensor with the handle, which finds the managed Java
 * object and runs its task. createHandleForNativeResource uses the deleting nested handle only for
 * CreateInstance; every other command gets the generic internal handle.
 */
package com.calnedor.inventor.sensors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoSensor
  extends Inventor
{
  /**
   * Handles and disposes the full function native resource.
   */
  private static final class NativeResourceHandle
    extends DeletableNativeResourceHandle
  {
    static
    {
      // Runs the JNI initialization check when this nested class first loads, before its native
      // delete method can be called.
      JniInitializer.checkInit();
    }
    
    private static native void deleteNativeHandleImpl( long nativeHandle );
    
    public NativeResourceHandle( Inventor owner,
                                 long nativeHandle,
                                 ConstructorCommand command )
    {
      super( owner,
             nativeHandle,
             command );
    }
    
    protected void deleteNativeHandle( long nativeHandle )
    {
      deleteNativeHandleImpl( nativeHandle );
    }
  }

  protected  Runnable task = null;

  public void setTask(Runnable runnable){
	this.task = runnable;
	// A null runnable only clears the Java field and leaves the native registration in place;
	// notifySensor then skips the run because task is null.
	if(runnable != null){
		this.setTaskNativ(this.getNativeResourceHandle());
	}
  }

  private native void setTaskNativ(long handle);
	
  // this method is called from native code
  private static void notifySensor(long nativeHandle){
	// Maps the native handle back to its Java wrapper; a null result means nothing runs.
	SoSensor t = ObjectManager.getManagedObjectFor(SoSensor.class, nativeHandle);
	
	if( t != null && t.task != null )
	{
		// Catches task exceptions and prints them so they do not propagate into the native caller;
		// Errors are not caught.
		try
		{
			t.task.run();
		}
		catch(Exception e1)
		{
			e1.printStackTrace();
		}
	}
  }

  private static native void unscheduleImpl( long nativeHandle );
  
  private static native void scheduleImpl( long nativeHandle );
  
  private static native boolean isScheduledImpl( long nativeHandle );
  
  
  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
	ConstructorCommand command, long nativeHandle)
  {
	  if ( command == ConstructorCommand.CreateInstance )
	  {
	      return new NativeResourceHandle( this, 
	                                       nativeHandle, 
	                                       command );
	  }
	  
	  return new com.calnedor.internal.NativeResourceHandle( this, 
              nativeHandle, 
              command );
  }
  
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoSensor( ConstructorCommand command,
                      long nativeHandle )
  {
    super( command,
           nativeHandle );

    initializeFields();
  }

  /**
   * Schedules new sensor for trigger.
   */
  public void schedule()
  {
    scheduleImpl( this.getNativeResourceHandle() );
  }

  /**
   * Removes a scheduled sensor from the trigger queue.
   */
  public void unschedule()
  {
    unscheduleImpl( this.getNativeResourceHandle() );
  }

  /**
   * Return TRUE if the sensor is scheduled.
   */
  public boolean isScheduled()
  {
    return isScheduledImpl( this.getNativeResourceHandle() );
  }

}
