/*
 * Wraps a native multi-valued field of times. Unlike the float-array fields, SbTime values cross
 * to the native side as their own native handles, and a null SbTime is sent as
 * Inventor.ZeroHandle. Setters call the inherited change hook before the native write. getValueAt
 * allocates an SbTime and lets the native side write into its handle, and setValues turns an
 * SbTime array into an array of handles. getValues builds SbTime objects with SbTime.toArray.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;

/**
 * Multi-field that contains time values. 
 */
public class SoMFTime extends SoMField {
  static native String getClassTypeId();

  protected SoMFTime(Inventor.ConstructorCommand ignored, long objectHandle) {
    super(ignored, objectHandle);
    initializeFields();
  }

  private static native void disableDeleteValuesImpl(long localHandle);
  public void disableDeleteValues()
    {
    disableDeleteValuesImpl(getNativeResourceHandle());
    }
    /**
     * Shortcut for find(value, false).
     */
    public int find(SbTime value)
       {
         return find(value, false);
       }
  private static native long ctorImpl();
  private static native void addFieldToContainerNative(long localHandle, long containerHandle, String fieldName, int fieldType);
  /**
   * Creates a native field with ctorImpl and registers it in the container; a null container
   * becomes handle 0L.
   */
  public SoMFTime(SoFieldContainer container, String fieldName, SoField.FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L :container.getNativeResourceHandle(), fieldName, type.getValue());
  }
  private static native void setValueImpl(long localHandle, long source);
   public void setValue(com.calnedor.inventor.SbTime value)
     {
     onSetValue();

     // A null value is sent as Inventor.ZeroHandle rather than as a Java null.
     setValueImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
     }
  private static native void set1ValueImpl(long localHandle, int index, long source);
  public void set1Value(int index, com.calnedor.inventor.SbTime value)
    {
    onSet1Value(index);

    set1ValueImpl(getNativeResourceHandle(), index, (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
  private static native void getValueAtImpl(long localHandle, int index, long result);
  public com.calnedor.inventor.SbTime getValueAt(int index)
    {
    // A new SbTime is created first so the native call has a target handle to write the element
    // into; the caller gets a separate object.
    SbTime time = new SbTime();
    getValueAtImpl(getNativeResourceHandle(), index, time.getNativeResourceHandle());
    return time;
    }
  private static native int findImpl(long localHandle, long value, boolean renderCulling);
  public int find(com.calnedor.inventor.SbTime value, boolean renderCulling)
    {
    // Null is sent as Inventor.ZeroHandle here too, so the native side does the matching.
    return findImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle, renderCulling);
    }
  private static native long getValuesImpl(long localHandle, int start);
  public com.calnedor.inventor.SbTime[] getValues(int start)
    {
    // Empty field gives null; otherwise getNum() - start times are returned, for example 4 values
    // with start 1 gives 3.
    if (getNum() == 0) {
      return null;
    }

    if (start < 0 || start >= getNum()) {
      throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    com.calnedor.inventor.SbTime[] ret = com.calnedor.inventor.SbTime.toArray(getValuesImpl(getNativeResourceHandle(), start), getNum() - start);

    return ret;
    }
  private static native void setValuesImpl(long localHandle, int start, int count, long[] values);
  public void setValues(int start, com.calnedor.inventor.SbTime[] values)
    {
    // A null array gives a count of 0 for both the hook and the native call.
    int num = (values != null)? values.length : 0;
    onSetValues(start, num);

    long[] nativeHandles = null;
    // Each SbTime is replaced by its native handle, and null entries become Inventor.ZeroHandle,
    // so { t0, null } becomes { t0's handle, ZeroHandle }.
    if (values != null) {
      nativeHandles = new long[values.length];
      for (int i = 0; i < values.length; i++) {
        nativeHandles[i] = (values[i] != null) ? values[i].getNativeResourceHandle() : Inventor.ZeroHandle;
      }
    }

    setValuesImpl(getNativeResourceHandle(), start, num, values != null ? nativeHandles : null);
    }

  /**
   * Checks for equality of two SoMFTime objects.
   *
   * @return true if the contents of the SoMFTimes are equal; false otherwise
   */
  @Override
  public boolean equals(Object object) {
    // Same reference is equal, other SoMFTime fields are compared natively, and all else, null
    // included, is unequal.
    if (object == this) {
      return true;
    }

    if (object instanceof SoMFTime) {
      SoMFTime other = (SoMFTime) object;
      return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
    } else {
      return false;
    }
  }
  private static native boolean equalsImpl(long localHandle, long othersHandle);
}
