package com.calnedor.inventor.sensors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoField;

/**
 * Data sensor watching one field; attach and detach act on the native sensor only and keep no Java
 * reference to the field.
 */
public class SoFieldSensor
  extends SoDataSensor
{
  private static native long getAttachedFieldImpl( long nativeHandle );
  
  private static native void attachImpl( long nativeHandle, 
                                        long f );
  
  private static native void detachImpl( long nativeHandle );
  
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   * @param command the constructor command
   * @param nativeHandle handle to native resource
   */
  protected SoFieldSensor( ConstructorCommand command,
                          long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Constructs an empty SoFieldSensor.
   */
  public SoFieldSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }
  
  /**
   * Constructs an empty SoFieldSensor with an associated task.
   */
  public SoFieldSensor(Runnable task)
  {
	this();
    setTask(task);
  }
  
  /**
   * Detaches the sensor from the field that triggered the instance callback.
   */
  public void detach()
  {
    detachImpl( this.getNativeResourceHandle() );
  }

  /**
   * Returns the field that the sensor is attached to when it is scheduled.
   */
  public SoField getAttachedField()
  {
    // Returns the managed wrapper for the native field pointer, or null if none is mapped.
    return ObjectManager.getManagedObjectFor( SoField.class,
                                                       Long.valueOf( getAttachedFieldImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Attaches the sensor to the field <a>f</a>.
   */
  public void attach( SoField f )
  {
    // Passing null sends ZeroHandle instead of throwing; the native side decides whether that
    // detaches.
    attachImpl( this.getNativeResourceHandle(), 
                ( f != null ? f.getNativeResourceHandle() : ZeroHandle ) );
  }

}
