/*
 * Java peer of a native volume reader whose constructor wraps a freshly created native object,
 * with one query that returns that object's header size.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRAmFileReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native int getHeaderSizeImpl(long resourceHandle);
    private static native long ctorImpl();
    static {JarInitializer.checkInit();}
    protected SoVRAmFileReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    public  int  getHeaderSize() {
        // The result comes straight from the native call on this object's handle; Java adds no
        // checks or caching.
        return getHeaderSizeImpl(this.getNativeResourceHandle());
    }
    public  SoVRAmFileReader() {
        // Asks native code for a new object and passes its handle with CreateInstance through the
        // protected constructor, which then calls initializeFields.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
