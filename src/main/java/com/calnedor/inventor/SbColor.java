package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

import java.awt.Color;

/**
 * The SbColor class represents colors in vector form. 
 * An RGB float triple corresponds to the red, green, and blue components of the color.
 * The components of this class's values should be in the range [0.0,1.0].
 */
@SuppressWarnings("UnusedParameters")
public class SbColor extends SbVec3f {
  static {
    // Native code must be loaded before checkSize is called.
    JniInitializer.checkInit();
    checkSize();
  }
  private static native void checkSize();

  /** Construct a color from an AWT color */
  public SbColor(Color color) {
    // AWT components range from 0 to 255 and are scaled into [0.0,1.0]; for example, 255 becomes
    // 1.0 and 51 becomes 0.2. Alpha is dropped.
    setValue(color.getRed() / 255.0f, color.getGreen() / 255.0f, color.getBlue() / 255.0f);
  }



  /**
   * Sets the value of this SbColor from the given packed value and the given array,
   * and returns this color.
   */



  @SuppressWarnings({"unValidatedParameter"})
  public SbColor setPackedValue(long paramPackedValue, float[] paramIndex) {
    setPackedValueImpl2(array, paramPackedValue, paramIndex);
    return this;
  }
  private static native void setPackedValueImpl2(float[] array, long paramPackedValue, float[] paramIndex);

  /** Convert this color to an AWT Color */
  public Color toAWTColor() {
    long rgb = getPackedValue();
    // Takes red from bits 24 to 31, green from bits 16 to 23 and blue from bits 8 to 15, and
    // ignores the low alpha byte. For 0xFF800000, this gives red 255, green 128 and blue 0.
    return new Color((int) (rgb >> 24) & 0xff, (int) (rgb >> 16) & 0xff, (int) (rgb >> 8) & 0xff);
  }

  SbColor(long handle) {
    this();
    setValueFromHandle(array, handle);
  }
  private static native void setValueFromHandle(float[] array, long handle);










  /** Same as getPackedValue(float), with 0.0 as threshold. */
  public int getPackedValue() {
    return this.getPackedValue(0.f);
  }

  /**
   * 
   * Internal routine to return the packed RGBA value, with 0.0 as threshold.
   * 
   * 
   * @see #getPackedValue()
   * 
   */
  @Deprecated
  public int getPackedValueInternal() {
    return this.getPackedValueInternal(0.f);
  }

  /** Copy constructor. */
  public SbColor(SbColor color) {
    this();
    setValue(color);
  }





  /** Returns internal packed RGBA value on big endian machines and swapped on little endian. */
  public int getPackedValueEndiannessOrder() {
    return this.getPackedValueEndiannessOrder(0.f);
  }

  /**
   * Sets the values in this SbColor from the given array, starting at the specified
   * offset.
   */
  @Override
  public SbColor setValue(float[] array, int offset) {
    // Requires 3 values from the offset; for a length of 5, offsets 0 to 2 are accepted.
    if (offset < 0 || offset > array.length-3)
      throw new IllegalArgumentException();
    this.array[0] = array[offset + 0];
    this.array[1] = array[offset + 1];
    this.array[2] = array[offset + 2];
    return this;
  }



  /** Sets the components of this color from the given array. */
  @Override
  public SbColor setValue(float[] v) {
    // There is no length check, so an array shorter than 3 throws ArrayIndexOutOfBoundsException.
    this.array[0] = v[0];
    this.array[1] = v[1];
    this.array[2] = v[2];
    return this;
  }

  /** Makes this color the same as the given one. */
  public void setValue(SbColor src) {
    setValue(src.array);
  }

  /** Returns a reference to the three components of this color. */
  @Override
  public float[] getValue() { return array; }

  public SbColor(float[] array) {
    // Allocates the three components through the superclass without native initialization, since
    // the values are copied in below.
    super(3);




    // This constructor requires exactly 3 components and rejects null explicitly.
    if (array == null) {
      throw new IllegalArgumentException("Expected a non-null argument.");
    } else if (array.length != 3) {
      throw new IllegalArgumentException("Expected size is 3.");
    }
    setValue(array);
  }

  /**
   * RGB float triple order.
   *
   * @see #SbColor(float,float,float)
   */
  public SbColor(SbVec3f rgb) {
    super(3);



    ctorImpl1(array, rgb == null ? null : rgb.array);
  }
  private static native void ctorImpl1(float[] array, float[] rgb);





  /**
   * Default constructor.
   *
   * @see #SbColor(float,float,float)
   */
  public SbColor() {
    super(3);






    ctorImpl(array);
  }
  private static native void ctorImpl(float[] array);

  /** Return value as array of HSV values. */
  public float[] getHSVValue() {
    // The result is a new array in hue, saturation, value order.
    float[] array30 = new float[3];
    getHSVValueImpl1(array, array30);
    return array30;
  }
  private static native void getHSVValueImpl1(float[] array, float[] array1);

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static SbColor[] toArray(long arrayHandle, long length) {
    // The length is cast to int, and each slot gets a color before native code fills it.
    SbColor[] array = new SbColor[(int) length];
    for (int i = 0; i < length; ++i) {
      array[i] = new SbColor();
    }
    toArrayImpl(arrayHandle, array);
    return array;
  }
  private static native void toArrayImpl(long arrayHandle, SbColor[] array);








  /**
   * Returns packed RGBA value according to the given threshold as a float in [0.0,1.0].
   *
   * @see #getPackedValue()
   */
  public int getPackedValue(float threashold) {







    return getPackedValueImpl(array, threashold);
  }
  private static native int getPackedValueImpl(float[] array, float threshold);

  /** Set the RGB values of this color from the specified byte values. */
  public void setRGBValue(byte r, byte g, byte b) {








    setRGBValueImpl(array, r, g, b);
  }
  private static native void setRGBValueImpl(float[] array, byte r, byte g, byte b);

  /** The RGB float triple order. */
  public SbColor(float red, float green, float blue) {
    super(3);




    ctorImpl3(array, red, green, blue);
  }
  private static native void ctorImpl3(float[] array, float red, float green, float blue);

  /**
   * Sets the value from the given packed RGBA value and threshold,
   * and returns the resulting color as a new SbColor.
   */


















  @SuppressWarnings({"unValidatedParameter"})
  public SbColor setPackedValue(int paramPackedValue, float paramIndex) {
    // The packed value goes into a new color, which is returned.
    SbColor array30 = new SbColor();
    setPackedValueImpl(array, paramPackedValue, paramIndex, array30 == null ? null : array30.array);
    return array30;
  }
  private static native void setPackedValueImpl(float[] array, int paramPackedValue, float paramIndex, float[] array1);

  /** HSV float triple order.*/
  public SbColor setHSVValue(float hue, float saturation, float value) {








    // The resulting color goes into a new SbColor, which is returned.
    SbColor array30 = new SbColor();
    setHSVValueImpl(array, hue, saturation, value, array30 == null ? null : array30.array);
    return array30;
  }
  private static native void setHSVValueImpl(float[] array, float hue, float saturation, float value, float[] array1);

  /** HSV float triple order*/


  public SbColor setHSVValue(float[] hsv) {
    // A null hsv throws NullPointerException here, before the length check.
    if (hsv.length != 3) {
      throw new IllegalArgumentException("Expected size is 3");
    }
    SbColor array30 = new SbColor();
    setHSVValueImpl1(array, hsv, array30 == null ? null : array30.array);
    return array30;
  }
  private static native void setHSVValueImpl1(float[] array, float[] hsv, float[] array1);

  /**
   * Internal routine to return the packed RGBA value according to the 
   * given threshold as a float in [0.0,1.0].
   * 
   * 
   * @see #getPackedValue(float)
   * 
   */






  @Deprecated
  public int getPackedValueInternal(float threashold) {





    return getPackedValueInternalImpl(array, threashold);
  }
  private static native int getPackedValueInternalImpl(float[] array, float threshold);

  /** Returns internal packed RGBA value on big endian machines and swapped on little endian. */
  public int getPackedValueEndiannessOrder(float threashold) {





    return getPackedValueEndiannessOrderImpl(array, threashold);
  }
  private static native int getPackedValueEndiannessOrderImpl(float[] array, float threshold);
}
