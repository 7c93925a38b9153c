package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

/**
 *  Sphere class.
 *<p>
 *  This class represents a mathematical sphere.
 */
public class SbSphere extends SbBasic {

    /**
     * Backing store shared with native code: center x, y, z then radius at index 3, four floats in
     * all. getValue returns this array itself, so edits through it change the sphere.
     */
    public final float[] array;

    /**
     * Allocates the backing array only; callers pass 4 and then fill it, natively or by copy.
     */
    protected SbSphere(int size) {
        array = new float[size];
    }

    /**
     * Package-private: copies four floats out of a native sphere at ptr into a fresh Java-side
     * array.
     */
    SbSphere(long ptr) {
        this();
        setValueFromHandle(array, ptr);
    }

    private native static void setValueFromHandle(float[] array, long src);

    private native static void getCenterImpl(float[] array, float[] result);
    private native static void setCenterImpl(float[] array, float[] value);
    private native static void ctorImpl1(float[] array, float[] center, float radius);
    private native static void setValueImpl(float[] array, float[] center, float radius);
    private native static float getRadiusImpl(float[] array);
    private native static void toArrayImpl(long handle, SbSphere[] result);
    private native static boolean intersectImpl(float[] array, float[] l, float[] f, float[] s);
    private native static void circumscribeImpl(float[] array, float[] box);
    private native static boolean intersectFirstImpl(float[] array, float[] l, float[] p);

    public float[] getValue() {
        return array;
    }

    /**
     * Copies four floats starting at start. The check allows start up to v.length - 4, so with
     * v.length 10 the largest start is 6 and reads v[6..9]. A null v throws NullPointerException
     * before the check.
     */
    public SbSphere setValue(float[] v, int start) {
        if (start < 0 || start > ((v.length) - 4)) {
            throw new java.lang.IllegalArgumentException();
        }
        array[0] = v[start + 0];
        array[1] = v[start + 1];
        array[2] = v[start + 2];
        array[3] = v[start + 3];
        return this;
    }

    public void setValue(SbSphere value) {
        setValue(value.array);
    }

    /**
     * No length check: an array shorter than 4 throws ArrayIndexOutOfBoundsException after part of
     * the sphere has already been overwritten.
     */
    public SbSphere setValue(float[] v) {
        array[0] = v[0];
        array[1] = v[1];
        array[2] = v[2];
        array[3] = v[3];
        return this;
    }

    public SbSphere(SbSphere value) {
        this();
        setValue(value);
    }

    /**
     * The sphere is allocated before validation, so a rejected argument leaves nothing half-built
     * for callers to see.
     */
    public SbSphere(float[] v) {
        this(4);
        if (v == null) {
            throw new java.lang.IllegalArgumentException("Expected a non-null argument.");
        }
        if (v.length != 4) {
            throw new java.lang.IllegalArgumentException("Expected size is 4.");
        }
        setValue(v);
    }

    private native static void ctorImpl(float[] array);
    private native static void checkSize();
    private native static void setRadiusImpl(float[] array, float r);

    static {
        JniInitializer.checkInit();
        // Runs once per class load, after native setup, so every native call below finds the
        // library loaded.
        checkSize();
    }

    /**
     *  Static method that creates a SbSphere array with a specified
     *  number of elements and initializes the data from the specified data
     *  pointer. This is intended for internal use only.
     *@param    ptr   This parameter is actually a pointer to a C++ object.
     *@param    numValues   the number of elements in the array.
     *@return    an array of SbSphere elements
     */
    public static SbSphere[] toArray(long ptr, long numValues) {
        // numValues is cast to int, so counts above Integer.MAX_VALUE wrap. Each slot gets its own
        // sphere before the native fill writes into their arrays.
        SbSphere[] out = new SbSphere[(int) numValues];
        for (int i = 0; i < numValues; i++) {
            out[i] = new SbSphere();
        }
        toArrayImpl(ptr, out);
        return out;
    }

    /**
     *  Returns the two intersection points with line l, or null if there
     *  is no intersection.
     */
    public SbVec3f[] intersect(SbLine l) {
        // f and s are never null here, so the null guards on them always pass their arrays. They
        // are returned only when the native call reports a hit.
        SbVec3f f = new SbVec3f(), s = new SbVec3f();
        return intersectImpl(array, l != null ? l.array : null, f != null ? f.array : null, s != null ? s.array : null)
                ? new SbVec3f[]{f, s}
                : null;
    }

    public SbSphere() {
        this(4);
        ctorImpl(array);
    }

    public SbSphere(SbVec3f center, float radius) {
        this(4);
        // A null center is passed to native code as null rather than rejected here.
        ctorImpl1(array, center != null ? center.array : null, radius);
    }

    /**
     *  Changes radius.
     */
    public void setRadius(float r) {
        setRadiusImpl(array, r);
    }

    /**
     *  Changes center point and radius.
     */
    public void setValue(SbVec3f center, float radius) {
        setValueImpl(array, center != null ? center.array : null, radius);
    }

    /**
     *  Changes center point.
     */
    public void setCenter(SbVec3f c) {
        setCenterImpl(array, c != null ? c.array : null);
    }

    /**
     *  Changes this sphere to circumscribe the given box.
     */
    public void circumscribe(SbBox3f box) {
        circumscribeImpl(array, box != null ? box.array : null);
    }

    /**
     *  Returns closest intersection point with line l.
     */
    public SbVec3f intersectFirst(SbLine l) {
        SbVec3f p = new SbVec3f();
        // p is filled natively and returned only on a hit; otherwise the result is null.
        return intersectFirstImpl(array, l != null ? l.array : null, p != null ? p.array : null) ? p : null;
    }

    /**
     *  Returns center point.
     */
    public SbVec3f getCenter() {
        // Returns a new vector, so changing it does not move the sphere.
        SbVec3f center = new SbVec3f();
        getCenterImpl(array, center.array);
        return center;
    }

    /**
     *  Returns radius.
     */
    public float getRadius() {
        return getRadiusImpl(array);
    }


}
