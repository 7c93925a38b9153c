/*
 * Gives Java access to a native node whose value field is the multi-valued SoMFVec3i32; the node
 * is either created natively through ctorImpl or wrapped from a handle passed to the protected
 * constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec3i32;

public class SoShaderParameterArray3i extends SoUniformShaderParameter {

    public final SoMFVec3i32 value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterArray3i() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The final value field is assigned only here, because the public constructor delegates
     * through this(...).
     */
    protected SoShaderParameterArray3i(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoMFVec3i32.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
