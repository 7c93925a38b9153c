/*
 * Wraps a native object that provides three operations, computeHilbert, computeEnvelope and
 * computeInstPhase, each applied to buffers with a zPos and dz pair. Every operation has two
 * overloads, one taking SoBufferObject and one taking SoCpuBufferObject. The SoCpuBufferObject
 * overloads call the native methods ending in Impl1, and the SoBufferObject ones call the plain
 * Impl methods. Java chooses the overload at compile time from the declared argument types, so a
 * buffer variable's type decides which native routine runs. Each call turns null buffers into
 * ZeroHandle, prepends this object's handle and returns the native int unchanged.
 */
package com.calnedor.inventor.algorithms;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.internal.JniInitializer;

public class SoSeismic extends Inventor {
    
    /**
     * Deletable handle used only for instances created here; its release goes through this class's
     * own native delete routine.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        
        
        
        public NativeResourceHandle(
            Inventor     owner,
            long         nativeResourceHandle,
            ConstructorCommand ctorCmd
        ) {
            super(owner, nativeResourceHandle, ctorCmd);
        }
        
        
        @Override
        protected void deleteNativeHandle(long nativeResourceHandle) {
            
            // Frees the native object behind the handle supplied by the base class.
            deleteNativeHandleImpl(nativeResourceHandle);
        }
        
        private static native void deleteNativeHandleImpl(
            long nativeResourceHandle
        );
        
        
        static {
            // Runs when this nested class is initialized, which happens before
            // deleteNativeHandleImpl is first called.
            JniInitializer.checkInit();
        }
    }
    
    /**
     * Used by the public constructor and for wrapping existing native objects; initializeFields
     * runs after the base constructor has received the handle.
     */
    protected SoSeismic(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        super(ctorCmd, nativeResourceHandle);
        initializeFields();
    }
    
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCmd, long nativeResourceHandle) {
        // Any command other than CreateInstance gets the generic handle, so only objects made
        // through ctorImpl are freed by the nested handle.
        if (ctorCmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, ctorCmd);
    }
    
    
    
    /**
     * SoCpuBufferObject overload; it reaches computeHilbertImpl1 rather than computeHilbertImpl.
     */
    public int computeHilbert(
        SoCpuBufferObject dataInput, 
        SoCpuBufferObject output, 
        int zPos, 
        int dz
    ) {
        // Null arguments become ZeroHandle, so nothing here throws for a missing buffer and the
        // native side decides the outcome.
        long nativeDataInput = (dataInput != null) ? dataInput.getNativeResourceHandle() : ZeroHandle;
        long nativeOutput = (output != null) ? output.getNativeResourceHandle() : ZeroHandle;
        return computeHilbertImpl1(
            getNativeResourceHandle(),
            nativeDataInput,
            nativeOutput,
            zPos, 
            dz
        );
    }
    
    /**
     * SoBufferObject overload; it reaches computeHilbertImpl.
     */
    public int computeHilbert(
        SoBufferObject dataInput, 
        SoBufferObject output, 
        int zPos, 
        int dz
    ) {
        long nativeDataInput = (dataInput != null) ? dataInput.getNativeResourceHandle() : ZeroHandle;
        long nativeOutput = (output != null) ? output.getNativeResourceHandle() : ZeroHandle;
        return computeHilbertImpl(
            getNativeResourceHandle(),
            nativeDataInput,
            nativeOutput,
            zPos, 
            dz
        );
    }
    
    /**
     * Passes dataInputOutput before dataSpace; swapping the two compiles but changes which buffer
     * native code receives in each position.
     */
    public int computeInstPhase(
        SoBufferObject dataInputOutput, 
        SoBufferObject dataSpace, 
        int zPos, 
        int dz
    ) {
        long nativeDataInputOutput = (dataInputOutput != null) ? dataInputOutput.getNativeResourceHandle() : ZeroHandle;
        long nativeDataSpace = (dataSpace != null) ? dataSpace.getNativeResourceHandle() : ZeroHandle;
        return computeInstPhaseImpl(
            getNativeResourceHandle(),
            nativeDataInputOutput,
            nativeDataSpace,
            zPos, 
            dz
        );
    }
    
    public int computeEnvelope(
        SoBufferObject dataInput, 
        SoBufferObject output, 
        int zPos, 
        int dz
    ) {
        long nativeDataInput = (dataInput != null) ? dataInput.getNativeResourceHandle() : ZeroHandle;
        long nativeOutput = (output != null) ? output.getNativeResourceHandle() : ZeroHandle;
        return computeEnvelopeImpl(
            getNativeResourceHandle(),
            nativeDataInput,
            nativeOutput,
            zPos, 
            dz
        );
    }
    
    /**
     * SoCpuBufferObject form of computeInstPhase; it reaches computeInstPhaseImpl1 with the same
     * argument order.
     */
    public int computeInstPhase(
        SoCpuBufferObject dataInputOutput, 
        SoCpuBufferObject dataSpace, 
        int zPos, 
        int dz
    ) {
        long nativeDataInputOutput = (dataInputOutput != null) ? dataInputOutput.getNativeResourceHandle() : ZeroHandle;
        long nativeDataSpace = (dataSpace != null) ? dataSpace.getNativeResourceHandle() : ZeroHandle;
        return computeInstPhaseImpl1(
            getNativeResourceHandle(),
            nativeDataInputOutput,
            nativeDataSpace,
            zPos, 
            dz
        );
    }
    
    public SoSeismic() {
        // ctorImpl runs first to create the native object, and CreateInstance makes this wrapper
        // own it.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    /**
     * SoCpuBufferObject overload of computeEnvelope, routed to computeEnvelopeImpl1.
     */
    public int computeEnvelope(
        SoCpuBufferObject dataInput, 
        SoCpuBufferObject output, 
        int zPos, 
        int dz
    ) {
        long nativeDataInput = (dataInput != null) ? dataInput.getNativeResourceHandle() : ZeroHandle;
        long nativeOutput = (output != null) ? output.getNativeResourceHandle() : ZeroHandle;
        return computeEnvelopeImpl1(
            getNativeResourceHandle(),
            nativeDataInput,
            nativeOutput,
            zPos, 
            dz
        );
    }
    
    
    /**
     * Every native method takes objHandle first, then the two buffer handles, then zPos and dz, in
     * the order of its public wrapper.
     */
    private static native int computeInstPhaseImpl1(
        long objHandle,
        long nativeDataInputOutput,
        long nativeDataSpace,
        int zPos, 
        int dz
    );
    private static native int computeEnvelopeImpl(
        long objHandle,
        long nativeDataInput,
        long nativeOutput,
        int zPos, 
        int dz
    );
    private static native int computeInstPhaseImpl(
        long objHandle,
        long nativeDataInputOutput,
        long nativeDataSpace,
        int zPos, 
        int dz
    );
    private static native int computeHilbertImpl(
        long objHandle,
        long nativeDataInput,
        long nativeOutput,
        int zPos, 
        int dz
    );
    private static native long ctorImpl();
    private static native int computeHilbertImpl1(
        long objHandle,
        long nativeDataInput,
        long nativeOutput,
        int zPos, 
        int dz
    );
    private static native int computeEnvelopeImpl1(
        long objHandle,
        long nativeDataInput,
        long nativeOutput,
        int zPos, 
        int dz
    );
}
