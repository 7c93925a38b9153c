/*
 * Java peer of a native volume reader that adds no methods of its own beyond construction and a
 * native type-id query.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRAvsFileReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native long ctorImpl();
    static {JarInitializer.checkInit();}
    protected SoVRAvsFileReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    public  SoVRAvsFileReader() {
        // Creates the native object first, then hands its handle up the reader hierarchy with the
        // CreateInstance command.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
