/*
 * Wraps a native node whose single name-valued field, label, is looked up by its native name after
 * the base node and initializeFields have run.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFName;

public class SoLabel extends SoNode {
    public final SoSFName label;

    static native String getClassTypeId();

    private static native long ctorImpl();
    public SoLabel() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoLabel(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        label = ObjectManager.getManagedObjectFor(SoSFName.class, getFieldHandle(getNativeResourceHandle(), "label"));
    }
}
