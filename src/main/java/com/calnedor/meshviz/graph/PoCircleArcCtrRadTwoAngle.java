/*
 * Wraps a native 2D arc node defined by a center, a radius, a start angle and an end angle,
 * exposed as field objects alongside the inherited arcType. Public constructors have native code
 * build the node and pass its handle to the protected constructor. That constructor forwards the
 * handle to PoCircleArc, calls initializeFields, and binds the four fields by their native names.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircleArcCtrRadTwoAngle extends com.calnedor.meshviz.graph.PoCircleArc {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] center, float radius, float startAngle, float endAngle);

    /**
     * Each final field is assigned only here, and every public constructor routes through this
     * one.
     */
    protected PoCircleArcCtrRadTwoAngle(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        this.center = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "center"));
        this.radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
        this.startAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "startAngle"));
        this.endAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "endAngle"));
    }

    static native String getClassTypeId();
    public final SoSFVec2f center;
    public final SoSFFloat radius;
    public final SoSFFloat startAngle;
    public final SoSFFloat endAngle;
    public PoCircleArcCtrRadTwoAngle(com.calnedor.inventor.SbVec2f center, float radius, float startAngle, float endAngle) {
        // Only center is null-checked, because it is the one object argument; radius and both
        // angles are primitives passed as given.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(center != null ? center.array : null, radius, startAngle, endAngle));
    }

    public PoCircleArcCtrRadTwoAngle() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Each call asks native code for the catalog handle and returns the managed wrapper
     * ObjectManager gives for that handle.
     */
    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
