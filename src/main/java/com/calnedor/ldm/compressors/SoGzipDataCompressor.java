package com.calnedor.ldm.compressors;

import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;

/**
 * Data compressor which uses GZIP algorithm.
 */
public class SoGzipDataCompressor extends SoDataCompressor {

    static {
        // Makes sure the library is loaded before ctorImpl or any other native method of this
        // class is called.
        JarInitializer.checkInit();
    }

    /**
     * Returns the handle of a new native GZIP compressor; it is called once per public
     * construction.
     */
    private static native long ctorImpl();

    public SoGzipDataCompressor() {
        // The native compressor is created first and its handle is passed up, so the base class
        // can wrap it in a handle that deletes it.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     Protected constructor that initializes the native resource for this instance.
     See documentation for InventorNativeResourceHandle on the meaning of the first argument.
    */
    protected SoGzipDataCompressor(ConstructorCommand command, long nativeResourceHandle) {
        // SoDataCompressor's constructor also calls initializeFields, so it runs once per
        // constructor in the chain.
        super(command, nativeResourceHandle); 
        initializeFields();
    }

    /**
     * Hides SoDataCompressor.getClassTypeId; the class named in the call picks which one runs.
     */
    static native String getClassTypeId();

}
