/*
 * Gives Java access to a native node whose value field is an SoMFNode holding other nodes; the
 * node is either created natively through ctorImpl or wrapped from a handle passed to the
 * protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFNode;

public class SoShaderParameterStruct extends SoUniformShaderParameter {

    public final SoMFNode value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterStruct() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The final value field is assigned only here, because the public constructor delegates
     * through this(...).
     */
    protected SoShaderParameterStruct(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoMFNode.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
