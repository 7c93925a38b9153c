/*
 * Thin node class. The public constructor creates a native instance through ctorImpl(), and the
 * protected one forwards command and handle to SoTextureCoordinateFunction and then runs
 * initializeFields(); getClassTypeId() is a native lookup.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public class SoTextureCoordinateReflectionMap extends SoTextureCoordinateFunction {
    /**
     * Creates a new instance of SoTextureCoordinateReflectionMap
     */
    public SoTextureCoordinateReflectionMap() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    protected SoTextureCoordinateReflectionMap(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
}
