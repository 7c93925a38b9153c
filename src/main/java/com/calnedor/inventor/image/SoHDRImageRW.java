package com.calnedor.inventor.image;

/**
 * 
 *         This is a reader module to read files from disk with the High Dynamic
 *         Range Format (*.hdr).
 */
public class SoHDRImageRW extends SoRasterImageRW {

    /**
     * Creates the native reader and returns its handle; ownership goes to the handle made by the
     * base class.
     */
    private static native long ctorImpl();

    /**
     * Used by the public constructor and when wrapping an existing native object.
     */
    protected SoHDRImageRW(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Constructor
     */
    public SoHDRImageRW() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
