/*
 * Java binding for a native transformation node with one rotation field; the public constructor
 * creates the node via ctorImpl and the protected constructor wraps the native field looked up by
 * the name rotation.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFRotation;

public class SoRotation extends SoTransformation {
    public final SoSFRotation rotation;

    static native String getClassTypeId();

    @SuppressWarnings("unused")
    protected SoRotation(Inventor.ConstructorCommand type, long nativeId) {
        super(type, nativeId);
        initializeFields();
        rotation = ObjectManager.getManagedObjectFor(SoSFRotation.class, getFieldHandle(getNativeResourceHandle(), "rotation"));
    }

    public SoRotation() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();
}
