/*
 * Wraps a native vertex shader parameter node whose single value field is a multi-valued
 * SoMFFloat.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;

public class SoVertexShaderParameter1f extends SoVertexShaderParameter {
    public final SoMFFloat value;

    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds value once super and initializeFields have run; the string "value" picks the native
     * field.
     */
    protected SoVertexShaderParameter1f(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.value = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "value"));
    }

    /**
     * New native node from ctorImpl, its handle passed with CreateInstance.
     */
    public SoVertexShaderParameter1f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
