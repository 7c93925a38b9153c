/*
 * Holds a box of doubles whose whole state lives in a four-element Java array that static native
 * methods read and fill in place. Each public operation passes that array to its native
 * counterpart, together with argument arrays and freshly allocated output arrays, then wraps the
 * outputs in new SbVec2d objects or plain double arrays. The static initializer confirms JNI is
 * ready and runs a native size check before any instance can exist. A null vector or box argument
 * is passed to native code as a null array and is not rejected in Java.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

@SuppressWarnings("all")
public class SbBox2d extends SbBasic
{

    /**
     * Creates limit boxes, each initialized natively to the empty state, then has native code copy
     * values from the memory address byteBuffer into their arrays. limit is narrowed to int for
     * the allocation.
     */
    public static SbBox2d[] toArray(long byteBuffer, long limit)
    {
        SbBox2d[] objects = new SbBox2d[(int)limit];
        for (int i = 0; i < limit; i++) {
            objects[i] = new SbBox2d();
        }
        toArrayImpl(byteBuffer, objects);
        return objects;
    }

    private final static native void toArrayImpl(long byteBuffer, SbBox2d[] objects);
    
    static
    {
        JniInitializer.checkInit();
        checkSize();
    }
    
    /**
     * Holds the box's four values. getValue returns this same array, so writing to it changes the
     * box directly.
     */
    public final double[] array;

    /**
     * Only allocates storage and does no native initialization; the other constructors call it and
     * then fill the array themselves. Because setValue writes indices 0 to 3, a length below 4
     * fails there.
     */
    protected SbBox2d(int arrayLength)
    {
        array = new double[arrayLength];
    }

    private static native void setValueFromHandle(double[] array, long handle);

    /** Called from JNI. */
    SbBox2d(long handle)
    {
        // Starts from a natively built empty box, then overwrites it with the values read through
        // the native handle.
        this();
        setValueFromHandle(array, handle);
    }

    public double[] getValue()
    {
        return array;
    }

    /**
     * Sets the new value of the object.
     * @return this object for chaining
     */
    public SbBox2d setValue(double[] value, int startIndex)
    {
        // Four values must be available from startIndex: with an 8-element array, startIndex 4
        // reads indices 4 to 7, while 5 throws because 5 > 8 - 4.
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
    public SbBox2d setValue(double[] value)
    {
        // There is no length check here, so value needs at least four elements or
        // ArrayIndexOutOfBoundsException is raised.
        array[0] = value[0];
        array[1] = value[1];
        array[2] = value[2];
        array[3] = value[3];
        return this;
    }
    
    public SbBox2d(SbBox2d other)
    {
        // this() first builds an empty box natively, then the four values are copied element by
        // element, so the two boxes never share an array.
        this();
        setValue(other);
    }

    public SbBox2d(double[] other)
    {
        this(4);
        // Null and length are checked before copying, so a wrong-sized array fails here with a
        // message.
        if (other == null)
            throw new IllegalArgumentException("Expected a non-null argument.");
        
        if (other.length != 4)
            throw new IllegalArgumentException("Expected size is 4.");
            
        setValue(other);
    }

    /**
     * Sets the new value of the object.
     */
    public void setValue(SbBox2d other)
    {
        setValue(other.array);
    }
    
    private static native void checkSize();
    
    private final static native void getSizeImpl(double[] objectAddr, double[] arg0, double[] arg1);

    private static final native void ctorImpl1(double[] objectAddr, double arg0, double arg1, double arg2, double arg3);
    private static final native void ctorImpl2(double[] objectAddr, double[] arg0, double[] arg1);
    private static final native void ctorImpl(double[] objectAddr);


    /**
     * Tests whether the box is empty.
     * @return true if the box is empty
     */
    public boolean isEmpty()
    {
        return SbBox2d.isEmptyImpl(array);
    }
    
    
    /**
     * Creates an empty box.
     */
    public SbBox2d()
    {
        this(4);
        // this(4) leaves zeros, and ctorImpl then has native code write the empty state.
        ctorImpl(array);
    }

    /**
     * Sets this box to be empty.
     */
    public void makeEmpty()
    {
        SbBox2d.makeEmptyImpl(array);
    }

    /**
     * Sets box to have the specified minimum and maximum values.
     */
    public void setBounds(double xmin, double ymin, double xmax, double ymax)
    {
        SbBox2d.setBoundsImpl(array, xmin, ymin, xmax, ymax);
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

        // Subclass instances also pass this test, and the comparison of the two arrays is done
        // natively.
        if (other instanceof SbBox2d)
            return equalsImpl(array, ((SbBox2d)other).array);

        return false;
    }

    /**
     * Hash code consistent with equals; adding 0.0 maps -0.0 to 0.0.
     */
    @Override
    public int hashCode()
    {
        // Each element's 64 bits are folded the way Double.hashCode does, then combined as
        // Arrays.hashCode does: start at 1 and multiply by 31 before each add. doubleToLongBits
        // also maps every NaN to one pattern.
        int h = 1;
        for (double v : array) {
            long bits = Double.doubleToLongBits(v + 0.0);
            h = 31 * h + (int)(bits ^ (bits >>> 32));
        }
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
    public SbVec2d getCenter()
    {
        // The output vector is allocated in Java and filled natively through its backing array.
        // getMax, getMin and getClosestPoint follow the same pattern.
        SbVec2d out = new SbVec2d();
        getCenterImpl(array, out.array);
        return out;        
    }

    /**
     * Sets the minimum, maximum values.
     */
    public void setBounds(SbVec2d min, SbVec2d max)
    {
        SbBox2d.setBoundsImpl1(array, min!=null?min.array:null, max!=null?max.array:null);
    }

    /**
     * Gets the maximum value.
     */
    public SbVec2d getMax()
    {
        SbVec2d out = new SbVec2d();
        getMaxImpl(array, out.array);
        return out;        
    }

    /**
     * Gets the bounds as scalars.
     */
    public double[] getBounds()
    {
        // One-element arrays act as out-parameters for the four scalars, which are returned in the
        // order the native call writes them.
        final double out[] = new double[1];
        final double out1[] = new double[1];
        final double out2[] = new double[1];
        final double out3[] = new double[1];

        getBoundsImpl(array, out, out1, out2, out3);

        double result[] = {out[0], out1[0], out2[0], out3[0]};
        return result;
    }

    public void extendBy(SbVec2d point)
    {
        extendByImpl(array, point!=null?point.array:null);
    }

    public void extendBy(SbBox2d box)
    {
        extendByImpl1(array, box!=null?box.array:null);
    }

    public double[] getOrigin()
    {
        // Uses the same out-parameter pattern as getBounds, yielding two values.
        final double out[] = new double[1];
        final double out1[] = new double[1];

        getOriginImpl(array, out, out1);
        
        double result[] = { out[0], out1[0] };
        return result;
    }

    public double[] getSize()
    {
        final double out[] = new double[1];
        final double out1[] = new double[1];

        getSizeImpl(array, out, out1);
        
        double result[] = { out[0], out1[0] };
        return result;
    }

    public boolean intersect(SbVec2d p)
    {
        return intersectImpl(array, p!=null?p.array:null);
    }

    public boolean intersect(SbBox2d r)
    {
        return intersectImpl1(array, r!=null?r.array:null);
    }

    public SbBox2d intersection(SbBox2d r)
    {
        SbBox2d in = new SbBox2d();
        // The result is written into a fresh box that its constructor made empty, and that box is
        // returned.
        intersectionImpl(array, r!=null?r.array:null, in.array);
        return in;
    }

    public double getAspectRatio()
    {
        return getAspectRatioImpl(array);
    }

    public SbVec2d getClosestPoint(SbVec2d point)
    {
        SbVec2d closest = new SbVec2d();
        getClosestPointImpl(array, point!=null?point.array:null, closest.array);
        return closest;
    }

    public SbVec2d getMin()
    {
        SbVec2d min = new SbVec2d();
        getMinImpl(array, min.array);
        return min;
    }

    public SbVec2d[] getMinMax()
    {
        SbVec2d min = new SbVec2d();
        SbVec2d max = new SbVec2d();

        // One native call fills both vectors, which are returned as {min, max}. Both are freshly
        // allocated here, so each null check passes the array.
        getMinMaxImpl(array, min!=null?min.array:null, max!=null?max.array:null);
        SbVec2d result[] = {min, max};
        return result;
    }

    public SbBox2d(double xmin, double ymin, double xmax, double ymax)
    {
        this(4);
        // ctorImpl1 receives the bounds directly and does not start from an empty box.
        SbBox2d.ctorImpl1(array, xmin, ymin, xmax, ymax);
    }

    public SbBox2d(SbVec2d min, SbVec2d max)
    {
        this(4);
        SbBox2d.ctorImpl2(array, min!=null?min.array:null, max!=null?max.array:null);
    }

    /**
     * Each native method takes the box's own array first; output parameters are arrays the Java
     * wrappers allocate before the call.
     */
    private static final native double getAspectRatioImpl(double[] objectAddr);
    private static final native void extendByImpl1(double[] objectAddr, double[] arg0); // SbBox2d
    private static final native void extendByImpl(double[] objectAddr, double[] arg0); // SbVec2d
    private static final native boolean equalsImpl(double[] objectAddr, double[] arg0);
    private static final native boolean hasAreaImpl(double[] objectAddr);
    private static final native void getMaxImpl(double[] objectAddr, double[] arg0); // SbVec2d
    private static final native void getCenterImpl(double[] objectAddr, double[] arg0); // SbVec2d
    private static final native void setBoundsImpl1(double[] objectAddr, double[] arg0, double[] arg1); // SbVec2d
    private static final native void getBoundsImpl(double[] objectAddr, double[] arg0, double[] arg1, double[] arg2, double[] arg3);
    private static final native boolean intersectImpl(double[] objectAddr, double[] arg0); // SbVec2d
    private static final native boolean intersectImpl1(double[] objectAddr, double[] arg0); // SbBox2d
    private static final native void intersectionImpl(double[] objectAddr, double[] arg0, double[] arg1); // 2 x SbBox2d
    private static final native void getMinImpl(double[] objectAddr, double[] arg0);  // SbVec2d
    private static final native void setBoundsImpl(double[] objectAddr, double arg0, double arg1, double arg2, double arg3);
    private static final native void makeEmptyImpl(double[] objectAddr);
    private static final native void getMinMaxImpl(double[] objectAddr, double[] arg0, double[] arg1); // 2 x SbVec2d
    private static final native void getOriginImpl(double[] objectAddr, double[] arg0, double[] arg1);
    private static final native void getClosestPointImpl(double[] objectAddr, double[] arg0, double[] arg1); // 2 x SbVec2d
    private static final native boolean isEmptyImpl(double[] objectAddr);
}
