/*
 * Java wrapper with no fields over a native node. ctorImpl() supplies the handle for a new
 * instance, while the protected constructor lets subclasses pass an existing handle and command up
 * to the base class.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public class SoTextureCoordinateNormalMap extends SoTextureCoordinateFunction {
    /**
     * Creates a new instance of SoTextureCoordinateNormalMap
     */
    public SoTextureCoordinateNormalMap() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    protected SoTextureCoordinateNormalMap(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();
}
