package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * The SbBox4i32 class is a 4-dimensional, axis-aligned, rectangular box with 4-component 
 * 32-bit integer coordinates.
 */
@SuppressWarnings({"ManualArrayCopy", "UnusedDeclaration"})
public class SbBox4i32 extends SbBasic {
  static {
    // Native code must be loaded before checkSize is called.
    JniInitializer.checkInit();
    checkSize();
  }
  private static native void checkSize();

  // Eight ints, holding the min point then the max point, each with 4 components.
  public final int[] array;

  protected SbBox4i32(int paramSize) {
    array = new int[paramSize];
  }

  SbBox4i32(long handle) {
    // The default constructor allocates the 8 slots before native code fills them.
    this();
    setValueFromHandle(array, handle);
  }
  private static native void setValueFromHandle(int[] array, long handle);


  /**
   * Sets the values in this SbBox4i32 from the given array, starting at the specified
   * offset.
   */
  public SbBox4i32 setValue(int[] array, int offset) {
    // Requires at least 8 values from the offset; for a length of 8, only offset 0 is accepted.
    if (offset < 0 || offset > array.length-8)
      throw new IllegalArgumentException();
    for (int i = 0; i < 8; i++)
      this.array[i] = array[offset + i];
    return this;
  }



  /** Makes this box the same as the given one. */
  public void setValue(SbBox4i32 src) {
    // A null src throws NullPointerException.
    setValue(src.array);
  }

  /** Sets the components of this SbBox4i32 from the given array. */
  public SbBox4i32 setValue(int[] v) {
    // Copies exactly 8 values with no length check, so a shorter array throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < 8; ++i) {
      this.array[i] = v[i];
    }
    return this;
  }

  /** Returns a reference to the 8 values in this SbBox4i32. */
  public int[] getValue() { return array; }

  /** Copy constructor. */
  public SbBox4i32(SbBox4i32 box) {
    this();
    setValue(box);
  }

  public SbBox4i32(int[] array) {
    this(8);




    // Unlike setValue(int[]), this checks for null and requires a length of exactly 8.
    if (array == null) {
      throw new IllegalArgumentException("Expected a non-null argument.");
    } else if (array.length != 8) {
      throw new IllegalArgumentException("Expected size is 8.");
    }
    setValue(array);
  }

  /** Default constructor. */
  public SbBox4i32() {
    this(8);








    ctorImpl(array);
  }
  private static native void ctorImpl(int[] array);

  /** Returns this box size. */
  public SbVec4i32 getSize() {








    SbVec4i32 size = new SbVec4i32();
    getSizeImpl(array, size.array);
    return size;
  }
  private static native void getSizeImpl(int[] array, int[] size);

  /** Sets this box to be empty. */
  public void makeEmpty() {








    makeEmptyImpl(array);
  }
  private static native void makeEmptyImpl(int[] array);

  /** Returns flag indicating if this box is empty. */
  public boolean isEmpty() {








    return isEmptyImpl(array);
  }
  private static native boolean isEmptyImpl(int[] array);

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SbBox4i32))
      return false;
    SbBox4i32 that = (SbBox4i32)obj;
    return equalsImpl(this.array, that.array);
  }
  private static native boolean equalsImpl(int[] array, int[] that);

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(array);
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static SbBox4i32[] toArray(long arrayHandle, long length) {
    // The length is cast to int, and every slot gets a box before native code fills them.
    SbBox4i32[] array = new SbBox4i32[(int) length];
    for (int i = 0; i < length; ++i) {
      array[i] = new SbBox4i32();
    }
    toArrayImpl(arrayHandle, array);
    return array;
  }
  private static native void toArrayImpl(long arrayHandle, SbBox4i32[] array);

  /** Extends bounding box to enclose given vector. */


  public void extendBy( SbVec4i32 vector) {







    extendByImpl(array, vector == null ? null : vector.array);
  }
  private static native void extendByImpl(int[] array, int[] vector);

  /** Returns the minimum point of this box. */
  public SbVec4i32 getMin() {








    SbVec4i32 min = new SbVec4i32();
    getMinImpl(array, min.array);
    return min;
  }
  private static native void getMinImpl(int[] array, int[] min);

  /** Returns the maximum point of this box. */
  public SbVec4i32 getMax() {








    SbVec4i32 max = new SbVec4i32();
    getMaxImpl(array, max.array);
    return max;
  }
  private static native void getMaxImpl(int[] array, int[] max);

  /** Returns flag indicating if given vector is inside the box. */


  public boolean intersect( SbVec4i32 vector) {







    return intersectImpl(array, vector == null ? null : vector.array);
  }
  private static native boolean intersectImpl(int[] array, int[] vector);

  /**
   * The argument order is the min point first and then the max point.
   */


  public SbBox4i32( SbVec4i32 min, SbVec4i32 max) {
    this(8);





    // A null point is passed to native code as a null array.
    ctorImpl1(array, min == null ? null : min.array, max == null ? null : max.array);
  }
  private static native void ctorImpl1(int[] array, int[] min, int[] max);


}
