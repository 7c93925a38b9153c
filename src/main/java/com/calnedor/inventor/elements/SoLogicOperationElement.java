/*
 * Java wrapper for a native element: loading the class triggers native setup, and either
 * constructor builds through the superclass, then initializes fields.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.Inventor;

/**
 * This element stores the current logic operation.
 */
public class SoLogicOperationElement extends SoElement {
    static {
        nativeDerivedClassInit();
    }

    private static native void nativeDerivedClassInit();

    protected SoLogicOperationElement(Inventor.ConstructorCommand cmd, long id) {
        super(cmd, id);
        // Runs after the superclass constructor returns, so field setup sees the built base
        // object.
        initializeFields();
    }

    protected SoLogicOperationElement(Inventor.ConstructorCommand cmd, String methodName, Object... params) {
        super(cmd, methodName, params);
        initializeFields();
    }

    static native String getClassTypeId();
}
