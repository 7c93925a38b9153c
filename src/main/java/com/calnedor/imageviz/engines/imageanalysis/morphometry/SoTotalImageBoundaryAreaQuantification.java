/*
 * Exposes a native engine with binary and mask image inputs, a compute-mode enum and an analysis
 * output holding SbImageBoundaryAreaDetail values. The public constructor asks native code for a
 * new engine, and the protected constructor wraps each native field in a Java object supplied by
 * ObjectManager. SbImageBoundaryAreaDetail wraps a native result built from an
 * SoImageAnalysisResult and a threshold, and exposes the interception surface and voxel count
 * through native getters. Its ownership depends on the construction command: objects made through
 * its public constructors delete their native object through the nested handle.
 */
package com.calnedor.imageviz.engines.imageanalysis.morphometry;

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
import com.calnedor.inventor.fields.SoSFEnum;

public class SoTotalImageBoundaryAreaQuantification extends SoImageVizEngine {
    public static class SbImageBoundaryAreaDetail extends Inventor {
        
        

        // Only instances created here own the native object and delete it.
        protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long handle)
        {
            // The general handle class is named in full so that it is not confused with the nested
            // NativeResourceHandle declared further down.
            return command != Inventor.ConstructorCommand.CreateInstance
                   ? new com.calnedor.internal.NativeResourceHandle(this, handle, command)
                   : new NativeResourceHandle(this, handle, command);
        }

        protected SbImageBoundaryAreaDetail(Inventor.ConstructorCommand command, long nativeHandle)
        {
            super(command, nativeHandle);
            initializeFields();
        }
        
        public SbImageBoundaryAreaDetail(SoImageAnalysisResult inResult) {
            // The one-argument form passes a threshold of 0, so new SbImageBoundaryAreaDetail(r)
            // equals new SbImageBoundaryAreaDetail(r, 0).
            this(inResult, 0);
        }
        
        public float getInterceptionSurface() {
            // Forwards this object's handle to native code, which returns the surface as a float.
            return getInterceptionSurfaceImpl(getNativeResourceHandle());
        }
        
        private static native float getInterceptionSurfaceImpl(long inNativeHandle);
        
        public void setValue(SbImageBoundaryAreaDetail inInstance) {
            // Both handles are read in Java before the native call, so a null inInstance throws
            // NullPointerException.
            setValueImpl(getNativeResourceHandle(), inInstance.getNativeResourceHandle());
        }
        
        private static native void setValueImpl(long inNativeHandle, long paramNativeHandle);
        
        public SbImageBoundaryAreaDetail(SoImageAnalysisResult inResult, int inVoxelThreshold) {
            // A null result becomes Inventor.ZeroHandle, and CreateInstance selects the nested
            // handle, so this wrapper owns the new native object.
            this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(inResult != null ? inResult.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, inVoxelThreshold));
        }
        
        private static native long ctorImpl(long inNativeHandle, int inNativeHandle2);
        
        public long getVoxelNumber() {
            // The count comes back as a long from native code.
            return getVoxelNumberImpl(getNativeResourceHandle());
        }
        
        private static native long getVoxelNumberImpl(long inNativeHandle);
        
        static {
            JarInitializer.checkInit();
        }

        
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle
        {
            
            private static native void deleteNativeHandleImpl(long inNativeHandle);
            
            static {
                // The nested handle checks JNI setup when it loads, independently of the
                // JarInitializer check of the detail class.
                JniInitializer.checkInit();
            }

            
            protected void deleteNativeHandle(long nativeHandle)
            {
                deleteNativeHandleImpl(nativeHandle);
            }

            
            public NativeResourceHandle(Inventor igInstance, long nativeHandle, Inventor.ConstructorCommand constructorCommand)
            {
                super(igInstance, nativeHandle, constructorCommand);
            }
        }
    }

    public final SoSFImageDataAdapter inBinaryImage;
    public final SoSFImageDataAdapter inMaskImage;
    public final SoImageVizEngineAnalysisOutput<SbImageBoundaryAreaDetail> outResult;
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    
    
    protected SoTotalImageBoundaryAreaQuantification(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);

        initializeFields();
        
        // The Class array makes ObjectManager build the SoSFEnum for ComputeModes; the cast
        // restores the generic type.
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes> )ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[] { SoImageVizEngine.ComputeModes.class });
        inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inBinaryImage")));
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inMaskImage")));
        // Unlike the name lookups above, the output's handle comes from a native getter; its
        // values are typed as SbImageBoundaryAreaDetail.
        outResult = (SoImageVizEngineAnalysisOutput<SbImageBoundaryAreaDetail> )ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle().longValue())), new Class[] { SbImageBoundaryAreaDetail.class });
    }

    private static native long getOutResultFieldHandle(long inNativeHandle);

    public SoTotalImageBoundaryAreaQuantification() {
        // Native ctorImpl creates the engine first, and CreateInstance marks it as created here
        // before the protected constructor binds the fields.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native long ctorImpl();
    
    static {
        JarInitializer.checkInit();
    }

}
