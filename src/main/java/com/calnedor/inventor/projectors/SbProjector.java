package com.calnedor.inventor.projectors;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Root of the projector wrappers. It owns the native handle, and the handle type depends on how
 * the object was built.
 */
public class SbProjector extends Inventor {

    /**
     * Deletable handle used for instances created from Java; deleting it frees the native
     * projector.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // JNI must be initialised before deleteNativeHandleImpl can be bound and called.
            JniInitializer.checkInit();
        }

        private native static void deleteNativeHandleImpl(long handle);

        public NativeResourceHandle(Inventor cinventor, long handle, ConstructorCommand cmd) {
            super(cinventor, handle, cmd);
        }

        @Override
        protected void deleteNativeHandle(long handle) {
            deleteNativeHandleImpl(handle);
        }
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd,
                                                                         long nativePointer) {
        // Only CreateInstance objects get a deleting handle. Handles wrapped from other commands
        // use the plain handle and are not freed from here.
        if (cmd == ConstructorCommand.CreateInstance) {
            return new NativeResourceHandle(this, nativePointer, cmd);
        } else {
            return new com.calnedor.internal.NativeResourceHandle(this, nativePointer, cmd);
        }
    }

    protected SbProjector(ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    /**
     * Direct wrapper of native setViewVolumeImpl()
     */
    private native static void setViewVolumeImpl(long handle, long viewVolume);

    /**
     * Direct wrapper of native getViewVolumeImpl()
     */
    private native static void getViewVolumeImpl(long handle, long viewVolume);

    /**
     * Direct wrapper of native setWorkingSpaceImpl()
     */
    private native static void setWorkingSpaceImpl(long handle, float[] spaceToWorld);

    /**
     * Direct wrapper of native getWorkingSpaceImpl()
     */
    private native static void getWorkingSpaceImpl(long handle, float[] spaceToWorld);

    /**
     * Direct wrapper of native projectImpl()
     */
    private native static void projectImpl(long handle, float[] point, float[] point3d);

    /**
     * Direct wrapper of native intersectImpl()
     */
    private native static void intersectImpl(long handle, float[] line, float[] point3d);

    /**
     * Direct wrapper of native copyImpl()
     */
    private native static long copyImpl(long handle);


    /**
     * Sets the view volume used by project() and intersect().
     */
    public void setViewVolume(SbViewVolume viewVolume) {
        setViewVolumeImpl(getNativeResourceHandle(),
                viewVolume != null ? viewVolume.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }

    /**
     * Returns the current ViewVolume
     */
    public SbViewVolume getViewVolume() {
        SbViewVolume ret = new SbViewVolume();
        // Native code writes into the view volume that ret's handle refers to, so the returned
        // object is new.
        getViewVolumeImpl(getNativeResourceHandle(), ret.getNativeResourceHandle());
        return ret;
    }


    /**
     * Sets the working space, a coordinate space into which points are
     * projected before they are converted to 3D points.
     */
    public void setWorkingSpace(SbMatrix spaceToWorld) {
        // A null matrix reaches native code as a null array.
        setWorkingSpaceImpl(getNativeResourceHandle(), spaceToWorld != null ? spaceToWorld.array : null);
    }


    /**
     * Projects the given 2D point and returns the resulting 3D point.
     */
    public SbVec3f project(final SbVec2f point) {
        SbVec3f result = new SbVec3f();
        // The result is always returned and never null; compare SbLineProjector.project, which can
        // return null.
        projectImpl(getNativeResourceHandle(), point != null ? point.array : null, result.array);
        return result;
    }

    /**
     * Intersects the parameter line with the working space.
     */
    public SbVec3f intersect(final SbLine line) {
        SbVec3f result = new SbVec3f();
        intersectImpl(getNativeResourceHandle(), line != null ? line.array : null, result.array);
        return result;
    }

    /**
     * Returns the working space
     */
    public SbMatrix getWorkingSpace() {
        SbMatrix result = new SbMatrix();
        getWorkingSpaceImpl(getNativeResourceHandle(), result.array);
        return result;
    }

    /**
     * Returns a copy of the projector
     */
    public SbProjector copy() {
        // The native copy handle is wrapped through ObjectManager as an SbProjector, not as the
        // subclass type of this object.
        return ObjectManager.getManagedObjectFor(SbProjector.class,
                copyImpl(getNativeResourceHandle()));
    }
}
