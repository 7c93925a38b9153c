/*
 * Adds two 3-component vector fields, directionS and directionT, to a native texture coordinate
 * function node. Each is bound by its quoted native name once the base constructor has taken the
 * handle.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;

public class SoTextureCoordinatePlane extends SoTextureCoordinateFunction {
    public final SoSFVec3f directionS;
    public final SoSFVec3f directionT;

    /**
     * Creates a new instance of SoTextureCoordinatePlane
     */
    public SoTextureCoordinatePlane() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    protected SoTextureCoordinatePlane(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        // The quoted name selects the native field, so changing only the Java identifier leaves
        // this binding as it is.
        directionS = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "directionS"));
        directionT = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(this.getNativeResourceHandle(), "directionT"));
    }

    static native String getClassTypeId();
}
