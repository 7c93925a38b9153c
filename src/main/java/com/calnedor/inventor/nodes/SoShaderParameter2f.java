/*
 * Gives Java access to a native node whose value field is an SoSFVec2f; the node is either created
 * natively through ctorImpl or wrapped from a handle passed to the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec2f;

public class SoShaderParameter2f extends SoUniformShaderParameter {

    public final SoSFVec2f value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameter2f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The lookup key "value" must match the native field name; it is independent of the Java
     * field's name.
     */
    protected SoShaderParameter2f(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
