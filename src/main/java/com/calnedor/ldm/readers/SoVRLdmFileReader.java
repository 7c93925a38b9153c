package com.calnedor.ldm.readers;

/**
 * Volume reader for files in the LDM format; SoVRLdmFileBorderReader extends it.
 * 
 */
public class SoVRLdmFileReader extends SoLDMReader {
    private static native long ctorImpl();
    /**
     * This wraps an already created native handle. Field initialization runs after the superclass
     * constructor has stored the handle.
     */
    protected SoVRLdmFileReader(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        // Java initializes SoLDMReader and SoVolumeReader first, so their checks have run before
        // this one.
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Constructor for a LDM file reader.
     * 
        
     */
    public SoVRLdmFileReader() { this(ConstructorCommand.CreateInstance, ctorImpl());}
}
