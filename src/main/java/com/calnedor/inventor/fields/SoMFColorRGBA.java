package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

/**
 * Multiple-instance RGBA color field.
 * <p>
 * Multiple-instance field containing (red, green, blue, alpha) color values.</p>
 *
 */
public class SoMFColorRGBA extends com.calnedor.inventor.fields.SoMField {
  /**
   * Wraps an existing native field handle. initializeFields runs only after the superclass
   * constructor has stored that handle.
   */
  protected SoMFColorRGBA(Inventor.ConstructorCommand cmd, long initNativeResourceHandle) {
    super(cmd, initNativeResourceHandle);
    initializeFields();
  }
  static native String getClassTypeId();
  
  private static native void setValueImpl(long _SoMFColorRGBAHandle, float[] val0);
  
  private static native Object getDirectValuesImpl(long _SoMFColorRGBAHandle, int index);
  
  /**
  * Start editing the values of a field.
  *  
  * @return Array of values for the field.
  */
  private static native Object startEditingImpl(long _SoMFColorRGBAHandle);
  
  /**
  * Set the values of num of the field's RGBA instances, starting at index start
  * and overwriting existing values.
  * @param start 
  * @param numElements 
  * @param array 
  */
  private static native void setValuesImpl1(long _SoMFColorRGBAHandle, int start, int numElements, float[] array);
  
  private static native void disableDeleteValuesImpl(long _SoMFColorRGBAHandle);
  
  /**
  * Finish editing the values in the field.
  */
  private static native void finishEditingImpl(long _SoMFColorRGBAHandle);
  
  private static native void set1HSVAValueImpl(long _SoMFColorRGBAHandle, int n, float h, float s, float v, float a);
  
  private static native void setValuesImpl(long _SoMFColorRGBAHandle, int start, int numElements, Object[] array);
  
  private static native boolean equalsImpl(long _SoMFColorRGBAHandle, long handle2);
  
  private static native void set1ValueImpl3(long _SoMFColorRGBAHandle, int index, float[] val);
  
  private static native void setValueImpl1(long _SoMFColorRGBAHandle, float[] val);
  
  private static native void addFieldToContainerNative(long _SoMFColorRGBAHandle, long containerHandle, String fieldName, int fieldType);
  
  private static native void set1HSVAValueImpl1(long _SoMFColorRGBAHandle, int n, float[] hsva);
  
  private static native void setValuesBufferImpl(long _SoMFColorRGBAHandle, int nbElements, Object buffer);
  
  private static native int findImpl(long _SoMFColorRGBAHandle, float[] val, boolean addIfNotFound);
  
  /**
  * Return the handle of the SbColorRGBA values starting at index start.
  * @param start 
  *
  * @return 
  */
  private static native long getValuesImpl(long _SoMFColorRGBAHandle, int start);
  
  /**
  * Set the value at index to Color.
  * @param index 
  * @param red 
  * @param green 
  * @param blue 
  * @param alpha 
  */
  private static native void set1ValueImpl2(long _SoMFColorRGBAHandle, int index, float red, float green, float blue, float alpha);
  
  private static native long ctorImpl();
  
  private static native void setValueImpl3(long _SoMFColorRGBAHandle, float[] val);
  
  private static native void setValueImpl2(long _SoMFColorRGBAHandle, float red, float green, float blue, float alpha);
  
  private static native void setHSVAValueImpl(long _SoMFColorRGBAHandle, float h, float s, float v, float a);
  
  private static native void setHSVAValueImpl1(long _SoMFColorRGBAHandle, float[] hsva);
  
  /**
  * Set the value at index to Color.
  * @param index 
  * @param rgba 
  */
  private static native void set1ValueImpl(long _SoMFColorRGBAHandle, int index, float[] rgba);
  
  /**
  * Set the value at index to Color.
  * @param index 
  * @param rgba 
  */
  private static native void set1ValueImpl1(long _SoMFColorRGBAHandle, int index, float[] rgba);
  
  /**
  * Get the value at index from field.
  * @param index 
  * @param rgba 
  */
  private static native void getValueAtImpl(long _SoMFColorRGBAHandle, int index, float[] rgba);

  /**
  * Search for value in the field.
  * Searches for value in the field, and returns the index of the first instance found.
  * @param rgba 
  *
  * @return 
  */
  public int find(com.calnedor.inventor.SbColorRGBA rgba) {
    return find(rgba,false);
  }
  
  /**
  * Get the array of SbColorRGBA stored in the field, starting at index start.
  * @param start 
  * @return 
  */
  public com.calnedor.inventor.SbColorRGBA[] getValues(int start) {
    // An empty field returns null rather than an empty array, so callers must check for null
    // before iterating.
    if (getNum()==0)
      return null;
    // start is checked against getNum() here, before the native call. Valid starts are 0 to
    // getNum()-1.
    if ((start<0) || (start >= getNum())) throw new java.lang.IndexOutOfBoundsException("Index "+start+" is out of range [0,"+getNum()+"[");
      // The result holds every value from start to the end. With 5 colors and start 2, it holds 3
      // (getNum()-start).
      return com.calnedor.inventor.SbColorRGBA.toArray(getValuesImpl(getNativeResourceHandle(),start), getNum()-start);
  }
  
  /**
  * Set the value at index to Color.
  * @param index 
  * @param rgba 
  */
  public void set1Value(int index,com.calnedor.inventor.SbColorRGBA rgba) {
    onSet1Value(index);
    // A null color is passed on as a null array, not rejected here.
    set1ValueImpl(getNativeResourceHandle(),index,(rgba!=null)?rgba.array:null);
  }
  
  /**
  * Search for value in the field.
  * Searches for value in the field, and returns the index of the first instance found. If addIfNotFound
  * is TRUE, and the value is not found, this method will add instance to the end of the array.
  * @param rgba 
  * @param addIfNotFound 
  *
  * @return 
  */
  public int find(com.calnedor.inventor.SbColorRGBA rgba,boolean addIfNotFound) {
    return findImpl(getNativeResourceHandle(),(rgba!=null)?rgba.array:null,addIfNotFound);
  }
  
  /**
  * Start editing the values of a field.
  *  
  * @return Array of values for the field.
  */
  public java.nio.FloatBuffer startEditing() {
    java.nio.ByteBuffer byteBuffer = (java.nio.ByteBuffer)startEditingImpl(getNativeResourceHandle());
    // The byte order must be set before asFloatBuffer. The float view keeps the order the byte
    // buffer had when the view was made, so a wrong order would read every float with its bytes
    // swapped.
    if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder())
      byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
    return byteBuffer.asFloatBuffer();
  }
  
  /**
  * Set the values of num of field's instances, starting at index start and overwriting existing values.
  * @param start 
  * @param array 
  */
  public void setValues(int start,com.calnedor.inventor.SbColorRGBA[] array) {
    // A null array counts as zero colors, and onSetValues is told the same count that is sent to
    // the native call.
    int nb = (array!=null) ? array.length:0;
    onSetValues(start,nb);
    setValuesImpl(getNativeResourceHandle(),start,nb,array);
  }
  
  /**
  * Set the red, green, blue and alpha values of num of the field's RGBA instances,
  * starting at index start and overwriting existing values.
  * @param start 
  * @param num 
  * @param array 
  */
  public void setValues(int start,int num,float[] array) {
    // onSetValues runs before the checks below, so it is called even when one of them then throws.
    onSetValues(start,num);
    // The array holds four floats per color, so 12 floats describe 3 colors.
    if (array.length % 4 != 0)
      throw new java.lang.IllegalArgumentException("Size must be a multiple of 4");
    // num may be smaller than the array allows but not larger. num 3 needs at least 12 floats.
    if (4*num > array.length)
      throw new java.lang.IllegalArgumentException("num is greater than num of elements provided by array");
    setValuesImpl1(getNativeResourceHandle(),start,num,array);
  }
  
  /**
  * Set the red, green, blue and alpha values of the field's RGBA instances, starting at index start
  * and overwriting existing values.
  * @param start 
  * @param array 
  */
  public void setValues(int start,float[] array) {
    // The color count comes from the array length. 8 floats give 2 colors. A null array counts as
    // 0 colors and skips the size check.
    int nb = (array!=null) ? (array.length/4):0;
    onSetValues(start,nb);
    if ((array!=null) && (array.length % 4 != 0))
      throw new java.lang.IllegalArgumentException("Size must be a multiple of 4");
    setValuesImpl1(getNativeResourceHandle(),start,nb,array);
  }
  
  /**
  * Create a new multiple RGBA color field in a SoFieldContainer parent.
  * @param parent 
  * @param name 
  * @param type 
  */
  public SoMFColorRGBA(SoFieldContainer parent,String name,com.calnedor.inventor.fields.SoField.FieldTypes type) {
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    // A null parent is passed on as handle 0 rather than rejected.
    addFieldToContainerNative(getNativeResourceHandle(),(parent==null)?0L:parent.getNativeResourceHandle(),name,type.getValue());
  }
  
  /**
  * Finish editing the values in the field.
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
  public java.nio.FloatBuffer getDirectValues(int index) {
    if (getNum()==0)
      return null;
    if ((index<0) || (index >= getNum())) throw new java.lang.IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    // Same byte-order step as startEditing. The returned view is read-only; use startEditing to
    // write.
    java.nio.ByteBuffer byteBuffer = (java.nio.ByteBuffer)getDirectValuesImpl(getNativeResourceHandle(),index);
    if (byteBuffer.order() != java.nio.ByteOrder.nativeOrder())
      byteBuffer = byteBuffer.order(java.nio.ByteOrder.nativeOrder());
    return byteBuffer.asFloatBuffer().asReadOnlyBuffer();
  }
  
  /**
  * Get the value at index from field.
  * @param index 
  *
  * @return 
  */
  public com.calnedor.inventor.SbColorRGBA getValueAt(int index) {
    // The native call fills the new color's array in place. index is not range-checked here,
    // unlike getValues.
    com.calnedor.inventor.SbColorRGBA ret = new com.calnedor.inventor.SbColorRGBA();
    getValueAtImpl(getNativeResourceHandle(),index,ret.array);
    return ret;
  }
  
  /**
  * Set the field value to rgba.
  * @param rgba 
  */
  public void setValue(com.calnedor.inventor.SbColorRGBA rgba) {
    onSetValue();
    setValueImpl(getNativeResourceHandle(),(rgba!=null)?rgba.array:null);
  }
  
  /**
  * Set the values in the field to the values in buffer, overwriting existing values.
  * @param buffer 
  */
  public void setValuesBuffer(java.nio.ByteBuffer buffer) {
    // The element count comes from onSetValuesBuffer, before the checks. Only direct buffers in
    // platform byte order are accepted.
    int nbElements = onSetValuesBuffer(buffer);
    if (!buffer.isDirect())
      throw new java.lang.IllegalArgumentException("Not a direct buffer.");
    if (!buffer.order().equals(java.nio.ByteOrder.nativeOrder()))
      throw new java.lang.IllegalArgumentException("Buffer endian different from native endian.");
    setValuesBufferImpl(getNativeResourceHandle(),nbElements,buffer);
  }
  
  /**
  * Set the field value using HSVA color components. The 4x1
  * float array is interpreted as HSVA components.
  * @param hsva 
  */
  public void setHSVAValue(float[] hsva) {
    onSetValue();
    // Exactly four entries (h, s, v, a) are required. A null array throws NullPointerException on
    // length.
    if (hsva.length != 4)
      throw new java.lang.IllegalArgumentException("Expected size is 4");
    setHSVAValueImpl1(getNativeResourceHandle(),hsva);
  }
  
  /**
   * Same as the SbColorRGBA overload, but the four components come from an SbVec4f.
   */
  public void set1Value(int index,com.calnedor.inventor.SbVec4f color) {
    onSet1Value(index);
    set1ValueImpl1(getNativeResourceHandle(),index,(color!=null)?color.array:null);
  }
  
  public void setValue(float red,float green,float blue,float alpha) {
    onSetValue();
    setValueImpl2(getNativeResourceHandle(),red,green,blue,alpha);
  }
  
  /**
  * Set the field value to (R,G,B,A).
  * @param rgb 
  */
  public void setValue(float[] rgb) {
    onSetValue();
    // Despite the name, four entries (r, g, b, a) are required.
    if (rgb.length != 4)
      throw new java.lang.IllegalArgumentException("Expected size is 4");
    setValueImpl3(getNativeResourceHandle(),rgb);
  }
  
  /**
  * Set the field value using HSVA color components.
  * @param h 
  * @param s 
  * @param v 
  * @param a 
  */
  public void setHSVAValue(float h,float s,float v,float a) {
    onSetValue();
    setHSVAValueImpl(getNativeResourceHandle(),h,s,v,a);
  }
  
  /**
  * Set the value at index to Color.
  * @param index 
  * @param red 
  * @param green 
  * @param blue 
  * @param alpha 
  */
  public void set1Value(int index,float red,float green,float blue,float alpha) {
    onSet1Value(index);
    set1ValueImpl2(getNativeResourceHandle(),index,red,green,blue,alpha);
  }
  
  public void setValue(com.calnedor.inventor.SbVec4f content) {
    onSetValue();
    setValueImpl1(getNativeResourceHandle(),(content!=null)?content.array:null);
  }
  
  /**
  * Set the value at index using HSVA color components.
  * @param index 
  * @param hsva 
  */
  public void set1HSVAValue(int index,float[] hsva) {
    onSet1Value(index);
    if (hsva.length != 4)
      throw new java.lang.IllegalArgumentException("Expected size is 4");
    set1HSVAValueImpl1(getNativeResourceHandle(),index,hsva);
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    // Two distinct fields are equal when the native comparison of their values says so, not by
    // identity.
    if (o instanceof SoMFColorRGBA)
    {
      SoMFColorRGBA other = (SoMFColorRGBA)o;
      return equalsImpl(getNativeResourceHandle(),other.getNativeResourceHandle());
    }
    else
      return false;
  }
  
  /**
  * Disables the automatic deletion of the values held by this field.
  */
  public void disableDeleteValues() 
  {
      disableDeleteValuesImpl(getNativeResourceHandle());
  }
  
  /**
  * Set the value at index to Color.
  * @param index 
  * @param rgb 
  */
  public void set1Value(int index,float[] rgb) {
    onSet1Value(index);
    if (rgb.length != 4)
      throw new java.lang.IllegalArgumentException("Expected size is 4");
    set1ValueImpl3(getNativeResourceHandle(),index,rgb);
  }
  
  /**
   * Each setter calls onSet1Value or onSetValue before the native write. New overloads should keep
   * that order.
   */
  public void set1HSVAValue(int index,float h,float s,float v,float a) {
    onSet1Value(index);
    set1HSVAValueImpl(getNativeResourceHandle(),index,h,s,v,a);
  }
}
