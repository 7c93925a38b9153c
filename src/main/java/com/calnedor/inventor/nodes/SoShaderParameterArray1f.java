/*
 * Gives Java access to a native node whose value field is the multi-valued SoMFFloat; the node is
 * either created natively through ctorImpl or wrapped from a handle passed to the protected
 * constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;

public class SoShaderParameterArray1f extends SoUniformShaderParameter {

    public final SoMFFloat value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterArray1f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The lookup key "value" must match the native field name; it is independent of the Java
     * field's name.
     */
    protected SoShaderParameterArray1f(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
