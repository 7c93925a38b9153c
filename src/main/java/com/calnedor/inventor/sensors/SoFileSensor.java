package com.calnedor.inventor.sensors;

/**
 * <p>
 * SoFileSensor triggers when one or more files changes.
 * <p>
 */
public class SoFileSensor
  extends SoTimerSensor
{
  /**
   * Timer-driven sensor that polls a set of watched files; the file list lives only on the native
   * side.
   */
  private static native void clearFilesImpl( long nativeHandle );
  
  private static native void addFileImpl( long nativeHandle, 
                                String file );
  
  private static native void removeFileImpl( long nativeHandle, 
                                String file );
  
  private static native String getFilenameImpl( long nativeHandle );
  
  private static native long ctorImpl();
  
  /**
   * Constructs an instance from the provided native handle.
   */
  protected SoFileSensor( ConstructorCommand command,
                          long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Remove a file to be watched. 
   */
  public void removeFile( String file )
  {
    // The file string is passed unchecked; a null string is handed straight to native code.
    removeFileImpl( this.getNativeResourceHandle(), 
                    file );
  }

  /**
   * Constructs an empty SoFileSensor.
   */
  public SoFileSensor()
  {
    this( ConstructorCommand.CreateInstance,
          ctorImpl() );
  }

  /**
   * Remove all watched files. 
   */
  public void clearFiles()
  {
    clearFilesImpl( this.getNativeResourceHandle() );
  }

  /**
   * Add a file to be watched. 
   */
  public void addFile( String file )
  {
    addFileImpl( this.getNativeResourceHandle(), 
                 file );
  }

  /**
   * Returns a filename when the sensor is triggered. 
   */
  public String getFilename()
  {
    // Meaningful only while triggered; which file is reported when several changed is decided
    // natively.
    return getFilenameImpl( this.getNativeResourceHandle() );
  }

}
