/*
 * Reports GPU limits and identity for the native capabilities object held by this wrapper, on top
 * of the counts inherited from SbGraphicsCapabilities. Each getter passes the native handle to a
 * static native method and returns its result. getProfile and getGpuVendor turn the returned
 * integer into an enum constant, and getMaxViewportSize has the native side fill a new vector's
 * array. Both enums take their integer codes from the native library when first initialized.
 */
package com.calnedor.inventor.helpers;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.internal.JniInitializer;

public class SbGPUCapabilities extends SbGraphicsCapabilities {

    /**
     * OpenGL profile kinds; getProfile maps the native result to one of these by its integer code.
     */
    public enum Profiles implements IntegerValuedEnum
    {
        /**
         * These initializers run once, during enum class initialization, and each calls its native
         * getter after the JNI init check.
         */
        COMPATIBILITY(getCOMPATIBILITY()),
        CORE(getCORE());

        private Profiles(int value) {
            this.value = value;
        }

        // Enum values are supplied by the native library.
        private static int getCOMPATIBILITY() {
            // The init check comes first because this runs during class initialization, possibly
            // before the JNI side has been set up elsewhere.
            JniInitializer.checkInit();
            return getCOMPATIBILITYNative();
        }

        private static int getCORE() {
            JniInitializer.checkInit();
            return getCORENative();
        }

        /**
         * Reverse of getValue, finding the constant for a native integer through
         * IntegerValuedEnumHelper; it overloads the built-in valueOf(String).
         */
        public static Profiles valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(Profiles.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }

        private int value;

        private static native int getCOMPATIBILITYNative();

        private static native int getCORENative();
    }

    /**
     * Vendor codes returned by getGpuVendor; UNKNOWN_GPU is a constant of its own with its own
     * native code.
     */
    public enum GpuVendors implements IntegerValuedEnum
    {
        INTEL_GPU(getINTELGPU()),
        AMD_GPU(getAMDGPU()),
        NVIDIA_GPU(getNVIDIAGPU()),
        UNKNOWN_GPU(getUNKNOWNGPU());

        private GpuVendors(int value) {
            this.value = value;
        }

        // Enum values are supplied by the native library.
        private static int getINTELGPU() {
            JniInitializer.checkInit();
            return getINTELGPUNative();
        }

        private static int getAMDGPU() {
            JniInitializer.checkInit();
            return getAMDGPUNative();
        }

        private static int getNVIDIAGPU() {
            JniInitializer.checkInit();
            return getNVIDIAGPUNative();
        }

        private static int getUNKNOWNGPU() {
            JniInitializer.checkInit();
            return getUNKNOWNGPUNative();
        }

        public static GpuVendors valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(GpuVendors.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }

        private int value;

        private static native int getINTELGPUNative();

        private static native int getAMDGPUNative();

        private static native int getNVIDIAGPUNative();

        private static native int getUNKNOWNGPUNative();
    }

    /**
     * This protected constructor is the only one; handle creation and deletion come from
     * SbGraphicsCapabilities, which this class does not override.
     */
    protected SbGPUCapabilities(ConstructorCommand initMode, long nativeResourceHandle) {
        super(initMode, nativeResourceHandle);
        initializeFields();
    }

    /**
     * Returns the OpenGL version as an integer.
     */
    public int getVersion() {
    	// Returned as a single int; this wrapper does not split it into parts.
    	return getVersionImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the maximum number of texture units in
     * non-programmable GPU pipeline.
     */
    public int getMaxFixedPipelineTextureUnits() {
    	return getMaxFixedPipelineTextureUnitsImpl(getNativeResourceHandle());
    }

    /**
     * This method returns the max texture size.
     */
    public int getMaxTextureSize() {
    	return getMaxTextureSizeImpl(getNativeResourceHandle());
    }

    public int getMaxSamples() {
    	return getMaxSamplesImpl(getNativeResourceHandle());
    }

    public int getMax3DTextureSize() {
    	return getMax3DTextureSizeImpl(getNativeResourceHandle());
    }

    public String getRenderer() {
        return getRendererImpl(getNativeResourceHandle());
    }

    public SbVec2i32 getMaxViewportSize()
    {
        // A new vector is made on each call, and the native side writes both components into its
        // backing int array, so the caller owns the result.
        SbVec2i32 out = new SbVec2i32();
        getMaxViewportSizeImpl(getNativeResourceHandle(), out.array);
        return out;
    }

    public Profiles getProfile() {
        // The native int goes through Profiles.valueOf; IntegerValuedEnumHelper decides what
        // happens for a code with no matching constant.
        int profileValue = getProfileImpl(getNativeResourceHandle());
        return Profiles.valueOf(profileValue);
    }

    public int getMaxVertexAttribs()
    {
        return getMaxVertexAttribsImpl(getNativeResourceHandle());
    }

    public GpuVendors getGpuVendor() {
        // Converted the same way as in getProfile, through GpuVendors.valueOf on the native code.
        int vendorValue = getGpuVendorImpl(getNativeResourceHandle());
        return GpuVendors.valueOf(vendorValue);
    }

    /**
     * Each native query takes the handle of this wrapper's native object and reads the capability
     * from it.
     */
    private static native int getVersionImpl(long nativeResourceHandle);
    private static native int getMaxFixedPipelineTextureUnitsImpl(long nativeResourceHandle);
    private static native int getMaxTextureSizeImpl(long nativeResourceHandle);
    private static native int getMaxSamplesImpl(long nativeResourceHandle);
    private static native int getMax3DTextureSizeImpl(long nativeResourceHandle);
    private static native String getRendererImpl(long nativeResourceHandle);
    private static native void getMaxViewportSizeImpl(long nativeResourceHandle, int[] out);
    private static native int getProfileImpl(long nativeResourceHandle);
    private static native int getMaxVertexAttribsImpl(long nativeResourceHandle);
    private static native int getGpuVendorImpl(long nativeResourceHandle);
}
