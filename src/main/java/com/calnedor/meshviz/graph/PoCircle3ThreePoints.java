/*
 * Wraps a native circle node defined by three points p, q and r, each exposed as a field object.
 * Construction follows one path: native code builds the node, and the handle goes through the
 * protected constructor to PoCircle3. Then initializeFields runs, and each point field is bound by
 * its native field name.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircle3ThreePoints extends com.calnedor.meshviz.graph.PoCircle3 {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] p, float[] q, float[] r);

    /**
     * Both public constructors delegate here. Because p, q and r are final, this is where each of
     * them gets its single assignment.
     */
    protected PoCircle3ThreePoints(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        this.p = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "p"));
        this.q = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "q"));
        this.r = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "r"));
    }

    static native String getClassTypeId();
    public final SoSFVec3f p;
    public final SoSFVec3f q;
    public final SoSFVec3f r;
    public PoCircle3ThreePoints(com.calnedor.inventor.SbVec3f p, com.calnedor.inventor.SbVec3f q, com.calnedor.inventor.SbVec3f r) {
        // Each point is null-checked on its own, so any mix of null and non-null points is
        // forwarded, with each null sent as a null array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(p != null ? p.array : null, q != null ? q.array : null, r != null ? r.array : null));
    }

    public PoCircle3ThreePoints() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
