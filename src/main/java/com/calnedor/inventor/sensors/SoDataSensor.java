package com.calnedor.inventor.sensors;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Base for sensors that report what changed (field, node, path, child index, change type); the
 * trigger getters are meaningful only while a trigger is being reported.
 */
public class SoDataSensor
  extends SoDelayQueueSensor
{
	/**
	 * Read by notifyFinal on the native callback; null means the final notification is ignored.
	 */
	protected Runnable finalTask = null;

	/**
	 * Sets a runnable to be run when the native side notifies the final phase of the sensor.
	 * @deprecated
	 * @param runnable runnable
	 */
	@Deprecated
	public void setFinalTask(Runnable runnable){
		this.finalTask = runnable;
		// Only a non-null runnable registers the native hook; setting null clears the Java side
		// but leaves any earlier native registration in place, which notifyFinal then turns into a
		// no-op.
		if(runnable != null){
			this.setFinalTaskNativ(this.getNativeResourceHandle());
		}
	}

	private native void setFinalTaskNativ(long handle);
	
	// this method is called from native code
	private static void notifyFinal(long nativeHandle){
		// Looks up the Java wrapper for the native handle; if none is managed, nothing runs.
		SoDataSensor t = ObjectManager.getManagedObjectFor(SoDataSensor.class, nativeHandle);
		
		if( t != null && t.finalTask != null )
		{
			// Exceptions from the task are printed and swallowed so they never propagate back into
			// the native caller; Errors still propagate.
			try
			{
				t.finalTask.run();
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
		}
	}

  private static native int getTriggerChildIndexImpl( long nativeHandle );
  
  private static native void setTriggerPathFlagImpl( long nativeHandle, 
                                            boolean v );
  
  private static native int getTriggerMFieldStartIndexImpl( long nativeHandle );
  
  private static native void setTriggerFastEditInfoFlagImpl( long nativeHandle, 
                                                boolean v );
  
  private static native boolean getTriggerFastEditInfoFlagImpl( long nativeHandle );
  
  private static native boolean getTriggerPathFlagImpl( long nativeHandle );
  
  private static native long getTriggerChildImpl( long nativeHandle );
  
  private static native int getTriggerFastEditInfoImpl( long nativeHandle );
  
  private static native long getTriggerNodeImpl( long nativeHandle );
  
  private static native int getTriggerTypeImpl( long nativeHandle );
  
  private static native long getTriggerPathImpl( long nativeHandle );
  
  private static native int getTriggerMFieldNumValuesImpl( long nativeHandle );
  
  private static native long getTriggerFieldImpl( long nativeHandle );
  
  /**
   * Constructs an instance from the provided native handle.
   */
  protected SoDataSensor( ConstructorCommand command,
                          long nativeHandle )
  {
    super( command,
           nativeHandle );
    
    initializeFields();
  }

  /**
   * Returns the info for the last edit on a trigger field.
   */
  public int getTriggerFastEditInfo()
  {
    return getTriggerFastEditInfoImpl( this.getNativeResourceHandle() );
  }

  /**
   * Returns the field that triggered the sensor.
   */
  public SoField getTriggerField()
  {
    // The native pointer is mapped back to an existing managed wrapper rather than a new one; the
    // result may be null when nothing is mapped.
    return ObjectManager.getManagedObjectFor( SoField.class,
                                                       Long.valueOf( getTriggerFieldImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Returns the node that triggered the sensor.
   */
  public SoNode getTriggerNode()
  {
    return ObjectManager.getManagedObjectFor( SoNode.class,
                                                      Long.valueOf( getTriggerNodeImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Returns the path of the node that triggered the sensor.
   */
  public SoPath getTriggerPath()
  {
    return ObjectManager.getManagedObjectFor( SoPath.class,
                                                      Long.valueOf( getTriggerPathImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Returns the node that was changed in the children of the triggering group node.
   */
  public SoNode getTriggerChild()
  {
    return ObjectManager.getManagedObjectFor( SoNode.class,
                                                      Long.valueOf( getTriggerChildImpl( this.getNativeResourceHandle() ) ) );
  }

  /**
   * Tells if the sensor was triggered with a path as parameter.
   */
  public boolean getTriggerPathFlag()
  {
    return getTriggerPathFlagImpl( this.getNativeResourceHandle() );
  }

  /**
   * Returns the type of change for the trigger.
   */
  public ChangeTypes getTriggerType()
  {
    // Converts the native integer through the helper, so the enum constants must match native
    // values read at class load.
    return ChangeTypes.valueOf( getTriggerTypeImpl( this.getNativeResourceHandle() ) );
  }

  /**
   * Returns if the sensor was triggered by a field that used fast editing.
   */
  public boolean getTriggerFastEditInfoFlag()
  {
    return getTriggerFastEditInfoFlagImpl( this.getNativeResourceHandle() );
  }

  /**
   * Returns the index of the changed child.
   */
  public int getTriggerChildIndex()
  {
    return getTriggerChildIndexImpl( this.getNativeResourceHandle() );
  }

  /**
   * Kinds of change that can trigger a data sensor; values come from native code.
   */
  public enum ChangeTypes
  implements IntegerValuedEnum
  {
    /**
     * Each constant's value is fetched from native code at enum initialization, so the JNI layer
     * must be initialized first, hence checkInit in every getter.
     */
    UNSPECIFIED( getUNSPECIFIED() ),
    GROUP_ADD_CHILD( getGROUPADDCHILD() ),
    GROUP_INSERT_CHILD( getGROUPINSERTCHILD() ),
    GROUP_REPLACE_CHILD( getGROUPREPLACECHILD() ),
    GROUP_REMOVE_CHILD( getGROUPREMOVECHILD() ),
    GROUP_REMOVE_ALL_CHILDREN( getGROUPREMOVEALLCHILDREN() ),
    FIELD_MULTIVALUE( getFIELDMULTIVALUE() );
    
    private static int getUNSPECIFIED()
    {
      JniInitializer.checkInit();
      return getUNSPECIFIEDNative();
    }
    
    private static native int getUNSPECIFIEDNative();
    
    private static int getGROUPADDCHILD()
    {
      JniInitializer.checkInit();
      return getGROUPADDCHILDNative();
    }
    
    private static native int getGROUPADDCHILDNative();
    
    private static int getGROUPINSERTCHILD()
    {
      JniInitializer.checkInit();
      return getGROUPINSERTCHILDNative();
    }
    
    private static native int getGROUPINSERTCHILDNative();
    
    private static int getGROUPREPLACECHILD()
    {
      JniInitializer.checkInit();
      return getGROUPREPLACECHILDNative();
    }
    
    private static native int getGROUPREPLACECHILDNative();
    
    private static int getGROUPREMOVECHILD()
    {
      JniInitializer.checkInit();
      return getGROUPREMOVECHILDNative();
    }
    
    private static native int getGROUPREMOVECHILDNative();
    
    private static int getGROUPREMOVEALLCHILDREN()
    {
      JniInitializer.checkInit();
      return getGROUPREMOVEALLCHILDRENNative();
    }
    
    private static native int getGROUPREMOVEALLCHILDRENNative();
    
    private static int getFIELDMULTIVALUE()
    {
      JniInitializer.checkInit();
      return getFIELDMULTIVALUENative();
    }
    
    private static native int getFIELDMULTIVALUENative();
    
    private ChangeTypes( int value )
    {
      this.value = value;
    }

    public int getValue()
    {
      return this.value;
    }
    
    private int value;
    
    public static ChangeTypes valueOf( int nativeValue )
    {
      return IntegerValuedEnumHelper.fromIntValue( ChangeTypes.class, 
                                                   nativeValue );
    }
    
  };

  /**
   * Sets the trigger path flag.
   */
  public void setTriggerPathFlag( boolean v )
  {
    setTriggerPathFlagImpl( this.getNativeResourceHandle(), v );
  }

  /**
   * Returns the number of values affected by the trigger.
   */
  public int getTriggerMFieldNumValues()
  {
    return getTriggerMFieldNumValuesImpl( this.getNativeResourceHandle() );
  }

  /**
   * Sets the trigger fast edit info flag.
   */
  public void setTriggerFastEditInfoFlag( boolean v )
  {
    setTriggerFastEditInfoFlagImpl( this.getNativeResourceHandle(), v );
  }

  /**
   * Returns the MField start index.
   */
  public int getTriggerMFieldStartIndex()
  {
    return getTriggerMFieldStartIndexImpl( this.getNativeResourceHandle() );
  }

}
