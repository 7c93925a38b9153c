package com.calnedor.inventor.image;

/**
 * 
 *         This is a reader module to read files from disk with the JPEG (*.jpg)
 *         file formats.
 */
public class SoJPEGImageRW extends SoRasterImageRW {

    private static native long ctorImpl();

    /**
     * The quality value is forwarded unchanged; no range check is done in Java.
     */
    private static native void setOutputQualityImpl(long nativeHandle, float outputQuality);

    private static native float getOutputQualityImpl(long nativeHandle);

    /**
     * Used by the public constructor and when wrapping an existing native object.
     */
    protected SoJPEGImageRW(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Returns the quality setting for the output image.
     */
    public float getOutputQuality() {
        return getOutputQualityImpl(getNativeResourceHandle());
    }

    /**
     * Sets output quality between 0.0 and 1.0. Default value is 0.8. Higher
     * values give lower compression rates with higher image quality. Note that
     * exact value to quality mapping may depend on library version.
     */
    public void setOutputQuality(float val) {
        // Values outside 0.0 to 1.0 reach native code unchecked, so any clamping happens there.
        setOutputQualityImpl(getNativeResourceHandle(), val);
    }

    /**
     * Constructor
     */
    public SoJPEGImageRW() {
        // The new native object starts with its own default quality.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
