/*
 * Java binding for a native projection node. The public constructor creates a native instance
 * through ctorImpl and hands its handle to the protected constructor, which binds each public
 * field by looking up the native field of the same name and wrapping it through ObjectManager.
 * setProjection and getProjection move a projection object to and from the native node, while
 * addProjection and checkProjection forward to native code. Each null state, node or projection
 * argument is sent as Inventor.ZeroHandle rather than dereferenced.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFMatrix;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.projection.SbProjection;

public class SoProjection extends SoNode {
    public final SoSFBool isOn;
    public final SoSFMatrix matrix;
    public final SoSFInt32 projTypeId;
    public final SoMFFloat floatParameters;
    public final SoMFString parameters;
    public final SoMFString parametersIn;
    /**
     * Java-side reference to the last projection given to setProjection, which keeps that object
     * reachable from this node; getProjection ignores it and asks the native side instead.
     */
    private SbProjection projection;

    static native String getClassTypeId();

    @SuppressWarnings("unused")
    protected SoProjection(Inventor.ConstructorCommand type, long nativeId) {
        super(type, nativeId);
        initializeFields();
        isOn = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isOn"));
        matrix = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(), "matrix"));
        projTypeId = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "projTypeId"));
        floatParameters = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "floatParameters"));
        parameters = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "parameters"));
        parametersIn = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "parametersIn"));
    }

    private static native long checkProjectionImpl(long state, long projection, int numPoints, Object[] points);
    /**
     * Passes the point count alongside the array and hands the same count to SbVec3f.toArray to
     * size the result, so three input points give numPoints 3 and a three-element conversion; a
     * null array gives count 0 on both sides.
     */
    public static SbVec3f[] checkProjection(SoState state, SoNode projection, SbVec3f[] points) {
        return SbVec3f.toArray(checkProjectionImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, projection != null
                ? projection.getNativeResourceHandle() : Inventor.ZeroHandle, points != null ? points.length : 0, points),
                points != null ? points.length : 0);
    }

    // the native side writes the resulting string into the first slot of the array
    private static native void addProjectionImpl(long nativeHandle, String[] result, long projection, int index);
    public String addProjection(SbProjection projection, int index) {
       // One-slot holder for the native call; if native code leaves it untouched, the method
       // returns null, the array's default value.
       String[] result = new String[1];
       addProjectionImpl(getNativeResourceHandle(), result, projection != null ? projection.getNativeResourceHandle() : Inventor.ZeroHandle, index);
       return result[0];
    }

    public SoProjection() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
    private static native void setProjectionImpl(long nativeHandle, long projection);
    public void setProjection(SbProjection projection) {
        this.projection = projection;
        setProjectionImpl(getNativeResourceHandle(), projection != null ? projection.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private static native long getProjectionImpl(long nativeHandle);
    public SbProjection getProjection() {
        return ObjectManager.getManagedObjectFor(SbProjection.class, getProjectionImpl(getNativeResourceHandle()));
    }
}
