/*
 * Adds no settings of its own; it only creates its native object through ctorImpl() and hands that
 * handle to SoVectorOutput.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

public class SoHPGLVectorOutput extends SoVectorOutput {
    private native static long ctorImpl();

    static {
        JarInitializer.checkInit();
    }

    protected SoHPGLVectorOutput(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public SoHPGLVectorOutput() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
