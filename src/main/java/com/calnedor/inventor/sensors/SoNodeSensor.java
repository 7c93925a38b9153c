package com.calnedor.inventor.sensors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Data sensor watching one node; the attached node is only held natively.
 */
public class SoNodeSensor
  extends SoDataSensor
{
  private static native long getAttachedNodeImpl( long nativeHandle );
  
  private static native void attachImpl( long nativeHandle, 
                                        long n );
  
  private static native void detachImpl( long nativeHandle );
  
  private static native long ctorImpl();

  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoNodeSensor( ConstructorCommand command,
                          long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Constructs an empty SoNodeSensor.
   */
  public SoNodeSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Constructs an empty SoNodeSensor with Runnable task.
   */
  public SoNodeSensor(Runnable task)
  {
	this();
    setTask(task);
  }
  
  /**
   * Detaches the sensor from the node that triggered the instance callback.
   */
  public void detach()
  {
    detachImpl( this.getNativeResourceHandle() );
  }

  /**
   * Returns the node that the sensor is attached to when it is scheduled.
   */
  public SoNode getAttachedNode()
  {
    // Maps the native node back to its managed wrapper; null if none is known.
    return ObjectManager.getManagedObjectFor( SoNode.class,
                                                      Long.valueOf( getAttachedNodeImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Attaches the sensor to node <a>n</a>.
   */
  public void attach( SoNode n )
  {
    // A null node becomes ZeroHandle and is forwarded rather than rejected.
    attachImpl( this.getNativeResourceHandle(), 
                ( n != null ? n.getNativeResourceHandle() : ZeroHandle ) );
  }
  
}
