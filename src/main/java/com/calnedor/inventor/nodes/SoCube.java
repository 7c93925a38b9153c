/*
 * Wraps a native cuboid shape. The public constructor creates the node through ctorImpl, and the
 * protected one adopts a given handle. Both then bind width, height and depth to the native fields
 * of those names.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * @brief The SoCube node represents a cuboid aligned with the coordinate axes.
 */
public class SoCube extends SoShape
{
    static native String getClassTypeId();

    public final SoSFFloat width;
    public final SoSFFloat height;
    public final SoSFFloat depth;

    private static native long ctorImpl();

    public SoCube() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The field lookups read the handle that super stores, so they must come after it and after
     * initializeFields.
     */
    protected SoCube(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        width = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCube.this.getFieldHandle(SoCube.this.getNativeResourceHandle(), "width"));
        height = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCube.this.getFieldHandle(SoCube.this.getNativeResourceHandle(), "height"));
        depth = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoCube.this.getFieldHandle(SoCube.this.getNativeResourceHandle(), "depth"));
    }
}
