/*
 * Gives Java access to a native node whose value field is an SoSFMatrix3; the node is either
 * created natively through ctorImpl or wrapped from a handle passed to the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFMatrix3;

public class SoShaderParameterMatrix3 extends SoUniformShaderParameter {

    public final SoSFMatrix3 value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterMatrix3() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The lookup key "value" must match the native field name; it is independent of the Java
     * field's name.
     */
    protected SoShaderParameterMatrix3(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoSFMatrix3.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
