/*
 * Wraps a native group node carrying a float list range and a vector center, both bound by native
 * field name during construction; SoLevelOfSimplification extends it.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;

public class SoLOD extends SoGroup {
    public final SoMFFloat range;
    public final SoSFVec3f center;

    static native String getClassTypeId();

    private static native long ctorImpl1(int maxChildren);
    /**
     * maxChildren is passed unchanged to native ctorImpl1; the no-argument constructor uses
     * ctorImpl instead.
     */
    public SoLOD(int maxChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(maxChildren));
    }

    private static native long ctorImpl();
    public SoLOD() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Field lookups follow initializeFields, so subclasses calling this constructor get range and
     * center already bound.
     */
    protected SoLOD(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        range = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "range"));
        center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));
    }
}
