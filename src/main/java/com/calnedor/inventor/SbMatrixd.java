/*
 * Double-precision counterpart of SbMatrix3 that keeps sixteen entries in a public array, and adds
 * transform composition, decomposition, factorization, determinants, inverse and transpose. Each
 * public operation wraps a private static native method. Arguments are unwrapped to their backing
 * arrays, with null kept as null. Methods that return a value allocate fresh zero-filled
 * SbMatrixd, SbVec3d, SbVec4d, SbLined or SbRotationd objects whose arrays receive the native
 * output. The nested Decomposition and Factorization classes bundle several such outputs from one
 * native call, and each nested class runs JniInitializer.checkInit in its own static initializer.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbMatrixd extends SbBasic {
    static {
        // checkInit must run before checkSize, because checkSize is the first native call the
        // class makes.
        JniInitializer.checkInit();
        checkSize();
    }

    private static native void checkSize();

    /**
     * Length 16 for every public constructor. It is final and exposed, so callers and native code
     * share and mutate this same array.
     */
    public final double[] array;

    private static native void setValueFromHandle(double[] array, long handle);

    /**
     * Allocates storage only, zero-filled. The setters always write sixteen entries, so a smaller
     * size makes them throw ArrayIndexOutOfBoundsException.
     */
    protected SbMatrixd(final int size) {
        array = new double[size];
    }

    /**
     * Starts from the zero matrix via this(), then lets native code fill the sixteen entries from
     * the handle.
     */
    SbMatrixd(final long handle) {
        this();
        setValueFromHandle(array, handle);
    }

    /**
     * No length check: a shorter array throws ArrayIndexOutOfBoundsException after the earlier
     * entries are already overwritten, and entries past index 15 are ignored.
     */
    public SbMatrixd setValue(final double[] a) {
        for (int i = 0; i < 16; i++)
            array[i] = a[i];
        return this;
    }

    /**
     * Returns the live backing array, not a copy.
     */
    public double[] getValue() {
        return this.array;
    }

    /**
     * Copies m's entries into this array. A null m throws NullPointerException.
     */
    public void setValue(final SbMatrixd m) {
        setValue(m.array);
    }

    /**
     * Copies sixteen consecutive values starting at m[counter], and the check keeps counter+15
     * inside m. With m.length 32, counter 16 copies m[16..31], while counter 17 throws
     * IllegalArgumentException.
     */
    public SbMatrixd setValue(final double[] m, final int counter) {
        if (counter < 0 || counter > m.length - 16) {
            throw new IllegalArgumentException();
        }
        for (int i = 0; i < 16; i++) {
            array[i] = m[counter + i];
        }
        return this;
    }

    /**
     * Stores a through p at indices 0 through 15, in argument order.
     */
    public SbMatrixd(final double a, final double b, final double c, final double d, final double e, final double f, final double g, final double h, final double i, final double j, final double k, final double l, final double m, final double n, final double o, final double p) {
        this(16);
        setValue(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p);
    }

    public SbMatrixd setValue(final double a, final double b, final double c, final double d, final double e, final double f, final double g, final double h, final double i, final double j, final double k, final double l, final double m, final double n, final double o, final double p) {
        array[0] = a;
        array[1] = b;
        array[2] = c;
        array[3] = d;
        array[4] = e;
        array[5] = f;
        array[6] = g;
        array[7] = h;
        array[8] = i;
        array[9] = j;
        array[10] = k;
        array[11] = l;
        array[12] = m;
        array[13] = n;
        array[14] = o;
        array[15] = p;
        return this;
    }

    /**
     * The copy gets its own array, so later edits to m do not reach it.
     */
    public SbMatrixd(final SbMatrixd m) {
        this();
        setValue(m);
    }

    /**
     * Null or any length other than 16 throws IllegalArgumentException before anything is copied.
     */
    public SbMatrixd(final double[] array) {
        this(16);
        if (array == null) {
            throw new IllegalArgumentException("Expected a non-null argument.");
        }
        if (array.length != 16) {
            throw new IllegalArgumentException("Expected size is 16.");
        }
        setValue(array);
    }

    /**
     * An index outside 0..15 throws ArrayIndexOutOfBoundsException. Nothing else checks i.
     */
    public void setValueAt(final int i, final double v) {
        array[i] = v;
    }

    public double getValueAt(final int i) {
        return array[i];
    }

    /**
     * Produces the all-zero matrix, not an identity.
     */
    public SbMatrixd() {
        this(16);
        setValue(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Exact comparison is done natively. The overload equals(SbMatrixd, double) below is a
     * separate tolerance-based check, not an override.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof SbMatrixd) {
            return equalsImpl(array, ((SbMatrixd) obj).array);
        } else {
            return false;
        }
    }

    private static native void setRotateImpl(double[] array, double[] q);

    private static native void decomposeImpl(double[] array, double[] translation, double[] rotation, double[] scaleFactor, double[] scaleOrientation, double[] center);

    private static native void setScaleImpl1(double[] array, double[] scaleFactor);

    private static native void setScaleImpl(double[] array, double scaleFactor);

    private static native double det3Impl(double[] array, int r0c0, int r0c1, int r0c2, int r1c0, int r1c1, int r1c2);

    private static native void identityImpl(double[] array);

    private static native void multiplyImpl(double[] array, double[] m2);

    private static native void translateImpl(double[] array, double[] translation);

    private static native boolean equalsImpl(double[] array, double[] obj);

    private static native double det4Impl(double[] array);

    private static native boolean equalsImpl1(double[] array, double[] m, double tolerance);

    private static native void setTransformImpl2(double[] array, double[] translation, double[] rotation, double[] scaleFactor, double[] scaleOrientation);

    private static native void toArrayImpl(long elements, SbMatrixd[] matrixds);

    private static native void setTransformImpl1(double[] array, double[] translation, double[] rotation, double[] scaleFactor);

    private static native void setTransformImpl(double[] array, double[] translation, double[] rotation, double[] scaleFactor, double[] scaleOrientation, double[] center);

    private static native double det3Impl1(double[] array);

    private static native void decomposeImpl1(double[] array, double[] translation, double[] rotation, double[] scaleFactor, double[] scaleOrientation);

    private static native void inverseImpl(double[] array, double[] matrix);

    private static native void transposeImpl(double[] array, double[] matrix);

    private static native void multMatrixVecImpl(double[] array, double[] point, double[] result);

    private static native void multRightImpl(double[] array, double[] mat, double[] result);

    private static native boolean isInvertibleImpl(double[] array);

    private static native void scaleImpl(double[] array, double[] scaleFactor);

    private static native void makeIdentityImpl(double[] array);

    private static native void timesImpl(double[] array, double[] vec, double[] result);

    private static native void multVecMatrixImpl(double[] array, double[] point, double[] result);

    private static native void timesImpl1(double[] array, double[] m2, double[] result);

    private static native void multLeftImpl(double[] array, double[] mat, double[] result);

    private static native void multLineMatrixImpl(double[] array, double[] line, double[] result);

    private static native void multDirMatrixImpl(double[] array, double[] vec, double[] result);

    private static native boolean factorImpl(double[] array, double[] r, double[] s, double[] u, double[] t, double[] proj);

    private static native void setValueImpl(double[] array, float[] m);

    private static native void setTranslateImpl(double[] array, double[] translation);

    /**
     * Passes only this array and translation's array, so native code must apply the change to this
     * matrix in place.
     */
    public void translate(final SbVec3d translation) {
        translateImpl(array, translation != null ? translation.array : null);
    }

    /**
     * An overload, not an override of equals: the native routine receives the tolerance alongside
     * both arrays. A null m is forwarded as a null array.
     */
    public boolean equals(final SbMatrixd m, final double tolerance) {
        return equalsImpl1(array, m != null ? m.array : null, tolerance);
    }

    /**
     * A new instance on each call. Compare makeIdentity, which works on an existing matrix.
     */
    public static SbMatrixd identity() {
        final SbMatrixd sbMatrixd = new SbMatrixd();
        identityImpl(sbMatrixd.array);
        return sbMatrixd;
    }

    /**
     * In-place form: no result array is passed, unlike times, multLeft and multRight.
     */
    public void multiply(final SbMatrixd m2) {
        multiplyImpl(array, m2 != null ? m2.array : null);
    }

    /**
     * Pre-fills each slot so the native routine has a target SbMatrixd for every index.
     * numElements is cast to int for the array length, so it must fit in an int.
     */
    public static SbMatrixd[] toArray(final long elements, final long numElements) {
        final SbMatrixd[] sbMatrixds = new SbMatrixd[(int) numElements];
        for (int i = 0; i < numElements; i++) {
            sbMatrixds[i] = new SbMatrixd();
        }
        toArrayImpl(elements, sbMatrixds);
        return sbMatrixds;
    }

    public boolean isInvertible() {
        return isInvertibleImpl(array);
    }

    /**
     * The product lands in a newly allocated matrix, and this matrix is passed only as the left
     * array.
     */
    public SbMatrixd times(final SbMatrixd m2) {
        final SbMatrixd sbMatrixd = new SbMatrixd();
        timesImpl1(array, m2 != null ? m2.array : null, sbMatrixd.array);
        return sbMatrixd;
    }

    /**
     * The three setTransform overloads map by argument count onto three separate native entry
     * points, and each forwards null arguments as null arrays.
     */
    public void setTransform(final SbVec3d translation, final SbRotationd rotation, final SbVec3d scaleFactor, final SbRotationd scaleOrientation, final SbVec3d center) {
        setTransformImpl(array, translation != null ? translation.array : null,
                rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null, scaleOrientation != null ? scaleOrientation.array : null, center != null ? center.array : null);
    }

    public void setTransform(final SbVec3d translation, final SbRotationd rotation, final SbVec3d scaleFactor) {
        setTransformImpl1(array, translation != null ? translation.array : null,
                rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null);
    }

    public void setTransform(final SbVec3d translation, final SbRotationd rotation, final SbVec3d scaleFactor, final SbRotationd scaleOrientation) {
        setTransformImpl2(array, translation != null ? translation.array : null,
                rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null, scaleOrientation != null ? scaleOrientation.array : null);
    }

    /**
     * scale and setScale(SbVec3d) take the same argument but call distinct native routines,
     * scaleImpl and setScaleImpl1.
     */
    public void scale(final SbVec3d scalefactor) {
        scaleImpl(array, scalefactor != null ? scalefactor.array : null);
    }

    public void setScale(final SbVec3d scalefactor) {
        setScaleImpl1(array, scalefactor != null ? scalefactor.array : null);
    }

    public void setTranslate(final SbVec3d translation) {
        setTranslateImpl(array, translation != null ? translation.array : null);
    }

    /**
     * Delegates to native code on the full array. det3 and its indexed overload are separate
     * native routines.
     */
    public double det4() {
        return det4Impl(array);
    }

    public double det3() {
        return det3Impl1(array);
    }

    /**
     * The six indices go to native code unchanged, with no range check in Java.
     */
    public double det3(int r0c0, int r0c1, int r0c2, int r1c0, int r1c1, int r1c2) {
        return det3Impl(array, r0c0, r0c1, r0c2, r1c0, r1c1, r1c2);
    }

    /**
     * Holder for decompose output. It has no center field, so the center given to
     * decompose(SbVec3d) is input only.
     */
    public static class Decomposition {
        static {
            JniInitializer.checkInit();
        }

        public SbVec3d translation;
        public SbRotationd rotation;
        public SbVec3d scaleFactor;
        public SbRotationd scaleOrientation;
    }

    /**
     * Each call allocates four new output objects. One native call fills their arrays, and then
     * they are attached to the holder.
     */
    public Decomposition decompose() {
        final Decomposition result = new Decomposition();
        final SbVec3d translation = new SbVec3d();
        final SbRotationd rotation = new SbRotationd();
        final SbVec3d scaleFactor = new SbVec3d();
        final SbRotationd scaleOrientation = new SbRotationd();
        decomposeImpl1(array, translation != null ? translation.array : null, rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null, scaleOrientation != null ? scaleOrientation.array : null);
        result.translation = translation;
        result.rotation = rotation;
        result.scaleFactor = scaleFactor;
        result.scaleOrientation = scaleOrientation;
        return result;
    }

    /**
     * The result goes into a new matrix, and nothing in Java checks invertibility first.
     * isInvertible is the separate query for that.
     */
    public SbMatrixd inverse() {
        final SbMatrixd sbMatrixd = new SbMatrixd();
        inverseImpl(array, sbMatrixd.array);
        return sbMatrixd;
    }

    /**
     * Same flow as decompose(), but the extra center array is forwarded to a different native
     * routine, decomposeImpl.
     */
    public Decomposition decompose(final SbVec3d center) {
        final Decomposition result = new Decomposition();
        final SbVec3d translation = new SbVec3d();
        final SbRotationd rotation = new SbRotationd();
        final SbVec3d scaleFactor = new SbVec3d();
        final SbRotationd scaleOrientation = new SbRotationd();
        decomposeImpl(array, translation != null ? translation.array : null, rotation != null ? rotation.array : null, scaleFactor != null ? scaleFactor.array : null,
                scaleOrientation != null ? scaleOrientation.array : null, center != null ? center.array : null);
        result.translation = translation;
        result.rotation = rotation;
        result.scaleFactor = scaleFactor;
        result.scaleOrientation = scaleOrientation;
        return result;
    }

    /**
     * Holder for factor output: r, u and proj are full matrices, while s and t are vectors.
     */
    public static class Factorization {
        static {
            JniInitializer.checkInit();
        }

        public SbMatrixd r;
        public SbVec3d s;
        public SbMatrixd u;
        public SbVec3d t;
        public SbMatrixd proj;
        public boolean returnedValue;
    }

    /**
     * If the native routine reports false, the allocated outputs are discarded and null is
     * returned. Callers must check for null before reading the fields.
     */
    public Factorization factor() {
        final Factorization result = new Factorization();
        final SbMatrixd r = new SbMatrixd();
        final SbVec3d s = new SbVec3d();
        final SbMatrixd u = new SbMatrixd();
        final SbVec3d t = new SbVec3d();
        final SbMatrixd proj = new SbMatrixd();
        if (factorImpl(array, r != null ? r.array : null, s != null ? s.array : null, u != null ? u.array : null, t != null ? t.array : null, proj != null ? proj.array : null)) {
            result.r = r;
            result.s = s;
            result.u = u;
            result.t = t;
            result.proj = proj;
            return result;
        }
        return null;
    }

    /**
     * The output goes into a fresh SbVec3d. This routine is distinct from multVecMatrix and
     * multMatrixVec, although the argument shape is the same.
     */
    public SbVec3d multDirMatrix(final SbVec3d vec) {
        final SbVec3d sbVec3d = new SbVec3d();
        multDirMatrixImpl(array, vec != null ? vec.array : null, sbVec3d != null ? sbVec3d.array : null);
        return sbVec3d;
    }

    public SbVec3d multVecMatrix(final SbVec3d point) {
        final SbVec3d sbVec3d = new SbVec3d();
        multVecMatrixImpl(array, point != null ? point.array : null, sbVec3d != null ? sbVec3d.array : null);
        return sbVec3d;
    }

    public SbVec3d multMatrixVec(final SbVec3d point) {
        final SbVec3d sbVec3d = new SbVec3d();
        multMatrixVecImpl(array, point != null ? point.array : null, sbVec3d != null ? sbVec3d.array : null);
        return sbVec3d;
    }

    /**
     * Fills a newly allocated SbLined from the line's array. The input line is passed only as a
     * source array.
     */
    public SbLined multLineMatrix(final SbLined line) {
        final SbLined sbLined = new SbLined();
        multLineMatrixImpl(array, line != null ? line.array : null, sbLined != null ? sbLined.array : null);
        return sbLined;
    }

    /**
     * The only product here that yields a four-component SbVec4d, allocated fresh for the native
     * output.
     */
    public SbVec4d times(final SbVec4d vec) {
        final SbVec4d sbVec4d = new SbVec4d();
        timesImpl(array, vec != null ? vec.array : null, sbVec4d.array);
        return sbVec4d;
    }

    public void setRotate(final SbRotationd q) {
        setRotateImpl(array, q != null ? q.array : null);
    }

    /**
     * Returns a new matrix and does not transpose this one in place.
     */
    public SbMatrixd transpose() {
        final SbMatrixd sbMatrixd = new SbMatrixd();
        transposeImpl(array, sbMatrixd.array);
        return sbMatrixd;
    }

    public void setScale(final double scalefactor) {
        setScaleImpl(array, scalefactor);
    }

    public SbMatrixd multRight(final SbMatrixd mat) {
        final SbMatrixd sbMatrixd = new SbMatrixd();
        multRightImpl(array, mat != null ? mat.array : null, sbMatrixd.array);
        return sbMatrixd;
    }

    /**
     * Bridges from single precision: the SbMatrix's float array and this double array go to one
     * native call. A null mat is forwarded as null.
     */
    public void setValue(final SbMatrix mat) {
        setValueImpl(array, mat != null ? mat.array : null);
    }

    public SbMatrixd multLeft(final SbMatrixd mat) {
        final SbMatrixd sbMatrixd = new SbMatrixd();
        multLeftImpl(array, mat != null ? mat.array : null, sbMatrixd.array);
        return sbMatrixd;
    }

    /**
     * Works on this existing array, whereas the static identity() builds a new matrix.
     */
    public void makeIdentity() {
        makeIdentityImpl(array);
    }
}
