package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbRotationd;
import com.calnedor.inventor.SbVec3f;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Multi-field that contains rotations. This class provides buffer access for
 * optimization purposes. These methods should be used with care.
 */
public class SoMFRotation extends SoMField {

  static native String getClassTypeId();

  protected SoMFRotation(Inventor.ConstructorCommand ignored, long objectHandle) {
    super(ignored, objectHandle);
    initializeFields();
  }

  private static native boolean equalsImpl(long localHandle, long othersHandle);
  private static native void setValuesImpl1(long localHandle, int start, int num, float[] values);
  /**
   * Sets multiple values of field from num groups of four floats.
   * <BR><BR>
   * @param  start  start index
   * @param  num    number of values
   * @param  value     array of floats (num * 4 floats)
   */
  public void setValues(int start, int num, float[] value) {
    // onSetValues runs before the array checks, so it has already run even when one of them
    // throws; a null array throws NullPointerException on the length check below.
    onSetValues(start, num);

    // The array must hold whole groups of four floats; for example, 10 floats fail, while 12
    // floats pass and allow num up to 3.
    if (value.length % 4 != 0) {
      throw new IllegalArgumentException("Size must be a multiple of 4");
    }

    // The array may hold more values than num; only the first num groups of four are covered by
    // the check.
    if (4 * num > value.length) {
     throw new IllegalArgumentException("num is greater than num of elements provided by array");
    }

    setValuesImpl1(getNativeResourceHandle(),start, num, value);
  }

  private static native void setValuesImpl2(long localHandle, int start, int count, Object[] value);
  /**
   * Sets multiple values of field.
   * <BR><BR>
   * @param  start  start index
   * @param  num    number of values
   * @param  value     array of double rotations
   */
  public void setValues(int start, int num, SbRotationd[] value) {
    // num is passed on as given and is not checked against the array length here.
    onSetValues(start, num);
    setValuesImpl2(getNativeResourceHandle(),start, num, value);
  }
  /**
   * Sets multiple values of field.
   * <BR><BR>
   * @param  start  start index
   * @param  values     array of double rotations
   */
  public void setValues(int start, SbRotationd[] values) {
    int num = (values != null)? values.length : 0;
    onSetValues(start, num);
    setValuesImpl2(getNativeResourceHandle(), start, num, values);
  }
  public int find(SbRotation value)
   {
     // Shorthand for find with render set to false.
     return find(value, false);
   }
   private static native void set1ValueImpl1(long localHandle, int index, float angle0, float angle1, float angle2, float angle3);
/**
 * Sets the nth value of field from four floats.
 * <BR><BR>
 * @param  index  index of value to set
 * @param  angle0     first component
 * @param  angle1     second component
 * @param  angle2     third component
 * @param  angle3     fourth component
 */
  public void set1Value(int index, float angle0, float angle1, float angle2, float angle3) {
    onSet1Value(index);

    set1ValueImpl1(getNativeResourceHandle(),index, angle0, angle1, angle2, angle3);
  }
  private static native void setValuesImpl(long localHandle, int start, int count,  Object[] values);
/**
 * Sets multiple values of field.
 * <BR><BR>
 * @param  start  start index
 * @param  values     array of rotations
 */
  public void setValues(int start,  com.calnedor.inventor.SbRotation[] values)
    {
    int num = (values != null)? values.length : 0;
    onSetValues(start, num);
    setValuesImpl(getNativeResourceHandle(), start, num, values);
    }
  private static native void set1ValueImpl(long localHandle, int index, float[] value);
  public void set1Value(int index, com.calnedor.inventor.SbRotation value)
    {
    onSet1Value(index);

    set1ValueImpl(getNativeResourceHandle(), index, (value != null)? value.array : null);
    }
  private static native void getValueAtImpl(long  localHandle, int index, float[] result);
  /**
   * Returns the value of the specified element of this field.
   * <BR>
   * 
   * @param  index index of element
   */
  public com.calnedor.inventor.SbRotation getValueAt(int index)
    {
    SbRotation rotation = new SbRotation();
    getValueAtImpl(getNativeResourceHandle(), index, rotation.array);
    return rotation;
    }
  private static native int findImpl(long localHandle, float[] value, boolean render);
  public int find(com.calnedor.inventor.SbRotation value, boolean render)
    {
    return findImpl(getNativeResourceHandle(), (value != null)? value.array : null, render);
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

    // The buffer returned here is writable; call finishEditing after changing it.
    ret = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }

    return ret.asFloatBuffer();
  }

  private static native long ctorImpl();
  private static native void addFieldToContainerNative(long localHandle, long containerHandle, String fieldName, int fieldType);
  public SoMFRotation(SoFieldContainer container, String fieldName, SoField.FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L :container.getNativeResourceHandle(), fieldName, type.getValue());
  }
  private static native long getValuesImpl(long localHandle, int start);
  public com.calnedor.inventor.SbRotation[] getValues(int start)
    {
    if (getNum() == 0) {
      return null;
    }

    if (start < 0 || start >= getNum()) {
      throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    // The result covers every value from start to the end of the field, so for 4 values and start
    // 1 it holds 3 rotations.
    com.calnedor.inventor.SbRotation[] ret = com.calnedor.inventor.SbRotation.toArray(getValuesImpl(getNativeResourceHandle(), start), getNum() - start);

    return ret;
    }
  private static native void setValueImpl(long localHandle, float[] value);
   public void setValue(com.calnedor.inventor.SbRotation value)
     {
     onSetValue();

     setValueImpl(getNativeResourceHandle(), (value != null)? value.array : null);
     }
   private static native void setValueImpl1(long localHandle, float angle0, float angle1, float angle2, float angle3);
 /**
  * Sets the entire value of field from four floats.
  * <BR><BR>
  * @param  angle0     first component
  * @param  angle1     second component
  * @param  angle2     third component
  * @param  angle3     fourth component
  */
   public void setValue(float angle0, float angle1, float angle2, float angle3) {
     onSetValue();

     setValueImpl1(getNativeResourceHandle(), angle0, angle1, angle2, angle3);
   }
   private static native void setValueImpl2(long localHandle, float[] value);
/**
 * Sets the entire value of field from four floats.
 * <BR><BR>
 * @param  value The components (required size is 4)
 *
 */
  public void setValue(float[] value) {
    // The length check comes after onSetValue, so onSetValue has run even when the size is wrong;
    // a null array throws NullPointerException.
    onSetValue();

    if (value.length != 4) {
      throw new IllegalArgumentException("Expected size is 4");
    }

    setValueImpl2(getNativeResourceHandle(), value);
  }

  private static native void set1ValueImpl2(long localHandle, int index, float[] value);
/**
 * Sets the nth value of field from four floats.
 * <BR><BR>
 * @param  index  index of value to set
 * @param  value The components (required size is 4)
 *
 */
  public void set1Value(int index, float[] value) {
    // As in setValue(float[]), onSet1Value runs before the size check.
    onSet1Value(index);

    if (value.length != 4) {
      throw new IllegalArgumentException("Expected size is 4");
    }

    set1ValueImpl2(getNativeResourceHandle(), index, value);
  }
  private static native void set1ValueImpl3(long localHandle, int index, float[] axis, float radians);
  public void set1Value(int index, com.calnedor.inventor.SbVec3f axis, float radians)
    {
    onSet1Value(index);

    // A null axis is passed on as a null array, together with the angle.
    set1ValueImpl3(getNativeResourceHandle(), index, (axis != null)? axis.array : null, radians);
    }
  /**
 * Sets multiple values of field from groups of four floats.
 * <BR><BR>
 * @param  start  start index
 * @param  value     array of floats (4 floats per value)
 */
  public void setValues(int start, float[] value) {
    // A null array gives zero values. Otherwise num is the length divided by four, so 8 floats
    // give 2 rotations.
    int num = (value != null)? value.length / 4 : 0;
    onSetValues(start, num);

    // The multiple-of-four check runs after onSetValues, so a 9-float array calls onSetValues with
    // num 2 before this throws.
    if (value != null && value.length % 4 != 0) {
      throw new IllegalArgumentException("Size must be a multiple of 4");
    }
    setValuesImpl1(getNativeResourceHandle(), start, num, value);
  }

  private static native void setValueImpl3(long localHandle, float[] axis, float radians);
  public void setValue(com.calnedor.inventor.SbVec3f axis, float radians)
    {
    onSetValue();

    setValueImpl3(getNativeResourceHandle(), (axis != null)? axis.array : null, radians);
    }
  private static native void disableDeleteValuesImpl(long localHandle);
  public void disableDeleteValues()
    {
    disableDeleteValuesImpl(getNativeResourceHandle());
    }
  private static native Object getDirectValuesImpl(long localHandle, int start);
  public FloatBuffer getDirectValues(int start) {
    if (getNum() == 0) {
        return null;
    }

    if (start < 0 || start >= getNum()) {
        throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + getNum() + "[");
    }

    ByteBuffer ret = null;

    ret = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), start);
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }

    // The view is read-only, and its byte order is set to native.
    return ret.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
  }
   private static native void set1ValueImpl4(long localHandle, int index, double[] value);
  public void set1Value(int index, com.calnedor.inventor.SbRotationd value)
    {
    onSet1Value(index);

    // The double-precision rotation is passed on as its double array, with null passed as null.
    set1ValueImpl4(getNativeResourceHandle(), index, (value != null)? value.array : null);
    }
    private static native void setValueImpl4(long localHandle, double[] value);
 public void setValue(com.calnedor.inventor.SbRotationd value)
   {
   onSetValue();

   setValueImpl4(getNativeResourceHandle(), (value != null)? value.array : null);
   }
   /**
    * Checks for equality of two SoMFRotation objects.
    *
    * @return true if the contents of the SoMFRotations are equal; false otherwise
    */
   @Override
   public boolean equals(Object object) {
     if (object == this) {
       return true;
     }

     if (object instanceof SoMFRotation) {
       SoMFRotation other = (SoMFRotation) object;
       // The result comes from comparing the native contents.
       return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
     } else {
       return false;
     }
   }
}
