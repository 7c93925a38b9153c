package com.calnedor.inventor.image;

/**
 * 
 *         This is an extension file handling to the functionality of the base
 *         class. We distinguish in this class between some useful constructs
 *         such as a full path file name and a string file name.
 */
public class SoRasterImageFile extends SoRasterImageIO {

    /**
     * The suffix rule is applied in native code; the result may be empty when no suffix is found.
     */
    private static native String getFileSuffixImpl(long nativeHandle);

    private static native void nullFilePtrImpl(long nativeHandle);

    private static native String getStringFullPathFileNameImpl(long nativeHandle);

    private static native boolean openFileImpl(long nativeHandle, int mode);

    private static native void setBinaryImpl(long nativeHandle, boolean binaryFlag);

    private static native String getFullPathFileNameImpl(long nativeHandle);

    private static native boolean isBinaryImpl(long nativeHandle);

    private static native String getStringFileNameImpl(long nativeHandle);

    private static native boolean openWriteImpl(long nativeHandle);

    private static native long ctorImpl();

    private static native String getFileNameImpl(long nativeHandle);

    private static native void closeFileImpl(long nativeHandle);

    private static native long ctorImpl2(String file);

    private static native void setFileNameImpl(long nativeHandle, String file);

    /**
     * Used by both public constructors and when wrapping an existing native object.
     */
    protected SoRasterImageFile(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * This method is deprecated, please use openWrite instead.
     */
    @Deprecated
    public boolean openFile(SoRasterImageRW.OpenModes openMode) {
        // openMode must be non-null, since getValue is called on it directly.
        return openFileImpl(getNativeResourceHandle(), openMode.getValue());
    }

    /**
     * Open the file for writing. Returns TRUE if the file could be opened,
     * FALSE otherwise.
     */
    public boolean openWrite() {
        // Returns false instead of throwing when the file cannot be opened.
        return openWriteImpl(getNativeResourceHandle());
    }

    /**
     * Empty constructor.
     */
    public SoRasterImageFile() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Returns TRUE if all further output in this class should be performed
     * binary, FALSE if ASCII.
     */
    public boolean isBinary() {
        return isBinaryImpl(getNativeResourceHandle());
    }

    /**
     * Construct with a given file name.
     */
    public SoRasterImageFile(String fileName) {
        // The file name is passed to native code as given; no check is done here.
        this(ConstructorCommand.CreateInstance, ctorImpl2(fileName));
    }

    /**
     * Returns the file name for further storage.
     */
    public String getFileName() {
        return getFileNameImpl(getNativeResourceHandle());
    }

    /**
     * Sets the file pointer to NULL after closing the file.
     */
    public void nullFilePtr() {
        // Only clears the stored pointer; it does not close the file, so call closeFile first.
        nullFilePtrImpl(getNativeResourceHandle());
    }

    /**
     * Returns the same string as getFullPathFileName.
     */
    public String getStringFullPathFileName() {
        return getStringFullPathFileNameImpl(getNativeResourceHandle());
    }

    /**
     * Close the file if it is opened.
     */
    public void closeFile() {
        closeFileImpl(getNativeResourceHandle());
    }

    /**
     * Sets the file name.
     */
    public void setFileName(String fileName) {
        // Takes effect for the next open; a file already open is not reopened here.
        setFileNameImpl(getNativeResourceHandle(), fileName);
    }

    /**
     * If set to TRUE, all further output of SoOutput in this class is performed
     * in binary format. If set to FALSE, the output is done in ASCII (default).
     */
    public void setBinary(boolean binaryFlag) {
        setBinaryImpl(getNativeResourceHandle(), binaryFlag);
    }

    /**
     * Returns the same string as getFileName.
     */
    public String getStringFileName() {
        return getStringFileNameImpl(getNativeResourceHandle());
    }

    /**
     * Returns the found file suffix. Evaluated is everything from the last '.'
     * in the filename to the end of the string, if the '.' is not positioned
     * within a directory name.
     */
    public String getFileSuffix() {
        return getFileSuffixImpl(getNativeResourceHandle());
    }

    /**
     * Gets the extended version of the file name. If the filename contains the
     * full path already, this might be slightly different, but more accurate
     * derived. See getFileName() for the file name convention.
     */
    public String getFullPathFileName() {
        return getFullPathFileNameImpl(getNativeResourceHandle());
    }
}
