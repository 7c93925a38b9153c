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
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;

/**
 * An {@link SoIntensityBinHistogramQuantification} engine computes  a histogram of the intensity values
 * in a grey-level image. The output is sent as an SoImageAnalysisResult.
 *
 * @see SoImageAnalysisResult
 */

public class SoIntensityBinHistogramQuantification extends SoImageVizEngine {

    static {
        // Loads the native library before any native method of this class or its nested classes
        // can be called.
        JarInitializer.checkInit();
    }

    /**
     * One histogram bin of the result: its bounds and its count, read through a native handle.
     */
    public static class SbIntensityBinHistogramDetail extends Inventor {

        private static native void setValueImpl(long nativeResourceHandle, long newValueHandle);

        private static native float getMinValueBinImpl(long nativeResourceHandle);

        private static native long getCountImpl(long nativeResourceHandle);

        private static native long ctorImpl(long nativeResourceHandle, int index);

        private static native float getMaxValueBinImpl(long nativeResourceHandle);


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
        protected SbIntensityBinHistogramDetail(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            super(constructorCommand, nativeResourceHandle);
            initializeFields();
        }

        /**
         * Constructor with a {@link SoImageAnalysisResult}.
         * The values will correspond to the first entry reported in the SoImageAnalysisResult.
         *
         * @param result the {@link SoImageAnalysisResult}
         */
        public SbIntensityBinHistogramDetail(SoImageAnalysisResult result) {
            // Index 0 is the first bin of the histogram.
            this(result, 0);
        }

        /**
         * Copies the values of another detail into this one.
         *
         * @param other the {@link SbIntensityBinHistogramDetail} to be copied
         */
        public void setValue(SbIntensityBinHistogramDetail other) {
            // other must not be null, since its handle is read before the native copy.
            setValueImpl(SbIntensityBinHistogramDetail.this.getNativeResourceHandle(), other.getNativeResourceHandle());

        }

        /**
         * The lower value of the bin used to compute this given value of the computed histogram.
         *
         * @return the minimum value of the current bin.
         */
        public float getMinValueBin() {
            return getMinValueBinImpl(SbIntensityBinHistogramDetail.this.getNativeResourceHandle());

        }

        /**
         * Upper bound of this bin; with the half-open range given for getCount it is excluded.
         * Example: min 0, binSize 10, bin 2 spans [20, 30).
         */
        public float getMaxValueBin() {
            return getMaxValueBinImpl(SbIntensityBinHistogramDetail.this.getNativeResourceHandle());

        }


        public SbIntensityBinHistogramDetail(final SoImageAnalysisResult result, int analysisHandle) {
            // A null result becomes Inventor.ZeroHandle; analysisHandle is the bin index n,
            // counting from 0.
            this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, analysisHandle));
        }

        /**
         * The number of items on the current bin. The bin is defined for a intensity values within the range
         * {@code  [ minValue + binSize*n , minValue + binSize*(n+1) )}
         *
         * @return number of items in this entry of the histogram.
         */
        public long getCount() {
            return getCountImpl(SbIntensityBinHistogramDetail.this.getNativeResourceHandle());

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
    protected SoIntensityBinHistogramQuantification(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
        // The native field names used below must match exactly, or the lookup finds no field.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The two components of this vector are taken to give the covered range, which sets the
        // bin count together with binSize. Example: range (0, 100) with binSize 10 gives 10 bins.
        intensityRangeInput = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "intensityRangeInput"));
        binSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "binSize"));
        // The class argument fixes the detail type the output returns, which the unchecked cast
        // relies on.
        outResult = (SoImageVizEngineAnalysisOutput<SbIntensityBinHistogramDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle())), new Class[]{SbIntensityBinHistogramDetail.class});
    }


    /**
     * Constructor
     */
    public SoIntensityBinHistogramQuantification() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Input image. It must be a grey level 2D or 3D image.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * The range of intensity values to be covered by the histogram.
     */
    public final SoSFVec2f intensityRangeInput;
    /**
     * The bin size of each of the histogram entries. It must be greater than zero.
     */
    public final SoSFFloat binSize;
    /**
     * {@link SoImageAnalysisResult} node containing the contents of the histogram.
     */
    public final SoImageVizEngineAnalysisOutput<SbIntensityBinHistogramDetail> outResult;

}
