package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * Multiple-instance engine field.
 *
 */
public class SoMFEngine extends com.calnedor.inventor.fields.SoMField {
  /**
   * Wraps an existing native engine-field handle.
   */
  protected SoMFEngine(Inventor.ConstructorCommand cmd, long initNativeResourceHandle) {
    super(cmd, initNativeResourceHandle);
    initializeFields();
  }
  static native String getClassTypeId();
  
  private static native void disableDeleteValuesImpl(long _SoMFEngineHandle);
  
  private static native boolean equalsImpl(long _SoMFEngineHandle, long handle2);
  
  private static native void addFieldToContainerNative(long _SoMFEngineHandle, long containerHandle, String fieldName, int fieldType);
  
  private static native int findImpl(long _SoMFEngineHandle, long engine, boolean addIfNotFound);
  
  /**
  * Get the value at index from field.
  * @param index 
  *
  * @return 
  */
  private static native long getValueAtImpl(long _SoMFEngineHandle, int index);
  
  /**
  * Set new values for the field, overwriting existing values.
  * @param val0 
  */
  private static native void setValueImpl(long _SoMFEngineHandle, long val0);
  
  private static native long ctorImpl();
  
  /**
  * Set a new value at index in the field.
  * @param index 
  * @param engine 
  */
  private static native void set1ValueImpl(long _SoMFEngineHandle, int index, long engine);
  
  private static native void setValuesImpl(long _SoMFEngineHandle, int start, int numElements, long[] array);
  
  @Override
  protected void internalDispose()
  {
    // The Java wrappers are collected first. Once deleteValues has detached them, getValueAt can
    // no longer reach the engines.
    int nb = getNum();
    if (nb>0)
    {
      com.calnedor.inventor.engines.SoEngine[] values = new com.calnedor.inventor.engines.SoEngine[nb];
      for(int i=0;i<nb;i++)
        values[i] = getValueAt(i);    
      
      // Detach the engines from the field before disposing them
      deleteValues(0,nb); 
      
      for(int i=0;i<nb;i++)
      {
        // Null slots are skipped. Only engines that report themselves disposable are disposed.
        if (values[i]!=null && values[i].isDisposable())
          values[i].dispose();
      }
    }
    // The superclass dispose runs last, after the values have been detached and handled.
    super.internalDispose();
  }
  
  /**
  * Set a new engine at index in the field.
  * @param index 
  * @param engine 
  */
  public void set1Value(int index,com.calnedor.inventor.engines.SoEngine engine) {
    onSet1Value(index);
    // A null engine is stored as ZeroHandle.
    set1ValueImpl(getNativeResourceHandle(),index,(engine!=null) ? engine.getNativeResourceHandle():Inventor.ZeroHandle);
  }
  
  /**
  * Remove the automatic deletion of dereferenced values.
  */
  public void disableDeleteValues() 
  {
      disableDeleteValuesImpl(getNativeResourceHandle());
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (o instanceof SoMFEngine)
    {
      SoMFEngine other = (SoMFEngine)o;
      return equalsImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
    }
    else
      return false;
  }
  
  /**
  * Set new values for the field, overwriting existing values.
  * @param value 
  */
  public void setValue(com.calnedor.inventor.engines.SoEngine value) {
    onSetValue();
    setValueImpl(getNativeResourceHandle(),(value!=null)?value.getNativeResourceHandle():Inventor.ZeroHandle);
  }
  
  public SoMFEngine(SoFieldContainer parent,String name,FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    addFieldToContainerNative(getNativeResourceHandle(),(parent==null)?0L:parent.getNativeResourceHandle(),name,type.getValue());
  }
  
  /**
  * Get the value at index from field.
  * @param index 
  *
  * @return 
  */
  public com.calnedor.inventor.engines.SoEngine getValueAt(int index) {
    // Maps the native handle to its managed Java SoEngine wrapper.
    return ObjectManager.getManagedObjectFor(com.calnedor.inventor.engines.SoEngine.class,getValueAtImpl(getNativeResourceHandle(),index));
  }
  
  public void setValues(int start,com.calnedor.inventor.engines.SoEngine[] engines) {
    int nb = (engines!=null) ? engines.length:0;
    onSetValues(start,nb);
    // Handles are copied one to one. Null entries become ZeroHandle, and a null array sends a
    // count of 0.
    long[] array = null;
    if (engines!=null)
    {
      array = new long[engines.length];
      for(int i=0;i<engines.length;i++)
        array[i] = (engines[i] != null) ? engines[i].getNativeResourceHandle():Inventor.ZeroHandle;
    }
    setValuesImpl(getNativeResourceHandle(),start,nb,array);
  }
  
  /**
  * Search for value in the field.
  * Searches for value in the field, and returns the index of the first instance found. If addIfNotFound
  * is true, and the value is not found, this method will add value to the end of the array.
  * @param engine 
  * @param addIfNotFound 
  *
  * @return 
  */
  public int find(com.calnedor.inventor.engines.SoEngine engine,boolean addIfNotFound) {
    // A null engine is searched for as ZeroHandle.
    return findImpl(getNativeResourceHandle(),(engine!=null)?engine.getNativeResourceHandle():Inventor.ZeroHandle,addIfNotFound);
  }
  
  /**
   * Search for value in the field.
   * Searches for value in the field, and returns the index of the first instance found.
   * @param engine
   *
   * @return
   */
  public int find(com.calnedor.inventor.engines.SoEngine engine)
  {
    return find(engine,false);
  }

}
