package com.calnedor.inventor.sensors;

/**
 * Delay-queue sensor meant to fire at idle time; adds only construction.
 */
public class SoIdleSensor
  extends SoDelayQueueSensor
{
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoIdleSensor( ConstructorCommand command,
                          long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }
  
  /**
   * Constructs an empty SoIdleSensor.
   */
  public SoIdleSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Constructs an empty SoIdleSensor with a task.
   */
  public SoIdleSensor(Runnable task)
  {
	// this() must run first so the native sensor exists before setTask registers the callback.
	this();
    setTask(task);
  }
}
