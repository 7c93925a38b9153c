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
 * An engine that computes the area of every object present in a binary 2D image.
 * <br>
 * The output is the area of every object in the input binary image aggregated in an SoImageAnalysisResult node.
 *
 * @see SbArea2DDetail
 * @see SoImageAnalysisResult
 */
public class SoAreaQuantification2d extends SoImageVizEngine {

    static {
        // Loads the native library before any native method of this class or its nested classes
        // can be called.
        JarInitializer.checkInit();
    }

    /**
     * One entry of the result: the area of a single object, read through a native handle that
     * indexes into an SoImageAnalysisResult.
     */
    public static class SbArea2DDetail extends Inventor {

        /**
         * Native entry points take the raw handle of this detail; none of them check it for zero.
         */
        private static native void setValueImpl(long nativeResourceHandle, long newValueHandle);

        private static native float getAreaImpl(long nativeResourceHandle);

        private static native float getPixelDensityImpl(long nativeResourceHandle);

        /**
         * Builds a native detail for one entry of the result; a null result is passed as
         * Inventor.ZeroHandle.
         */
        private static native long ctorImpl(long nativeResourceHandle, int index);

        private static native long getPixelNumberImpl(long nativeResourceHandle);


        static {
            JarInitializer.checkInit();
        }


        /**
         * Owning handle: deleting it frees the native detail. It is only used for instances this
         * class created itself.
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
         * Only CreateInstance details own their native object, so only they get the deleting
         * handle; any other command wraps a native object owned elsewhere, and freeing it here
         * would free it twice.
         */
        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            if (constructorCommand != ConstructorCommand.CreateInstance) {
                return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
            }
            return new NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
        }


        /**
         * initializeFields must run after super has bound the native handle, since field setup
         * reads that handle.
         */
        protected SbArea2DDetail(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            super(constructorCommand, nativeResourceHandle);
            initializeFields();
        }

        /**
         * Constructor with a {@link SoImageAnalysisResult}.
         * The object stored in the instance will correspond to the first object reported in the SoImageAnalysisResult.
         *
         * @param result the {@link SoImageAnalysisResult}
         */
        public SbArea2DDetail(SoImageAnalysisResult result) {
            // Index 0 is the first object reported in the result.
            this(result, 0);
        }

        /**
         * Copies the values of another detail into this one.
         *
         * @param other the {@link SbArea2DDetail} to be copied
         */
        public void setValue(SbArea2DDetail other) {
            // Copies in native memory; other must not be null, since its handle is read before the
            // call.
            setValueImpl(SbArea2DDetail.this.getNativeResourceHandle(), other.getNativeResourceHandle());

        }

        /**
         * The area of the current object
         *
         * @return the area of the object
         */
        public float getArea() {
            return getAreaImpl(SbArea2DDetail.this.getNativeResourceHandle());

        }

        /**
         * Count of pixels in the object; getArea carries the same measure scaled by
         * getPixelDensity.
         */
        public long getPixelNumber() {
            return getPixelNumberImpl(SbArea2DDetail.this.getNativeResourceHandle());

        }


        /**
         * analysisHandle selects which entry of the result this detail reads, counting from 0 as
         * in the one-argument constructor.
         */
        public SbArea2DDetail(final SoImageAnalysisResult result, int analysisHandle) {
            this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, analysisHandle));
        }

        /**
         * The values are in real world units, obtained from pixel density values.
         * Returns the area of the square pixel in (real_units)^2. To obtain an area-related real world value
         * for the area of given object, the result of this function must be multiplied by {@code this.getArea()}.
         *
         * @return the area of the pixel in real world units.
         */
        public float getPixelDensity() {
            return getPixelDensityImpl(SbArea2DDetail.this.getNativeResourceHandle());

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
    protected SoAreaQuantification2d(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
        // Field wrappers are looked up by the exact native field name, so the string must match
        // the native engine's field name.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The extra class argument tells the manager the detail type of each output entry, which
        // the unchecked cast relies on.
        outResult = (SoImageVizEngineAnalysisOutput<SbArea2DDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle())), new Class[]{SbArea2DDetail.class});
    }


    /**
     * Constructor
     */
    public SoAreaQuantification2d() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The input image. It must be a binary 2D image.
     */
    public final SoSFImageDataAdapter inImage;

    /**
     * {@link SoImageAnalysisResult} node containing information about the area of every object
     * in the current binary image. The pixel density values are also reported.
     */
    public final SoImageVizEngineAnalysisOutput<SbArea2DDetail> outResult;

}
