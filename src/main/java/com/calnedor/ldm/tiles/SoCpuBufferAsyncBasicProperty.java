package com.calnedor.ldm.tiles;

/**
 * A generic property CPU buffer loading asynchronously its data.
 * 
    
 */
public class SoCpuBufferAsyncBasicProperty extends SoCpuBufferBasicProperty {
    private static native boolean isInMemoryImpl(long handle);
    private static native void requestRefetchImpl(long handle, long notifierHandle, double priority);
    private static native long ctorImpl();
    protected SoCpuBufferAsyncBasicProperty(ConstructorCommand ctorCmd, long handle) { super(ctorCmd, handle); initializeFields(); }
    static native String getClassTypeId();
    static {
        com.calnedor.ldm.internal.JarInitializer.checkInit();
    }

    /**
     * Requests the data in CPU memory to be fetched again.
     * The notifier may be null; the priority is passed along with the request.
     * 
        
     */
    public void requestRefetch(SoBufferAsyncNotifierInterface notifier, double priority) {
        // A null notifier is passed as the zero handle, so the refetch is requested with no
        // callback.
        requestRefetchImpl(getNativeResourceHandle(), notifier==null?com.calnedor.inventor.Inventor.ZeroHandle:notifier.getNativeResourceHandle(), priority);
    }

    /**
     * Constructor.
       
     */
    public SoCpuBufferAsyncBasicProperty() { this(ConstructorCommand.CreateInstance, ctorImpl());}

    /**
     * Returns whether the data is in memory (that is in the CPU buffer) .
    
     */
    public boolean isInMemory() {
        // The native side is queried on every call, so the result can change once an asynchronous
        // fetch completes.
        return isInMemoryImpl(getNativeResourceHandle());
    }
}
