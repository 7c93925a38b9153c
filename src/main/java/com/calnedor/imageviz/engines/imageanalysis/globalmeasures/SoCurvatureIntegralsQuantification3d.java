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
 * An engine that computes the total and mean curvature integrals of every object in a binary 3D image
 * and returns the computed values in a {@link SoImageAnalysisResult}.
 */
public class SoCurvatureIntegralsQuantification3d extends SoImageVizEngine {

    static {
        // Loads the native library before any native method of this class or its nested classes
        // can be called.
        JarInitializer.checkInit();
    }

    /**
     * One entry of the result: the total and mean curvature of one object, read through a native
     * handle.
     */
    public static class SbCurvatureIntegralsDetail extends Inventor {

        private static native long ctorImpl(long nativeResourceHandle, int index);


        private static native float getTotalCurvatureImpl(long nativeResourceHandle);

        private static native float getMeanCurvatureImpl(long nativeResourceHandle);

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
        protected SbCurvatureIntegralsDetail(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            super(constructorCommand, nativeResourceHandle);
            initializeFields();
        }

        /**
         * Constructor with a {@link SoImageAnalysisResult}.
         * The object stored in the instance will correspond to the first object reported in the SoImageAnalysisResult.
         *
         * @param result the {@link SoImageAnalysisResult}
         */
        public SbCurvatureIntegralsDetail(SoImageAnalysisResult result) {
            // Index 0 is the first object reported in the result.
            this(result, 0);
        }

        /**
         * The total curvature of the object
         *
         * @return the total curvature of the object
         */
        public float getTotalCurvature() {
            return getTotalCurvatureImpl(SbCurvatureIntegralsDetail.this.getNativeResourceHandle());

        }


        /**
         * Copies the values of another detail into this one.
         *
         * @param other the {@link SbCurvatureIntegralsDetail} to be copied
         */
        public void setValue(SbCurvatureIntegralsDetail other) {
            // other must not be null, since its handle is read before the native copy.
            setValueImpl(SbCurvatureIntegralsDetail.this.getNativeResourceHandle(), other.getNativeResourceHandle());

        }


        public SbCurvatureIntegralsDetail(final SoImageAnalysisResult result, int analysisHandle) {
            // A null result becomes Inventor.ZeroHandle; analysisHandle picks the entry, counting
            // from 0.
            this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, analysisHandle));
        }

        /**
         * The mean curvature of the object
         *
         * @return the mean curvature of the object
         */
        public float getMeanCurvature() {
            return getMeanCurvatureImpl(SbCurvatureIntegralsDetail.this.getNativeResourceHandle());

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
    protected SoCurvatureIntegralsQuantification3d(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
        // The native field name "inImage" must match exactly, or the lookup finds no field.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The class argument fixes the detail type the output returns, which the unchecked cast
        // relies on.
        outResult = (SoImageVizEngineAnalysisOutput<SbCurvatureIntegralsDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle())), new Class[]{SbCurvatureIntegralsDetail.class});
    }


    /**
     * Constructor
     */
    public SoCurvatureIntegralsQuantification3d() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The input image. It must be a binary 3D image.
     */
    public final SoSFImageDataAdapter inImage;

    /**
     * {@link SoImageAnalysisResult} node containing information about the total and mean curvature of every object
     * in the current binary image.
     */
    public final SoImageVizEngineAnalysisOutput<SbCurvatureIntegralsDetail> outResult;

}
