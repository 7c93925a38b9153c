/*
 * Wraps a native engine with binary and mask image inputs and an analysis output whose values are
 * SbPorosityPercentageDetail objects. Construction goes through native ctorImpl, and the protected
 * constructor then binds each public field to the native field found by name, or by a dedicated
 * getter for the output. Each detail object keeps a native handle that its getter and setValue
 * pass to native code. Only details created through the public constructors get the nested handle,
 * which deletes the native object.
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

public class SoPorosityPercentageQuantification3d extends SoImageVizEngine {
    public static class SbPorosityPercentageDetail extends Inventor {
        
        

        // Only instances created here own the native object and delete it.
        protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long handle)
        {
            // Any other command gets the library's general handle class, named in full because the
            // nested class below shares its simple name.
            return command != Inventor.ConstructorCommand.CreateInstance
                   ? new com.calnedor.internal.NativeResourceHandle(this, handle, command)
                   : new NativeResourceHandle(this, handle, command);
        }

        protected SbPorosityPercentageDetail(Inventor.ConstructorCommand command, long nativeHandle)
        {
            super(command, nativeHandle);
            // Field setup runs only after the superclass constructor has received the handle and
            // command.
            initializeFields();
        }
        
        public SbPorosityPercentageDetail(SoImageAnalysisResult inResult) {
            // Uses a threshold of 0 when none is given.
            this(inResult, 0);
        }
        
        public SbPorosityPercentageDetail(SoImageAnalysisResult inResult, int inVoxelThreshold) 
        {
            // Passing null sends Inventor.ZeroHandle to native code rather than reading a handle
            // from a missing result.
            this(Inventor.ConstructorCommand.CreateInstance, ctorImpl(inResult != null? inResult.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, inVoxelThreshold));
        }

        private static native long ctorImpl(long inResultFieldHandle, int inInitValue);
        
        static {
            JarInitializer.checkInit();
        }

        public void setValue(SbPorosityPercentageDetail inValue) {
            // inValue must be non-null; its handle is read on the Java side before native code
            // sees either object.
            setValueImpl(getNativeResourceHandle(), inValue.getNativeResourceHandle());
        }
        
        private static native void setValueImpl(long inNativeHandle, long inValueNativeHandle);
        
        public float getPorosityPercent() {
            // The percentage is computed or stored natively; Java only forwards this object's
            // handle, unboxed to a long.
            return getPorosityPercentImpl(getNativeResourceHandle());
        }
        
        private static native float getPorosityPercentImpl(long inNativeHandle);
        
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle
        {
            private static native void deleteNativeHandleImpl(long inNativeHandle);
            
            static {
                // The handle class makes its own JNI setup check, separate from the JarInitializer
                // check of the enclosing class.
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
    public final SoImageVizEngineAnalysisOutput<SbPorosityPercentageDetail> outResult;

    
    protected SoPorosityPercentageQuantification3d(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);

        // initializeFields runs before the native field lookups that fill the final fields below.
        initializeFields();
        

        inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inBinaryImage")));
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "inMaskImage")));
        // The Class array tells ObjectManager to build the output for SbPorosityPercentageDetail
        // values, matching the cast.
        outResult = (SoImageVizEngineAnalysisOutput<SbPorosityPercentageDetail> )ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, Long.valueOf(getOutResultFieldHandle(getNativeResourceHandle().longValue())), new Class[] { SbPorosityPercentageDetail.class });
    }

    private static native long getOutResultFieldHandle(long inNativeHandle);

    public SoPorosityPercentageQuantification3d() {
        // The native engine is created before the Java fields exist, because the protected
        // constructor needs its pointer to look them up.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native long ctorImpl();
    
    static {
        JarInitializer.checkInit();
    }

}
