package com.calnedor.ldm.converters;

import com.calnedor.ldm.internal.JarInitializer;

/**
 * Base of the converters that write LDM files (SoVolumeConverter); the conversion itself is that
 * of SoConverter.
 */
public class SoBaseLDMConverter extends SoConverter {
    static {
        JarInitializer.checkInit();
    }

    /**
     * Only subclasses or reflective helpers create instances, and the command decides whether the
     * native converter is freed.
     */
    protected SoBaseLDMConverter(ConstructorCommand vCommand, long vHandle) {
        super(vCommand, vHandle);
        initializeFields();
    }
}
