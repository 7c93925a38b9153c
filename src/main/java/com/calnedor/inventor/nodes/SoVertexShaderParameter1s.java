/*
 * Wraps a native vertex shader parameter node whose single value field is a multi-valued
 * SoMFShort.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFShort;

public class SoVertexShaderParameter1s extends SoVertexShaderParameter {
    public final SoMFShort value;

    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds value once super and initializeFields have run; the string "value" picks the native
     * field.
     */
    protected SoVertexShaderParameter1s(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.value = ObjectManager.getManagedObjectFor(SoMFShort.class, getFieldHandle(getNativeResourceHandle(), "value"));
    }

    /**
     * New native node from ctorImpl, its handle passed with CreateInstance.
     */
    public SoVertexShaderParameter1s() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
