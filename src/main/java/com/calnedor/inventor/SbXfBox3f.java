package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 * Transform box 3 float values class.
 *
 *
 */
public class SbXfBox3f extends SbBox3f {
  private static native void setBoundsImpl1(float[] nativeInstanceResource, float[] min, float[] max);
  private static native void setValueFromHandle(float[] nativeInstanceResource, long handle);

  private static native void getBoundsImpl(float[] nativeInstanceResource, float[] xMin, float[] yMin, float[] zMin, float[] xMax, float[] yMax, float[] zMax);

  private static native void getOriginImpl(float[] nativeInstanceResource, float[] x, float[] y, float[] z);

  private static native void getMinMaxImpl(float[] nativeInstanceResource, float[] min, float[] max);

  private static native void setValueImpl(float[] nativeInstanceResource, double[] xfBox3d, float[] xfBox3fOut);

  private static native void extendByImpl1(float[] nativeInstanceResource, float[] box);

  private static native void extendByImpl(float[] nativeInstanceResource, float[] pt);

  private static native void extendByImpl2(float[] nativeInstanceResource, float[] box);

  private static native boolean intersectImpl1(float[] nativeInstanceResource, float[] box);

  private static native boolean intersectImpl(float[] nativeInstanceResource, float[] pt);

  private static native float getVolumeImpl(float[] nativeInstanceResource);

  private static native boolean equalsImpl(float[] nativeInstanceResource, float[] box);

  private static native void toArrayImpl(long arg, SbXfBox3f[] out);

  private static native void projectImpl(float[] nativeInstanceResource, float[] out);

  private static native boolean isEmptyImpl(float[] nativeInstanceResource);

  private static native void makeEmptyImpl(float[] nativeInstanceResource);

  private static native boolean hasVolumeImpl(float[] nativeInstanceResource);

  private static native void transformImpl(float[] nativeInstanceResource, float[] m);

  private static native void getSpanImpl(float[] nativeInstanceResource, float[] direction, float[] unitDistance, float[] unitDistOrigin);

  private static native void ctorImpl(float[] nativeInstanceResource);

  private static native void getTransformImpl(float[] nativeInstanceResource, float[] mat);

  private static native void getInverseImpl(float[] nativeInstanceResource, float[] inverse);

  private static native void ctorImpl1(float[] nativeInstanceResource, float[] min, float[] max);

  private static native void ctorImpl2(float[] nativeInstanceResource, float[] box);

  private static native void checkSize();

  private static native void setBoundsImpl(float[] nativeInstanceResource, float xmin, float ymin, float zmin, float xmax, float ymax, float zmax);

  private static native void getCenterImpl(float[] nativeInstanceResource, float[] center);

  private static native void setTransformImpl(float[] nativeInstanceResource, float[] mat);

  /**
   * Class initialization.
   */
  static {
    JniInitializer.checkInit();
    // checkSize is native, so it can only run after checkInit has set up the native side.
    checkSize();
  }

  /**
   * this() runs ctorImpl first, so the backing array is initialized before the native handle's
   * contents are copied into it.
   */
  SbXfBox3f(long arg) {
    this();
    setValueFromHandle(this.array, arg);
  }

  /**
   * Constructor from a float array.
   *
   * @param array
   */
  public SbXfBox3f(float[] array) {
    // This constructor never calls ctorImpl. All SIZE values come from the caller's array, so the
    // length check below must pass before anything is copied.
    super(SIZE);

    if(array == null) {
      throw new IllegalArgumentException("Expected a non-null argument.");
    }

    if(array.length != SIZE) {
      throw new IllegalArgumentException("Expected size is " + SIZE + ".");
    }

    // The length was checked above, so the copy of SIZE elements cannot run past the end of the
    // array.
    setValue(array);
  }

  /**
   * Copy constructor.
   *
   * @param bbox
   */
  public SbXfBox3f(SbXfBox3f bbox) {
    this();
    setValue(bbox);
  }

  /**
   * Sets the bounding box via a float array.
   *
   * @param array
   * @param offset
   * @return
   */
  @Override
  public SbXfBox3f setValue(float[] array, int offset) {
    // The offset must leave SIZE elements after it. For example, a 40-element array accepts
    // offsets 0 to 2 only. A negative offset is rejected.
    if((offset < 0) || (offset > (array.length - SIZE))) {
      throw new IllegalArgumentException();
    }

    for(int i = 0; i < SIZE; i++) {
      this.array[i] = array[offset + i];
    }

    return this;
  }

  /**
   * Sets the bounding box via a float array.
   *
   * @param array
   * @return
   */
  @Override
  public SbXfBox3f setValue(float[] array) {
    // There is no length check here. An array shorter than SIZE throws
    // ArrayIndexOutOfBoundsException partway through the copy, and a longer one has only its first
    // SIZE elements used.
    for(int i = 0; i < SIZE; i++) {
      this.array[i] = array[i];
    }

    return this;
  }

  /**
   * Return the bounding box as a float array.
   *
   * @return
   */
  @Override
  public float[] getValue() {
    // This returns the backing array itself, not a copy, so writes to it change this box directly.
    return array;
  }

  /**
   * Sets the bounding box via a SbXfBox3f instance.
   *
   * @param bbox
   */
  public void setValue(SbXfBox3f bbox) {
    // The values are copied element by element, so the two boxes do not share storage afterwards.
    // A null bbox throws NullPointerException.
    setValue(bbox.array);
  }

  /**
   * Projects the bounding box to a vector.
   *
   * @param direction
   * @return the unit distance and unit distance origin associated to the span.
   */
  @Override
  public float[] getSpan(SbVec3f direction) {
    // These one-element arrays act as out parameters for the native call.
    float[] unitDistance = new float[1];
    float[] unitDistOrigin = new float[1];
    getSpanImpl(this.array, (direction != null) ? direction.array : null, unitDistance, unitDistOrigin);

    // result[0] holds the unit distance and result[1] the unit distance origin.
    float[] result = new float[2];
    result[0] = unitDistance[0];
    result[1] = unitDistOrigin[0];

    return result;
  }

  /**
   * Creates an array of boxes filled from the given native array.
   *
   * @param arg
   * @param arraySize
   * @return
   */
  public static SbXfBox3f[] toArray(long arg, long arraySize) {
    SbXfBox3f[] array = new SbXfBox3f[(int) arraySize];

    // The elements must exist before the native call fills them.
    for(int i = 0; i < arraySize; i++) {
      array[i] = new SbXfBox3f();
    }

    // The native call writes into the boxes already placed in the array rather than creating new
    // ones.
    toArrayImpl(arg, array);

    return array;
  }

  /**
   * Constructor.
   */
  public SbXfBox3f() {
    super(SIZE);

    // The backing array gets its starting contents from the native side, not from Java defaults.
    ctorImpl(this.array);
  }

  /**
   * Transform the bounding box by a matrix.
   *
   * @param mat
   */
  @Override
  public void transform(SbMatrix mat) {
    transformImpl(this.array, ((mat != null) ? mat.array : null));
  }

  /**
   * Tests for equality.
   *
   * @param object
   * @return true if equal.
   */
  @Override
  public boolean equals(Object object) {
    // Identical references are equal without a native comparison.
    if(object == this) {
      return true;
    }

    // Only another SbXfBox3f can be equal; a plain SbBox3f with the same bounds returns false.
    if(object instanceof SbXfBox3f) {
      SbXfBox3f other = (SbXfBox3f) object;
      return equalsImpl(this.array, other.array);
    }

    return false;
  }

  /**
   * Generates a bounding box from an SbXfBox3f.
   *
   * @return
   */
  public SbBox3f project() {
    SbBox3f result = new SbBox3f();
    // The native call writes the projected bounds into the new SbBox3f's array.
    projectImpl(this.array, result.array);
    return result;
  }

  /**
   * Extends the bounding box to include the given point.
   * @param s
   */
  @Override
  public void extendBy(SbVec3f s) {
    extendByImpl(this.array, ((s != null) ? s.array : null));
  }

  /**
   * Copies the contents of an SbXfBox3d into a new float box.
   *
   * @param other
   * @return a new SbXfBox3f with the values copied.
   */
  public SbXfBox3f setValue(SbXfBox3d other) {
    // The converted values go into a fresh box, and that new box is returned. The call also
    // receives this box's own array.
    SbXfBox3f result = new SbXfBox3f();
    setValueImpl(this.array, ((other != null) ? other.array : null), result.array);
    return result;
  }

  /**
   * Create a matrix equivalent to the inverse of this transformation.
   *
   * @return a matrix equivalent to the inverse of this transformation.
   */
  public SbMatrix getInverse() {
    SbMatrix result = new SbMatrix();
    // The matrix is created first and then filled in place by the native call.
    getInverseImpl(this.array, result.array);
    return result;
  }

  /**
   * Set the bounds of the bounding box by minimum and maximum values.
   *
   * @param xMin
   * @param yMin
   * @param zMin
   * @param xMax
   * @param yMax
   * @param zMax
   */
  @Override
  public void setBounds(float xMin, float yMin, float zMin,
          float xMax, float yMax, float zMax) {
    setBoundsImpl(this.array, xMin, yMin, zMin, xMax, yMax, zMax);
  }

  /**
   * Set the bounds of the bounding box by minimum and maximum points.
   *
   * @param min
   * @param max
   */
  @Override
  public void setBounds(SbVec3f min, SbVec3f max) {
    setBoundsImpl1(this.array, ((min != null) ? min.array : null), ((max != null) ? max.array : null));
  }

  /**
   * Gets the transformation of the box.
   *
   * @return The matrix.
   */
  public SbMatrix getTransform() {
    SbMatrix result = new SbMatrix();
    getTransformImpl(this.array, result.array);
    return result;
  }

  /**
   * Extends the bounding box to include the given bounding box.
   *
   * @param box
   */
  public void extendBy(SbXfBox3f box) {
    // This overload is chosen by the argument's static type. An SbXfBox3f held in an SbBox3f
    // variable goes to extendBy(SbBox3f) and extendByImpl1 instead.
    extendByImpl2(this.array, ((box != null) ? box.array : null));
  }

  /**
   * Extends the bounding box to include the given bounding box.
   *
   * @param box
   */
  @Override
  public void extendBy(SbBox3f box) {
    extendByImpl1(this.array, ((box != null) ? box.array : null));
  }

  /**
   * Compute the center of the box.
   *
   * @return the center of the box.
   */
  @Override
  public SbVec3f getCenter() {
    SbVec3f result = new SbVec3f();
    getCenterImpl(this.array, result.array);
    return result;
  }

  /**
   * Tests for intersection of bounding boxes.
   *
   * @param box
   * @return true if the box intersects.
   */
  @Override
  public boolean intersect(SbBox3f box) {
    return intersectImpl1(this.array, ((box != null) ? box.array : null));
  }

  /**
   * Tests for intersection of the box and a point.
   *
   * @param point
   * @return true if there is an intersection.
   */
  @Override
  public boolean intersect(SbVec3f point) {
    return intersectImpl(this.array, ((point != null) ? point.array : null));
  }

  /**
   * Makes the box empty.
   */
  @Override
  public void makeEmpty() {
    makeEmptyImpl(this.array);
  }

  /**
   * Constructor from another bounding box.
   */
  public SbXfBox3f(SbBox3f other) {
    // Only ctorImpl2 initializes this box; ctorImpl is not called.
    super(SIZE);    
    ctorImpl2(this.array, (other != null) ? other.array : null);
  }

  /**
   * Returns true if the bounding box is empty.
   *
   * @return true if the box is empty.
   */
  @Override
  public boolean isEmpty() {
    return isEmptyImpl(this.array);
  }

  /**
   * Tests if a bounding box has a volume.
   *
   * @return true if it has.
   */
  @Override
  public boolean hasVolume() {
    return hasVolumeImpl(this.array);
  }

  /**
   * Constructor from minimum and maximum points.
   *
   * @param min
   * @param max
   */
  public SbXfBox3f(SbVec3f min, SbVec3f max) {
    super(SIZE);
    // Only ctorImpl1 initializes this box; either point may be null and is passed on as null.
    ctorImpl1(this.array, (min != null) ? min.array : null, (max != null) ? max.array : null);
  }

  /**
   * Sets the transform matrix corresponding to this box.
   *
   * @param mat
   */
  public void setTransform(SbMatrix mat) {
    setTransformImpl(this.array, ((mat != null) ? mat.array : null));
  }

  /**
   * Returns the bounds as an array.
   *
   * @return
   */
  @Override
  public float[] getBounds() {
    // Each one-element array receives one coordinate from the native call.
    float[] xMin = new float[1];
    float[] yMin = new float[1];
    float[] zMin = new float[1];
    float[] xMax = new float[1];
    float[] yMax = new float[1];
    float[] zMax = new float[1];

    getBoundsImpl(this.array, xMin, yMin, zMin, xMax, yMax, zMax);

    // The layout is xMin, yMin, zMin, then xMax, yMax, zMax.
    float[] bounds = new float[6];
    bounds[0] = xMin[0];
    bounds[1] = yMin[0];
    bounds[2] = zMin[0];
    bounds[3] = xMax[0];
    bounds[4] = yMax[0];
    bounds[5] = zMax[0];

    return bounds;
  }

  /**
   * Gets the minimum and maximum coordinates of the box.
   *
   * @return the minimum and maximum coordinates of the point.
   */
  @Override
  public SbVec3f[] getMinMax() {
    SbVec3f min = new SbVec3f();
    SbVec3f max = new SbVec3f();

    // The native call fills both vectors in place; result[0] is the minimum and result[1] the
    // maximum.
    getMinMaxImpl(this.array, (min != null) ? min.array : null, (max != null) ? max.array : null);

    SbVec3f[] result = new SbVec3f[2];
    result[0] = min;
    result[1] = max;
    return result;
  }

  /**
   * Get the volume of the bounding box.
   *
   * @return the volume of the bounding box.
   */
  @Override
  public float getVolume() {
    return getVolumeImpl(this.array);
  }

  /**
   * Get the origin.
   *
   * @return the origin as a float array.
   */
  @Override
  public float[] getOrigin() {
    float[] x = new float[1];
    float[] y = new float[1];
    float[] z = new float[1];

    getOriginImpl(this.array, x, y, z);

    // Index 0 is x, 1 is y and 2 is z.
    float[] result = new float[3];
    result[0] = x[0];
    result[1] = y[0];
    result[2] = z[0];

    return result;
  }
  /**
   * This is the number of floats in every box's backing array. The constructors and both setValue
   * methods depend on it.
   */
  private static final int SIZE = 38;
}
