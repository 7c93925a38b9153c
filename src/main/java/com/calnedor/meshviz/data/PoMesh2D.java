package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Base class for 2D meshviz kits.
 */
public  class PoMesh2D extends com.calnedor.meshviz.data.PoMesh {
    static {
        // Loading the class first checks that the native library is initialized before its natives
        // are used.
        JarInitializer.checkInit();
    }

    private static native long getClassNodekitCatalogImpl();

    private static native void setMeshImpl(long nativepThis, long value);

    private static native long getMeshImpl(long nativepThis);

    /**
     *  Index of the z values in the vector of values to take into account.
     */
    public final com.calnedor.inventor.fields.SoSFShort zValuesIndex;

    /**
     * This field hides PoMesh.mesh and is the only one this class's setMesh writes. It keeps the
     * 2D wrapper alive while native code holds its handle.
     */
    private PbMesh2D mesh;

    protected PoMesh2D(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
        // zValuesIndex is a short field, unlike the int32 index fields in PoMesh.
        zValuesIndex = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "zValuesIndex"));
    }

    static native String getClassTypeId();

    /**
     * Get mesh.
     *
     * @return the mesh to display.
     */
    @Override
    public PbMesh2D getMesh() {
        // Uses this class's own native getter, so the handle is wrapped as PbMesh2D, which the
        // covariant return type requires.
        long nativeMeshHandle = getMeshImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(PbMesh2D.class, nativeMeshHandle);
    }

    /**
     * Set mesh to use on display.
     */
    public void setMesh(PbMesh2D newValue) {

        // Prevent destruction by the Java Garbage Collector
        this.mesh = newValue;

        setMeshImpl(getNativeResourceHandle(), newValue != null ? newValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     *  The class nodekit catalog.
     */
     public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
        // The catalog is read from native code and returned as the managed wrapper for that
        // handle.
         return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

}
