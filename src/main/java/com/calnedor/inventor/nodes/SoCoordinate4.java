/*
 * Wraps a native node that holds a multi-valued field of 4D points. The public constructor creates
 * the node through ctorImpl, and the protected one adopts a given handle. Both bind point to the
 * native field of that name after super and initializeFields have run.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec4f;

/**
 * @brief Node that defines 4D (homogeneous) coordinates for vertex-based shape nodes.
 */
public class SoCoordinate4 extends SoNode 
{
    static native String getClassTypeId();

    public final SoMFVec4f point;

    private static native long ctorImpl();

    public SoCoordinate4() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoCoordinate4(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        point = ObjectManager.getManagedObjectFor(SoMFVec4f.class,
                SoCoordinate4.this.getFieldHandle(SoCoordinate4.this.getNativeResourceHandle(), "point"));
    }
}
