/*
 * Wraps a native 2D arc node defined by a center, a start point and an angle, exposed as field
 * objects along with the inherited arcType. Public constructors create the node in native code and
 * pass the handle through the protected constructor to PoCircleArc. That constructor then calls
 * initializeFields and binds center, startPoint and angle by their native field names.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircleArcCtrPtAngle extends com.calnedor.meshviz.graph.PoCircleArc {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] center, float[] startPoint, float angle);

    /**
     * Both public constructors delegate here, so each final field is assigned once from the named
     * native field.
     */
    protected PoCircleArcCtrPtAngle(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        // The points are SoSFVec2f fields, matching the SbVec2f parameters of the public
        // constructor.
        this.center = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "center"));
        this.startPoint = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "startPoint"));
        this.angle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "angle"));
    }

    static native String getClassTypeId();
    public final SoSFVec2f center;
    public final SoSFVec2f startPoint;
    public final SoSFFloat angle;
    public PoCircleArcCtrPtAngle(com.calnedor.inventor.SbVec2f center, com.calnedor.inventor.SbVec2f startPoint, float angle) {
        // Null points are forwarded as null arrays; angle, a primitive, is passed unchanged.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(center != null ? center.array : null, startPoint != null ? startPoint.array : null, angle));
    }

    public PoCircleArcCtrPtAngle() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
