/*
 * Wraps a native node that holds a PbMesh3D, passing native handles both ways.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMesh3D extends PoMesh {

    protected PoMesh3D(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();

    }

    // Keeps the Java-side mesh reachable while the native node refers to it
    private PbMesh3D mesh;

    private static native long getMeshImpl(long _this);

    /**
     * Builds the result from the native node's current mesh handle rather than returning the
     * stored field.
     */
    @Override
    public PbMesh3D getMesh() {
        return ObjectManager.getManagedObjectFor(PbMesh3D.class, getMeshImpl(getNativeResourceHandle()));
    }

    private static native void setMeshImpl(long meshHandle, long _pbmesh3D);

    /**
     * Stores the Java object first, then passes its native handle, or Inventor.ZeroHandle when the
     * argument is null.
     */
    public void setMesh(PbMesh3D _pbmesh3D) {
        mesh = _pbmesh3D;
        setMeshImpl(getNativeResourceHandle(),
                _pbmesh3D != null ? _pbmesh3D.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    static {
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    private static native long getClassNodekitCatalogImpl();

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
