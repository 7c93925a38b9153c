/*
 * Wraps a native vertex shader parameter node holding a multi-valued SoMFVec4i32 value and a
 * boolean rangeScaling field.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec4i32;
import com.calnedor.inventor.fields.SoSFBool;

public class SoVertexShaderParameter4i extends SoVertexShaderParameter {
    public final SoMFVec4i32 value;
    public final SoSFBool rangeScaling;

    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds both fields once super and initializeFields have run; each lookup string must match
     * the native field's name, so keep it in step with any Java rename.
     */
    protected SoVertexShaderParameter4i(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.value = ObjectManager.getManagedObjectFor(SoMFVec4i32.class, getFieldHandle(getNativeResourceHandle(), "value"));
        this.rangeScaling = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "rangeScaling"));
    }

    /**
     * New native node from ctorImpl, its handle passed with CreateInstance.
     */
    public SoVertexShaderParameter4i() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
