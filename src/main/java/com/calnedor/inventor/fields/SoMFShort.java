package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Multi-field that contains shorts. This class provides buffer access for
 * optimization purposes. These methods should be used with care.
 */
public class SoMFShort extends SoMField {

  static native String getClassTypeId();

  protected SoMFShort(Inventor.ConstructorCommand ignored, long objectHandle) {
    super(ignored, objectHandle);
    initializeFields();
  }

  private static native void setValuesImpl(long localHandle, int start, int count, short[] values);
  /**
   * Sets multiple values of the field.
   * <BR>
   * 
   * @param  start  start index
   * @param  values values to set
   */
  public void setValues(int start, short[] values) {
    // A null array counts as zero values and is still passed on to the native side.
    int num = (values != null)? values.length : 0;
    onSetValues(start, num);
    setValuesImpl(getNativeResourceHandle(), start, num, values);

  }

  private static native int findImpl(long localHandle, short value, boolean renderCulling);
  public int find(short value, boolean renderCulling)
    {
    return findImpl(getNativeResourceHandle(), value, renderCulling);
    }
  public int find(short value)
    {
      return find(value, false);
    }
  private static native void disableDeleteValuesImpl(long localHandle);
  public void disableDeleteValues()
    {
    disableDeleteValuesImpl(getNativeResourceHandle());
    }
  private static native void setValuesBufferImpl(long localHandle, int start, Object valuesBuffer);
  /**
   * Sets multiple values of the field.
   * <BR>
   * 
   * @param  valuesBuffer buffer with values to set
   *
   * @exception IllegalArgumentException if this buffer is not a direct buffer, or if its endian is different from
   * native.
   */
  public void setValuesBuffer(ByteBuffer valuesBuffer) {
    // onSetValuesBuffer runs before the buffer checks and supplies the start index, so it has
    // already run even when the buffer is then rejected.
    int start = onSetValuesBuffer(valuesBuffer);
    // Only a direct buffer is accepted.
    if (!valuesBuffer.isDirect()) {
      throw new IllegalArgumentException("Not a direct buffer.");
    }

    // A buffer whose order is not native is rejected here rather than converted, unlike the
    // buffers this class returns.
    if (!valuesBuffer.order().equals(ByteOrder.nativeOrder())) {
      throw new IllegalArgumentException("Buffer endian different from native endian.");
    }

    setValuesBufferImpl(getNativeResourceHandle(), start, valuesBuffer);
  }
  private static native long ctorImpl();
  private static native void addFieldToContainerNative(long localHandle, long containerHandle, String fieldName, int fieldType);
  public SoMFShort(SoFieldContainer container, String fieldName, SoField.FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L :container.getNativeResourceHandle(), fieldName, type.getValue());
  }
  private static native Object getDirectValuesImpl(long localHandle, int start);
  public ShortBuffer getDirectValues(int start) {
    if (getNum() == 0) {
        return null;
    }

    if (start < 0 || start >= getNum()) {
        throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    ByteBuffer ret = null;

    ret = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), start);
    // The returned buffer is switched to native order so the shorts read through it match what the
    // native side stores.
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }

    // Read-only view; write through startEditing instead.
    return ret.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asShortBuffer();
  }
  private static native void setValueImpl(long localHandle, short value);
   public void setValue(short value)
     {
     onSetValue();

     setValueImpl(getNativeResourceHandle(), value);
     }
  private static native short[] getValuesImpl(long localHandle, int start);
  public short[] getValues(int start)
    {
    if (getNum() == 0) {
      return null;
    }

    if (start < 0 || start >= getNum()) {
      throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    // The array comes from the native side with no length passed from here.
    short[] ret = getValuesImpl(getNativeResourceHandle(), start);

    return ret;
    }
  private static native void set1ValueImpl(long localHandle, int index, short value);
  public void set1Value(int index, short value)
    {
    onSet1Value(index);

    set1ValueImpl(getNativeResourceHandle(), index, value);
    }
  private static native short getValueAtImpl(long  localHandle, int index);
  /**
   * Returns the value of one of the shorts of this field.
   * <BR>
   * 
   * @param  index index of value to return
   */
  public short getValueAt(int index)
    {
    return getValueAtImpl(getNativeResourceHandle(), index);
    }
  private static native void finishEditingImpl(long localHandle);
  public void finishEditing() {

    finishEditingImpl(getNativeResourceHandle());
  }
  private static native Object startEditingImpl(long localHandle);
  /**
   * Begins editing the values of this field.
   * <BR><BR>
   * @return a buffer representing the values of this field
   * @see #finishEditing
   */
  public ShortBuffer startEditing() {

    ByteBuffer ret = null;

    // Writable buffer; call finishEditing after changing it.
    ret = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }

    return ret.asShortBuffer();
  }

  /**
   * Checks for equality of two SoMFShorts.
   *
   * @return true if the contents of the SoMFShorts are equal; false otherwise
   */
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }

    if (object instanceof SoMFShort) {
      SoMFShort other = (SoMFShort) object;
      // Equality compares the native contents.
      return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
    } else {
      return false;
    }
  }
  private static native boolean equalsImpl(long localHandle, long othersHandle);
}
