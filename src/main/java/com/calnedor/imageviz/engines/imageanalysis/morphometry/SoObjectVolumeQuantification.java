/*
 * Provides a Java handle on a native engine that has a binary image input, a mask image input, a
 * compute-mode enum and an analysis output holding SbObjectVolumeDetail values. The public
 * constructor has native code create the engine. The protected constructor then looks up each
 * native field and gets its Java wrapper from ObjectManager. SbObjectVolumeDetail is built from an
 * SoImageAnalysisResult and a threshold, and reads its volume and voxel count from native code
 * through its own handle.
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

public class SoObjectVolumeQuantification extends SoImageVizEngine {
    public static class SbObjectVolumeDetail extends Inventor {
        
        

        // Only instances created here own the native object and delete it.
        protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long handle)
        {
            // The fully qualified class is the library's general handle, not the nested
            // NativeResourceHandle below, which has the same simple name.
            return command != Inventor.ConstructorCommand.CreateInstance
                   ? new com.calnedor.internal.NativeResourceHandle(this, handle, command)
                   : new NativeResourceHandle(this, handle, command);
        }

        protected SbObjectVolumeDetail(Inventor.ConstructorCommand command, long nativeHandle)
        {
            super(command, nativeHandle);
            initializeFields();
        }
        
        public SbObjectVolumeDetail(SoImageAnalysisResult inResult) {
            // Delegates with a threshold of 0, so new SbObjectVolumeDetail(r) makes the same
            // native constructor call as new SbObjectVolumeDetail(r, 0).
            this(inResult, 0);
        }
        
        public float getObjectVolume() {
            return getObjectVolumeImpl(getNativeResourceHandle());
        }
        
        private static native float getObjectVolumeImpl(long inNativeHandle);
        
        public void setValue(SbObjectVolumeDetail inInstance) {
            // Passes this object's handle first and inInstance's second; inInstance must be
            // non-null, since its handle is read before the native call.
            setValueImpl(getNativeResourceHandle(), inInstance.getNativeResourceHandle());
        }
        
        private static native void setValueImpl(long inNativeHandle, long paramNativeHandle);
        
        public SbObjectVolumeDetail(SoImageAnalysisResult inResult, int inVoxelThreshold) {
            // A null result becomes Inventor.ZeroHandle instead of being dereferenced, and
            // CreateInstance gives this wrapper the deleting handle for the new native object.
            this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(inResult != null ? inResult.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, inVoxelThreshold));
        }
        
        private static native long ctorImpl(long inNativeHandle, int inNativeHandle2);
        
        public long getVoxelNumber() {
            return getVoxelNumberImpl(getNativeResourceHandle());
        }
        
        private static native long getVoxelNumberImpl(long inNativeHandle);
        
        static {
            // Runs the library check once, when the class is initialized, before any of its native
            // methods can be called.
            JarInitializer.checkInit();
        }

        
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle
        {
            
            private static native void deleteNativeHandleImpl(long inNativeHandle);
            
            static {
                JniInitializer.checkInit();
            }

            
            protected void deleteNativeHandle(long nativeHandle)
            {
                // Supplies the detail type's native delete as the base handle's deletion hook.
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
    public final SoImageVizEngineAnalysisOutput<SbObjectVolumeDetail> outResult;
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    
    protected SoObjectVolumeQuantification(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);

        initializeFields();
        
        // The Class array supplies ComputeModes as the type argument for the managed SoSFEnum, and
        // the cast restores the generic type that the call cannot express.
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes> )ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "computeMode")), new Class[] { SoImageVizEngine.ComputeModes.class });
        inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inBinaryImage")));
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inMaskImage")));
        // The output's field handle comes from its own native getter instead of a lookup by field
        // name like the other three.
        outResult = (SoImageVizEngineAnalysisOutput<SbObjectVolumeDetail> )ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle().longValue())), new Class[] { SbObjectVolumeDetail.class });
    }

    private static native long getOutResultFieldHandle(long inNativeHandle);

    public SoObjectVolumeQuantification() {
        // Native code creates the engine first; its pointer and CreateInstance then go to the
        // protected constructor, which binds the fields.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native long ctorImpl();
    
    static {
        JarInitializer.checkInit();
    }

}
