package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

/**
 * @brief Node defining edge flag marks.
 *
 * The SoEdgeFlag node marks the edges made from the indices specified in
 * edgeMarked and unmarks the edges made from the indices specified in
 * edgeUnmarked.
 */
public class SoEdgeFlag extends SoNode
{
    /**
     * Returns the native type name; it needs the native library to be loaded.
     */
    static native String getClassTypeId();

    /**
     * Both fields are integer index lists that name edges; edgeMarked marks those edges and
     * edgeUnmarked unmarks them.
     */
    public final SoMFInt32 edgeMarked;
    public final SoMFInt32 edgeUnmarked;

    private static native long ctorImpl();

    /**
     * Allocates the native node, then wraps its handle.
     */
    public SoEdgeFlag() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * initializeFields runs before "edgeMarked" and "edgeUnmarked" are looked up by their native
     * names.
     */
    protected SoEdgeFlag(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        edgeMarked = ObjectManager.getManagedObjectFor(SoMFInt32.class,
                SoEdgeFlag.this.getFieldHandle(SoEdgeFlag.this.getNativeResourceHandle(), "edgeMarked"));
        edgeUnmarked = ObjectManager.getManagedObjectFor(SoMFInt32.class,
                SoEdgeFlag.this.getFieldHandle(SoEdgeFlag.this.getNativeResourceHandle(), "edgeUnmarked"));
    }
}
