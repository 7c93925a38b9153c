package com.calnedor.inventor.image;

/**
 * 
 *         This is a reader module to read files from disk with the
 *         PGM/PPM/PBM (*.pgm) file formats.
 */
public class SoPNMImageRW extends SoRasterImageRW {

    /**
     * Creates the native reader and returns its handle; ownership goes to the handle made by the
     * base class.
     */
    private static native long ctorImpl();

    /**
     * Used by the public constructor and when wrapping an existing native object.
     */
    protected SoPNMImageRW(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Constructor
     */
    public SoPNMImageRW() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
