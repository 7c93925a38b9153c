/*
 * Wraps an RGBA color kept as four floats in the array inherited from SbVec4f, and hands
 * conversions (packed int, HSVA, from a vector) to static native methods that take that array
 * directly. The setters copy values into the array in place and return this. setPackedValue and
 * setHSVAValue instead give a new instance's array to native code and return that new instance.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbColorRGBA extends SbVec4f {

    static {
        // Runs before checkSize because checkSize, like every other native method in this class,
        // needs the native side set up first.
        JniInitializer.checkInit();
        checkSize();
    }

    SbColorRGBA(long nativeHandle) {
        this();
        setValueFromHandle(array, nativeHandle);
    }

    private static native void checkSize();

    @Override
	public SbColorRGBA setValue(float[] values, int offset) {
		// Rejects offsets that leave fewer than four values to read. With length 8, offset 4 reads
		// indices 4 to 7, while offset 5 throws.
		if (offset < 0 || offset > values.length - 4) {
			throw new IllegalArgumentException();
		}
		array[0] = values[offset + 0];
		array[1] = values[offset + 1];
		array[2] = values[offset + 2];
		array[3] = values[offset + 3];
		return this;
	}

	@Override
	public SbColorRGBA setValue(float[] values) {
		// There is no length check here: a shorter array raises ArrayIndexOutOfBoundsException
		// partway through the copy, and entries past index 3 are ignored.
		array[0] = values[0];
		array[1] = values[1];
		array[2] = values[2];
		array[3] = values[3];
		return this;
	}

	public void setValue(SbColorRGBA value) {
		this.setValue(value.array);
	}

	public SbColorRGBA() {
		this(4);
		ctorImpl(array);
	}

	public SbColorRGBA(float[] data) {
		this(4);
		if (data == null) {
			throw new IllegalArgumentException("Expected a non-null argument.");
		}
		if (data.length != 4) {
			throw new IllegalArgumentException("Expected size is " + 4 + ".");
		}
		setValue(data);
	}

	public SbColorRGBA(float r, float g, float b, float a) {
		this(4);
		ctorImpl3(array, r, g, b, a);
    }

    public SbColorRGBA(int rgba) {
        ctorImpl4(array, rgba);
	}

	public SbColorRGBA(SbColorRGBA other) {
		this();
		setValue(other);
	}

	private static native void ctorImpl(float[] array);
	private static native void ctorImpl3(float[] array, float r, float g, float b, float a);
    private static native void ctorImpl4(float[] array, int rgba);

    public SbColorRGBA(SbVec4f vec) {
        this(4);
        ctorImpl1(array, vec == null ? null : vec.array);
    }

    private static native void ctorImpl1(float[] array, float[] vec);

	@Override
	public float[] getValue() {
		return array;
	}

    private static native void setValueFromHandle(float[] array, long nativeHandle);
	private static native void toArrayImpl(long nativeHandle, SbColorRGBA[] array);

	public static SbColorRGBA[] toArray(long field, long length) {
		// The length is cast to int, and each slot gets a default instance so that toArrayImpl
		// receives an array with no null entries.
		SbColorRGBA[] result = new SbColorRGBA[(int) (length)];
		for (int i = 0; i < length; i++) {
			result[i] = new SbColorRGBA();
		}
		toArrayImpl(field, result);
		return result;
	}
 
    public int getPackedValue() {
        return getPackedValueImpl(array);
    }

    private static native int getPackedValueImpl(float[] array);

    /**
     * The current array and the packed value go to the native call with res.array as the
     * destination. The returned color is res, not this.
     */
    public SbColorRGBA setPackedValue(int rgba) {
        SbColorRGBA res= new SbColorRGBA();
        setPackedValueImpl(array, rgba, res.array);
        return res;
    }

    private static native void setPackedValueImpl(float[] array, int rgba, float[] res);

    public float[] getHSVAValue() {
        // The one-element arrays act as output parameters for the native call. Their values are
        // then packed into a four-element result in the order h, s, v, a.
        float[] h = new float[1];
        float[] s = new float[1];
        float[] v = new float[1];
        float[] a = new float[1];

        getHSVAValueImpl(array, h, s, v, a);

        float [] res = new float[4];
        res[0]= h[0];
        res[1]= s[0];
        res[2]= v[0];
        res[3]= a[0];
        return res;
    }

    private static native void getHSVAValueImpl(float[] array, float[] h, float[] s, float[] v, float[] a);

    public SbColorRGBA setHSVAValue(float h, float s, float v, float a) {
        SbColorRGBA res= new SbColorRGBA();
        setHSVAValueImpl(array, h, s, v, a, res.array);
        return res;
    }

    private static native void setHSVAValueImpl(float[] array, float h, float s, float v, float a, float[] res);

    public SbColorRGBA setHSVAValue(float [] hsva) {
        if (hsva.length != 4) {
            throw new IllegalArgumentException("Expected size is " + 4);
        }
        SbColorRGBA res= new SbColorRGBA();
        setHSVAValueImpl1(array, hsva, res.array);
        return res;
    }

    private static native void setHSVAValueImpl1(float[] array, float[] hsva, float[] res);

}
