/*
 * Wraps a 4x4 single-precision matrix stored as sixteen floats in column-major order, so element
 * (row, column) sits at index row + 4*column. Element, row and column access works on that array
 * in Java. Arithmetic, inversion, decomposition and transform building pass the array to static
 * native methods that read or write it in place. Methods that return a new matrix or vector
 * allocate the result first and let native code fill its array. Decomposition and Factorization
 * bundle several outputs into one return value.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

import java.util.Arrays;

public class SbMatrix extends SbBasic {
    static {
        JniInitializer.checkInit();
        checkSize();
    }

    /**
     * Final, so native calls and getValue always share one buffer; getValue returns it directly,
     * so edits made through it change the matrix.
     */
    public final float[] array;

    protected SbMatrix(int size) {
        this.array = new float[size];
    }

    /* package */ SbMatrix(long ptr) {
        // this() zero-fills the array before setValueFromHandle copies in the values behind the
        // native handle.
        this();
        setValueFromHandle(this.array, ptr);
    }



    public float[] getValue() {
        return array;
    }



    /**
     * Indexes the flat column-major array with no bounds check of its own, so indices outside 0 to
     * 15 throw ArrayIndexOutOfBoundsException.
     */
    public float getValueAt(int index) {
        return array[index];
    }


    public float[] getRow(int row) {
        if (row < 0 || row >= 4) {
            throw new IllegalArgumentException();
        }
        float[] out = new float[4];
        for (int i=0; i<4; i++) {
            // Rows are not contiguous, so they are gathered with a stride of four; row 1 reads
            // indices 1, 5, 9 and 13.
            out[i] = array[row + 4*i];
        }
        return out;
    }


    public float[] getColumn(int col) {
        if (col < 0 || col >= 4) {
            throw new IllegalArgumentException();
        }
        // Columns are contiguous, so column 2 is a copy of indices 8 to 11; because it is a copy,
        // edits to the result do not reach the matrix.
        return Arrays.copyOfRange(array, 4*col, 4*col + 4);
    }
	/**
	 * Starts as the all-zero matrix, not the identity; identity() or makeIdentity() give the
	 * identity.
	 */
	public SbMatrix() {
		this(16);
		setValue(
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0,
				(float) 0.0
				);
	}

	public SbMatrix setValue(
			final float v0,
			final float v1,
			final float v2,
			final float v3,
			final float v4,
			final float v5,
			final float v6,
			final float v7,
			final float v8,
			final float v9,
			final float v10,
			final float v11,
			final float v12,
			final float v13,
			final float v14,
			final float v15
	) {
		// Values go in array order, so v0 to v3 become the first column under the column-major
		// layout.
		return setValue(new float[]{
				v0,
				v1,
				v2,
				v3,
				v4,
				v5,
				v6,
				v7,
				v8,
				v9,
				v10,
				v11,
				v12,
				v13,
				v14,
				v15

		});
	}



    public SbMatrix setValue(final float[] v,
                               final int offset) {
        // Rejects negative offsets and any offset that would read past the end; with v.length 20
        // the accepted offsets are 0 to 4.
        if (offset < 0  || offset > v.length - 16) {
            throw new IllegalArgumentException();
        }

        for (int i=0; i<16; i++) {
            array[i] = v[offset + i];
        }
        return this;
    }


    /**
     * Copies only the first sixteen entries without a length check, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public SbMatrix setValue(final float[] v) {
        for (int i=0; i<16; i++) {
            array[i] = v[i];
        }
        return this;
    }


    /**
     * Requires exactly sixteen values, stricter than setValue(float[]).
     */
    public SbMatrix(final float[] sb) {
        this(16);
        if (sb == null) {
            throw new IllegalArgumentException("Expected a non-null argument.");
        }
        if (sb.length != 16) {
            throw new IllegalArgumentException("Expected size is 16.");
        }
        setValue(sb);
    }
	public SbMatrix(
			SbMatrix sb) { this(); setValue(sb); }
	public void setValue(
			SbMatrix sb) {
		// A null sb throws NullPointerException, because sb.array is read directly.
		setValue(sb.array);
	}



	public SbMatrix(
			float v0,
			float v1,
			float v2,
			float v3,
			float v4,
			float v5,
			float v6,
			float v7,
			float v8,
			float v9,
			float v10,
			float v11,
			float v12,
			float v13,
			float v14,
			float v15) {
		this(16);
		setValue(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15);
	}


    public void setValueAt(int index, float value) {
        // No range check, unlike setElement; the index is the flat column-major position.
        array[index] = value;
    }



	public boolean isInvertible() {
		return isInvertibleImpl(array);
	}
	private static native boolean isInvertibleImpl(
     		final float[]  array);



	public boolean equals(
			SbMatrix  m,
			float  tolerance) {
		// The comparison allows the given tolerance and runs in native code; a null m reaches
		// native code as a null array.
		return equalsImpl1(array, m != null ? m.array : null, tolerance);
	}
	private static native boolean equalsImpl1(
     		final float[]  array,
     		final float[]  m,
     		final float  tolerance);



    public void setElement(
            int  i,
            int  j,
            float  newValue) {
		if (i < 0 || i >= 4) {
			throw new IllegalArgumentException();
		}
		if (j < 0 || j >= 4) {
			throw new IllegalArgumentException();
		}
        // i is the row and j the column, so (2, 3) lands at index 2 + 12 = 14, the same slot
        // getRow(2) returns fourth.
        array[i + 4*j] = newValue;
    }
	
	public float getElement(
			int  i,
			int  j) {
		if (i < 0 || i >= 4) {
			throw new IllegalArgumentException();
		}
		if (j < 0 || j >= 4) {
			throw new IllegalArgumentException();
		}
		// Same layout as setElement; both indices must lie in 0 to 3, or IllegalArgumentException
		// is thrown.
		return array[i + 4*j];
	}



	public static SbMatrix identity() {
		SbMatrix out = new SbMatrix();
		// Starts from a zero matrix, which native code then overwrites as the identity.
		identityImpl(out.array);
		return out;
	}
	private static native void identityImpl(
     		final float[]  array);


	/**
	 * Creates size zero matrices first so each slot has an allocated array, then native code fills
	 * them from ptr; size is cast to int, so it must fit that range.
	 */
	public static SbMatrix[] toArray(long ptr, long size) {
        SbMatrix[] out = new SbMatrix[(int) size];
        for (int i = 0; i < size; i++) {
            out[i] = new SbMatrix();
        }
		toArrayImpl(ptr, out);
		return out;
	}



	/**
	 * Groups the four results of either decompose overload; the static block runs the native setup
	 * in case this class is loaded on its own.
	 */
	public static class Decomposition {
		static {
			JniInitializer.checkInit();
		}

		public SbVec3f translation;
		public SbRotation rotation;
		public SbVec3f scaleFactor;
		public SbRotation scaleOrientation;
	}

	public SbMatrix transpose() {
		SbMatrix matrix = new SbMatrix();
		transposeImpl(array, matrix.array);
		return matrix;
	}
	private static native void transposeImpl(
     		final float[]  array,
			final float[]  matrix);



	/**
	 * Holds the matrices and vectors that factor fills; its static block runs the native setup
	 * like Decomposition's.
	 */
	public static class Factorization {
		static {
			JniInitializer.checkInit();
		}

		public boolean returnedValue;
		public SbMatrix r, u, proj;
		public SbVec3f s, t;
	}
	public SbVec4f times(
			SbVec4f  vec) {
		// The result goes into a newly allocated vector that native code fills.
		SbVec4f out = new SbVec4f();
		timesImpl(array, vec != null ? vec.array : null, out.array);
		return out;
	}
	private static native void timesImpl(
     		final float[]  array,
     		final float[]  vec,
     		final float[]  out);


	public void multiply(
			SbMatrix  m) {
		// Changes this matrix in place, whereas times(SbMatrix) writes its product into a new
		// matrix.
		multiplyImpl(array, m != null ? m.array : null);
	}
	private static native void multiplyImpl(
     		final float[]  array,
     		final float[]  m);


	public SbMatrix times(
			SbMatrix  m) {
		// The product is written into a new matrix instead of into this one.
		SbMatrix out = new SbMatrix();
		timesImpl1(array, m != null ? m.array : null, out.array);
		return out;
	}
	private static native void timesImpl1(
     		final float[]  array,
     		final float[]  m,
     		final float[]  out);


	public void scale(
			SbVec3f  s) {
		scaleImpl(array, s != null ? s.array : null);
	}
	private static native void scaleImpl(
     		final float[]  array,
     		final float[]  s);


	public boolean equals(Object o) {
		// An identical reference is equal without a native call; any other SbMatrix is compared in
		// native code, and everything else, including null, is unequal because instanceof fails.
		if (o == this) {
			return true;
		}
		if (o instanceof SbMatrix) {
			final SbMatrix m = (SbMatrix) o;
			return equalsImpl(array, m.array);
		}
		return false;
	}
	private static native boolean equalsImpl(
     		final float[]  array,
     		final float[]  m2);



	public void setTransform(
			SbVec3f  translation,
			SbRotation  rotation,
			SbVec3f  scaleFactor) {
		// The shortest of three setTransform overloads, taking translation, rotation and scale
		// only; the others add scaleOrientation and then center.
		setTransformImpl1(array, translation != null ? translation.array : null, rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null);
	}
	private static native void setTransformImpl1(
     		final float[]  array,
     		final float[]  translation,
     		final float[]  rotation,
     		final float[]  scaleFactor);


	public void setTransform(
			SbVec3f  translation,
			SbRotation  rotation,
			SbVec3f  scaleFactor,
			SbRotation  scaleOrientation) {
		setTransformImpl2(array, translation != null ? translation.array : null, rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null, scaleOrientation != null ? scaleOrientation.array : null);
	}
	private static native void setTransformImpl2(
     		final float[]  array,
     		final float[]  translation,
     		final float[]  rotation,
     		final float[]  scaleFactor,
     		final float[]  scaleOrientation);


	public void setTransform(
			SbVec3f  translation,
			SbRotation  rotation,
			SbVec3f  scaleFactor,
			SbRotation  scaleOrientation,
			SbVec3f  center) {
		// Each null component reaches native code as a null array rather than being rejected here.
		setTransformImpl(array,
				translation != null ? translation.array : null,
				rotation != null ? rotation.array : null,
				scaleFactor != null ? scaleFactor.array : null,
				scaleOrientation != null ? scaleOrientation.array : null,
				center != null ? center.array : null);
	}
	private static native void setTransformImpl(
     		final float[]  array,
     		final float[]  translation,
     		final float[]  rotation,
     		final float[]  scaleFactor,
     		final float[]  scaleOrientation,
     		final float[]  center);


	public void setTranslate(
			SbVec3f  translation) {
		setTranslateImpl(array, translation != null ? translation.array : null);
	}
	private static native void setTranslateImpl(
     		final float[]  array,
     		final float[]  translation);


	public Decomposition decompose(
			SbVec3f  center) {
		// Unlike decompose(), this overload also passes a center to native code.
		Decomposition out = new Decomposition();
		SbVec3f  translation = new SbVec3f(), scaleFactor = new SbVec3f();
		SbRotation  rotation = new SbRotation(), scaleOrientation = new SbRotation();
		// Each output object is allocated beforehand so native code writes into its array, and the
		// objects are then attached to the Decomposition.
		decomposeImpl(array, translation != null ? translation.array : null, rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null, scaleOrientation != null ? scaleOrientation.array : null, center != null ? center.array : null);
		out.translation = translation;
		out.rotation = rotation;
		out.scaleFactor = scaleFactor;
		out.scaleOrientation = scaleOrientation;
		return out;
	}
	private static native void decomposeImpl(
     		final float[]  array,
     		final float[]  translation,
     		final float[]  rotation,
     		final float[]  scaleFactor,
     		final float[]  scaleOrientation,
     		final float[]  center);


	/**
	 * The determinant of the full 4x4 matrix, computed natively.
	 */
	public float det4() {
		return det4Impl(array);
	}
	private static native float det4Impl(
     		final float[]  array);



	/**
	 * det3 without arguments; det3(r1, r2, r3, c1, c2, c3) passes the chosen row and column
	 * indices to native code instead.
	 */
	public float det3() {
		return det3Impl1(array);
	}
	private static native float det3Impl1(
     		final float[]  array);



	public float det3(
			int  r1,
			int  r2,
			int  r3,
			int  c1,
			int  c2,
			int  c3) {
		return det3Impl(array, r1, r2, r3, c1, c2, c3);
	}
	private static native float det3Impl(
     		final float[]  array,
     		final int  r1,
     		final int  r2,
     		final int  r3,
     		final int  c1,
     		final int  c2,
     		final int  c3);



	/**
	 * Returns null when the native call returns false; otherwise it returns a Factorization
	 * holding the five filled outputs.
	 */
	public Factorization factor() {
		Factorization out = new Factorization();
		SbMatrix  r = new SbMatrix(),  u = new SbMatrix(),  proj = new SbMatrix();
		SbVec3f  s = new SbVec3f(),  t = new SbVec3f();
		{
			boolean  returnedValue = factorImpl(array,
					r != null ? r.array : null,
					s != null ? s.array : null,
					u != null ? u.array : null,
					t != null ? t.array : null,
					proj != null ? proj.array : null);
			if (returnedValue) {
				out.r = r;
				out.s = s;
				out.u = u;
				out.t = t;
				out.proj = proj;
				return out;
			} else {
				return null;
			}
		}
	}
	private static native boolean factorImpl(
     		final float[]  array,
     		final float[]  r,
     		final float[]  s,
     		final float[]  u,
     		final float[]  t,
     		final float[]  proj);


	public void translate(
			SbVec3f  translation) {
		translateImpl(array, translation != null ? translation.array : null);
	}
	private static native void translateImpl(
     		final float[]  array,
     		final float[]  translation);


	/**
	 * Like decompose(SbVec3f) but without a center argument, using the other native routine.
	 */
	public Decomposition decompose() {
		Decomposition out = new Decomposition();
		SbVec3f  translation = new SbVec3f(), scaleFactor = new SbVec3f();
		SbRotation  rotation = new SbRotation(), scaleOrientation = new SbRotation();
		decomposeImpl1(array, translation != null ? translation.array : null, rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null, scaleOrientation != null ? scaleOrientation.array : null);
		out.translation = translation;
		out.rotation = rotation;
		out.scaleFactor = scaleFactor;
		out.scaleOrientation = scaleOrientation;
		return out;
	}
	private static native void decomposeImpl1(
     		final float[]  array,
     		final float[]  translation,
     		final float[]  rotation,
     		final float[]  scaleFactor,
     		final float[]  scaleOrientation);


	public SbMatrix inverse() {
		SbMatrix m = new SbMatrix();
		// Writes the inverse into a new matrix rather than inverting in place.
		inverseImpl(array, m.array);
		return m;
	}
	private static native void inverseImpl(
     		final float[]  array,
     		final float[]  m);



	/**
	 * Takes a three-component vector and returns a four-component result filled by native code.
	 */
	public SbVec4f multVec4Matrix(SbVec3f src) {
		SbVec4f out = new SbVec4f();
		multVec4MatrixImpl(array, src != null ? src.array : null, out != null ? out.array : null);
		return out;
	}
	private static native void multVec4MatrixImpl(
     		final float[]  array,
     		final float[]  src,
     		final float[]  out);



	/**
	 * The same shape as multVec4Matrix but through a separate native routine.
	 */
	public SbVec4f multMatrixVec4(SbVec3f src) {
		SbVec4f out = new SbVec4f();
		multMatrixVec4Impl(array, src != null ? src.array : null, out != null ? out.array : null);
		return out;
	}
	private static native void multMatrixVec4Impl(
     		final float[]  array,
     		final float[]  src,
     		final float[]  out);


	public void setValue(
			SbMatrixd  src) {
		// Native code fills this float array from a double-precision matrix's array.
		setValueImpl(array, src != null ? src.array : null);
	}
	private static native void setValueImpl(
     		final float[]  array,
     		final double[]  src);


	public SbVec3f multDirMatrix(
			SbVec3f  src) {
		// Writes the result into a new vector that native code fills.
		SbVec3f  dst = new SbVec3f();
		multDirMatrixImpl(array, src != null ? src.array : null, dst != null ? dst.array : null);
		return dst;
	}
	private static native void multDirMatrixImpl(
     		final float[]  array,
     		final float[]  src,
     		final float[]  dst);


    public SbLine multLineMatrix(SbLine src) {
        // Writes the result into a new single-precision line that native code fills.
        SbLine dst = new SbLine();
        multLineMatrixImpl(array, src != null ? src.array : null, dst != null ? dst.array : null);
        return dst;
    }
	private static native void multLineMatrixImpl(
     		final float[]  array,
     		final float[]  src,
     		final float[]  dst);


	public SbVec3f multVecMatrix(
			SbVec3f  src) {
		SbVec3f  dst = new SbVec3f();
		multVecMatrixImpl(array, src != null ? src.array : null, dst != null ? dst.array : null);
		return dst;
	}
	private static native void multVecMatrixImpl(
     		final float[]  array,
     		final float[]  src,
     		final float[]  dst);


	public void setScale(
			float  s) {
		// The single-float overload; setScale(SbVec3f) passes a vector instead.
		setScaleImpl(array, s);
	}
	private static native void setScaleImpl(
     		final float[]  array,
     		final float  s);



	
	public SbMatrix multRight(
			SbMatrix  m) {
		SbMatrix  dst = new SbMatrix();
		// Writes the product into a new matrix instead of into this one.
		multRightImpl(array, m != null ? m.array : null, dst.array);
		return dst;
	}
	private static native void multRightImpl(
		 final float[]  array,
		 final float[]  m,
		 final float[]  dst);



	public void setScale(
			SbVec3f  s) {
		setScaleImpl1(array, s != null ? s.array : null);
	}
	private static native void setScaleImpl1(
     		final float[]  array,
     		final float[]  s);



	public SbMatrix multLeft(
			SbMatrix  m) {
		SbMatrix  dst = new SbMatrix();
		// Writes the product into a new matrix, like multRight, but through its own native
		// routine.
		multLeftImpl(array, m != null ? m.array : null, dst.array);
		return dst;
	}
	private static native void multLeftImpl(
		 final float[]  array,
		 final float[]  m,
		 final float[]  dst);



	public void makeIdentity() {
		// Works on this matrix in place, whereas the static identity() returns a new one.
		makeIdentityImpl(array);
	}
	private static native void makeIdentityImpl(
     		final float[]  array);



	public SbVec3f multMatrixVec(
			SbVec3f  src) {
		SbVec3f  dst = new SbVec3f();
		multMatrixVecImpl(array, src != null ? src.array : null, dst != null ? dst.array : null);
		return dst;
	}
	private static native void multMatrixVecImpl(
     		final float[]  array,
     		final float[]  src,
     		final float[]  dst);



	public void setRotate(
			SbRotation  rot) {
		// A null rotation reaches native code as a null array.
		setRotateImpl(array, rot != null ? rot.array : null);
	}
	private static native void setRotateImpl(
     		final float[]  array,
     		final float[]  rot);



	/**
	 * Called from the static initializer, so it runs once before any instance is built.
	 */
	private static native void checkSize();
	private static native void setValueFromHandle(final float[] array, long ptr);
	private static native void toArrayImpl(final long ptr, final SbMatrix[] outArray);
}
