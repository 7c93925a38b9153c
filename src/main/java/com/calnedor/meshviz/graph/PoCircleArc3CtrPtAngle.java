/*
 * Wraps a native 3D arc node defined by a center, a start point, an angle and a normal, and
 * exposes them as field objects alongside the inherited arcType. Public constructors get a node
 * handle from native code and route it through the protected constructor. That constructor passes
 * the handle to PoCircleArc3, calls initializeFields, and binds the four fields by their native
 * names.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircleArc3CtrPtAngle extends com.calnedor.meshviz.graph.PoCircleArc3 {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] center, float[] startPoint, float angle, float[] normal);

    /**
     * The strings passed to getFieldHandle are the native field names. Renaming a Java field does
     * not change which native field it binds to.
     */
    protected PoCircleArc3CtrPtAngle(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        this.center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));
        this.startPoint = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "startPoint"));
        this.angle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "angle"));
        this.normal = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "normal"));
    }

    static native String getClassTypeId();
    public final SoSFVec3f center;
    public final SoSFVec3f startPoint;
    public final SoSFFloat angle;
    public final SoSFVec3f normal;
    public PoCircleArc3CtrPtAngle(com.calnedor.inventor.SbVec3f center, com.calnedor.inventor.SbVec3f startPoint, float angle, com.calnedor.inventor.SbVec3f normal) {
        // angle is a primitive float and reaches native code unchanged; only the three vectors are
        // null-checked and unwrapped to arrays.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(center != null ? center.array : null, startPoint != null ? startPoint.array : null, angle, normal != null ? normal.array : null));
    }

    public PoCircleArc3CtrPtAngle() {
        // Takes no arguments, so the starting field values are whatever ctorImpl sets natively.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
