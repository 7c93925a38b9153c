package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

/**
 * Vector output of SoVectorizeGDIAction (Windows only); the action hands out the native instance.
 */
public class SoGDIVectorOutput extends SoVectorOutput {
    static {
        JarInitializer.checkInit();
    }

    protected SoGDIVectorOutput(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        // Runs after super(), so the native instance handle is already stored when the fields are
        // set up.
        initializeFields();
    }
}
