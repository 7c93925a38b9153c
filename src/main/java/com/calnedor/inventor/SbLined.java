/*
 * Wraps a double-precision line as a six-element double array that each operation hands to static
 * native methods, which read or write it in place. The static initializer runs the native setup
 * and size check before any instance exists. Constructors fill the array by copying Java values or
 * through native calls. Getters such as getPosition and getClosestPoint allocate a fresh vector
 * and let native code write into its array.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public class SbLined extends SbBasic {
    static {
        JniInitializer.checkInit();
        checkSize();
    }

    /**
     * Final, so native calls and getValue always see the same buffer; getValue returns this very
     * array, so writes to it change the line.
     */
    public final double[] array;

    protected SbLined(int size) {
        this.array = new double[size];
    }

    /* package */ SbLined(long ptr) {
        // Runs the no-argument constructor first, so the array is allocated and natively
        // initialized before setValueFromHandle copies in the values behind the handle.
        this();
        setValueFromHandle(this.array, ptr);
    }



	public void setValue(SbLined l) {
		setValue(l.array);
	}

	/**
	 * A null l throws NullPointerException, because setValue reads l.array directly.
	 */
	public SbLined(SbLined l) { this(); setValue(l); }


    public SbLined setValue(final double[] v,
                            final int offset) {
        // Rejects negative offsets and offsets that would read past the end; with v.length 10 the
        // accepted offsets are 0 to 4, since offset 4 reads v[4] through v[9].
        if (offset < 0  || offset > v.length - 6) {
            throw new IllegalArgumentException();
        }

        for (int i=0; i<6; i++) {
            array[i] = v[offset + i];
        }
        return this;
    }


    /**
     * Copies only the first six entries without checking length, so a shorter array throws
     * ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    public SbLined setValue(final double[] v) {
        for (int i=0; i<6; i++) {
            array[i] = v[i];
        }
        return this;
    }


    /**
     * Requires exactly six values, unlike setValue(double[]), which accepts any array of at least
     * six.
     */
    public SbLined(final double[] sb) {
        this(6);
        if (sb == null) {
            throw new IllegalArgumentException("Expected a non-null argument.");
        }
        if (sb.length != 6) {
            throw new IllegalArgumentException("Expected size is 6.");
        }
        setValue(sb);
    }



    public double[] getValue() {
        return array;
    }


    public SbLined(SbVec3d  position, SbVec3d  direction) {
        this(6);
        // Null vectors are not rejected here; they reach native code as null arrays.
        ctorImpl1(array, position != null ? position.array : null, direction != null ? direction.array : null);
    }

    /**
     * Builds size default lines first so each slot already has an allocated array, then lets
     * native code fill them from the memory at ptr; size is cast to int, so it must fit that
     * range.
     */
    public static SbLined[] toArray(long ptr, long size) {
        SbLined[] out = new SbLined[(int) size];
        for (int i = 0; i < size; i++) {
            out[i] = new SbLined();
        }
        toArrayImpl(ptr, out);
        return out;
    }



	public SbLined(
			) { this(6); ctorImpl(array); }
	private static native void ctorImpl(
			final double[]  array);



	public void setValue(
			SbLine  l) {
		// Passes the float array of a single-precision SbLine, and native code writes it into this
		// double array.
		setValueImpl1(array, l != null ? l.array : null);
	}
	private static native void setValueImpl1(
			final double[]  array,
			final float[]  l);


    public void setValue(SbVec3d  position, SbVec3d  direction) {
        setValueImpl(array, position != null ? position.array : null, direction != null ? direction.array : null);
    }
    private static native void setValueImpl(
            final double[]  array,
            final double[]  position,
            final double[]  direction);



    private static native void ctorImpl1(
            final double[] array,
            final double[]  position,
            final double[]  direction);



	public void setPosDir(
			SbVec3d  position,
			SbVec3d  direction) {
		setPosDirImpl(array, position != null ? position.array : null, direction != null ? direction.array : null);
	}
	private static native void setPosDirImpl(
			final double[]  array,
			final double[]  position,
			final double[]  direction);



	public SbVec3d[] getClosestPoints(
			SbLined  l) {
		SbVec3d  p1 = new SbVec3d(), p2 = new SbVec3d();
		{
			// Returns the point on this line and the point on l as a two-element array when the
			// native call returns true, and null when it returns false.
			if (getClosestPointsImpl(array, l != null ? l.array : null, p1 != null ? p1.array : null, p2 != null ? p2.array : null)) {
				return new SbVec3d[] {p1,p2};
			}
			return null;
		}
	}
	private static native boolean getClosestPointsImpl(
			final double[]  array,
			final double[]  l,
			final double[]  p1,
			final double[]  p2);



	public SbVec3d getDirection() {
		SbVec3d  direction = new SbVec3d();
		getDirectionImpl(array, direction.array);
		return direction;
	}
	private static native void getDirectionImpl(
			final double[] array,
			final double[] drt);



	/**
	 * Passes no line array, so it acts on native state rather than on any one instance.
	 */
	public static void setIntersectEpsilon(
			double  _epsilon) {
		setIntersectEpsilonImpl(_epsilon);
	}
	private static native void setIntersectEpsilonImpl(
			final double _epsilon);



	public SbVec3d getClosestPoint(
			SbVec3d  p) {
		SbVec3d  closestPoint = new SbVec3d();
		getClosestPointImpl(array, p != null ? p.array : null, closestPoint.array);
		return closestPoint;
	}
	private static native void getClosestPointImpl(
			final double[] array,
			final double[] p,
			final double[] closestPoint);



	public SbVec3d getPosition() {
		SbVec3d  pos = new SbVec3d();
		getPositionImpl(array, pos.array);
		return pos;
	}
	private static native void getPositionImpl(
			final double[] array,
			final double[] pos);



	private static native void checkSize();
	private static native void setValueFromHandle(final double[] array, long ptr);
	private static native void toArrayImpl(final long ptr, final SbLined[] outArray);
}
