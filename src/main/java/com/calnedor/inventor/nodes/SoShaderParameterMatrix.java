/*
 * Gives Java access to a native node whose value field is an SoSFMatrix; the node is either
 * created natively through ctorImpl or wrapped from a handle passed to the protected constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFMatrix;

public class SoShaderParameterMatrix extends SoUniformShaderParameter {

    public final SoSFMatrix value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterMatrix() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * The final value field is assigned only here, because the public constructor delegates
     * through this(...).
     */
    protected SoShaderParameterMatrix(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoSFMatrix.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
