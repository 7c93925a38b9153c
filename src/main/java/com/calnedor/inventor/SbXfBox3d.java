/*
 * Wraps a transformed 3D box whose whole state is a block of 38 doubles held in the inherited
 * array field, and hands that array to a native method for nearly every operation. Constructors
 * fill the block natively, from another box, from min/max corners or from a caller array, and
 * setters either copy values in Java or let the native side rewrite the block in place. Queries
 * allocate fresh result objects or small one-element arrays that the native code writes into, and
 * the Java side then repacks them. Because the state is only this array, copying a box is a plain
 * element copy with no native resource to free.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbXfBox3d extends SbBox3d
{
    static {
        // Initialization is checked before the first native call in this class, so checkSize runs
        // against an initialized native side.
        JniInitializer.checkInit();
        checkSize();
    }
    private static native void checkSize();

    public SbXfBox3d() {
        // The length 38 given here must match the copy loops below, which read and write indices 0
        // to 37 of array.
        super(14 + 24);
        // The native constructor writes the starting state straight into the freshly sized array.
        ctorImpl(array);
    }
    private static native void ctorImpl(double[] array);

    /**
     * Constructs a transformed box using the given value, which is in the box's local space.
     **/
    public SbXfBox3d(SbBox3d otherBox) {
        super(14 + 24);
        // A null otherBox reaches the native side as a null array rather than failing here.
        ctorImpl2(array, otherBox != null ? otherBox.array : null);
    }
    private static native void ctorImpl2(double[] array,double[] otherBox);

    /**
     * Constructs a transformed box whose extent is given by the min and max parameters.
     **/
    public SbXfBox3d(SbVec3d min, SbVec3d max) {
        super(14 + 24);
        ctorImpl1(array, min != null ? min.array : null, max != null ? max.array : null);
    }
    private static native void ctorImpl1(double[] array,double[] min,double[] max);

    /**
     * Runs the default constructor first so array is sized and initialized, then lets the native
     * side overwrite it from the handle.
     */
    SbXfBox3d(long handle) {
        this();

        setValueFromHandle(array, handle);
    }
    private static native void setValueFromHandle(double[] array, long handle);

    public SbXfBox3d(SbXfBox3d otherBox) {
        this();
        // Copies all 38 values from otherBox through setValue(SbXfBox3d), so a null otherBox
        // throws NullPointerException there.
        setValue(otherBox);
    }

    /**
     * Returns the transformation matrix used to transform the box, <I>i.e.</I>, to project it into
     * world space. This matrix is used only for this particular transformed bounding box.
     **/
    public SbMatrixd getTransform() {
        SbMatrixd returnedMatrix = new SbMatrixd();
        // The native side writes the matrix into the new SbMatrixd's array, so the caller gets an
        // object separate from this box.
        getTransformImpl(array, returnedMatrix.array);

        return returnedMatrix;
    }
    private static native void getTransformImpl(double[] array,double[] returnedMatrix);

    /**
     * Returns the inverse of the transformation matrix.
     **/
    public SbMatrixd getInverse() {
        SbMatrixd returnedMatrix = new SbMatrixd();
        getInverseImpl(array, returnedMatrix.array);

        return returnedMatrix;
    }
    private static native void getInverseImpl(double[] array,double[] returnedMatrix);

    /**
     * Sets the transformation matrix used to transform the box, <I>i.e.</I>, to
     * project it into the world space. This matrix is used only for this particular
     * transformed bounding box.
     **/
    public void setTransform(SbMatrixd matrix) {
        setTransformImpl(array, matrix != null ? matrix.array : null);
    }
    private static native void setTransformImpl(double[] array,double[] matrix);

    /**
     * Transform self box using new matrix. This does not compute result immediately.
     **/
    public void transform(SbMatrixd matrix) {
        transformImpl(array, matrix != null ? matrix.array : null);
    }
    private static native void transformImpl(double[] array,double[] matrix);

    /**
     * Returns the bounding box that results from projecting self transformed bounding box.
     **/
    public SbBox3d project() {
        SbBox3d returnedBox = new SbBox3d();
        projectImpl(array, returnedBox.array);

        return returnedBox;
    }
    private static native void projectImpl(double[] array,double[] returnedBox);

    /**
     * Makes array_size default boxes so the native side has arrays to fill from pArray; array_size
     * is cast to int for the allocations.
     */
    static public SbXfBox3d[] toArray(long pArray, long array_size) {
        SbXfBox3d[] returnedValue = new SbXfBox3d[(int)array_size];
        for (int i = 0; i < array_size; i++)
            returnedValue[i] = new SbXfBox3d();
        toArrayImpl(pArray, returnedValue);
        return returnedValue;
    }
    private static native void toArrayImpl(long pArray,SbXfBox3d[] returnedValue);

    public void setBounds(SbVec3d min, SbVec3d max) {
        setBoundsImpl1(array, min != null ? min.array : null, max != null ? max.array : null);
    }
    private static native void setBoundsImpl1(double[] array,double[] min,double[] max);

    /**
     * Returns the live backing array, not a copy, so writes to it change this box.
     */
    public double[] getValue() {
        return array;
    }

    /**
     * Copies 38 values starting at index, so index must leave 38 slots: with a length of 76, index
     * 38 passes and 39 throws. A null matrix0to3 throws NullPointerException when its length is
     * read.
     */
    public SbXfBox3d setValue(double[] matrix0to3, int index) {
        if (index < 0 || index > (matrix0to3.length - (14 + 24)))
            throw new IllegalArgumentException();
        for (int i =0; i < 14 + 24; i++)
            array[i] = matrix0to3[index+i];
        return this;
    }

    /**
     * Here the parameter array hides the field, so the checks apply to the caller's array and
     * setValue copies it into the field.
     */
    public SbXfBox3d(double[] array) {
        super(14 + 24);

        if (array == null)
            throw new IllegalArgumentException("Expected a non-null argument.");

        if (array.length != 14+24)
            throw new IllegalArgumentException("Expected size is "+(14 + 24)+".");

        setValue(array);
    }

    /**
     * Has no length check, so an array shorter than 38 throws ArrayIndexOutOfBoundsException
     * partway through, after some values are already copied, while a longer one contributes only
     * its first 38 values.
     */
    public SbXfBox3d setValue(double[] a) {
        for (int i = 0; i < 14 + 24; i++)
            array[i] = a[i];

        return this;
    }

    public void setValue(SbXfBox3d w1Bounds) {
        setValue(w1Bounds.array);
    }

    /**
     * Only another SbXfBox3d can be equal; a plain SbBox3d never is, even with the same bounds.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof SbXfBox3d) {
            SbXfBox3d other = (SbXfBox3d)obj;
            return equalsImpl(array, other.array);
        }
        return false;
    }
    private static native boolean equalsImpl(double[] array,double[] other);

    public SbXfBox3d setValue(SbXfBox3f box) {
        SbXfBox3d returnedObject = new SbXfBox3d();
        setValueImpl(array, box != null ? box.array : null, returnedObject.array);

        return returnedObject;
    }
    private static native void setValueImpl(double[] array,float[] box,double[] returnedObject);

    public boolean intersect(SbVec3d point) {
        return intersectImpl(array, point != null ? point.array : null);
    }
    private static native boolean intersectImpl(double[] array,double[] point);

    public boolean intersect(SbBox3d box) {
        return intersectImpl1(array, box != null ? box.array : null);
    }
    private static native boolean intersectImpl1(double[] array,double[] box);

    public void extendBy(SbVec3d point) {
        extendByImpl(array, point != null ? point.array : null);
    }
    private static native void extendByImpl(double[] array,double[] point);

    public void extendBy(SbXfBox3d box) {
        extendByImpl2(array, box != null ? box.array : null);
    }
    private static native void extendByImpl2(double[] array,double[] box);

    public void extendBy(SbBox3d box) {
        extendByImpl1(array, box != null ? box.array : null);
    }
    private static native void extendByImpl1(double[] array,double[] box);

    public void makeEmpty() {
        makeEmptyImpl(array);
    }
    private static native void makeEmptyImpl(double[] array);

    public boolean isEmpty() {
        return isEmptyImpl(array);
    }
    private static native boolean isEmptyImpl(double[] array);

    public double[] getOrigin() {
        // One-element arrays act as out parameters for the native call and are repacked into a
        // single {x, y, z} result.
        double[] x = new double[1];
        double[] y = new double[1];
        double[] z = new double[1];
        getOriginImpl(array, x, y, z);

        double[] returnedObject = new double[3];
        returnedObject[0] = x[0];
        returnedObject[1] = y[0];
        returnedObject[2] = z[0];
        return returnedObject;
    }
    private static native void getOriginImpl(double[] array,double[] x,double[] y,double[] z);

    public void setBounds(double xmin, double ymin, double zmin, double xmax, double ymax, double zmax) {
        setBoundsImpl(array, xmin, ymin, zmin, xmax, ymax, zmax);
    }
    private static native void setBoundsImpl(double[] array,double xmin,double ymin,double zmin,double xmax,double ymax,double zmax);

    /**
     * Returns {xmin, ymin, zmin, xmax, ymax, zmax}, the same order setBounds takes its six values
     * in.
     */
    public double[] getBounds() {
        double[] xmin = new double[1];
        double[] ymin = new double[1];
        double[] zmin = new double[1];
        double[] xmax = new double[1];
        double[] ymax = new double[1];
        double[] zmax = new double[1];
        getBoundsImpl(array, xmin, ymin, zmin, xmax, ymax, zmax);

        double[] returnedObject = new double[6];
        returnedObject[0] = xmin[0];
        returnedObject[1] = ymin[0];
        returnedObject[2] = zmin[0];
        returnedObject[3] = xmax[0];
        returnedObject[4] = ymax[0];
        returnedObject[5] = zmax[0];
        return returnedObject;
    }
    private static native void getBoundsImpl(double[] array,double[] xmin,double[] ymin,double[] zmin,double[] xmax,double[] ymax,double[] zmax);

    public double[] getSize() {
        double[] x = new double[1];
        double[] y = new double[1];
        double[] z = new double[1];
        // Fills three out parameters natively and returns them in x, y, z order.
        getSizeImpl(array, x, y, z);

        double[] returnedObject = new double[3];
        returnedObject[0] = x[0];
        returnedObject[1] = y[0];
        returnedObject[2] = z[0];
        return returnedObject;
    }
    private static native void getSizeImpl(double[] array,double[] x,double[] y,double[] z);

    public boolean hasVolume() {
        return hasVolumeImpl(array);
    }
    private static native boolean hasVolumeImpl(double[] array);

    public double getVolume() {
        return getVolumeImpl(array);
    }
    private static native double getVolumeImpl(double[] array);

    public SbVec3d getCenter() {
        SbVec3d returnedObject = new SbVec3d();
        getCenterImpl(array, returnedObject.array);

        return returnedObject;
    }
    private static native void getCenterImpl(double[] array,double[] returnedObject);

    /**
     * Both vectors are newly made here and filled natively; index 0 holds the minimum corner and
     * index 1 the maximum.
     */
    public SbVec3d[] getMinMax() {
        SbVec3d min = new SbVec3d();
        SbVec3d max = new SbVec3d();
        getMinMaxImpl(array, min != null ? min.array : null, max != null ? max.array : null);

        SbVec3d[] returnedObject = new SbVec3d[2];
        returnedObject[0] = min;
        returnedObject[1] = max;
        return returnedObject;
    }
    private static native void getMinMaxImpl(double[] array,double[] min,double[] max);

    public double[] getSpan(SbVec3d dir) {
        double[] tfirst = new double[1];
        double[] tlast = new double[1];
        // tfirst and tlast are native out parameters, returned as a two-element array with tfirst
        // at index 0.
        getSpanImpl(array, dir != null ? dir.array : null, tfirst, tlast);

        double[] returnedObject = new double[2];
        returnedObject[0] = tfirst[0];
        returnedObject[1] = tlast[0];
        return returnedObject;
    }
    private static native void getSpanImpl(double[] array,double[] dir,double[] tfirst,double[] tlast);

}
