package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFBool;

/// SoTextureCoordinate3 is used to specify texture coordinates for objects
/// with or without an SoTexture3. The coordinates are subsequently bound
/// to faces, vertices, etc. in shape nodes.
///
/// @ingroup Nodes
public class SoTextureCoordinate3 extends SoNode {
    ///  The texture coordinates to use.
    public final SoMFVec3f point;

    /**
     * Wrapper for the native forceSending boolean field; its meaning is decided in native code.
     */
    public final SoSFBool forceSending;

    /**
     * Creates a new instance of SoTextureCoordinate3
     */
    public SoTextureCoordinate3() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    /**
     * Wraps an existing native handle, and the field names looked up here must match the native
     * node's own field names.
     */
    protected SoTextureCoordinate3(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        point = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "point"));
        forceSending = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(), "forceSending"));
    }

    static native String getClassTypeId();
}
