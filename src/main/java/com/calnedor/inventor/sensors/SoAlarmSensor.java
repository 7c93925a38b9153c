package com.calnedor.inventor.sensors;

import com.calnedor.inventor.SbTime;

/**
 * Sensor that triggers once at an absolute or relative time; the native object is created by
 * ctorImpl and owned through the CreateInstance handle.
 */
public class SoAlarmSensor
  extends SoTimerQueueSensor
{
  private static native long ctorImpl();
  
  private static native void setTimeFromNowImpl( long nativeHandle, 
                                        long time );
  
  private static native void setTimeImpl( long nativeHandle, 
                                          long t );

  private static native void getTimeImpl( long nativeHandle, 
                                          long t );

  /**
   * Constructs an empty SoAlarmSensor.
   */
  public SoAlarmSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Constructs an empty SoAlarmSensor and associates it with the provided task.
   */
  public SoAlarmSensor(Runnable task)
  {
	// Chaining to this() creates the native sensor first, so setTask below has a valid handle to
	// register against.
	this();
    setTask(task);
  }

  /**
   * Constructs an instance from the provided native handle.
   */
  protected SoAlarmSensor( ConstructorCommand command,
                           long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Sets the time at which the sensor will be triggered.
   * @param time time
   */
  public void setTime( SbTime time )
  {
    // A null time is passed as ZeroHandle rather than rejected; the native side decides what that
    // means.
    setTimeImpl( this.getNativeResourceHandle(), 
                 ( time != null ? time.getNativeResourceHandle() : ZeroHandle ) );
  }

  /**
   * Sets the time, relative to now, at which the sensor will be triggered.
   * @param time time
   */
  public void setTimeFromNow( SbTime time )
  {
    setTimeFromNowImpl( this.getNativeResourceHandle(), 
                        ( time != null ? time.getNativeResourceHandle() : ZeroHandle ) );
  }

  /**
   * Returns the time at which the sensor will be triggered.
   * @return time
   */
  public SbTime getTime()
  {
    // The result is a fresh SbTime that native code fills in place, so callers never share the
    // sensor's internal time.
    SbTime v = new SbTime();

    getTimeImpl( this.getNativeResourceHandle(), v.getNativeResourceHandle() );
    
    return v;
  }

}
