/*
 * Abstract base for single-value fields, adding only handle-passing construction and a native
 * type-id query.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

public abstract class SoSField extends SoField {

    protected SoSField(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    static native String getClassTypeId();
}
