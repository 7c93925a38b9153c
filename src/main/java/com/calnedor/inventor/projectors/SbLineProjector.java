package com.calnedor.inventor.projectors;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;

/**
 * Projects screen points onto a line held on the native side.
 */
public class SbLineProjector extends SbProjector {

    protected SbLineProjector(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Constructor with no arguments.
     */
    public SbLineProjector() {
        // ctorImpl is declared below, but that is allowed because static natives can be called
        // before their declaration.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Direct wrapper of native getLineImpl()
     */
    private native static void getLineImpl(long handle, float[] line);

    /**
     * Direct wrapper of native projectImpl()
     */
    private native static boolean projectImpl(long handle, final float[] point, float[] vector);

    /**
     * Direct wrapper of native setStartPositionImpl()
     */
    private native static void setStartPositionImpl(long handle, float[] point);

    /**
     * Direct wrapper of native setStartPositionImpl1()
     */
    private native static void setStartPositionImpl1(long handle, float[] point);

    /**
     * Direct wrapper of native setLineImpl()
     */
    private native static void setLineImpl(long handle, float[] line);

    /**
     * Direct wrapper of native getVectorImpl1()
     */
    private native static void getVectorImpl1(long handle, float[] point, float[] vector);

    /**
     * Direct wrapper of native getVectorImpl()
     */
    private native static void getVectorImpl(long handle, float[] point1, float[] point2,
                                             float[] vector);
    /**
     * Direct wrapper of native ctorImpl()
     */
    private native static long ctorImpl();


    /**
     * Sets the internal SbLine the projector uses.
     */
    public void setLine(SbLine line) {
        setLineImpl(getNativeResourceHandle(), line != null ? line.array : null);
    }

    /**
     * Returns a copy of the internal SbLine the projector uses.
     */
    public SbLine getLine() {
        SbLine line = new SbLine();
        getLineImpl(getNativeResourceHandle(), line.array);
        return line;
    }

    /**
     * Sets the starting position of the projection from a 2D point.
     */
    public void setStartPosition(final SbVec2f point) {
        // This 2D overload maps to setStartPositionImpl, while the 3D overload maps to
        // setStartPositionImpl1.
        setStartPositionImpl(getNativeResourceHandle(), point != null ? point.array : null);
    }

    /**
     * Sets the starting position of the projection from a 3D point.
     */
    public void setStartPosition(final SbVec3f point) {
        setStartPositionImpl1(getNativeResourceHandle(), point != null ? point.array : null);
    }


    /**
     * The point is assumed to be in 2D screen space coordinates. Projects the 2D
     * point onto the line and returns the resulting 3D point, or null if
     * the projection fails.
     */
    @Override
    public SbVec3f project(final SbVec2f point) {
        // Unlike the base project, this returns null when the native call reports failure, so
        // callers must check for null.
        SbVec3f result = new SbVec3f();
        return projectImpl(getNativeResourceHandle(), point != null ? point.array : null,
                result != null ? result.array : null) ? result : null;
    }

    /**
     * Get the vector corresponding to the linear movement to the given 2D point.
     */
    public SbVec3f getVector(final SbVec2f point) {
        SbVec3f result = new SbVec3f();
        // The vector is relative to the stored start position, so set the start position first.
        getVectorImpl1(getNativeResourceHandle(), point != null ? point.array : null, result.array);
        return result;
    }

    /**
     * Get the vector corresponding to the linear movement between two points.
     */
    public SbVec3f getVector(final SbVec2f point1, final SbVec2f point2) {
        SbVec3f result = new SbVec3f();
        // Both points are projected by native code and the vector runs from point1 to point2.
        getVectorImpl(getNativeResourceHandle(), point1 != null ? point1.array : null,
                point2 != null ? point2.array : null, result.array);
        return result;
    }
}
