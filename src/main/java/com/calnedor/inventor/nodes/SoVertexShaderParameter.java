/*
 * Abstract base for vertex shader parameter nodes; with no ctorImpl, instances come only through
 * subclasses.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public abstract class SoVertexShaderParameter extends SoShaderParameter {

    static  native String getClassTypeId();

    protected SoVertexShaderParameter(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
    }
};
