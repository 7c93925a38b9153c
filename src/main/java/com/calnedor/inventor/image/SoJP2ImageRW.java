package com.calnedor.inventor.image;

/**
 * 
 *         This is a reader/writer class to be used to export JPEG2000 images.
 */
public class SoJP2ImageRW extends SoRasterImageRW {

    private static native long ctorImpl();

    /**
     * The quality value is forwarded unchanged; no range check is done in Java.
     */
    private static native void setOutputQualityImpl(long nativeHandle, float outputQuality);

    private static native float getOutputQualityImpl(long nativeHandle);

    /**
     * Used by the public constructor and when wrapping an existing native object.
     */
    protected SoJP2ImageRW(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Sets output quality between 0.0 and 1.0. Default value is 1.0 (best
     * quality). Lower values give higher compression rates with lower image
     * quality. Note that exact value to quality mapping may not be accurate.
     */
    public void setOutputQuality(float val) {
        // Values outside 0.0 to 1.0 reach native code unchecked, so any clamping happens there.
        setOutputQualityImpl(getNativeResourceHandle(), val);
    }

    /**
     * Returns the quality setting for the output image.
     */
    public float getOutputQuality() {
        return getOutputQualityImpl(getNativeResourceHandle());
    }

    /**
     * Constructor
     */
    public SoJP2ImageRW() {
        // The new native object starts with its own default quality.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
