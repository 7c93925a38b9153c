/*
 * Gives Java access to a native node whose value field is the multi-valued SoMFVec2f; the node is
 * either created natively through ctorImpl or wrapped from a handle passed to the protected
 * constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec2f;

public class SoShaderParameterArray2f extends SoUniformShaderParameter {

    public final SoMFVec2f value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterArray2f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * Runs after super and initializeFields, then binds value by the native field name "value".
     */
    protected SoShaderParameterArray2f(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
