/*
 * Wraps a three-dimensional float box as a Java object whose whole state is the six-element array
 * field, and forwards almost every query and mutation to static native functions that read or
 * write that array in place. Wrapper arguments are unwrapped to their backing arrays, with null
 * passed through as null. Results come back either through fresh one-element output arrays that
 * are then repacked, or in newly built vector and box objects. The static initializer must
 * complete before any native call, so every constructor and method depends on it having run.
 * Copying from arrays, hashing and the array-constructor checks happen in Java.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbBox3f extends SbBasic {

    /**
     * Backing storage that native code reads and writes directly; public constructors size it to
     * six floats, and because it is public and final, callers share this same array rather than a
     * copy.
     */
    public final float[] array;

    static {
        // Runs before the first native call made by this class, including checkSize on the next
        // line, so this order must be kept.
        JniInitializer.checkInit();
        checkSize();
    }

    /**
     * Only allocates storage without filling it; the public constructors pass 6 and then let
     * native code or setValue write the values.
     */
    protected SbBox3f(int capacity) {
        array = new float[capacity];
    }

    SbBox3f(final long nativeRef) {
        // The default constructor runs first, so the array is allocated and natively initialized
        // before the handle's contents overwrite it.
        this();
        setValueFromHandle(array, nativeRef);
    }

    public SbBox3f() {
        this(6);
        ctorImpl(array);
    }

    public SbBox3f(float x, float y, float z, float w, float h, float d) {
        this(6);
        ctorImpl1(array, x, y, z, w, h, d);
    }

    public SbBox3f(SbVec3f minPt, SbVec3f maxPt) {
        this(6);
        ctorImpl2(array,
            minPt == null ? null : minPt.array,
            maxPt == null ? null : maxPt.array);
    }

    public SbBox3f(SbBox3f other) {
        // Runs the native default initialization, then copies the six values of other; a null
        // other fails with NullPointerException when other.array is read.
        this();
        setValue(other);
    }

    public void setValue(SbBox3f other) {
        setValue(other.array);
    }

    public boolean equals(Object other) {
        // Identity short-circuits the native comparison; null or any object that is not an SbBox3f
        // falls through to false, since instanceof is false for null.
        if (other == this)
            return true;
        if (other instanceof SbBox3f) {
            SbBox3f that = (SbBox3f)other;
            // Compares contents through native code.
            return equalsImpl(this.array, that.array);
        }
        return false;
    }

    /**
     * Hash code consistent with equals; adding 0.0f maps -0.0f to 0.0f.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Float.floatToIntBits also maps every NaN to one bit pattern, so NaN coordinates hash
        // alike; the multiply-by-31 fold matches java.util.Arrays.hashCode over the normalized
        // values.
        for (float v : array)
            h = 31 * h + Float.floatToIntBits(v + 0.0f);
        return h;
    }

    public boolean isEmpty() {
        return isEmptyImpl(array);
    }

    public SbVec3f getClosestPoint(SbVec3f pointIn) {
        SbVec3f pointOut = new SbVec3f();
        getClosestPointImpl(array,
            pointIn == null ? null : pointIn.array,
            pointOut.array);
        return pointOut;
    }

    public void makeEmpty() {
        makeEmptyImpl(array);
    }

    public boolean hasVolume() {
        return hasVolumeImpl(array);
    }

    public float[] getBounds() {
        float[] xMin_out = new float[1];
        float[] yMin_out = new float[1];
        float[] zMin_out = new float[1];
        float[] xMax_out = new float[1];
        float[] yMax_out = new float[1];
        float[] zMax_out = new float[1];
        // Native code writes each coordinate into its own one-element array; the results are
        // repacked in the order xMin, yMin, zMin, xMax, yMax, zMax.
        getBoundsImpl(array, xMin_out, yMin_out, zMin_out,
            xMax_out, yMax_out, zMax_out);
        return new float[] {
            xMin_out[0],
            yMin_out[0],
            zMin_out[0],
            xMax_out[0],
            yMax_out[0],
            zMax_out[0]
        };
    }

    public float[] getOrigin() {
        float[] xOrigin_out = new float[1];
        float[] yOrigin_out = new float[1];
        float[] zOrigin_out = new float[1];
        getOriginImpl(array, xOrigin_out, yOrigin_out, zOrigin_out);
        return new float[] {
            xOrigin_out[0],
            yOrigin_out[0],
            zOrigin_out[0]
        };
    }

    public SbVec3f getSize() {
        SbVec3f size = new SbVec3f();
        getSizeImpl(array, size.array);
        return size;
    }

    public SbVec3f getCenter() {
        SbVec3f center = new SbVec3f();
        getCenterImpl(array, center.array);
        return center;
    }

    public float[] getSpan(SbVec3f direction) {
        float[] min_out = new float[1];
        float[] max_out = new float[1];
        getSpanImpl(array,
            direction == null ? null : direction.array,
            min_out,
            max_out);
        // Index 0 holds the minimum and index 1 the maximum that native code wrote for the given
        // direction.
        return new float[] {min_out[0], max_out[0]};
    }

    public float computeMaxDistance2(SbVec3f point) {
        return computeMaxDistance2Impl(array,
            point == null ? null : point.array);
    }

    public void setBounds(float minX, float minY, float minZ,
                float maxX, float maxY, float maxZ) {
        setBoundsImpl(array, minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void setBounds(SbVec3f min, SbVec3f max) {
        setBoundsImpl1(array,
            min == null ? null : min.array,
            max == null ? null : max.array);
    }

    public SbVec3f[] getMinMax() {
        SbVec3f min = new SbVec3f();
        SbVec3f max = new SbVec3f();
        // Both vectors are freshly allocated here, so native code fills them and they are returned
        // in the order min, max.
        getMinMaxImpl(array,
            min == null ? null : min.array,
            max == null ? null : max.array);
        return new SbVec3f[] {min, max};
    }

    public SbVec3f getMin() {
        SbVec3f min = new SbVec3f();
        getMinImpl(array, min.array);
        return min;
    }

    public SbVec3f getMax() {
        SbVec3f max = new SbVec3f();
        getMaxImpl(array, max.array);
        return max;
    }

    public int outside(SbMatrix mat) {
        int[] outFlags = {0};
        // The flags written by native code are returned only when the call reports true; on false
        // the method returns 0 whatever outFlags holds.
        if (outsideImpl(array,
                mat == null ? null : mat.array,
                outFlags)) {
            return outFlags[0];
        } else {
            return 0;
        }
    }

    public void transform(SbMatrix matrix) {
        transformImpl(array,
            matrix == null ? null : matrix.array);
    }

    public float getVolume() {
        return getVolumeImpl(array);
    }

    public void extendBy(SbVec3f point) {
        extendByImpl(array, point == null ? null : point.array);
    }

    public void extendBy(SbBox3f clip) {
        extendByImpl1(array, clip == null ? null : clip.array);
    }

    public boolean intersect(SbVec3f point) {
        return intersectImpl(array, point == null ? null : point.array);
    }

    public boolean intersect(SbBox3f clip) {
        return intersectImpl1(array, clip == null ? null : clip.array);
    }

    public SbBox3f intersection(SbBox3f clip) {
        // The result is written into a new default-constructed box rather than into this one.
        SbBox3f resultArray = new SbBox3f();
        intersectionImpl(array,
            clip == null ? null : clip.array,
            resultArray.array);
        return resultArray;
    }

    public boolean contains(SbBox3f clip) {
        return containsImpl(array, clip == null ? null : clip.array);
    }

    public boolean triangleBoxOverlap(SbVec3f triVert0, SbVec3f triVert1,
                    SbVec3f triVert2) {
        return triangleBoxOverlapImpl(array,
                    triVert0 == null ? null : triVert0.array,
                    triVert1 == null ? null : triVert1.array,
                    triVert2 == null ? null : triVert2.array);
    }

    public SbBox3f setValue(float[] that, int xyzXYZ_indx) {
        // Accepts offsets 0 through that.length - 6 so six values fit; for a 12-element array
        // offsets 0 to 6 pass and offset 7 throws. A null array fails with NullPointerException on
        // that.length.
        if (xyzXYZ_indx < 0 ||
            xyzXYZ_indx > that.length - 6) {
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < 6; ++i) {
            array[i] = that[xyzXYZ_indx + i];
        }
        return this;
    }

    public SbBox3f setValue(float[] that) {
        // No length check here: an array shorter than six throws ArrayIndexOutOfBoundsException
        // partway, leaving earlier elements already overwritten, and elements after index 5 are
        // ignored.
        for (int i = 0; i < 6; ++i) {
            array[i] = that[i];
        }
        return this;
    }

    public SbBox3f(float[] that) {
        this(6);
        // Unlike the other public constructors, no native initialization runs; after these checks
        // the six values come straight from that.
        if (that == null) {
            throw new IllegalArgumentException("Expected a non-null argument.");
        }
        if (that.length != 6) {
            throw new IllegalArgumentException("Expected size is " + 6 + ".");
        }
        setValue(that);
    }

    public float[] getValue() {
        // Returns the live backing array, so writing into the result changes this box.
        return array;
    }

    public static SbBox3f[] toArray(long nativeHandle, long capacity) {
        // The long capacity is narrowed to int for allocation; each slot first gets a
        // default-constructed box, then native code fills the whole Java array from the handle.
        SbBox3f[] array = new SbBox3f[(int)capacity];
        for (int i = 0; i < capacity; ++i) {
            array[i] = new SbBox3f();
        }
        toArrayImpl(nativeHandle, array);
        return array;
    }

    /**
     * Called once, from the static initializer.
     */
    private static native void checkSize();

    private static native void ctorImpl(float[] array);

    private static native void ctorImpl1(float[] array, float x, float y, float z,
                        float w, float h, float d);

    private static native void ctorImpl2(float[] array, float[] minPt, float[] maxPt);

    private static native void setValueFromHandle(float[] array, long nativeHandle);

    private static native void toArrayImpl(long nativeHandle, SbBox3f[] array);

    private static native boolean equalsImpl(float[] array, float[] other);

    private static native boolean isEmptyImpl(float[] array);

    private static native void getClosestPointImpl(float[] array, float[] pointIn, float[] pointOut);

    private static native void makeEmptyImpl(float[] array);

    private static native boolean hasVolumeImpl(float[] array);

    private static native void getBoundsImpl(float[] array, float[] xMin_out, float[] yMin_out,
                    float[] zMin_out, float[] xMax_out, float[] yMax_out, float[] zMax_out);

    private static native void getOriginImpl(float[] array, float[] xOrigin_out,
                    float[] yOrigin_out, float[] zOrigin_out);

    private static native void getSizeImpl(float[] array, float[] size_out);

    private static native void getCenterImpl(float[] array, float[] center_out);

    private static native void getSpanImpl(float[] array, float[] direction, float[] min_out,
                    float[] max_out);

    private static native float computeMaxDistance2Impl(float[] array, float[] point);

    private static native void setBoundsImpl(float[] array, float xmin, float ymin, float zmin,
                    float xmax, float ymax, float zmax);

    private static native void setBoundsImpl1(float[] array, float[] min, float[] max);

    private static native void getMinMaxImpl(float[] array, float[] min_out, float[] max_out);

    private static native void getMinImpl(float[] array, float[] min_out);

    private static native void getMaxImpl(float[] array, float[] max_out);

    private static native boolean outsideImpl(float[] array, float[] mat, int[] outFlags);

    private static native void transformImpl(float[] array, float[] matrix);

    private static native float getVolumeImpl(float[] array);

    private static native void extendByImpl(float[] array, float[] point);

    private static native void extendByImpl1(float[] array, float[] clip);

    private static native boolean intersectImpl(float[] array, float[] point);

    private static native boolean intersectImpl1(float[] array, float[] clip);

    private static native void intersectionImpl(float[] array, float[] clip, float[] resultArray);

    private static native boolean containsImpl(float[] array, float[] clip);

    private static native boolean triangleBoxOverlapImpl(float[] array, float[] triVert0,
                            float[] triVert1, float[] triVert2);

}
