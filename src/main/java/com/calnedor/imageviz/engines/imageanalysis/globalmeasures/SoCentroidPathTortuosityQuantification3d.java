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
 * An engine that computes the tortuosity fractal dimension of every individual object present in a
 * binary 3D image. All the objects are assumed to have a tree-like topology, which roots are voxels
 * with a {@code z} coordinate equal to the top bounding box of every object.
 * <br>
 * The output is the tortuosity of every object in the input binary image aggregated in an SoImageAnalysisResult node.
 *
 * @see SoImageAnalysisResult
 */
public class SoCentroidPathTortuosityQuantification3d extends SoImageVizEngine {

    static {
        // Loads the native library before any native method of this class or its nested classes
        // can be called.
        JarInitializer.checkInit();
    }

    /**
     * One entry of the result: the tortuosity factor of a single object, read through a native
     * handle that indexes into an SoImageAnalysisResult.
     */
    public static class SbCentroidTortuosity3dDetail extends Inventor {

        private static native long ctorImpl(long nativeResourceHandle, int index);


        private static native void setValueImpl(long nativeResourceHandle, long newValueHandle);

        private static native float getTortuosityFactorImpl(long nativeResourceHandle);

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
        protected SbCentroidTortuosity3dDetail(ConstructorCommand constructorCommand, long nativeResourceHandle) {
            super(constructorCommand, nativeResourceHandle);
            initializeFields();
        }

        /**
         * Constructor with a {@link SoImageAnalysisResult}.
         * The object stored in the instance will correspond to the first object reported in the SoImageAnalysisResult.
         *
         * @param result the {@link SoImageAnalysisResult}
         */
        public SbCentroidTortuosity3dDetail(SoImageAnalysisResult result) {
            // Index 0 is the first object reported in the result.
            this(result, 0);
        }


        public SbCentroidTortuosity3dDetail(final SoImageAnalysisResult result, int analysisHandle) {
            // A null result is passed to native code as Inventor.ZeroHandle instead of failing
            // here.
            this(ConstructorCommand.CreateInstance, ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, analysisHandle));
        }

        /**
         * Copies the values of another detail into this one.
         *
         * @param other the {@link SbCentroidTortuosity3dDetail} to be copied
         */
        public void setValue(SbCentroidTortuosity3dDetail other) {
            // other must not be null, since its handle is read before the native copy.
            setValueImpl(SbCentroidTortuosity3dDetail.this.getNativeResourceHandle(), other.getNativeResourceHandle());

        }

        /**
         * The tortuosity factor of the current object
         *
         * @return the tortuosity factor of the object
         */
        public float getTortuosityFactor() {
            return getTortuosityFactorImpl(SbCentroidTortuosity3dDetail.this.getNativeResourceHandle());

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
    protected SoCentroidPathTortuosityQuantification3d(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
        // The native field name "inBinaryImage" must match exactly, or the lookup finds no field.
        inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
        // The class argument fixes the detail type the output hands back, which the unchecked cast
        // relies on.
        outResult = (SoImageVizEngineAnalysisOutput<SbCentroidTortuosity3dDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle())), new Class[]{SbCentroidTortuosity3dDetail.class});
    }


    /**
     * Constructor
     */
    public SoCentroidPathTortuosityQuantification3d() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The input image. It must be a binary 3D image.
     */
    public final SoSFImageDataAdapter inBinaryImage;

    /**
     * {@link SoImageAnalysisResult} node containing information about the tortuosity of every object
     * in the current binary image.
     */
    public final SoImageVizEngineAnalysisOutput<SbCentroidTortuosity3dDetail> outResult;

}
