/*
 * Java wrapper for a native DICOM volume reader. Input is chosen by a directory, a filename
 * pattern, a list file or a series, and each is forwarded to native code with this object's
 * handle. The short setFilenameList overloads fill in default slice bounds and viewing direction
 * before delegating to the full form. The DICOM data and data-set accessors turn native pointers
 * into managed Java objects through ObjectManager.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRDicomFileReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native long ctorImpl();
    private static native long getDicomDataImpl(long resourceHandle);
    private static native boolean setDirectoryImpl(long resourceHandle, String filePattern);
    private static native int setFilenamePatternImpl(long resourceHandle, String filePattern);
    private static native boolean setFilenameListImpl(long resourceHandle, String fileName, int minSlice, int maxSlice, int viewingDirection);
    private static native boolean setFilenameListFromSeriesImpl(long resourceHandle, String fileName);
    private static native long getDicomDataSetImpl(long resourceHandle, long i);
    private static native void loadInMemoryImpl(long resourceHandle);
    static {JarInitializer.checkInit();}
    protected SoVRDicomFileReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    /**
     * Defaults viewingDirection to 1; for example setFilenameList("f", 2, 9) becomes
     * setFilenameList("f", 2, 9, 1).
     */
    public boolean setFilenameList(String fileName, final int minSlice, final int maxSlice) {
        return setFilenameList(fileName, minSlice, maxSlice, 1);
    }
    public boolean setFilenameList(String fileName) {
        // 0x7FFFFFFF is Integer.MAX_VALUE, so the range starts at slice 0 and has no practical
        // upper bound.
        return setFilenameList(fileName, 0, 0x7FFFFFFF, 1);
    }
    public boolean setFilenameList(String fileName, final int minSlice) {
        // Only the lower bound is taken from the caller; the upper bound is Integer.MAX_VALUE and
        // the direction is 1.
        return setFilenameList(fileName, minSlice, 0x7FFFFFFF, 1);
    }
    public  SoVRDicomFileReader() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    public int setFilenamePattern(String filePattern) {
        return setFilenamePatternImpl(this.getNativeResourceHandle(), filePattern);
    }
    /**
     * The argument is forwarded as is; the parameter name does not change how Java handles it.
     */
    public boolean setDirectory(String filePattern) {
        return setDirectoryImpl(this.getNativeResourceHandle(), filePattern);
    }
    public  com.calnedor.volumeviz.readers.SoVRDicomData getDicomData() {
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.SoVRDicomData.class, getDicomDataImpl(this.getNativeResourceHandle()));
    }
    public  com.calnedor.volumeviz.readers.dicom.SiDicomDataSet getDicomDataSet(long i) {
        // The index i goes to native code unchecked, and the returned pointer is mapped to a Java
        // object by ObjectManager.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomDataSet.class, getDicomDataSetImpl(this.getNativeResourceHandle(), i));
    }
    public boolean setFilenameList(String fileName, final int minSlice, final int maxSlice, int viewingDirection) {
        // All overloads end here, so this is the single point where the slice range and direction
        // reach native code.
        return setFilenameListImpl(this.getNativeResourceHandle(), fileName, minSlice, maxSlice, viewingDirection);
    }
    public boolean setFilenameListFromSeries(String fileName) {
        return setFilenameListFromSeriesImpl(this.getNativeResourceHandle(), fileName);
    }
    public void loadInMemory() {
        loadInMemoryImpl(this.getNativeResourceHandle());
    }
}
