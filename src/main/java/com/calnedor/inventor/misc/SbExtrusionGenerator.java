package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoShape;

import java.util.Collection;

/**
 * Static factory for extruded shapes; every factory returns an SoShape wrapped by ObjectManager
 * from a native handle.
 */
public class SbExtrusionGenerator extends Inventor {
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }

        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand allowFrom) {
            super(owner, nativeHandle, allowFrom);
        }
    };

    static private native long createFrom2DPointsImpl(Object[] pointsInCam, long camToWorldNodeHandle, long cameraHandle, float[] projectedBbox);

    static private native long createFrom3DPointsImpl(Object[] pointsInWorld, long cameraToWorldNodeHandle, long cameraHandle, float[] projectedBbox);

    static private native long createFrom2DPointsImpl2(Object[] pointsInCam,float[] camToWorld, float depth, float thickness);

    static private native long createFrom2DPointsImpl1(Object[] pointsInCam,float[] camToWorld, float[] projectedBbox);

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand allowFrom, long nativeHandle) {
        // Only instances created through CreateInstance get a handle that deletes the native
        // object; any other origin gets the plain handle, so the native side keeps ownership.
        if (allowFrom != ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, allowFrom);
        else
            return new NativeResourceHandle(this, nativeHandle, allowFrom);
    }

    protected SbExtrusionGenerator(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    /**
     * Creates an SoShape that is an extruded drawing of the passed 2D
     * points in the passed mapping.
     * @param pointsInCam 2D points that define the the drawing plane
     * @param worldToCam an SbMatrix that maps the set of input 2D
     * points into world coordinates
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix, float)
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix, float, float)
     **/
    static public SoShape createFrom2DPoints(Collection<SbVec2f> pointsInCam, SbMatrix worldToCam) {
        // Passes a fresh empty box because the native call takes a box array; the caller never
        // sees the projected bounds.
        return createFrom2DPoints(pointsInCam, worldToCam, new SbBox3f());
    }

    static public SoShape createFrom2DPoints(Collection<SbVec2f> pointsInCam, SoPath camToWorld, SbViewVolume cameraViewVolume) {
        // Same as above: an empty box is filled and then discarded.
        return createFrom2DPoints(pointsInCam, camToWorld, cameraViewVolume, new SbBox3f());
    }

    /**
     * Creates an SoShape that is an extruded drawing of the passed 2D
     * points in the passed mapping.
     * @param pointsInCam 2D points that define the the drawing plane
     * @param worldToCam an SbMatrix that maps the set of input 2D
     * points into world coordinates
     * @param depth below the 2D drawing in the camera
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix)
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix, float, float)
     **/
    static public SoShape createFrom2DPoints(Collection<SbVec2f> pointsInCam, SbMatrix worldToCam, float depth) {
        // Thickness defaults to 1, so this overload extrudes one unit along the camera axis below
        // the given depth.
        return createFrom2DPoints(pointsInCam, worldToCam, depth, 1); 
    }

    static public SoShape createFrom3DPoints(Collection<SbVec3f> pointsInWorld, SoPath camToWorld, SbViewVolume cameraViewVolume) {
        // The projected bounding box is computed into a temporary box and dropped.
        return createFrom3DPoints(pointsInWorld, camToWorld, cameraViewVolume, new SbBox3f());
    }

    /**
     * Creates an SoShape that is an extruded drawing of the passed 2D
     * points in the passed mapping.
     * @param pointsInCam 2D points that define the the drawing plane
     * @param worldToCam an SbMatrix that maps the set of input 2D
     * points into world coordinates
     * @param depth below the 2D drawing in the camera
     * @param thickness of the extrusion along the camera axis
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix)
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix, float)
     **/
    static public SoShape createFrom2DPoints(Collection<SbVec2f> pointsInCam, SbMatrix worldToCam, float depth, float thickness) {
        // Null points are rejected here; an empty collection still reaches native code as a
        // zero-length array.
        if (pointsInCam == null) {
            throw new IllegalArgumentException("pointsInCam cannot be null");
        }

        // A null matrix goes to native code as a null array, not as an identity matrix.
        return ObjectManager.getManagedObjectFor(SoShape.class, createFrom2DPointsImpl2(pointsInCam.toArray(), worldToCam != null ? worldToCam.array : null, depth, thickness));
    }

    static public SoShape createFrom3DPoints(Collection<SbVec3f> pointsInWorld, SoPath camToWorld, SbViewVolume cameraViewVolume, SbBox3f projectedBbox) {
        if (pointsInWorld == null) {
            throw new IllegalArgumentException("pointsInWorld cannot be null");
        }

        // Null path or view volume becomes ZeroHandle; projectedBbox.array is passed directly, so
        // native code can write the bounds into the caller's box.
        return ObjectManager.getManagedObjectFor(SoShape.class, createFrom3DPointsImpl(pointsInWorld.toArray(), camToWorld != null ? camToWorld.getNativeResourceHandle() : ZeroHandle, cameraViewVolume != null ? cameraViewVolume.getNativeResourceHandle() : ZeroHandle, projectedBbox != null ? projectedBbox.array : null));
    }

    static public SoShape createFrom2DPoints(Collection<SbVec2f> pointsInCam, SoPath camToWorld, SbViewVolume cameraViewVolume, SbBox3f projectedBbox) {
        if (pointsInCam == null) {
            throw new IllegalArgumentException("pointsInCam cannot be null");
        }

        // Same mapping as the 3D variant: null references become ZeroHandle or null, and the box
        // array is shared with native code.
        return ObjectManager.getManagedObjectFor(SoShape.class, createFrom2DPointsImpl(pointsInCam.toArray(), camToWorld != null ? camToWorld.getNativeResourceHandle() : ZeroHandle, cameraViewVolume != null ? cameraViewVolume.getNativeResourceHandle() : ZeroHandle, projectedBbox != null ? projectedBbox.array : null));
    }

    /**
     * Creates an SoShape that is an extruded drawing of the passed 2D
     * points in the passed mapping.
     * @param pointsInCam 2D points that define the the drawing plane
     * @param worldToCam an SbMatrix that maps the set of input 2D
     * points into world coordinates
     * @param projectedBbox is updated with the bounding box of projected geometry if it is not null
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix)
     * @see #createFrom2DPoints(java.util.Collection, com.calnedor.inventor.SbMatrix, float)
     **/
    static public SoShape createFrom2DPoints(Collection<SbVec2f> pointsInCam, SbMatrix worldToCam, SbBox3f projectedBbox) {
        if (pointsInCam == null) {
            throw new IllegalArgumentException("pointsInCam cannot be null");
        }

        // The caller's box array is handed to native code so it can be updated in place; a null
        // box skips that output.
        return ObjectManager.getManagedObjectFor(SoShape.class, createFrom2DPointsImpl1(pointsInCam.toArray(), worldToCam != null ? worldToCam.array : null, projectedBbox != null ? projectedBbox.array : null));
    }
}
