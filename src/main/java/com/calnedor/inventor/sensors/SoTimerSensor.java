package com.calnedor.inventor.sensors;

import com.calnedor.inventor.SbTime;

/**
 * Timer-queue sensor that repeats every interval starting from a base time.
 */
public class SoTimerSensor
  extends SoTimerQueueSensor
{
  private static native void getIntervalImpl( long nativeHandle, 
                                              long r );
  
  private static native void getBaseTimeImpl( long nativeHandle, 
                                              long r );
  
  private static native void setBaseTimeImpl( long nativeHandle, 
                                      long t );
  
  private static native void setIntervalImpl( long nativeHandle, 
                                              long r );
  
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoTimerSensor( ConstructorCommand command,
                           long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Constructs an empty SoTimerSensor.
   */
  public SoTimerSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Constructs an empty SoTimerSensor with an associated task.
   */
  public SoTimerSensor( Runnable task )
  {
	// The native sensor is created by this() before setTask registers the callback.
	this();
    setTask( task );
  }
  
  /**
   * Sets the base time.
   */
  public void setBaseTime( SbTime t )
  {
    // A null base time becomes ZeroHandle; the native side interprets it.
    setBaseTimeImpl( this.getNativeResourceHandle(), 
                ( t != null ? t.getNativeResourceHandle() : ZeroHandle ) );
  }

  /**
   * Returns the current base time.
   */
  public SbTime getBaseTime()
  {
    SbTime r = new SbTime();

    getBaseTimeImpl( this.getNativeResourceHandle(), r.getNativeResourceHandle() );
    
    return r;
  }

  /**
   * Sets the time interval for repeated callbacks.
   */
  public void setInterval( SbTime r )
  {
    // A null interval is passed as ZeroHandle rather than rejected.
    setIntervalImpl( this.getNativeResourceHandle(), 
                ( r != null ? r.getNativeResourceHandle() : ZeroHandle ) );
  }

  /**
   * Returns the current repeat time interval.
   * @return interval
   */
  public SbTime getInterval()
  {
    SbTime r = new SbTime();

    // The interval is copied natively into a new SbTime, so the caller gets its own object.
    getIntervalImpl( this.getNativeResourceHandle(), r.getNativeResourceHandle() );
    
    return r;
  }

}
