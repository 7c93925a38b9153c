package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFBool;

/// SoTextureCoordinate2 is used to specify texture coordinates for objects
/// with or without an SoTexture2. The coordinates are subsequently bound
/// to faces, vertices, etc. in shape nodes.
///
/// @ingroup Nodes
public class SoTextureCoordinate2 extends SoNode {
    ///  The texture coordinates to use.
    public final SoMFVec2f point;

    /**
     * Wrapper for the native forceSending boolean field; its meaning is decided in native code.
     */
    public final SoSFBool forceSending;

    /**
     * Creates a new instance of SoTextureCoordinate2
     */
    public SoTextureCoordinate2() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    /**
     * Wraps an existing native handle, and the field names looked up here must match the native
     * node's own field names.
     */
    protected SoTextureCoordinate2(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(this.getNativeResourceHandle(), "point"));
        forceSending = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "forceSending"));
    }

    static native String getClassTypeId();
}
