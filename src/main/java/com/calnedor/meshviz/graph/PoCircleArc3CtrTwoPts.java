/*
 * Wraps a native 3D arc node defined by a center, a start point and an end point, each exposed as
 * a field object, together with the inherited arcType. Public constructors obtain a handle from
 * native code and pass it to the protected constructor. That constructor forwards the handle to
 * PoCircleArc3, runs initializeFields, and then binds the three point fields by name.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircleArc3CtrTwoPts extends com.calnedor.meshviz.graph.PoCircleArc3 {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] center, float[] startPoint, float[] endPoint);

    /**
     * Every public constructor ends here, so the final fields center, startPoint and endPoint are
     * assigned exactly once.
     */
    protected PoCircleArc3CtrTwoPts(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        this.center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));
        this.startPoint = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "startPoint"));
        this.endPoint = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "endPoint"));
    }

    static native String getClassTypeId();
    public final SoSFVec3f center;
    public final SoSFVec3f startPoint;
    public final SoSFVec3f endPoint;
    public PoCircleArc3CtrTwoPts(com.calnedor.inventor.SbVec3f center, com.calnedor.inventor.SbVec3f startPoint, com.calnedor.inventor.SbVec3f endPoint) {
        // Each point is checked for null on its own and forwarded as a null array when absent.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(center != null ? center.array : null, startPoint != null ? startPoint.array : null, endPoint != null ? endPoint.array : null));
    }

    public PoCircleArc3CtrTwoPts() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
