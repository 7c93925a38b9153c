/*
 * Wraps a three-dimensional box with int coordinates, keeping its state in a six-element int array
 * and forwarding queries and mutations to static native functions that operate on that array in
 * place. Wrapper arguments are unwrapped to their backing arrays, with null passed through.
 * Operations whose results need not be whole numbers, such as center, span, closest point, volume
 * and matrix transforms, take or return float arrays or SbVec3f objects instead. Besides copying
 * and construction from vectors or bounds, a box can be built from an SbBox3s, whose short array
 * is handed to native code. The static initializer has to complete before any native method runs.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbBox3i32 extends SbBasic {

    /**
     * Public and final, so any code holding this reference reads and writes the box's live state;
     * public constructors allocate exactly six ints.
     */
    public final int[] array;

    static {
        // Must precede checkSize and every other native call of this class.
        JniInitializer.checkInit();
        checkSize();
    }

    /**
     * Allocates without initializing; the public constructors always pass 6.
     */
    protected SbBox3i32(int capacity) {
        array = new int[capacity];
    }

    SbBox3i32(final long nativeRef) {
        // Default initialization runs first, then the values read from the handle overwrite it.
        this();
        setValueFromHandle(array, nativeRef);
    }

    public SbBox3i32() {
        this(6);
        ctorImpl(array);
    }

    public SbBox3i32(int x, int y, int z, int w, int h, int d) {
        this(6);
        ctorImpl1(array, x, y, z, w, h, d);
    }

    public SbBox3i32(SbVec3i32 min, SbVec3i32 max) {
        this(6);
        ctorImpl2(array, min == null ? null : min.array, max == null ? null : max.array);
    }

    /**
     * Passes the short array of the SbBox3s to native code; a null box is sent as null.
     */
    public SbBox3i32(SbBox3s box) {
        this(6);
        ctorImpl3(array, box == null ? null : box.array);
    }

    public SbBox3i32(SbBox3i32 other) {
        // A null other throws NullPointerException in setValue when other.array is read.
        this();
        setValue(other);
    }

    public void setValue(SbBox3i32 other) {
        setValue(other.array);
    }

    public boolean equals(Object other) {
        // Null and non-SbBox3i32 objects fall through to false; the same instance returns true
        // without a native call.
        if (other == this)
            return true;
        if (other instanceof SbBox3i32) {
            SbBox3i32 that = (SbBox3i32)other;
            // Equality is checked by native code.
            return equalsImpl(this.array, that.array);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the six ints in order; ints have no signed zero or NaN, so no normalization is
        // applied first.
        return java.util.Arrays.hashCode(array);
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

    public int[] getBounds() {
        int[] xMin_out = new int[1];
        int[] yMin_out = new int[1];
        int[] zMin_out = new int[1];
        int[] xMax_out = new int[1];
        int[] yMax_out = new int[1];
        int[] zMax_out = new int[1];
        // Each coordinate comes back in its own one-element array and is repacked as xMin, yMin,
        // zMin, xMax, yMax, zMax.
        getBoundsImpl(array, xMin_out, yMin_out, zMin_out,
            xMax_out, yMax_out, zMax_out);
        return new int[] {
            xMin_out[0],
            yMin_out[0],
            zMin_out[0],
            xMax_out[0],
            yMax_out[0],
            zMax_out[0]
        };
    }

    public int[] getOrigin() {
        int[] xOrigin_out = new int[1];
        int[] yOrigin_out = new int[1];
        int[] zOrigin_out = new int[1];
        getOriginImpl(array, xOrigin_out, yOrigin_out, zOrigin_out);
        return new int[] {
            xOrigin_out[0],
            yOrigin_out[0],
            zOrigin_out[0]
        };
    }

    public SbVec3i32 getSize() {
        SbVec3i32 size = new SbVec3i32();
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
        // Span results are floats even though the box stores ints: index 0 is the minimum, index 1
        // the maximum.
        return new float[] {min_out[0], max_out[0]};
    }

    public void setBounds(int minX, int minY, int minZ,
                int maxX, int maxY, int maxZ) {
        setBoundsImpl(array, minX, minY, minZ, maxX, maxY, maxZ);
    }

    public void setBounds(SbVec3i32 min, SbVec3i32 max) {
        setBoundsImpl1(array, min == null ? null : min.array, max == null ? null : max.array);
    }

    public SbVec3i32[] getMinMax() {
        SbVec3i32 min = new SbVec3i32();
        SbVec3i32 max = new SbVec3i32();
        // Both vectors are freshly allocated, filled by native code, and returned as min then max.
        getMinMaxImpl(array,
            min == null ? null : min.array,
            max == null ? null : max.array);
        return new SbVec3i32[] {min, max};
    }

    public SbVec3i32 getMin() {
        SbVec3i32 min = new SbVec3i32();
        getMinImpl(array, min.array);
        return min;
    }

    public SbVec3i32 getMax() {
        SbVec3i32 max = new SbVec3i32();
        getMaxImpl(array, max.array);
        return max;
    }

    public int outside(SbMatrix mat) {
        int[] outFlags = {0};
        // Returns 0 whenever native code reports false, even if it wrote flags.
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

    public void extendBy(SbBox3i32 clip) {
        extendByImpl1(array, clip == null ? null : clip.array);
    }

    public boolean intersect(SbVec3f point) {
        return intersectImpl(array, point == null ? null : point.array);
    }

    /**
     * The int-vector overload goes through its own native entry point, separate from the
     * float-vector intersect above.
     */
    public boolean intersect(SbVec3i32 point) {
        return intersectImpl2(array, point == null ? null : point.array);
    }

    public boolean intersect(SbBox3i32 clip) {
        return intersectImpl1(array, clip == null ? null : clip.array);
    }

    public SbBox3i32 intersection(SbBox3i32 clip) {
        // The intersection goes into a new default-constructed box, not into this one.
        SbBox3i32 resultArray = new SbBox3i32();
        intersectionImpl(array,
            clip == null ? null : clip.array,
            resultArray.array);
        return resultArray;
    }

    public boolean contains(SbBox3i32 clip) {
        return containsImpl(array, clip == null ? null : clip.array);
    }

    public SbBox3i32 setValue(int[] that, int xyzXYZ_indx) {
        // Valid offsets run from 0 to that.length - 6; for an 8-element array offsets 0 to 2 pass
        // and 3 throws. A null array throws NullPointerException.
        if (xyzXYZ_indx < 0 ||
            xyzXYZ_indx > that.length - 6) {
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < 6; ++i) {
            array[i] = that[xyzXYZ_indx + i];
        }
        return this;
    }

    public SbBox3i32 setValue(int[] that) {
        // Unchecked copy: fewer than six elements throws ArrayIndexOutOfBoundsException after
        // partially overwriting the box, and extra elements are ignored.
        for (int i = 0; i < 6; ++i) {
            array[i] = that[i];
        }
        return this;
    }

    public SbBox3i32(int[] that) {
        this(6);
        // Storage is already allocated by this(6); after these checks the values are copied in
        // Java with no native initialization.
        if (that == null) {
            throw new IllegalArgumentException("Expected a non-null argument.");
        }
        if (that.length != 6) {
            throw new IllegalArgumentException("Expected size is " + 6 + ".");
        }
        setValue(that);
    }

    public int[] getValue() {
        // Returns the live array, not a copy; changes made through it alter this box.
        return array;
    }

    public static SbBox3i32[] toArray(long nativeHandle, long capacity) {
        // Capacity is narrowed to int for the allocation; every slot is default-constructed before
        // native code fills the array from the handle.
        SbBox3i32[] array = new SbBox3i32[(int)capacity];
        for (int i = 0; i < capacity; ++i) {
            array[i] = new SbBox3i32();
        }
        toArrayImpl(nativeHandle, array);
        return array;
    }

    /**
     * Called once, from the static initializer.
     */
    private static native void checkSize();

    private static native void ctorImpl(int[] array);

    private static native void ctorImpl1(int[] array, int x, int y, int z, int w, int h, int d);

    private static native void ctorImpl2(int[] array, int[] minPt, int[] maxPt);

    private static native void ctorImpl3(int[] array, short srcArray[]);

    private static native void setValueFromHandle(int[] array, long nativeHandle);

    private static native void toArrayImpl(long nativeHandle, SbBox3i32[] array);

    private static native boolean equalsImpl(int[] array, int[] other);

    private static native boolean isEmptyImpl(int[] array);

    private static native void getClosestPointImpl(int[] array, float[] pointIn, float[] pointOut);

    private static native void makeEmptyImpl(int[] array);

    private static native boolean hasVolumeImpl(int[] array);

    private static native void getBoundsImpl(int[] array, int[] xMin_out, int[] yMin_out,
                    int[] zMin_out, int[] xMax_out, int[] yMax_out, int[] zMax_out);

    private static native void getOriginImpl(int[] array, int[] xOrigin_out,
                    int[] yOrigin_out, int[] zOrigin_out);

    private static native void getSizeImpl(int[] array, int[] size_out);

    private static native void getCenterImpl(int[] array, float[] center_out);

    private static native void getSpanImpl(int[] array, float[] direction, float[] min_out,
                    float[] max_out);

    private static native void setBoundsImpl(int[] array, int xmin, int ymin, int zmin,
                    int xmax, int ymax, int zmax);

    private static native void setBoundsImpl1(int[] array, int[] min, int[] max);

    private static native void getMinMaxImpl(int[] array, int[] min_out, int[] max_out);

    private static native void getMinImpl(int[] array, int[] min_out);

    private static native void getMaxImpl(int[] array, int[] max_out);

    private static native boolean outsideImpl(int[] array, float[] mat, int[] outFlags);

    private static native void transformImpl(int[] array, float[] matrix);

    private static native float getVolumeImpl(int[] array);

    private static native void extendByImpl(int[] array, float[] point);

    private static native void extendByImpl1(int[] array, int[] clip);

    private static native boolean intersectImpl(int[] array, float[] point);

    private static native boolean intersectImpl2(int[] array, int[] point);

    private static native boolean intersectImpl1(int[] array, int[] clip);

    private static native void intersectionImpl(int[] array, int[] clip, int[] resultArray);

    private static native boolean containsImpl(int[] array, int[] clip);

}
