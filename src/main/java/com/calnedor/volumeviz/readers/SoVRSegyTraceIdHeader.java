/*
 * Wraps a native trace header behind a Java handle. The constructors allocate native storage,
 * setValue copies contents from one native object to another, and toArray builds a batch of new
 * Java wrappers and fills them from a native array. Instances created with CreateInstance get the
 * nested handle type, which deletes its native object; all others get the generic handle.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.inventor.Inventor;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * Content of the trace header
 *
 */
public class SoVRSegyTraceIdHeader extends Inventor
{
    static {
        JarInitializer.checkInit();    } 
    
    private static native long ctorImpl();
    private static native void toArrayImpl(long handle, long[] tmp);
    private static native void setValueImpl(long handle, long from);


    protected SoVRSegyTraceIdHeader(ConstructorCommand cmd, long nativeHandle) { 
        super(cmd, nativeHandle); 
        
        initializeFields(); 
    }
    
    
    
    /**
     * Copy constructor: it allocates a new native header first and then copies other into it.
     * other must be non-null, because setValue dereferences it.
     */
    public SoVRSegyTraceIdHeader(SoVRSegyTraceIdHeader other) {
        this();
        setValue(other);
    }
    
    public void setValue(SoVRSegyTraceIdHeader from) {
        setValueImpl(getNativeResourceHandle(), from.getNativeResourceHandle());
    }
    /**
     * Each element gets its own new native header before toArrayImpl receives the source handle
     * and all their handles at once; count is cast to int for both array sizes.
     */
    public static SoVRSegyTraceIdHeader[] toArray(long nativeHandle, long count) {
        final SoVRSegyTraceIdHeader[] result = new SoVRSegyTraceIdHeader[(int)count];
        final long[] nativeHandles = new long[(int)count];
        for (int i=0;i<count;++i) {
           result[i] = new SoVRSegyTraceIdHeader();
           nativeHandles[i] = result[i].getNativeResourceHandle();
        }
        toArrayImpl(nativeHandle, nativeHandles);
        return result;
    }
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nativeHandle) {
        // Only CreateInstance objects use the nested handle, whose deleteNativeHandle calls
        // deleteNativeHandleImpl; other commands wrap the handle in the generic type.
        if (cmd != ConstructorCommand.CreateInstance) return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
        else return new NativeResourceHandle(this, nativeHandle, cmd);
    }
    
    /**
     * Create a new instance.
     */
    public SoVRSegyTraceIdHeader() { this(ConstructorCommand.CreateInstance, ctorImpl()); }
    
    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
    static {
        JniInitializer.checkInit();    }
    protected void deleteNativeHandle(long handle) { deleteNativeHandleImpl(handle); }
    private static native void deleteNativeHandleImpl(long handle);
    
    public NativeResourceHandle(Inventor instance, long nativeHandle, ConstructorCommand cmd) { super(instance, nativeHandle, cmd); }
}


}
