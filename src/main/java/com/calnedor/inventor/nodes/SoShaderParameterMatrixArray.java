/*
 * Gives Java access to a native node whose value field is the multi-valued SoMFMatrix; the node is
 * either created natively through ctorImpl or wrapped from a handle passed to the protected
 * constructor.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFMatrix;

public class SoShaderParameterMatrixArray extends SoUniformShaderParameter {

    public final SoMFMatrix value;
    static native String getClassTypeId();

    private static native long ctorImpl();

public SoShaderParameterMatrixArray() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * Runs after super and initializeFields, then binds value by the native field name "value".
     */
    protected SoShaderParameterMatrixArray(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        value = ObjectManager.getManagedObjectFor(SoMFMatrix.class, getFieldHandle(getNativeResourceHandle(),"value"));
    }
}
