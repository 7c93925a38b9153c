package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * @brief Node that offsets geometry in the depth buffer.
 *
 * SoDepthOffset moves the depth of subsequent geometry closer to or farther
 * from the viewer.
 */
public class SoDepthOffset extends SoNode
{
    /**
     * Returns the native type name; it needs the native library to be loaded.
     */
    static native String getClassTypeId();

    public final SoSFFloat offset;
    public final SoSFBool on;

    private static native long ctorImpl();

    /**
     * Allocates the native node, then wraps its handle.
     */
    public SoDepthOffset() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * initializeFields must run before "offset" and "on" are looked up by their native names.
     */
    protected SoDepthOffset(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        offset = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoDepthOffset.this.getFieldHandle(SoDepthOffset.this.getNativeResourceHandle(), "offset"));
        on = ObjectManager.getManagedObjectFor(SoSFBool.class,
                SoDepthOffset.this.getFieldHandle(SoDepthOffset.this.getNativeResourceHandle(), "on"));
    }
}
