/*
 * Wraps a native separator node, adding a vector axisOfRotation field and a boolean useSphereBBox
 * field that are bound by name in the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFVec3f;

public class SoBillboard extends SoSeparator {

    static native String getClassTypeId();

    public final SoSFVec3f axisOfRotation;

    public final SoSFBool useSphereBBox;

    private static native long ctorImpl();

    public SoBillboard() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    /**
     * A second native constructor. The caller's numChildrenHint is passed straight through and is
     * not otherwise used on the Java side.
     */
    private static native long ctorImpl1(int numChildrenHint);

    public SoBillboard(int numChildrenHint) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(numChildrenHint));

    }

    /**
     * Both public constructors end here with CreateInstance and the new native handle.
     */
    protected SoBillboard(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        axisOfRotation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "axisOfRotation"));
        useSphereBBox = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useSphereBBox"));
    }

}
