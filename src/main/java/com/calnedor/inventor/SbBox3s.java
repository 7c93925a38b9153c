package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * The SbBox3s class is a three-dimensional, axis-aligned, rectangular box with 3-component short
 * integer coordinates.
 */
@SuppressWarnings({"ManualArrayCopy", "UnusedDeclaration"})
public class SbBox3s extends SbBasic {
  static {
    // Native code must be loaded before checkSize or any other native method in this class is
    // called, so this call has to come first.
    JniInitializer.checkInit();
    checkSize();
  }
  private static native void checkSize();

  // Six shorts in the order minX, minY, minZ, maxX, maxY, maxZ, as the bounds constructors and
  // getBounds show; callers holding this reference see every later change.
  public final short[] array;

  // Allocates the backing array only and leaves it uninitialized; the public constructors pass 6.
  protected SbBox3s(int paramSize) {
    array = new short[paramSize];
  }

  SbBox3s(long handle) {
    // The default constructor runs first so the array exists before native code fills it from the
    // handle.
    this();
    setValueFromHandle(array, handle);
  }
  private static native void setValueFromHandle(short[] array, long handle);
  
  /** Returns a reference to the 6 values in this SbBox3s. */
  public short[] getValue() { return array; }

  /**
   * Sets the values in this SbBox3s from the given array, starting at the specified
   * offset.
   */
  public SbBox3s setValue(short[] array, int offset) {
    // Rejects any offset that leaves fewer than 6 values; for a length of 10, offsets 0 to 4 are
    // accepted. A null array throws NullPointerException here, not IllegalArgumentException.
    if (offset < 0 || offset > array.length-6)
      throw new IllegalArgumentException();
    for (int i = 0; i < 6; i++)
      this.array[i] = array[offset + i];
    return this;
  }




  /** Copy constructor. */
  public SbBox3s(SbBox3s box) {
    this();
    setValue(box);
  }

  /** Make this box the same as the given one. */
  public void setValue(SbBox3s box) {
    // A null box throws NullPointerException.
    setValue(box.array);
  }

  /** Sets the components of this SbBox3s from the given array. */
  public SbBox3s setValue(short[] v) {
    // Copies exactly 6 values with no length check, so a shorter array throws
    // ArrayIndexOutOfBoundsException and extra values are ignored.
    for (int i = 0; i < 6; ++i) {
      this.array[i] = v[i];
    }
    return this;
  }

  public SbBox3s(short[] array) {
    this(6);




    // This constructor checks its argument explicitly, unlike setValue(short[]), and accepts
    // exactly 6 values.
    if (array == null) {
      throw new IllegalArgumentException("Expected a non-null argument.");
    } else if (array.length != 6) {
      throw new IllegalArgumentException("Expected size is 6.");
    }
    setValue(array);
  }

  /**
   * Default constructor.
   *
   * @see #SbBox3s(short,short,short,short,short,short)
   */
  public SbBox3s() {
    this(6);








    ctorImpl(array);
  }
  private static native void ctorImpl(short[] array);

  /**
   * Returns the [min,max] span of this box along the given vector.
   */


  public float[] getSpan(SbVec3f vec) {
    // Native code writes each output through a one-element array, which stands in for an out
    // parameter.
    float array30[] = new float[1];
    float array31[] = new float[1];
    getSpanImpl(array, vec == null ? null : vec.array, array30, array31);
    // Element 0 is the min and element 1 is the max of the span.
    float[] array32 = new float[2];
    array32[0] = array30[0];
    array32[1] = array31[0];
    return array32;
  }
  private static native void getSpanImpl(short[] array, float[] vec, float[] min, float[] max);

  /**
   * Returns true if this box has a volume.
   */
  public boolean hasVolume() {








    return hasVolumeImpl(array);
  }
  private static native boolean hasVolumeImpl(short[] array);

  /**
   * The argument order is the min point first (min x,y,z) and then the max point.
   * It is illegal (and not checked) for minX &gt; maxX, etc.
   */


  public SbBox3s(short minX, short minY, short minZ, short maxX, short maxY, short maxZ) {
    this(6);









    // The bounds are passed through unchecked, so min greater than max on any axis is the caller's
    // responsibility.
    ctorImpl1(array, minX, minY, minZ, maxX, maxY, maxZ);
  }
  private static native void ctorImpl1(short[] array, short minX, short minY, short minZ, short maxX, short maxY, short maxZ);
  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SbBox3s))
      return false;
    SbBox3s that = (SbBox3s)obj;
    // The Object is already known to be an SbBox3s, so comparing contents is left to native code.
    return equalsImpl(this.array, that.array);
  }
  private static native boolean equalsImpl(short[] array, short[] that);

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(array);
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static SbBox3s[] toArray(long arrayHandle, long length) {
    // The length is cast to int, so a value above Integer.MAX_VALUE wraps around. Each slot is
    // filled with a new box before native code writes into it, so none is left null.
    SbBox3s[] array = new SbBox3s[(int) length];
    for (int i = 0; i < length; ++i) {
      array[i] = new SbBox3s();
    }
    toArrayImpl(arrayHandle, array);
    return array;
  }
  private static native void toArrayImpl(long arrayHandle, SbBox3s[] array);

  /** Transforms each corner of box according to matrix, and finds bounds of transformed corners. */
  public void transform(SbMatrix matrix) {









    transformImpl(array, matrix == null ? null : matrix.array);
  }
  private static native void transformImpl(short[] array, float[] matrix);

  /** Returns the volume of the box. */
  public float getVolume() {








    return getVolumeImpl(array);
  }
  private static native float getVolumeImpl(short[] array);

  /**
   * Tests the corners of this box transformed by the given matrix.
   * Returns the result of the test, or 0 if the native test reports none.
   */


  public int outside( SbMatrix matrix) {
    int array30[] = new int[1];
    // When the native test returns false, the out value is ignored and the result is 0.
    if(outsideImpl(array, matrix == null ? null : matrix.array, array30)) {
      return array30[0];
    }
    return 0;
  }
  private static native boolean outsideImpl(short[] array, float[] matrix, int[] obj);

  /**
   * The argument order is the min point first (min x,y,z) and then the max point.
   * It is illegal (and not checked) for minX &gt; maxX, etc.
   */


  public void setBounds(short minX, short minY, short minZ, short maxX, short maxY, short maxZ) {



















    setBoundsImpl(array, minX, minY, minZ, maxX, maxY, maxZ);
  }
  private static native void setBoundsImpl(short[] array, short minX, short minY, short minZ, short maxX, short maxY, short maxZ);

  /**
   * Extends this box to enclose the given point.
   */


  public void extendBy( SbVec3f point) {
    extendByImpl(array, point == null ? null : point.array);
  }
  private static native void extendByImpl(short[] array, float[] point);

  /** Returns the center point of this box. */
  public SbVec3f getCenter() {








    SbVec3f center = new SbVec3f();
    getCenterImpl(array, center.array);
    return center;
  }
  private static native void getCenterImpl(short[] array, float[] center);

  /** Returns the maximum point of this box. */
  public SbVec3s getMax() {








    SbVec3s max = new SbVec3s();
    getMaxImpl(array, max.array);
    return max;
  }
  private static native void getMaxImpl(short[] array, short[] max);

  /** Sets the bounds of this box according to the given points. */


  public void setBounds(SbVec3s min, SbVec3s max) {







    setBoundsImpl1(array, min == null ? null : min.array, max == null ? null : max.array);
  }
  private static native void setBoundsImpl1(short[] array, short[] min, short[] max);

  /** Returns flag indicating if given box is partially or completely inside this box. */


  public boolean intersect( SbBox3s box) {








    return intersectImpl1(array, box == null ? null : box.array);
  }
  private static native boolean intersectImpl1(short[] array, short[] box);

  /**
   * Returns box describing intersection of given box with this box.
   */


  public SbBox3s intersection( SbBox3s box) {






    // The result is a new box, and this box is left unchanged.
    SbBox3s result = new SbBox3s();
    intersectionImpl(array, box == null ? null : box.array, result.array);
    return result;
  }
  private static native void intersectionImpl(short[] array, short[] box, short[] result);

  /** Returns TRUE if given box is completely inside this box. */


  public boolean contains( SbBox3s box) {








    return containsImpl(array, box == null ? null : box.array);
  }
  private static native boolean containsImpl(short[] array, short[] box);

  /**
   * Extends bounding box to enclose given bounding box.
   */


  public void extendBy( SbBox3s box) {








    extendByImpl1(array, box == null ? null : box.array);
  }
  private static native void extendByImpl1(short[] array, short[] box);

  /**
   * Returns flag indicating if given point is inside this box.
   */


  public boolean intersect( SbVec3f point) {








    return intersectImpl(array, point == null ? null : point.array);
  }
  private static native boolean intersectImpl(short[] array, float[] point);

  /** Constructs this box from the given SbBox3i32 box. */


  public SbBox3s( SbBox3i32 box) {
    this(6);








    // A null box is passed to native code as a null array.
    ctorImpl3(array, box == null ? null : box.array);
  }
  private static native void ctorImpl3(short[] array, int[] values);

  /** Returns the x,y,z size of this box. */
  public short[] getSize() {
    // Native code writes each size component through a one-element array; the result is in x, y, z
    // order.
    short array30[] = new short[1];
    short array31[] = new short[1];
    short array32[] = new short[1];
    getSizeImpl(array, array30, array31, array32);
    short[] array33 = new short[3];
    array33[0] = array30[0];
    array33[1] = array31[0];
    array33[2] = array32[0];
    return array33;
  }
  private static native void getSizeImpl(short[] array, short[] w, short[] h, short[] d);

  /** Returns the point on this box that is closest to the given point. */


  public SbVec3f getClosestPoint( SbVec3f another) {








    SbVec3f result = new SbVec3f();
    getClosestPointImpl(array, another == null ? null : another.array, result.array);
    return result;
  }
  private static native void getClosestPointImpl(short[] array, float[] another, float[] result);

  /** Returns the origin of this box. */
  public short[] getOrigin() {
    // The origin comes back as x, y, z in a new array that is not tied to this box.
    short array30[] = new short[1];
    short array31[] = new short[1];
    short array32[] = new short[1];
    getOriginImpl(array, array30, array31, array32);
    short[] array33 = new short[3];
    array33[0] = array30[0];
    array33[1] = array31[0];
    array33[2] = array32[0];
    return array33;
  }
  private static native void getOriginImpl(short[] array, short[] originX, short[] originY, short[] originZ);

  /** Sets this box to be empty. */
  public void makeEmpty() {








    makeEmptyImpl(array);
  }
  private static native void makeEmptyImpl(short[] array);

  /** Returns bounds of this box. */
  public short[] getBounds() {
    // The bounds come back as a new array of 6 in min-then-max order; writing to it does not
    // change this box.
    short array30[] = new short[1];
    short array31[] = new short[1];
    short array32[] = new short[1];
    short array33[] = new short[1];
    short array34[] = new short[1];
    short array35[] = new short[1];
    getBoundsImpl(array, array30, array31, array32, array33, array34, array35);
    short[] array36 = new short[6];
    array36[0] = array30[0];
    array36[1] = array31[0];
    array36[2] = array32[0];
    array36[3] = array33[0];
    array36[4] = array34[0];
    array36[5] = array35[0];
    return array36;
  }
  private static native void getBoundsImpl(short[] array, short[] minX, short[] minY, short[] minZ, short[] maxX, short[] maxY, short[] maxZ);

  /** Returns flag indicating if this box is empty. */
  public boolean isEmpty() {








    return isEmptyImpl(array);
  }
  private static native boolean isEmptyImpl(short[] array);

  /** The argument order is the min point first (min x,y,z) and then the max point. */


  public SbBox3s( SbVec3s min, SbVec3s max) {
    this(6);







    ctorImpl2(array, min == null ? null : min.array, max == null ? null : max.array);
  }
  private static native void ctorImpl2(short[] array, short[] minX, short[] maxX);

  /** Returns min point of this box. */
  public SbVec3s getMin() {








    SbVec3s min = new SbVec3s();
    getMinImpl(array, min.array);
    return min;
  }
  private static native void getMinImpl(short[] array, short[] min);

  /** Returns the min and max points of this box. */
  public SbVec3s[] getMinMax() {
    SbVec3s array30 = new SbVec3s();
    SbVec3s array31 = new SbVec3s();
    // Both vectors are created just above, so the null checks never apply; element 0 is the min
    // and element 1 is the max.
    getMinMaxImpl(array, array30 == null ? null : array30.array, array31 == null ? null : array31.array);
    SbVec3s[] array32 = new SbVec3s[2];
    array32[0] = array30;
    array32[1] = array31;
    return array32;
  }
  private static native void getMinMaxImpl(short[] array, short[] min, short[] max);
}
