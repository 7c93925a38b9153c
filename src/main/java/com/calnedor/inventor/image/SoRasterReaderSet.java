package com.calnedor.inventor.image;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
* Set of readers/writers.
*/
public class SoRasterReaderSet extends Inventor {
    /**
     * Deletes the native set only when this wrapper created it with CreateInstance.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static { JniInitializer.checkInit(); }
        private static native void deleteNativeHandleImpl(long handle);

        public NativeResourceHandle(Inventor in, long handle, ConstructorCommand command) {
            super(in, handle, command);
        }

        @Override protected void deleteNativeHandle(long handle) {
            NativeResourceHandle.deleteNativeHandleImpl(handle);
        }
    }

    /**
     * These natives take no instance handle, so all static methods act on one set shared across
     * the process.
     */
    private static native void addReaderImpl(long reader);
    private static native String getReaderAtImpl(int index);
    private static native int getNumReadersImpl();
    private static native long getReaderImpl(long fileio);
    private static native void deleteReadersImpl(int start, int end);

    /**
     * Only CreateInstance handles are deleted by Java; other handles wrap native objects whose
     * lifetime is managed outside this wrapper.
     */
    @Override protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cmd, long nrh) {
        if (cmd != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nrh, cmd); 
        } else {
            return new NativeResourceHandle(this, nrh, cmd); 
        }
    }

    /**
    * To be called only internally or from subclasses. In the latter case
    * the subclass is responsible for calling <code>initializeFields</code>
    * in its constructor.
    */
    protected SoRasterReaderSet(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    /**
    * Calls <code>void deleteReaders(int start, int end)</code> with -1 for <code>end</code>.
    */
    static public void deleteReaders(int start) {
        // An end of -1 is passed as-is; the two-argument form documents end as inclusive.
        deleteReaders(
            start,
            -1);
    }

    /**
    * Returns the total number of registered readers.
    */
    static public int getNumReaders() {
        return getNumReadersImpl();
    }

    /**
    * Return a reader for the given fileio. Returns NULL if no reader was found.
    */
    static public SoRasterImageRW getReader(SoRasterImageIO fileio) {
        // A zero native result yields whatever ObjectManager returns for ZeroHandle, which the
        // comment above describes as NULL when no reader is found.
        return ObjectManager.getManagedObjectFor(
            SoRasterImageRW.class,
            Long.valueOf(getReaderImpl(
                (fileio != null) ? fileio.getNativeResourceHandle().longValue() : ZeroHandle)));
    }

    /**
    * Returns the class type of the ith reader.
    */
    static public Class<? extends Inventor> getReaderAt(int index) {
        // The reader's native type name is mapped to a Java class through NativeTypeMap; an index
        // out of range is handled by native code.
        return NativeTypeMap.getJavaClass(getReaderAtImpl(index));
    }

    /**
    * Delete one or more readers. If the start of the end index is greater
    * than the current number of readers they are clamped to the max value.
    * The readers deleted are from index <code>start</code> to index <code>end</code>
    * inclusive.
    */
    static public void deleteReaders(int start, int end) {
        // start and end are inclusive; for example start 2 and end 4 remove three readers.
        deleteReadersImpl(start, end);
    }

    /**
    * Add a reader to the set.
    */
    static public void addReader(SoRasterImageRW reader) {
        // The reader's native handle is stored in the shared set; a null reader is sent as
        // ZeroHandle.
        addReaderImpl((reader != null) ? reader.getNativeResourceHandle().longValue() : ZeroHandle);
    }
}
