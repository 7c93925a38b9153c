package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * Multiple-instance double precision floating point field.
 *
 */
public class SoMFDouble extends com.calnedor.inventor.fields.SoMField {
  /**
   * Wraps an existing native field handle. initializeFields runs after the superclass has stored
   * it.
   */
  protected SoMFDouble(Inventor.ConstructorCommand cmd, long initNativeResourceHandle) {
    super(cmd, initNativeResourceHandle);
    initializeFields();
  }
  static native String getClassTypeId();
  
  /**
  * Search for value in the field.
  * @param val 
  * @param addIfNotFound 
  *
  * @return 
  */
  private static native int findImpl(long _SoMFDoubleHandle, double val, boolean addIfNotFound);
  
  private static native void disableDeleteValuesImpl(long _SoMFDoubleHandle);
  
  /**
  * Get the array of doubles stored in the field, starting at index start.
  * @param start 
  *
  * @return 
  */
  private static native double[] getValuesImpl(long _SoMFDoubleHandle, int start);
  
  private static native Object startEditingImpl(long _SoMFDoubleHandle);
  
  /**
  * Get the value at index from the field.
  * @param index 
  *
  * @return 
  */
  private static native double getValueAtImpl(long _SoMFDoubleHandle, int index);
  
  private static native void setValuesBufferImpl(long _SoMFDoubleHandle, int nbElements, Object buffer);
  
  /**
  * Set a new value at index in the field.
  * @param index 
  * @param value 
  */
  private static native void set1ValueImpl(long _SoMFDoubleHandle, int index, double value);
  
  /**
  * Finish editing the values of the field.
  */
  private static native void finishEditingImpl(long _SoMFDoubleHandle);
  
  private static native boolean equalsImpl(long _SoMFDoubleHandle, long handle2);
  
  private static native Object getDirectValuesImpl(long _SoMFDoubleHandle, int index);
  
  private static native long ctorImpl();
  
  /**
  * Set the values of num of field's instances, starting at index start and overwriting existing values.
  * @param start 
  * @param num 
  * @param data 
  */
  private static native void setValuesImpl(long _SoMFDoubleHandle, int start, int num, double[] data);
  
  /**
  * Set the field value to value.
  * @param value 
  */
  private static native void setValueImpl(long _SoMFDoubleHandle, double value);
  
  private static native void addFieldToContainerNative(long _SoMFDoubleHandle, long containerHandle, String fieldName, int fieldType);
  
  /**
  * Search for value in the field.
  * Searches for value in the field, and returns the index of the first instance found.
  * @param val 
  *
  * @return 
  */
  public int find(double val) {
    // Lookup only. false means a missing value is never appended.
    return find(val,false);
  }
  
  public double getValueAt(int index) {
    // index is not range-checked on the Java side, unlike getValues and getDirectValues.
    return getValueAtImpl(getNativeResourceHandle(),index);
  }
  
  /**
  * Finish editing the values of the field.
  */
  public void finishEditing() {
    finishEditingImpl(getNativeResourceHandle());
  }
  
  public java.nio.DoubleBuffer startEditing() {
    java.nio.ByteBuffer byteBuffer = (java.nio.ByteBuffer)startEditingImpl(getNativeResourceHandle());
    // The order must be set before asDoubleBuffer. Otherwise each double would be read with its
    // bytes swapped.
    if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder())
      byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
    return byteBuffer.asDoubleBuffer();
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (o instanceof SoMFDouble)
    {
      SoMFDouble other = (SoMFDouble)o;
      return equalsImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
    }
    else
      return false;
  }
  
  /**
  * Create a new multiple double value field in a SoFieldContainer parent.
  * @param parent 
  * @param name 
  * @param type 
  */
  public SoMFDouble(SoFieldContainer parent,String name,FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    // A null parent is passed on as handle 0.
    addFieldToContainerNative(getNativeResourceHandle(),(parent==null)?0L:parent.getNativeResourceHandle(),name,type.getValue());
  }
  
  /**
  * Set the field value to val.
  * @param val 
  */
  public void setValue(double val) {
    onSetValue();
    setValueImpl(getNativeResourceHandle(),val);
  }
  
  /**
  * Set a new value at index in the field.
  * @param idx 
  * @param val 
  */
  public void set1Value(int idx,double val) {
    onSet1Value(idx);
    set1ValueImpl(getNativeResourceHandle(),idx,val);
  }
  
  /**
  * Disables the automatic deletion of the values held by this field.
  */
  public void disableDeleteValues() 
  {
      disableDeleteValuesImpl(getNativeResourceHandle());
  }
  
  public void setValuesBuffer(java.nio.ByteBuffer buffer) {
    // The count comes from onSetValuesBuffer. Only direct buffers in platform byte order pass the
    // checks below.
    int nbElements = onSetValuesBuffer(buffer);
    if (!buffer.isDirect())
      throw new java.lang.IllegalArgumentException("Not a direct buffer.");
    if (!buffer.order().equals(java.nio.ByteOrder.nativeOrder()))
      throw new java.lang.IllegalArgumentException("Buffer endian different from native endian.");
    setValuesBufferImpl(getNativeResourceHandle(),nbElements,buffer);
  }
  
  /**
  * Get the array of values stored in the field, starting at index.
  *  @param index 
  * @return 
  */
  public double[] getValues(int index) {
    // An empty field gives null, not an empty array.
    if (getNum()==0)
      return null;
    // Valid indices are 0 to getNum()-1. With 4 values, index 4 throws.
    if ((index<0) || (index >= getNum())) throw new java.lang.IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    return getValuesImpl(getNativeResourceHandle(),index);
  }
  
  /**
  * Get a read-only buffer of the values starting at index.
  * @param index 
  *
  * @return 
  */
  public java.nio.DoubleBuffer getDirectValues(int index) {
    if (getNum()==0)
      return null;
    if ((index<0) || (index >= getNum())) throw new java.lang.IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    java.nio.ByteBuffer byteBuffer = (java.nio.ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(),index);
    if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder())
      byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
    return byteBuffer.asReadOnlyBuffer().order(java.nio.ByteOrder.nativeOrder()).asDoubleBuffer();
  }
  
  /**
  * Set the values of num of field's instances, starting at index start and overwriting existing values.
  * @param start 
  * @param array 
  */
  public void setValues(int start,double[] array) {
    // A null array counts as zero values.
    int nb = (array!=null) ? (array.length):0;
    onSetValues(start,nb);
    setValuesImpl(getNativeResourceHandle(),start,nb,array);
  }
  
  /**
  * Search for value in the field.
  * Searches for value in the field, and returns the index of the first instance found. If addIfNotFound
  * is TRUE, and the value is not found, this method will add value to the end of the array.
  * @param val 
  * @param addIfNotFound 
  *
  * @return 
  */
  public int find(double val,boolean addIfNotFound) {
    // With addIfNotFound true, a missing value is appended at the end.
    return findImpl(getNativeResourceHandle(),val,addIfNotFound);
  }
}
