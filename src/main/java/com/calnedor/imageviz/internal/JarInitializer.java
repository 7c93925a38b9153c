/*
 * Makes sure this jar is ready before any of its classes use native code, and it does this once
 * per class loader. The two static blocks run in the order they are written, the first time the
 * class is initialized. The first block initializes the dependency jar, loads this jar's native
 * libraries and starts the native side. The second block registers this package's node and field
 * classes with NativeTypeMap. checkInit has an empty body, so calling it only triggers that
 * one-time initialization; the field classes call it from their own static blocks.
 */
package com.calnedor.imageviz.internal;

import com.calnedor.internal.NativeTypeMap;

/**
 * Current jar initializer is the entry point of the jar.
 * Calling checkInit will initialize this jar.
 * Each jar should call static methods of all previously instrumented jar
 *
 */
public class JarInitializer {

    /*
     * init dependencies and native side
     */
    static {
        // The order matters: dependency jar first, then library loading, then initNative.
        // initNative is a native method, so calling it before its library is loaded would throw
        // UnsatisfiedLinkError.
        com.calnedor.ldm.internal.JarInitializer.checkInit();
        com.calnedor.imageviz.internal.JniInitializer.checkInit();
        // Passes the current wall-clock time in milliseconds as the starting timestamp.
        initNative(System.currentTimeMillis());
    }

    /**
     * Initializes the native side of this jar.
     */
    private static native void initNative(long hStartingTimeStamp);

    static {
		// A class literal does not initialize the class it names, so these registrations do not
		// re-enter the field classes' static blocks, which themselves call checkInit.
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.analysis.SoAnalysisResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.analysis.SoLabelAnalysisResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.measures.SoDataMeasure.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.measures.SoDataMeasureCustom.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.measures.SoDataMeasurePredefined.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.measures.SoDataMeasureAttributes.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.engines.SoImageVizEngine.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.images.SoFileDataAdapter.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.images.SoMemoryDataAdapter.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.images.SoProxyDataAdapter.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.images.SoVolumeReaderAdapter.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.luts.SoMorphoLut2D.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.luts.SoMorphoLut3D.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.registration.SoRegistrationResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.geometries.SoSegmentChain.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.nodes.images.SoVRImageDataReader.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoMFDataMeasure.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoMFKernel2i32.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoMFKernel3i32.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFAnalysisResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFImageAnalysisResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFLabelAnalysisResult.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFDataMeasure.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFDataMeasureAttributes.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFMorphoLut2D.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFMorphoLut3D.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFSegmentChain.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFKernel2i32.class);
		NativeTypeMap.addTypeMapping(com.calnedor.imageviz.fields.SoSFKernel3i32.class);
    }

    /**
     * Empty on purpose: the first call runs both static blocks, and every later call does nothing.
     */
    public static void checkInit() {
    }
}
