/*
 * Wraps a native 3D arc node defined by a start point, a middle point and an end point, exposed as
 * field objects together with the inherited arcType. Both public constructors build the node
 * natively and hand the handle to the protected constructor. That constructor passes it up to
 * PoCircleArc3, runs initializeFields, and then binds the three point fields through their native
 * names.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoCircleArc3ThreePts extends com.calnedor.meshviz.graph.PoCircleArc3 {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();
    private static native long ctorImpl();
    private static native long ctorImpl1(float[] startPoint, float[] middlePoint, float[] endPoint);

    /**
     * The final point fields get their only assignment here, after the superclass has taken
     * ownership of the handle.
     */
    protected PoCircleArc3ThreePts(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        this.startPoint = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "startPoint"));
        this.middlePoint = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "middlePoint"));
        this.endPoint = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "endPoint"));
    }

    static native String getClassTypeId();
    public final SoSFVec3f startPoint;
    public final SoSFVec3f middlePoint;
    public final SoSFVec3f endPoint;
    public PoCircleArc3ThreePts(com.calnedor.inventor.SbVec3f startPoint, com.calnedor.inventor.SbVec3f middlePoint, com.calnedor.inventor.SbVec3f endPoint) {
        // Any of the three points may be null; each one is then passed to ctorImpl1 as a null
        // array.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(startPoint != null ? startPoint.array : null, middlePoint != null ? middlePoint.array : null, endPoint != null ? endPoint.array : null));
    }

    /**
     * No points are given, so the field values start as whatever ctorImpl sets natively.
     */
    public PoCircleArc3ThreePts() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
