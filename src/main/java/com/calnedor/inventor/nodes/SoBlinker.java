/*
 * Wraps a native switch node, adding a float speed field and a boolean on field. The no-argument
 * constructor creates the native node through ctorImpl, and the protected one binds both fields by
 * their native names.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoBlinker extends SoSwitch {

    static native String getClassTypeId();

    public final SoSFFloat speed;

    public final SoSFBool on;

    private static native long ctorImpl();

    public SoBlinker() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    protected SoBlinker(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        speed = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "speed"));
        on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));
    }

}
