/*
 * Wraps a native vertex shader parameter node holding a multi-valued SoMFVec4b value and a boolean
 * rangeScaling field.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec4b;
import com.calnedor.inventor.fields.SoSFBool;

public class SoVertexShaderParameter4b extends SoVertexShaderParameter {
    public final SoMFVec4b value;
    public final SoSFBool rangeScaling;

    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds both fields once super and initializeFields have run; each lookup string must match
     * the native field's name, so keep it in step with any Java rename.
     */
    protected SoVertexShaderParameter4b(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.value = ObjectManager.getManagedObjectFor(SoMFVec4b.class, getFieldHandle(getNativeResourceHandle(), "value"));
        this.rangeScaling = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "rangeScaling"));
    }

    /**
     * New native node from ctorImpl, its handle passed with CreateInstance.
     */
    public SoVertexShaderParameter4b() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
