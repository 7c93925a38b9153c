package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * EnumType must be a Java enum that also implements IntegerValuedEnum.
 */
public class SoMFEnum<EnumType extends java.lang.Enum<EnumType> & com.calnedor.inventor.IntegerValuedEnum>
        extends com.calnedor.inventor.fields.SoMField {
  /**
   * Stores the enum class for a wrapped existing handle.
   */
  protected SoMFEnum(Inventor.ConstructorCommand cmd, long initNativeResourceHandle, Class<EnumType> enumTypeClass) {
    super(cmd, initNativeResourceHandle);
    initializeFields();
    m_enumTypeClass = enumTypeClass;
  }

  private static native void setValuesImpl(long _SoMFEnumHandle, int start, int numElements, int[] array);

  private static native Object getDirectValuesImpl(long _SoMFEnumHandle, int index);

  private static native int[] getValuesImpl(long _SoMFEnumHandle, int start);

  private static native void setValuesBufferImpl(long _SoMFEnumHandle, int nbElements, Object buffer);

  private static native void disableDeleteValuesImpl(long _SoMFEnumHandle);

  private static native void set1ValueImpl1(long _SoMFEnumHandle, int index, String enumName);

  private static native void setValueImpl1(long _SoMFEnumHandle, String enumName);

  /**
   * Set a new value at index in the field.
   * @param index
   * @param val
   */
  private static native void set1ValueImpl(long _SoMFEnumHandle, int index, int val);

  private static native void setValueImpl(long _SoMFEnumHandle, int val0);

  private static native boolean equalsImpl(long _SoMFEnumHandle, long handle2);

  private static native void finishEditingImpl(long _SoMFEnumHandle);

  private static native void addFieldToContainerNative(long _SoMFEnumHandle, long containerHandle, String fieldName,
                                                       int fieldType);

  private static native Object startEditingImpl(long _SoMFEnumHandle);

  private static native void setEnumTypeNative(long _SoMFEnumHandle, long containerHandle, String className);

  /**
   * Get the value at index from the field.
   * @param index
   *
   * @return
   */
  private static native int getValueAtImpl(long _SoMFEnumHandle, int index);

  private static native long ctorImpl();

  private static native int findImpl(long _SoMFEnumHandle, int val, boolean addIfNotFound);

  /**
   * This constructor leaves m_enumTypeClass null. The public constructor assigns it afterwards.
   */
  protected SoMFEnum(Inventor.ConstructorCommand cmd, long initNativeResourceHandle) {
    super(cmd, initNativeResourceHandle);
    initializeFields();
  }

  protected Class<EnumType> m_enumTypeClass;
  static native String getClassTypeId();

  /**
   * Search for value in the field.
   * Searches for value in the field, and returns the index of the first instance found.
   * @param val
   *
   * @return
   */
  public int find(int val) {
    return find(val,false);
  }

  /**
   * Finish editing the values of the field.
   */
  public void finishEditing() {
    finishEditingImpl(getNativeResourceHandle());
  }

  /**
   * Get a read-only buffer of the values starting at index.
   * @param index
   *
   * @return
   */
  public java.nio.IntBuffer getDirectValues(int index) {
    if (getNum()==0)
      return null;
    if ((index<0) || (index >= getNum())) throw new java.lang.IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    java.nio.ByteBuffer byteBuffer = (java.nio.ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(),index);
    // The order must be set before the int view is made, or each int would be read with its bytes
    // swapped.
    if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder())
      byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
    return byteBuffer.asIntBuffer().asReadOnlyBuffer();
  }

  public int getValueAt(int index) {
    // index is not range-checked here, unlike getValues.
    return getValueAtImpl(getNativeResourceHandle(),index);
  }

  /**
   * Disables the automatic deletion of the values held by this field.
   */
  public void disableDeleteValues() 
  {
      disableDeleteValuesImpl(getNativeResourceHandle());
  }

  /**
   * The enum class is stored before the field is attached to its container.
   */
  public SoMFEnum(SoFieldContainer parent,String name,FieldTypes type,Class<EnumType> enumTypeClass) {
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    m_enumTypeClass = enumTypeClass;
    addFieldToContainerNative(getNativeResourceHandle(),(parent==null)?0L:parent.getNativeResourceHandle(),name,type.getValue());
    String className = enumTypeClass.getSimpleName();
    // Register the enum values on the container once
    if (!com.calnedor.internal.EnumFieldContainerHelper.hasEnumValues(parent,enumTypeClass))
    {
      com.calnedor.internal.EnumFieldContainerHelper.addEnumValues(parent,enumTypeClass);
    }
    // Only node containers get the enum type bound natively, by the enum's simple class name.
    if (parent != null && com.calnedor.inventor.nodes.SoNode.class.isAssignableFrom(parent.getClass()))
    {
      setEnumTypeNative(getNativeResourceHandle(),(parent==null)?0L:parent.getNativeResourceHandle(),className);
    }

  }

  public java.nio.IntBuffer startEditing() {
    java.nio.ByteBuffer byteBuffer = (java.nio.ByteBuffer)startEditingImpl(getNativeResourceHandle());
    if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder())
      byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
    return byteBuffer.asIntBuffer();
  }

  /**
   * Set the value at index to the enum value named enumName.
   * @param index
   * @param enumName
   */
  public void set1Value(int index,String enumName) {
    // Sets the entry by enum name rather than by its integer value.
    onSet1Value(index);
    set1ValueImpl1(getNativeResourceHandle(),index,enumName);
  }

  @Override
  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    // Accepts an SoMFEnum of any enum type. Equality is decided by the native value comparison.
    if (o instanceof SoMFEnum)
    {
      SoMFEnum other = (SoMFEnum)o;
      return equalsImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
    }
    else
      return false;
  }

  public void setValue(String name) {
    onSetValue();
    setValueImpl1(getNativeResourceHandle(),name);
  }

  /**
   * Set the values in the field to the values in buffer, overwriting existing values.
   * @param buffer
   */
  public void setValuesBuffer(java.nio.ByteBuffer buffer) {
    // Only direct buffers in platform byte order are accepted.
    int nbElements = onSetValuesBuffer(buffer);
    if (!buffer.isDirect())
      throw new java.lang.IllegalArgumentException("Not a direct buffer.");
    if (!buffer.order().equals(java.nio.ByteOrder.nativeOrder()))
      throw new java.lang.IllegalArgumentException("Buffer endian different from native endian.");
    setValuesBufferImpl(getNativeResourceHandle(),nbElements,buffer);
  }

  /**
   * val is the raw integer value of the enum, not an ordinal check.
   */
  public void setValue(int val) {
    onSetValue();
    setValueImpl(getNativeResourceHandle(),val);
  }

  public int find(int val,boolean addIfNotFound) {
    return findImpl(getNativeResourceHandle(),val,addIfNotFound);
  }

  /**
   * Get the array of values stored in the field, starting at index start.
   * @param start
   * @return
   */
  public int[] getValues(int start) {
    // An empty field gives null. Valid starts are 0 to getNum()-1.
    if (getNum()==0)
      return null;
    if ((start<0) || (start >= getNum())) throw new java.lang.IndexOutOfBoundsException("Index "+start+" is out of range [0,"+getNum()+"[");
    return getValuesImpl(getNativeResourceHandle(),start);
  }

  /**
   * Set a new value at index in the field.
   * @param index
   * @param val
   */
  public void set1Value(int index,int val) {
    onSet1Value(index);
    set1ValueImpl(getNativeResourceHandle(),index,val);
  }

  /**
   * Set the values of the field, starting at index start, overwriting existing values.
   * @param start
   * @param data
   */
  public void setValues(int start,int[] data) {
    // A null array counts as zero values, and the same count goes to onSetValues and to the native
    // call.
    int nb = (data!=null) ? (data.length):0;
    onSetValues(start,nb);
    setValuesImpl(getNativeResourceHandle(),start,nb,data);
  }

}
