package com.calnedor.inventor.sensors;

/**
 * Delay-queue sensor that triggers once per schedule; adds only construction.
 */
public class SoOneShotSensor
  extends SoDelayQueueSensor
{
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource.
   */
  protected SoOneShotSensor( ConstructorCommand command,
                             long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Constructs an empty SoOneShotSensor.
   */
  public SoOneShotSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }

  /**
   * Constructs an empty SoOneShotSensor with an associated task.
   */
  public SoOneShotSensor(Runnable task)
  {
	// Order matters: the native sensor must exist before setTask can register with it.
	this();
    setTask(task);
  }

}
