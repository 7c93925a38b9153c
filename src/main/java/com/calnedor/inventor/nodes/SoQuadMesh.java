/*
 * Java binding for a native non-indexed quad mesh shape node: the public constructor creates the
 * native instance via ctorImpl, and the protected constructor binds the two vertex-count fields to
 * native fields looked up by name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoQuadMesh extends SoNonIndexedShape {
    public final SoSFInt32 verticesPerColumn;
    public final SoSFInt32 verticesPerRow;

    static native String getClassTypeId();

    @SuppressWarnings("unused")
    protected SoQuadMesh(Inventor.ConstructorCommand type, long nativeId) {
        super(type, nativeId);
        initializeFields();
        // Both counts live only in the native fields; the Java object holds just the wrappers.
        verticesPerColumn = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "verticesPerColumn"));
        verticesPerRow = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "verticesPerRow"));
    }

    public SoQuadMesh() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
}
