/*
 * Holds FXAA settings in a native object: the constructor sends a quality preset and three float
 * values to ctorImpl, and each getter asks that native object for one value.
 */
package com.calnedor.inventor.antialiasing;

public class SoFXAAParameters extends SoAntialiasingParameters {
    
    protected SoFXAAParameters(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    
    
    public float getEdgeThresholdMin() {
        return getEdgeThresholdMinImpl(
            getNativeResourceHandle()
        );
    }
    
    /**
     * The four values go to ctorImpl in this order, all unchecked in Java; edgeThreshold and
     * edgeThresholdMin are both floats, so swapping them still compiles.
     */
    public SoFXAAParameters( 
        int qualityPreset,
        float edgeThreshold,
        float edgeThresholdMin,
        float subPixQuality
    ) {
        this(ConstructorCommand.CreateInstance, ctorImpl(qualityPreset, edgeThreshold, edgeThresholdMin, subPixQuality));
    }
    
    public int getQualityPreset() {
        return getQualityPresetImpl(
            getNativeResourceHandle()
        );
    }
    
    public float getSubPixQuality() {
        return getSubPixQualityImpl(
            getNativeResourceHandle()
        );
    }
    
    public float getEdgeThresholdQuality() {
        return getEdgeThresholdQualityImpl(
            getNativeResourceHandle()
        );
    }
    
    
    private static native float getEdgeThresholdMinImpl(
        long objHandle
    );
    private static native float getSubPixQualityImpl(
        long objHandle
    );
    private static native float getEdgeThresholdQualityImpl(
        long objHandle
    );
    /**
     * Returns the raw handle of the new native object; handle selection and release are inherited
     * from SoAntialiasingParameters.
     */
    private static native long ctorImpl(int qualityPreset, float edgeThreshold, float edgeThresholdMin, float subPixQuality);
    private static native int getQualityPresetImpl(
        long objHandle
    );
}
