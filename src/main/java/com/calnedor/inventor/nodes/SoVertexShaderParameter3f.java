/*
 * Wraps a native vertex shader parameter node whose single value field is a multi-valued
 * SoMFVec3f.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoVertexShaderParameter3f extends SoVertexShaderParameter {
    public final SoMFVec3f value;

    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds value once super and initializeFields have run; the string "value" picks the native
     * field.
     */
    protected SoVertexShaderParameter3f(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.value = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "value"));
    }

    /**
     * New native node from ctorImpl, its handle passed with CreateInstance.
     */
    public SoVertexShaderParameter3f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
