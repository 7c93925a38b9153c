package com.calnedor.inventor.sensors;

/**
 * Sensor queued on the delay queue, ordered by priority; the native object belongs to the handle
 * created from CreateInstance.
 */
public class SoDelayQueueSensor
  extends SoSensor
{
  private static native long getDefaultPriorityImpl();
  
  private static native void setPriorityImpl( long nativeHandle, 
                                        long v );
  
  private static native boolean isIdleOnlyImpl( long nativeHandle );
  
  private static native long getPriorityImpl( long nativeHandle );
  
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   */
  protected SoDelayQueueSensor( ConstructorCommand command,
                                long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }
  
  /**
   * Constructs a delay queue sensor.
   */
  public SoDelayQueueSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Returns whether the sensor only waits for idle.
   * @return idle only
   */
  public boolean isIdleOnly()
  {
    return isIdleOnlyImpl( this.getNativeResourceHandle() );
  }

  /**
   * Sets the sensor priority. Only used in the delay queue.
   * @param priority priority
   */
  public void setPriority( long priority )
  {
	  // The priority is passed through unchanged; any range rule is enforced natively.
	  setPriorityImpl( this.getNativeResourceHandle(),
			  priority );
  }

  /**
   * Returns the default priority for the delay-queue sensors.
   * @return default priority
   */
  public static long getDefaultPriority()
  {
    // Static and handle-free, so it can be called before any sensor exists.
    return getDefaultPriorityImpl();
  }

  /**
   * Returns the sensor priority. Only used in the delay queue.
   */
  public long getPriority()
  {
    return getPriorityImpl( this.getNativeResourceHandle() );
  }
}
