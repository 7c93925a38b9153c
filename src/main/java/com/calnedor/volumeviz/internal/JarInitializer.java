/*
 * Prepares the volume visualization package for use, all from the static block, which the JVM runs
 * once when the class is first initialized. That block runs in order: it triggers the ldm package
 * initializer, loads the native libraries through JniInitializer, calls initNative with the
 * current time in milliseconds, then registers each listed Java class with NativeTypeMap.
 * checkInit has an empty body; other classes call it only to force this initialization, so the
 * libraries and type mappings are in place before they make their own native calls.
 */
package com.calnedor.volumeviz.internal;

import com.calnedor.internal.NativeTypeMap;

public class JarInitializer {

    static {
        // Triggers the ldm package initializer first, so whatever it sets up is in place before
        // this package loads its own libraries.
        com.calnedor.ldm.internal.JarInitializer.checkInit();

        // Loads the native libraries; this must precede initNative, which is a native method and
        // would throw UnsatisfiedLinkError if its library were not loaded yet.
        JniInitializer.checkInit();
        /* Initialize native code. */
        initNative(System.currentTimeMillis());
        /* Add custom class declarations to classes map. */
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.draggers.SoOrthoSliceDragger.class);
        // Type registrations start only after the native side is initialized; the node classes are
        // listed first.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeData.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoHeightFieldGeometry.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoHeightFieldProperty.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoHeightFieldPropertyMask.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeMask.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeGroup.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeClippingGroup.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeMaskGroup.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoOffscreenVolumeRender.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeShader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeIsosurface.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeRenderingQuality.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeBufferedShape.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeShape.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoSlice.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoFenceSlice.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoHeightFieldRender.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoObliqueSlice.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoOrthoSlice.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeSkin.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeRender.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeIndexedFaceSet.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeIndexedTriangleStripSet.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeFaceSet.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeTriangleStripSet.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoUniformGridClipping.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoUniformGridProjectionClipping.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeDataDrawStyle.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeRenderingPhysicalQuality.class);
        // SoVolumeTransform is the type that SoVolumeTransformElement.get asks ObjectManager to
        // produce from a native handle.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.nodes.SoVolumeTransform.class);
        // The reader classes follow the node classes in the registration list.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRAmFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRAvsFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRDicomFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRGenericFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRMemoryReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRMrcFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRRasterStackReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRSegyFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRTiffFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRVolFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRVoxFileReader.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.readers.SoVRXtFileReader.class);
        // SoVRMemoryWriter is the only writer class registered in this list.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.writers.SoVRMemoryWriter.class);
        // The detail classes are registered next, followed by the element classes.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoHeightFieldDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoSliceDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoObliqueSliceDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoOrthoSliceDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoVolumeDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoFenceSliceDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoVolumeRenderDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.details.SoVolumeSkinDetail.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.elements.SoUniformGridClippingElement.class);
        // A class literal does not initialize its class, so registering SoVolumeTransformElement
        // here does not re-enter its static block, which is itself what calls checkInit.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.elements.SoVolumeTransformElement.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.elements.SoVolumeClippingGroupElement.class);
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.elements.SoVolumeGroupElement.class);
        // This is the final registration; once the static block finishes, later checkInit calls
        // perform no further work.
        NativeTypeMap.addTypeMapping(com.calnedor.volumeviz.elements.SoVolumeRenderingQualityElement.class);
    }

    /**
     * Receives System.currentTimeMillis() from the static block; the value is passed straight
     * through without any conversion.
     */
    private static native void initNative(long currentTime);

    /**
     * Calling a static method forces class initialization under JVM rules: the first call runs the
     * static block, and later calls return at once.
     */
    public static void checkInit() {
        // Invoking this static method ensures that the static initializers
        // of the class are executed.
    }
}
