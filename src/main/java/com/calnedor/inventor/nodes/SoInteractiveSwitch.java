/*
 * Wraps a native switch node that adds one integer field, whichInteractiveChild, bound by name
 * after the SoSwitch base is set up.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoInteractiveSwitch extends SoSwitch {
    public final SoSFInt32 whichInteractiveChild;

    static native String getClassTypeId();

    private static native long ctorImpl1(int numChildren);
    /**
     * numChildren goes straight to native ctorImpl1 unchecked, so zero or negative values are
     * handled, if at all, in native code.
     */
    public SoInteractiveSwitch(int numChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(numChildren));
    }

    private static native long ctorImpl();
    public SoInteractiveSwitch() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoInteractiveSwitch(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        whichInteractiveChild = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "whichInteractiveChild"));
    }
}
