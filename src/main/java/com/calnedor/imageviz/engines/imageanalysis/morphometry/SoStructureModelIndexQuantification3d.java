/*
 * Wraps a native engine with one image input, an integer kernelSize and an analysis output whose
 * values are SbStructureModelIndexDetail objects. The public constructor creates the engine
 * natively. The protected constructor resolves the native field handles, by name for inImage and
 * kernelSize and through a dedicated getter for outResult, and wraps them with ObjectManager. The
 * nested detail type builds its native object from an analysis result and an integer, and reads
 * the model index back through its handle.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoStructureModelIndexQuantification3d extends SoImageVizEngine {
    public static class SbStructureModelIndexDetail extends Inventor {
        
        

        // Only instances created here own the native object and delete it.
        protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long handle)
        {
            // Uses the nested deleting handle only for CreateInstance; the fully qualified name
            // picks the library's general handle for every other command.
            return command != Inventor.ConstructorCommand.CreateInstance
                   ? new com.calnedor.internal.NativeResourceHandle(this, handle, command)
                   : new NativeResourceHandle(this, handle, command);
        }

        protected SbStructureModelIndexDetail(Inventor.ConstructorCommand command, long nativeHandle)
        {
            super(command, nativeHandle);
            // Field setup follows the superclass constructor, which takes the command and native
            // handle first.
            initializeFields();
        }
        
        public SbStructureModelIndexDetail(SoImageAnalysisResult inResult) {
            // Delegates with 0 as the integer argument.
            this(inResult, 0);
        }
        
        public SbStructureModelIndexDetail(SoImageAnalysisResult inResult, int inVoxelThreshold) 
        {
            // A null inResult maps to Inventor.ZeroHandle so no handle is read from it; the
            // integer goes to native code unchanged.
            this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(inResult != null? inResult.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, inVoxelThreshold));
        }

        private static native long ctorImpl(long inResultFieldHandle, int inInitValue);
        
        static {
            JarInitializer.checkInit();
        }

        public void setValue(SbStructureModelIndexDetail inValue) {
            // inValue must not be null, because its native handle is fetched before the native
            // setter runs.
            setValueImpl(getNativeResourceHandle(), inValue.getNativeResourceHandle());
        }
        
        private static native void setValueImpl(long inNativeHandle, long inValueNativeHandle);
        
        public float getModelIndex() {
            // Reads the index from native code through this object's handle.
            return getModelIndexImpl(getNativeResourceHandle());
        }
        
        private static native float getModelIndexImpl(long inNativeHandle);
        
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle
        {
            private static native void deleteNativeHandleImpl(long inNativeHandle);
            
            static {
                // Checks JNI setup when the handle class loads, before its native delete can run.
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

    public final SoSFImageDataAdapter inImage;
    public final SoSFInt32 kernelSize;
    public final SoImageVizEngineAnalysisOutput<SbStructureModelIndexDetail> outResult;

    
    protected SoStructureModelIndexQuantification3d(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);

        initializeFields();
        
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inImage")));
        // kernelSize is wrapped as SoSFInt32 and gets its handle from the same name lookup as
        // inImage.
        kernelSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "kernelSize")));
        // The output handle comes from a native getter, and the Class array gives the element type
        // SbStructureModelIndexDetail.
        outResult = (SoImageVizEngineAnalysisOutput<SbStructureModelIndexDetail> )ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle().longValue())), new Class[] { SbStructureModelIndexDetail.class });
    }

    private static native long getOutResultFieldHandle(long inNativeHandle);

    public SoStructureModelIndexQuantification3d() {
        // The native engine exists before any field is bound, because binding reads its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native long ctorImpl();
    
    static {
        JarInitializer.checkInit();
    }

}
