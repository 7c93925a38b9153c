/*
 * Wraps a native multi-valued field of plane equations: every method forwards to a static native
 * method, passing the handle from getNativeResourceHandle(). Setters first call the inherited
 * onSetValue, onSetValues or onSet1Value hook, then hand over each SbPlane's backing float array,
 * or null. Reads either copy one plane into a new SbPlane or build an SbPlane array from the
 * native result with SbPlane.toArray. Two buffer views are offered: getDirectValues is read-only,
 * and startEditing is writable and is meant to be closed with finishEditing.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbPlane;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Multi-field that contains plane equations.
 * <P>
 * This class provides buffer access for optimization purposes. These methods
 * should be used with care.
 */
public class SoMFPlane extends SoMField {
  /**
   * Package-private; the type identifier string comes from the native side.
   */
  static native String getClassTypeId();

  /**
   * Adopts an existing native handle; initializeFields runs only after the superclass constructor
   * has received it.
   */
  protected SoMFPlane(Inventor.ConstructorCommand ignored, long objectHandle) {
    super(ignored, objectHandle);
    initializeFields();
  }

  private static native boolean equalsImpl(long localHandle, long othersHandle);

  /**
   * Equivalent to find(value, false), so renderCulling is off.
   */
  public int find(SbPlane value)
   {
     return find(value, false);
   }
  private static native void disableDeleteValuesImpl(long localHandle);
  public void disableDeleteValues()
    {
    disableDeleteValuesImpl(getNativeResourceHandle());
    }
  private static native Object getDirectValuesImpl(long localHandle, int start);
  /**
   * An empty field returns null before start is checked, so any start is accepted when getNum() is
   * 0; with getNum() == 3 only starts 0 to 2 pass, and 3 throws.
   */
  public FloatBuffer getDirectValues(int start) {
    if (getNum() == 0) {
        return null;
    }

    if (start < 0 || start >= getNum()) {
        throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    ByteBuffer ret = null;

    ret = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), start);
    // ByteBuffer.order changes the buffer and returns it, so floats decode in the platform's byte
    // order.
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }

    // A read-only duplicate of a ByteBuffer starts out big-endian, so the order is set again
    // before the float view takes it over.
    return ret.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
  }
  private static native void getValueAtImpl(long  localHandle, int index, float[] result);
  /**
   * Returns the value of one of the plane equations of this field.
   * <BR>
   * 
   * @param  index index of plane equation to return
   */
  public SbPlane getValueAt(int index)
    {
    // The native call fills plane.array in place, which makes the returned SbPlane a fresh object
    // that does not follow later changes to the field.
    SbPlane plane = new SbPlane();
    getValueAtImpl(getNativeResourceHandle(), index, plane.array);
    return plane;
    }
  private static native int findImpl(long localHandle, float[] value, boolean renderCulling);
  public int find(com.calnedor.inventor.SbPlane value, boolean renderCulling)
    {
    // A null plane reaches the native side as a null array.
    return findImpl(getNativeResourceHandle(), (value != null)? value.array : null, renderCulling);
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
  public FloatBuffer startEditing() {

    ByteBuffer ret = null;

    // The order fix matches getDirectValues, but this view stays writable; finishEditing should
    // follow the writes.
    ret = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }

    return ret.asFloatBuffer();
  }

  /**
   * Checks for equality of two SoMFPlanes.
   *
   * @return true if the contents of the SoMFPlanes are equal; false otherwise
   */
  @Override
  public boolean equals(Object object) {
    // Identical references match at once; other SoMFPlane fields are compared by the native side,
    // and anything else, including null, is unequal.
    if (object == this) {
      return true;
    }

    if (object instanceof SoMFPlane) {
      SoMFPlane other = (SoMFPlane) object;
      return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
    } else {
      return false;
    }
  }
  private static native long ctorImpl();
  private static native void addFieldToContainerNative(long localHandle, long containerHandle, String fieldName, int fieldType);
  public SoMFPlane(SoFieldContainer container, String fieldName, SoField.FieldTypes type) {
    // ctorImpl creates a new native field, which is then registered in the container; a null
    // container is sent as handle 0L.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L :container.getNativeResourceHandle(), fieldName, type.getValue());
  }
  private static native void setValueImpl(long localHandle, float[] value);
   public void setValue(com.calnedor.inventor.SbPlane value)
     {
     // The inherited hook runs before the native write.
     onSetValue();

     setValueImpl(getNativeResourceHandle(), (value != null)? value.array : null);
     }
  private static native void setValuesImpl(long localHandle, int start, int count,  Object[] values);
  public void setValues(int start,  com.calnedor.inventor.SbPlane[] values)
    {
    // A null array counts as zero values and is still passed on as null.
    int num = (values != null)? values.length : 0;
    onSetValues(start, num);
    setValuesImpl(getNativeResourceHandle(), start, num, values);
    }
  private static native void set1ValueImpl(long localHandle, int index, float[] value);
  public void set1Value(int index, com.calnedor.inventor.SbPlane value)
    {
    onSet1Value(index);

    set1ValueImpl(getNativeResourceHandle(), index, (value != null)? value.array : null);
    }
  private static native long getValuesImpl(long localHandle, int start);
  public com.calnedor.inventor.SbPlane[] getValues(int start)
    {
    // Returns null when the field is empty; otherwise the array holds getNum() - start planes, for
    // example 5 values with start 2 gives 3.
    if (getNum() == 0) {
      return null;
    }

    if (start < 0 || start >= getNum()) {
      throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    com.calnedor.inventor.SbPlane[] ret = com.calnedor.inventor.SbPlane.toArray(getValuesImpl(getNativeResourceHandle(), start), getNum() - start);

    return ret;
    }
  }
