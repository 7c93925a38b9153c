/*
 * Java wrapper for a native SEG-Y file header record that can be copied from another header and
 * built in bulk from a native node. Objects built by the public constructors own a native header
 * with a delete hook, and other construction commands wrap a pointer without one. toArray
 * allocates Java-owned headers first and then lets a single native call fill them.
 */
package com.calnedor.volumeviz.readers;

public class SoVRSegyFileHeader extends com.calnedor.inventor.Inventor {
    /**
     * Delete hook for headers created by this class; the base handle class passes the raw pointer,
     * which goes to this class's native delete routine.
     */
    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        private static native void deleteNativeHandleImpl(long resourceHandle);
    
        static {com.calnedor.volumeviz.internal.JniInitializer.checkInit();}
        public NativeResourceHandle(com.calnedor.inventor.Inventor ownerObject, long resourceHandle, com.calnedor.inventor.Inventor.ConstructorCommand command){super(ownerObject, resourceHandle, command); }
		@Override
		protected void deleteNativeHandle(long resourceHandle) {
			SoVRSegyFileHeader.NativeResourceHandle.deleteNativeHandleImpl(resourceHandle);
		}
    }
    
    private static native void setValueImpl(long resourceHandle, long otherResourceHandle);
    private static native long ctorImpl();
    private static native void toArrayImpl(long resourceHandle, long[] array);
    static {com.calnedor.volumeviz.internal.JarInitializer.checkInit();}
    /**
     * The handle is chosen by command: only CreateInstance gets the deletable nested handle, and
     * any other command gets the plain internal one.
     */
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle) {
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, command);
        } else {
            return new SoVRSegyFileHeader.NativeResourceHandle(this, resourceHandle, command);
        }
    }
    
    protected SoVRSegyFileHeader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    /**
     * Copy constructor: this() first creates a new native header that this object owns, then
     * setValue copies h into it. A null h causes a NullPointerException.
     */
    public  SoVRSegyFileHeader(SoVRSegyFileHeader h) {
        this();
        setValue(h);
    }
    public void setValue(SoVRSegyFileHeader h) {
        // Copies from h's native object into this one; h must be non-null because its handle is
        // read directly.
        setValueImpl(this.getNativeResourceHandle(), h.getNativeResourceHandle());
    }
    /**
     * n is cast to int for both arrays, so it must fit in an int. For example, n = 3 creates three
     * headers, each with its own native object, and a three-element handle array that one native
     * call fills from nodeHandle.
     */
    public static SoVRSegyFileHeader[] toArray(long nodeHandle, long n) {
        SoVRSegyFileHeader[] value = new SoVRSegyFileHeader[(int)n];
        long[] resourceHandles = new long[(int)n];
        for (int i = 0; i < n; i++) {
            value[i] = new SoVRSegyFileHeader();
            resourceHandles[i] = value[i].getNativeResourceHandle();
        }
        // The headers are constructed before this call so that native code writes into existing
        // objects owned by the returned Java array.
        toArrayImpl(nodeHandle, resourceHandles);
        return value;
    }
    public  SoVRSegyFileHeader() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
