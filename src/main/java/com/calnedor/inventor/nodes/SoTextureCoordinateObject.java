/*
 * Wraps a native texture coordinate function node that has four 4-component vector fields:
 * factorS, factorT, factorR and factorQ. Each is bound in the protected constructor to the native
 * field with the same quoted name, after the base constructor and initializeFields() have run.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec4f;

public class SoTextureCoordinateObject extends SoTextureCoordinateFunction {
    public final SoSFVec4f factorS;
    public final SoSFVec4f factorT;
    public final SoSFVec4f factorR;
    public final SoSFVec4f factorQ;

    /**
     * Creates a new instance of SoTextureCoordinateObject
     */
    public SoTextureCoordinateObject() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    protected SoTextureCoordinateObject(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        // Each field handle comes from getFieldHandle on this node's handle and is wrapped by
        // ObjectManager as an SoSFVec4f. Because all four fields are final, each must be set in
        // this constructor.
        factorS = ObjectManager.getManagedObjectFor(SoSFVec4f.class, getFieldHandle(this.getNativeResourceHandle(), "factorS"));
        factorT = ObjectManager.getManagedObjectFor(SoSFVec4f.class, getFieldHandle(this.getNativeResourceHandle(), "factorT"));
        factorR = ObjectManager.getManagedObjectFor(SoSFVec4f.class, getFieldHandle(this.getNativeResourceHandle(), "factorR"));
        factorQ = ObjectManager.getManagedObjectFor(SoSFVec4f.class, getFieldHandle(this.getNativeResourceHandle(), "factorQ"));
    }

    static native String getClassTypeId();
}
