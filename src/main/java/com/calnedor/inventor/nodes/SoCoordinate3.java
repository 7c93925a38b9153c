package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;

/**
 * @brief Node that specifies 3D coordinates.
 *
 * This node lets you define a set of 3D coordinates to be used by subsequent
 * shape nodes.
 */
public class SoCoordinate3 extends SoNode
{
    static native String getClassTypeId();

    public final SoMFVec3f point;

    private static native long ctorImpl();

    /**
     * Allocates the native node, then wraps its handle.
     */
    public SoCoordinate3() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The field name "point" must match the native field exactly, because the lookup is by string.
     */
    protected SoCoordinate3(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        point = ObjectManager.getManagedObjectFor(SoMFVec3f.class,
                SoCoordinate3.this.getFieldHandle(SoCoordinate3.this.getNativeResourceHandle(), "point"));
    }
}
