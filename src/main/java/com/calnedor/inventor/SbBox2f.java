/*
 * Holds a box of floats whose entire state is a four-element Java array that static native methods
 * read and fill in place. Public operations pass that array to native counterparts, along with
 * argument arrays and freshly allocated output arrays, and return the results as new SbVec2f
 * objects or plain float arrays. The static initializer checks that JNI is ready and runs a native
 * size check before any instance is built. A null vector or box argument reaches native code as a
 * null array and is not rejected in Java.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

@SuppressWarnings("all")
public class SbBox2f extends SbBasic
{

    /**
     * Allocates limit boxes, each made empty by native initialization, then has native code copy
     * values from the memory address byteBuffer into them. limit is narrowed to int for the array
     * size.
     */
    public static SbBox2f[] toArray(long byteBuffer, long limit)
    {
        SbBox2f[] objects = new SbBox2f[(int)limit];
        for (int i = 0; i < limit; i++) {
            objects[i] = new SbBox2f();
        }
        toArrayImpl(byteBuffer, objects);
        return objects;
    }

    private final static native void toArrayImpl(long byteBuffer, SbBox2f[] objects);
    
    static
    {
        JniInitializer.checkInit();
        checkSize();
    }
    
    /**
     * Holds the box's four values. getValue hands out this same array, so changes to it change the
     * box.
     */
    public final float[] array;

    /**
     * Allocates storage only, with no native initialization; the other constructors rely on it and
     * fill the array afterwards. Lengths below 4 fail in setValue, which writes indices 0 to 3.
     */
    protected SbBox2f(int arrayLength)
    {
        array = new float[arrayLength];
    }

    private static native void setValueFromHandle(float[] array, long handle);

    /** Called from JNI. */
    SbBox2f(long handle)
    {
        // Begins with a natively initialized empty box, then replaces its values with those read
        // through the handle.
        this();
        setValueFromHandle(array, handle);
    }

    public float[] getValue()
    {
        return array;
    }

    /**
     * Sets the new value of the object.
     * @return this object for chaining
     */
    public SbBox2f setValue(float[] value, int startIndex)
    {
        // startIndex must leave four elements: for a 6-element array, startIndex 2 reads indices 2
        // to 5, and 3 throws since 3 > 6 - 4.
        if (startIndex<0 || startIndex>value.length-4)
            throw new IllegalArgumentException();
        
        array[0] = value[startIndex+0];
        array[1] = value[startIndex+1];
        array[2] = value[startIndex+2];
        array[3] = value[startIndex+3];

        return this;
    }


    
    /**
     * Sets the new value of the object.
     * @return this object for chaining
     */
    public SbBox2f setValue(float[] value)
    {
        // Without a length check, an array shorter than four raises
        // ArrayIndexOutOfBoundsException.
        array[0] = value[0];
        array[1] = value[1];
        array[2] = value[2];
        array[3] = value[3];
        return this;
    }
    
    public SbBox2f(SbBox2f other)
    {
        // The empty box from this() is overwritten by an element-wise copy, so no array is shared
        // with other.
        this();
        setValue(other);
    }

    public SbBox2f(float[] other)
    {
        this(4);
        // These checks run before copying, so a null or wrongly sized array fails with a message.
        if (other == null)
            throw new IllegalArgumentException("Expected a non-null argument.");
        
        if (other.length != 4)
            throw new IllegalArgumentException("Expected size is 4.");
            
        setValue(other);
    }

    /**
     * Sets the new value of the object.
     */
    public void setValue(SbBox2f other)
    {
        setValue(other.array);
    }
    
    private static native void checkSize();
    
    private final static native void getSizeImpl(float[] objectAddr, float[] arg0, float[] arg1);

    private static final native void ctorImpl1(float[] objectAddr, float arg0, float arg1, float arg2, float arg3);
    private static final native void ctorImpl2(float[] objectAddr, float[] arg0, float[] arg1);
    private static final native void ctorImpl(float[] objectAddr);


    /**
     * Tests whether the box is empty.
     * @return true if the box is empty
     */
    public boolean isEmpty()
    {
        return SbBox2f.isEmptyImpl(array);
    }
    
    
    /**
     * Creates an empty box.
     */
    public SbBox2f()
    {
        this(4);
        // The array from this(4) holds zeros until ctorImpl writes the empty state natively.
        ctorImpl(array);
    }

    /**
     * Sets this box to be empty.
     */
    public void makeEmpty()
    {
        SbBox2f.makeEmptyImpl(array);
    }

    /**
     * Sets box to have the specified minimum and maximum values.
     */
    public void setBounds(float xmin, float ymin, float xmax, float ymax)
    {
        SbBox2f.setBoundsImpl(array, xmin, ymin, xmax, ymax);
    }

    /**
     * Compares two boxes for equality.
     */
    @Override
    public boolean equals(Object other)
    {
        // Strict equality for efficieny
        if (other == this)
            return true;

        // Subclass instances pass the type test, and the arrays are compared natively.
        if (other instanceof SbBox2f)
            return equalsImpl(array, ((SbBox2f)other).array);

        return false;
    }

    /**
     * Hash code consistent with equals; adding 0.0f maps -0.0f to 0.0f.
     */
    @Override
    public int hashCode()
    {
        int h = 1;
        // Float.floatToIntBits gives the same value as Float.hashCode, and every NaN maps to one
        // pattern. The combination with start 1 and factor 31 matches Arrays.hashCode.
        for (float v : array)
            h = 31 * h + Float.floatToIntBits(v + 0.0f);
        return h;
    }

    /**
     * Does this box have a non-zero area ?
     * @return true if the box has a non-zero area
     */
    public boolean hasArea()
    {
        return hasAreaImpl(array);
    }

    /**
     * Gets the center of the box.
     */
    public SbVec2f getCenter()
    {
        // The vector is created in Java and native code fills its backing array. getMax, getMin
        // and getClosestPoint work the same way.
        SbVec2f out = new SbVec2f();
        getCenterImpl(array, out.array);
        return out;        
    }

    /**
     * Sets the minimum, maximum values.
     */
    public void setBounds(SbVec2f min, SbVec2f max)
    {
        SbBox2f.setBoundsImpl1(array, min!=null?min.array:null, max!=null?max.array:null);
    }

    /**
     * Gets the maximum value.
     */
    public SbVec2f getMax()
    {
        SbVec2f out = new SbVec2f();
        getMaxImpl(array, out.array);
        return out;        
    }

    /**
     * Gets the bounds as scalars.
     */
    public float[] getBounds()
    {
        // One-element arrays act as out-parameters, so the native call can return four scalars,
        // which are copied out in argument order.
        final float out[] = new float[1];
        final float out1[] = new float[1];
        final float out2[] = new float[1];
        final float out3[] = new float[1];

        getBoundsImpl(array, out, out1, out2, out3);

        float result[] = {out[0], out1[0], out2[0], out3[0]};
        return result;
    }

    public void extendBy(SbVec2f point)
    {
        extendByImpl(array, point!=null?point.array:null);
    }

    public void extendBy(SbBox2f box)
    {
        extendByImpl1(array, box!=null?box.array:null);
    }

    public float[] getOrigin()
    {
        // The same out-parameter pattern as getBounds, with two values.
        final float out[] = new float[1];
        final float out1[] = new float[1];

        getOriginImpl(array, out, out1);
        
        float result[] = { out[0], out1[0] };
        return result;
    }

    public float[] getSize()
    {
        final float out[] = new float[1];
        final float out1[] = new float[1];

        getSizeImpl(array, out, out1);
        
        float result[] = { out[0], out1[0] };
        return result;
    }

    public boolean intersect(SbVec2f p)
    {
        return intersectImpl(array, p!=null?p.array:null);
    }

    public boolean intersect(SbBox2f r)
    {
        return intersectImpl1(array, r!=null?r.array:null);
    }

    public SbBox2f intersection(SbBox2f r)
    {
        SbBox2f in = new SbBox2f();
        // Native code writes the result into a new box made empty by its constructor.
        intersectionImpl(array, r!=null?r.array:null, in.array);
        return in;
    }

    public float getAspectRatio()
    {
        return getAspectRatioImpl(array);
    }

    public SbVec2f getClosestPoint(SbVec2f point)
    {
        SbVec2f closest = new SbVec2f();
        getClosestPointImpl(array, point!=null?point.array:null, closest.array);
        return closest;
    }

    public SbVec2f getMin()
    {
        SbVec2f min = new SbVec2f();
        getMinImpl(array, min.array);
        return min;
    }

    public SbVec2f[] getMinMax()
    {
        SbVec2f min = new SbVec2f();
        SbVec2f max = new SbVec2f();

        // Both vectors are filled in one native call and returned as {min, max}. They were just
        // allocated, so the null checks always pass their arrays.
        getMinMaxImpl(array, min!=null?min.array:null, max!=null?max.array:null);
        SbVec2f result[] = {min, max};
        return result;
    }

    public SbBox2f(float xmin, float ymin, float xmax, float ymax)
    {
        this(4);
        // The bounds go straight to ctorImpl1, with no empty-box initialization first.
        SbBox2f.ctorImpl1(array, xmin, ymin, xmax, ymax);
    }

    public SbBox2f(SbVec2f min, SbVec2f max)
    {
        this(4);
        SbBox2f.ctorImpl2(array, min!=null?min.array:null, max!=null?max.array:null);
    }

    /**
     * Each native method takes the box's own array first, and its outputs are arrays allocated by
     * the Java wrapper.
     */
    private static final native float getAspectRatioImpl(float[] objectAddr);
    private static final native void extendByImpl1(float[] objectAddr, float[] arg0); // SbBox2f
    private static final native void extendByImpl(float[] objectAddr, float[] arg0); // SbVec2f
    private static final native boolean equalsImpl(float[] objectAddr, float[] arg0);
    private static final native boolean hasAreaImpl(float[] objectAddr);
    private static final native void getMaxImpl(float[] objectAddr, float[] arg0); // SbVec2f
    private static final native void getCenterImpl(float[] objectAddr, float[] arg0); // SbVec2f
    private static final native void setBoundsImpl1(float[] objectAddr, float[] arg0, float[] arg1); // SbVec2f
    private static final native void getBoundsImpl(float[] objectAddr, float[] arg0, float[] arg1, float[] arg2, float[] arg3);
    private static final native boolean intersectImpl(float[] objectAddr, float[] arg0); // SbVec2f
    private static final native boolean intersectImpl1(float[] objectAddr, float[] arg0); // SbBox2f
    private static final native void intersectionImpl(float[] objectAddr, float[] arg0, float[] arg1); // 2 x SbBox2f
    private static final native void getMinImpl(float[] objectAddr, float[] arg0);  // SbVec2f
    private static final native void setBoundsImpl(float[] objectAddr, float arg0, float arg1, float arg2, float arg3);
    private static final native void makeEmptyImpl(float[] objectAddr);
    private static final native void getMinMaxImpl(float[] objectAddr, float[] arg0, float[] arg1); // 2 x SbVec2f
    private static final native void getOriginImpl(float[] objectAddr, float[] arg0, float[] arg1);
    private static final native void getClosestPointImpl(float[] objectAddr, float[] arg0, float[] arg1); // 2 x SbVec2f
    private static final native boolean isEmptyImpl(float[] objectAddr);
}
