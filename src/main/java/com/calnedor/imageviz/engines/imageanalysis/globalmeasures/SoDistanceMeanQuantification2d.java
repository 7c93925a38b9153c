package com.calnedor.imageviz.engines.imageanalysis.globalmeasures;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * An SoDistanceMeanQuantification2d engine computes the mean distance of the centroids between two objects in a binary 2D image. The output is sent as an SoImageAnalysisResult.
 *
 * @see SoImageAnalysisResult
 */

public class SoDistanceMeanQuantification2d extends SoImageVizEngine {

    static {
        // Loads the native library before any native method of this class or its nested classes
        // can be called.
        JarInitializer.checkInit();
    }

    /**
     * One entry of the result: the mean centroid distance, in pixels and in real units, read
     * through a native handle.
     */
    public static class SbDistanceMeanDetail extends Inventor {

        private static native long ctorImpl(long nativeResourceHandle, int index);


        private static native float getPixelDistanceImpl(long nativeResourceHandle);

        private static native float getDistanceImpl(long nativeResourceHandle);

        private static native void setValueImpl(long nativeResourceHandle, long newValueHandle);

        static {
            JarInitializer.checkInit();
        }


        /**
         * Owning handle: deleting it frees the native detail. It is only used for instances
         * created by this class.
         */
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

            static {
                JniInitializer.checkInit();
            }

            private static native void deleteNativeHandleImpl(long nativeResourceHandle);

            public NativeResourceHandle(Inventor inventor, long nativeResourceHandle, ConstructorCommand constructorCommand) {
                super(inventor, nativeResourceHandle, constructorCommand);
            }

            @Override
            protected void deleteNativeHandle(long handle) {
                deleteNativeHandleImpl(handle);
            }
        }


        /**
         * Only CreateInstance details own their native object; any other command wraps a native
         * object owned elsewhere and must not free it.
         */
        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            if (constructorCommand != ConstructorCommand.CreateInstance) {
                return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
            }
            return new NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
        }


        /**
         * initializeFields must run after super has bound the native handle.
         */
        protected SbDistanceMeanDetail(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            super(constructorCommand, nativeResourceHandle);
            initializeFields();
        }

        /**
         * Constructor with a {@link SoImageAnalysisResult}.
         * The values will correspond to the first object reported in the SoImageAnalysisResult.
         *
         * @param result the {@link SoImageAnalysisResult}
         */
        public SbDistanceMeanDetail(SoImageAnalysisResult result) {
            // Index 0 is the first entry reported in the result.
            this(result, 0);
        }

        /**
         * The distance in pixel units.
         *
         * @return the mean distance between the two objects.
         */
        public float getPixelDistance() {
            return getPixelDistanceImpl(SbDistanceMeanDetail.this.getNativeResourceHandle());

        }


        /**
         * Copies the values of another detail into this one.
         *
         * @param other the {@link SbDistanceMeanDetail} to be copied
         */
        public void setValue(SbDistanceMeanDetail other) {
            // other must not be null, since its handle is read before the native copy.
            setValueImpl(SbDistanceMeanDetail.this.getNativeResourceHandle(), other.getNativeResourceHandle());

        }


        public SbDistanceMeanDetail(final SoImageAnalysisResult result, int analysisHandle) {
            // A null result becomes Inventor.ZeroHandle; analysisHandle picks the entry, counting
            // from 0.
            this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, analysisHandle));
        }

        /**
         * The distance in real units.
         *
         * @return the mean distance between the two objects.
         */
        public float getDistance() {
            return getDistanceImpl(SbDistanceMeanDetail.this.getNativeResourceHandle());

        }


    }

    private static native long getOutResultFieldHandle(long nativeResourceHandle);

    private static native long ctorImpl();


    /**
     * Constructor
     *
     * @param constructorCommand  the kind of instance to create
     * @param nativeResourceHandle the native resource handle
     */
    protected SoDistanceMeanQuantification2d(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
        // The native field name "inBinaryImage" must match exactly, or the lookup finds no field.
        inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
        // The class argument fixes the detail type the output returns, which the unchecked cast
        // relies on.
        outResult = (SoImageVizEngineAnalysisOutput<SbDistanceMeanDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle())), new Class[]{SbDistanceMeanDetail.class});
    }


    /**
     * Constructor
     */
    public SoDistanceMeanQuantification2d() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * Input image. It should be a binary 2D image with two objects.
     */
    public final SoSFImageDataAdapter inBinaryImage;
    /**
     * {@link SoImageAnalysisResult} node containing information about the mean distance between the two objects in the binary image.
     */
    public final SoImageVizEngineAnalysisOutput<SbDistanceMeanDetail> outResult;

}
