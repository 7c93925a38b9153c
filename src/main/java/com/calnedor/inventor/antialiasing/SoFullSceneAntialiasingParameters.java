/*
 * Holds full scene antialiasing settings in a native object: the sample count, the high quality
 * filter flag and a filter mask. The mask defaults to the int value of
 * SoFullSceneAntialiasing.Filters.ALL when omitted. Getters read each value back from the native
 * object.
 */
package com.calnedor.inventor.antialiasing;

import com.calnedor.inventor.nodes.SoFullSceneAntialiasing;

public class SoFullSceneAntialiasingParameters extends SoAntialiasingParameters {
    
    protected SoFullSceneAntialiasingParameters(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    
    
    public SoFullSceneAntialiasingParameters( 
        int numSamples,
        boolean doHighQualityFilter
    ) {
        // Delegates with Filters.ALL's int value, so this form equals the three-argument one
        // called with that mask.
        this(numSamples, doHighQualityFilter, SoFullSceneAntialiasing.Filters.ALL.getValue());
    }
    
    public SoFullSceneAntialiasingParameters( 
        int numSamples,
        boolean doHighQualityFilter,
        int filterMask
    ) {
        // filterMask is an int, so any combination of filter bits is passed through without a
        // Java-side check.
        this(ConstructorCommand.CreateInstance, ctorImpl(numSamples, doHighQualityFilter, filterMask));
    }
    
    public boolean useHighQualityFilter() {
        return useHighQualityFilterImpl(
            getNativeResourceHandle()
        );
    }
    
    public int getNumSamples() {
        return getNumSamplesImpl(
            getNativeResourceHandle()
        );
    }
    
    public int getFilterMask() {
        return getFilterMaskImpl(
            getNativeResourceHandle()
        );
    }
    
    
    private static native long ctorImpl(int numSamples, boolean doHighQualityFilter, int filterMask);
    private static native int getNumSamplesImpl(
        long objHandle
    );
    private static native boolean useHighQualityFilterImpl(
        long objHandle
    );
    private static native int getFilterMaskImpl(
        long objHandle
    );
}
