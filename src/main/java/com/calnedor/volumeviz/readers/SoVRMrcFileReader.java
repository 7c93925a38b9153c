/*
 * Java peer of a native volume reader that adds nothing beyond construction and a native type-id
 * query.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRMrcFileReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native long ctorImpl();
    static {JarInitializer.checkInit();}
    protected SoVRMrcFileReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    public  SoVRMrcFileReader() {
        // Native construction comes first, and its handle is passed up the reader hierarchy with
        // CreateInstance.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
