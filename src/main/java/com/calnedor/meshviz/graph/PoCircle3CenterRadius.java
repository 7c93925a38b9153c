/*
 * Wraps a native circle node defined by a center, a radius and a normal vector, and exposes those
 * values as field objects. Each public constructor has native code build the node and passes the
 * returned handle to the protected constructor. That constructor hands the handle to PoCircle3,
 * runs initializeFields, and then binds center, radius and normal by looking up the native fields
 * by name.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircle3CenterRadius extends com.calnedor.meshviz.graph.PoCircle3 {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] center, float radius, float[] normal);

    protected PoCircle3CenterRadius(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        this.center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));
        this.radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
        this.normal = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "normal"));
    }

    static native String getClassTypeId();
    public final SoSFVec3f center;
    public final SoSFFloat radius;
    public final SoSFVec3f normal;
    public PoCircle3CenterRadius(com.calnedor.inventor.SbVec3f center, float radius, com.calnedor.inventor.SbVec3f normal) {
        // A null vector reaches ctorImpl1 as a null array instead of failing here on the
        // dereference; radius is a primitive and is passed as given.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(center != null ? center.array : null, radius, normal != null ? normal.array : null));
    }

    public PoCircle3CenterRadius() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
