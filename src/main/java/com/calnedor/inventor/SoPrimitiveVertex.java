package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.inventor.details.SoPointDetail;
import com.calnedor.inventor.internal.JniInitializer;

/*!
 * Each primitive vertex contains the internal information that is supplied
 * to a derived shape each time it generates a vertex. Information in an
 * SoPrimitiveVertex includes the following:
 * <ul>
 * <li> Coordinates of the vertex *
 * <li> Normal *
 * <li> Texture coordinates *
 * <li> Index of current material *
 * <li> Details about the part of the geometric object being created
 * </ul>
 * The values supplied in each primitive vertex depend on the fields of the
 * shape hint's vertex ordering field and the normal, material, and texture
 * coordinates bindings. These hints can be set in order to improve
 * performance or save memory.
 */
public class SoPrimitiveVertex extends Inventor implements Cloneable {

    /**
     * Native allocation of an empty vertex; the returned handle is owned by the Java object
     * created around it.
     */
    private static native long ctorImpl();

    /**
     * Wraps an existing native handle. The command decides, through createHandleForNativeResource,
     * whether this object deletes the native vertex when it is released.
     */
    protected SoPrimitiveVertex(
            ConstructorCommand invClassCommand,
            long nativeHandle) {
        super(invClassCommand, nativeHandle);
        initializeFields();
    }

    /*!
     * Constructor.
     */
    public SoPrimitiveVertex() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /*!
     * Copy constructor.
     */
    public SoPrimitiveVertex(SoPrimitiveVertex vertex) {
        // A null source passes Inventor.ZeroHandle instead of dereferencing, so null is handed to
        // the native copy constructor rather than failing in Java.
        this(ConstructorCommand.CreateInstance,
                ctorImpl(vertex != null ? vertex.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }
    private static native long ctorImpl(long vertexHandle);

    /*!
     * Copies contents of another primitive vertex.
     */
    public void setValue(SoPrimitiveVertex vertex) {
        // Unlike the copy constructor, a null vertex here throws NullPointerException before any
        // native call.
        setValueImpl(getNativeResourceHandle(), vertex.getNativeResourceHandle());
    }
    private static native void setValueImpl(long nativeHandle, long vertexHandle);

    /*!
     * Utility function for returning an array of vertex objects filled from
     * the given native array of the given length.
     */
    public static SoPrimitiveVertex[] toArray(long nativeArray, long length) {
        // The length is cast to int, so a native length above Integer.MAX_VALUE wraps and gives a
        // wrong or negative array size. A length of 0 returns an empty array and still makes the
        // native call with an empty handle array.
        SoPrimitiveVertex[] vertexs = new SoPrimitiveVertex[(int) length];
        long[] vertexHandles = new long[(int) length];
        for (int i = 0; i < length; ++i) {
            // Each element is created first as a Java-owned vertex, so the native side only fills
            // existing objects and never hands back new handles.
            vertexs[i] = new SoPrimitiveVertex();
            vertexHandles[i] = vertexs[i].getNativeResourceHandle();
        }
        // Must run after the loop: the native side writes into the objects whose handles were
        // collected above, in the same order as the array.
        toArrayImpl(nativeArray, vertexHandles);
        return vertexs;
    }
    private static native void toArrayImpl(long nativeArray, long[] vertexes);

    /*!
     * Returns vertex coordinates.
     */
    public SbVec3f getPoint() {
        SbVec3f point = new SbVec3f();
        // The native side writes the three coordinates straight into the vector's backing array,
        // so every call returns a new SbVec3f.
        getPointImpl(getNativeResourceHandle(), point.array);
        return point;
    }
    private static native void getPointImpl(long nativeHandle, float[] array);

    /*!
     * Returns normal.
     */
    public SbVec3f getNormal() {
        SbVec3f normal = new SbVec3f();
        getNormalImpl(getNativeResourceHandle(), normal.array);
        return normal;
    }
    private static native void getNormalImpl(long nativeHandle, float[] array);

    /*!
     * Returns texture coordinates.
     */
    public SbVec4f getTextureCoords() {
        // Four components are filled in, so 2D or 3D texture coordinates are returned inside an
        // SbVec4f.
        SbVec4f texCoords = new SbVec4f();
        getTextureCoordsImpl(getNativeResourceHandle(), texCoords.array);
        return texCoords;
    }
    private static native void getTextureCoordsImpl(long nativeHandle, float[] array);

    /*!
     * Returns detail.
     */
    public SoDetail getDetail() {
        // Returns the Java wrapper that ObjectManager maps to the native detail pointer; this
        // vertex does not take ownership of it.
        return ObjectManager.getManagedObjectFor(SoDetail.class, getDetailImpl(getNativeResourceHandle()));
    }
    private static native long getDetailImpl(long nativeHandle);

    /*!
     * Returns material index.
     */
    public int getMaterialIndex() {
        return getMaterialIndexImpl(getNativeResourceHandle());
    }
    private static native int getMaterialIndexImpl(long nativeHandle);

    /**
     * Returns the detail typed as a point detail, through the same ObjectManager lookup as
     * getDetail.
     */
    public SoPointDetail getPointDetail() {
        return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPointDetailImpl(getNativeResourceHandle()));
    }
    private static native long getPointDetailImpl(long nativeHandle);

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(
            ConstructorCommand cmd,
            long nativeHandle) {
        // Only instances created by this class delete their native vertex. Handles wrapped under
        // any other command use the generic handle and are left to whoever owns the native object.
        if (cmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
        }
        else {
            return new com.calnedor.inventor.SoPrimitiveVertex.NativeResourceHandle(
                    this,
                    nativeHandle,
                    cmd);
        }
    }

    /**
     * Handle for vertices this class allocated; it frees the native vertex when the handle is
     * deleted.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

        public NativeResourceHandle(
                Inventor invObject, 
                long handle,
                ConstructorCommand cmd) {
            super(invObject, handle, cmd);
        }

        @Override
        protected void deleteNativeHandle(long handle) {
            deleteNativeHandleImpl(handle);
        }
        private static native void deleteNativeHandleImpl(long handle);

        // Force class initialization:
        static {
            // Runs the JNI setup check before the native delete method of this class can be
            // called.
            JniInitializer.checkInit();
        }
    }

    @Override
    public Object clone() {
        // Goes through the copy constructor, so the clone owns its own native vertex and does not
        // share this one.
        return new SoPrimitiveVertex(this);
    }

}
