/*
 * Wraps a native multi-valued field of strings; each public method hands this object's native
 * handle and its Java String arguments straight to a static native method, with no conversion on
 * the Java side. setValue, setValues and set1Value first call the inherited change hook, while
 * deleteText calls the native side directly without one. Reads return single strings through
 * getValueAt, and find(String) is find with renderCulling false. equals compares two fields by
 * content on the native side.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * Multi-field that contains strings. 
 */
public class SoMFString extends SoMField {
  /**
   * Package-private; the type identifier string comes from the native side.
   */
  static native String getClassTypeId();

  protected SoMFString(Inventor.ConstructorCommand ignored, long objectHandle) {
    super(ignored, objectHandle);
    initializeFields();
  }

  private static native void setValuesImpl(long localHandle, int start, int count, String[] values);
  /**
   * Sets multiple values of the field. 
   * <BR>
   * 
   * @param  start  start index
   * @param  values values to set
   */
  public void setValues(int start, String[] values) {
    // A null array becomes a count of 0, and that count goes to both the hook and the native call.
    int num = (values != null)? values.length : 0;
    onSetValues(start, num);
    setValuesImpl(getNativeResourceHandle(), start, num, values);
  }

  private static native boolean equalsImpl(long localHandle, long othersHandle);
    /**
     * Shortcut for find(value, false).
     */
    public int find(String value)
     {
       return find(value, false);
     }

  private static native long ctorImpl();
  private static native void addFieldToContainerNative(long localHandle, long containerHandle, String fieldName, int fieldType);
  /**
   * A new native field from ctorImpl is attached to the container under fieldName; a null
   * container is sent as handle 0L.
   */
  public SoMFString(SoFieldContainer container, String fieldName, SoField.FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0L :container.getNativeResourceHandle(), fieldName, type.getValue());
  }
  private static native void disableDeleteValuesImpl(long localHandle);
  public void disableDeleteValues()
    {
    disableDeleteValuesImpl(getNativeResourceHandle());
    }
  private static native void setValueImpl(long localHandle, String value);
   public void setValue(String value)
     {
     onSetValue();

     setValueImpl(getNativeResourceHandle(), value);
     }
  private static native void deleteTextImpl(long localHandle, int fromLine, int fromChar, int toLine, int toChar);
  /**
   * Takes a start and an end position, each given as a line index and a character index. It
   * differs from the setters because no onSetValue hook runs first.
   */
  public void deleteText(int fromLine, int fromChar, int toLine, int toChar)
    {
    deleteTextImpl(getNativeResourceHandle(), fromLine, fromChar, toLine, toChar);
    }
  private static native int findImpl(long localHandle, String value, boolean renderCulling);
  public int find(String value, boolean renderCulling)
    {
    return findImpl(getNativeResourceHandle(), value, renderCulling);
    }
  private static native String getValueAtImpl(long  localHandle, int index);
  /**
   * Returns the value of one of the strings in this field.
   * <BR>
   * 
   * @param  index index of value to return
   */
  public String getValueAt(int index)
    {
    // No range check is made here, so index is passed to the native side unchanged.
    return getValueAtImpl(getNativeResourceHandle(), index);
    }
  private static native void set1ValueImpl(long localHandle, int index, String value);
  public void set1Value(int index, String value)
    {
    onSet1Value(index);

    set1ValueImpl(getNativeResourceHandle(), index, value);
    }

  /**
   * Checks for equality of two SoMFStrings.
   *
   * @return true if the contents of the SoMFStrings are equal; false otherwise
   */
  @Override
  public boolean equals(Object object) {
    // Same reference is equal, other SoMFString fields are compared natively, and all else is
    // unequal.
    if (object == this) {
      return true;
    }

    if (object instanceof SoMFString) {
      SoMFString other = (SoMFString) object;
      return equalsImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
    } else {
      return false;
    }
  }
}
