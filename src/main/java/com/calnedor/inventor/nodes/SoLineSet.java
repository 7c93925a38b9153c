/*
 * Wraps a native non-indexed shape with one integer list field, numVertices, bound by its native
 * name after the base shape and initializeFields are set up.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public class SoLineSet extends SoNonIndexedShape {
    public final SoMFInt32 numVertices;

    static native String getClassTypeId();

    private static native long ctorImpl();
    /**
     * Allocates the native node via ctorImpl and hands its handle to the protected constructor.
     */
    public SoLineSet() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoLineSet(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        numVertices = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "numVertices"));
    }
}
