package com.calnedor.inventor.sensors;

import com.calnedor.inventor.SbTime;

/**
 * Base for sensors scheduled by time on the timer queue.
 */
public class SoTimerQueueSensor
  extends SoSensor
{
  private static native long ctorImpl();
  
  private static native void getTriggerTimeImpl( long nativeHandle, 
                                                 long r );
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command 
   * @param nativeHandle handle to native resource
   */
  protected SoTimerQueueSensor( ConstructorCommand command,
                                long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Constructs a timer queue sensor.
   */
  public SoTimerQueueSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }

  /**
   * Returns the time of the last trigger.
   * @return trigger time
   */
  public SbTime getTriggerTime()
  {
    // A fresh SbTime is returned each call and filled by native code, so callers can keep or alter
    // it freely.
    SbTime r = new SbTime();

    getTriggerTimeImpl( this.getNativeResourceHandle(), r.getNativeResourceHandle() );
    
    return r;
  }

}
