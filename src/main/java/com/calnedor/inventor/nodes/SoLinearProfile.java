/*
 * Wraps a native profile node that declares no fields of its own; construction only allocates the
 * native object and runs initializeFields after SoProfile's setup.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public class SoLinearProfile extends SoProfile {
    static native String getClassTypeId();

    private static native long ctorImpl();
    public SoLinearProfile() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoLinearProfile(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
    }
}
