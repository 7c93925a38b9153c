package com.calnedor.inventor.sensors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SoPath;

/**
 * Data sensor watching one path; the path is held only on the native side.
 */
public class SoPathSensor
  extends SoDataSensor
{
  private static native void detachImpl( long nativeHandle );
  
  private static native long getAttachedPathImpl( long nativeHandle );
  
  private static native void attachImpl( long nativeHandle, 
                                        long p );
  
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoPathSensor( ConstructorCommand command,
                          long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Constructs an empty SoPathSensor.
   */
  public SoPathSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Constructs an empty SoPathSensor with an associated task.
   */
  public SoPathSensor(Runnable task)
  {
	this();
    setTask(task);
  }

  /**
   * Detaches the sensor from the path that triggered the instance callback.
   */
  public void detach()
  {
    detachImpl( this.getNativeResourceHandle() );
  }

  /**
   * Returns the path that the sensor is attached to when it is scheduled.
   */
  public SoPath getAttachedPath()
  {
    // Returns the managed wrapper for the native path, or null when none is mapped.
    return ObjectManager.getManagedObjectFor( SoPath.class,
                                                      Long.valueOf( getAttachedPathImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Attaches the sensor to path <a>p</a>.
   */
  public void attach( SoPath p )
  {
    // A null path is sent as ZeroHandle instead of raising an exception.
    attachImpl( this.getNativeResourceHandle(), 
                ( p != null ? p.getNativeResourceHandle() : ZeroHandle ) );
  }

}
