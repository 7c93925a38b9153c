/*
 * Gives Java access to a native node whose value field is an SoSFVec3i32; the node is either
 * created natively through ctorImpl or wrapped from a handle passed to the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoShaderParameter3i extends SoUniformShaderParameter {

    public final SoSFVec3i32 value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameter3i() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * Runs after super and initializeFields, then binds value by the native field name "value".
     */
    protected SoShaderParameter3i(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
