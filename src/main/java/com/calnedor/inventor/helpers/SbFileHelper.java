/*
 * Exposes file-system and path operations as static methods: access checks, path cleanup and
 * conversion, URLs, temporary names, directories and file removal. Each one forwards its arguments
 * unchanged to a native implementation and returns the native result as it is. The FileAccess enum
 * takes its integer codes from the native library when it is first initialized, and isAccessible
 * passes those codes back. The class also wraps a native object: createHandleForNativeResource
 * picks the handle type from the construction mode, and setValue copies native state between two
 * wrapped instances.
 */
package com.calnedor.inventor.helpers;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * <b> The SbFileHelper class simplifies access to the file system. </b>
 * <p>
 * It provides static methods to perform various operations on files, paths
 * and file system URLs.
 */
public class SbFileHelper extends Inventor {

    /**
     * Access modes for isAccessible. Each constant's int comes from the native library rather than
     * a Java literal, so only getValue, never the ordinal, should be sent across.
     */
    public enum FileAccess implements IntegerValuedEnum
    {
        /**
         * These initializers run once, in order, during enum class initialization, and each calls
         * its native getter at that time.
         */
        EXISTENCE(getEXISTENCE()),
        WRITE(getWRITE()),
        READ(getREAD()),
        READ_WRITE(getREADWRITE()),
        EXECUTE(getEXECUTE());

        private FileAccess(int value) {
            this.value = value;
        }

        // Enum values are supplied by the native library.
        private static int getEXISTENCE() {
            // The init check comes before the native call because this runs during class
            // initialization, possibly before anything else has set up the JNI side.
            JniInitializer.checkInit();
            return getEXISTENCENative();
        }

        private static int getWRITE() {
            JniInitializer.checkInit();
            return getWRITENative();
        }

        private static int getREAD() {
            JniInitializer.checkInit();
            return getREADNative();
        }

        private static int getREADWRITE() {
            JniInitializer.checkInit();
            return getREADWRITENative();
        }

        private static int getEXECUTE() {
            JniInitializer.checkInit();
            return getEXECUTENative();
        }

        /**
         * Overloads the built-in valueOf(String) as the reverse of getValue, finding the constant
         * for a native integer through IntegerValuedEnumHelper.
         */
        public static FileAccess valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(FileAccess.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Set only by the constructor and read by getValue; holds the native-defined code for the
         * mode.
         */
        private int value;

        private static native int getEXISTENCENative();

        private static native int getWRITENative();

        private static native int getREADNative();

        private static native int getREADWRITENative();

        private static native int getEXECUTENative();
    }

    // Wrapper for instance of Inventor SbFileHelper object.
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        static {
            // Runs before any instance of this handle exists, so the native library is initialized
            // before deleteNativeHandleImpl can be called.
            JniInitializer.checkInit();
        }

        public NativeResourceHandle(Inventor container, long handle, ConstructorCommand initMode) {
            super(container, handle, initMode);
        }

        @Override
        protected void deleteNativeHandle(long nativeGeomPtrRef) {
            deleteNativeHandleImpl(nativeGeomPtrRef);
        }

        private static native void deleteNativeHandleImpl(long nativeGeomPtrRef);
    }

    /**
     * This protected constructor is the only one, so instances come from subclasses;
     * initializeFields runs after the base constructor has received the native handle.
     */
    protected SbFileHelper(ConstructorCommand initMode, long nativeResourceHandle) {
        super(initMode, nativeResourceHandle);
        initializeFields();
    }

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand initMode,
                                                                         long resourceHandle) {
        // Only CreateInstance gets the private deletable handle, whose delete frees the native
        // object; other modes wrap the pointer in the generic internal handle instead.
        if (initMode != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, initMode);
        }
        return new NativeResourceHandle(this, resourceHandle, initMode);
    }

    /**
     * Test if a file is readable. Returns true if it is, false if not.
     */
    public static boolean isAccessible(String filename) {
        // Defaults to READ mode by looking up the constant for READ's native code and delegating
        // to the two-argument overload.
        return isAccessible(filename, FileAccess.valueOf(FileAccess.READ.getValue()));
    }

    /**
     * Cleans up the given path.
     */
    public static String cleanUpPath(String name) {
        return cleanUpPathImpl(name);
    }

    /**
     * This function performs environment variable expansion on the given string.
     */
    public static String expandString(String str) {
        return expandStringImpl(str);
    }

    public void setValue(SbFileHelper fileHelper) {
        // Copies the native state of fileHelper into this object's native instance; fileHelper
        // must not be null, since its handle is read here.
        setValueImpl(getNativeResourceHandle(),
                     fileHelper.getNativeResourceHandle());
    }

    public static String getTempFilename(String prefix, String suffix) {
        return getTempFilenameImpl(prefix, suffix);
    }

    /**
     * Test if a file is accessible with a certain access mode. Returns true if
     * it is, false if not.
     *
     * The access mode argument can have one of the following values:
     * <pre>
     *      EXISTENCE  = Checks if the file exists
     *      WRITE      = Checks if the file can be written to
     *      READ       = Checks if the file can be read
     *      READ_WRITE = A logical combination of READ and WRITE
     *      EXECUTE    = Checks if the file is an executable
     * </pre>
     */
    public static boolean isAccessible(String filename, FileAccess access) {
        // Sends only the enum's native integer; a null access throws NullPointerException here,
        // before the native call.
        return isAccessibleImpl(filename, access.getValue());
    }

    public static int createDirectory(String directory) {
        // The int is the native status code, returned unchanged; this class gives it no meaning.
        return createDirectoryImpl(directory);
    }

    public static String getBaseName(String filename) {
        return getBaseNameImpl(filename);
    }

    public static String getCurrentDirectory() {
        return getCurrentDirectoryImpl();
    }

    public static String fileSystemURLToFilename(String url) {
        return fileSystemURLToFilenameImpl(url);
    }

    public static String getTempDirectory() {
        return getTempDirectoryImpl();
    }

    public static String toWindowsPath(String p) {
        return toWindowsPathImpl(p);
    }

    public static String getDirName(String filename) {
        return getDirNameImpl(filename);
    }

    public static String toUnixPath(String p) {
        return toUnixPathImpl(p);
    }

    /**
     * Like createDirectory, returns the raw native status code.
     */
    public static int removeFile(String path) {
        return removeFileImpl(path);
    }

    public static boolean isUrl(String url) {
        return isUrlImpl(url);
    }

    public static String getExtension(String filename) {
        return getExtensionImpl(filename);
    }

    /**
     * Also returns the raw native status code, without interpretation.
     */
    public static int setCurrentDirectory(String directory) {
        return setCurrentDirectoryImpl(directory);
    }

    public static String makeFileSystemURL(String filename) {
        return makeFileSystemURLImpl(filename);
    }

    public static boolean containsWindowsDrive(String filename) {
        return containsWindowsDriveImpl(filename);
    }

    public static boolean isFileSystemUrl(String url) {
        return isFileSystemUrlImpl(url);
    }

    /**
     * Native implementations behind the public static methods, which pass their arguments straight
     * through with no Java-side checks for null or empty strings.
     */
    private static native String makeFileSystemURLImpl(String filename);

    private static native int createDirectoryImpl(String directory);

    private static native String fileSystemURLToFilenameImpl(String url);

    private static native int setCurrentDirectoryImpl(String directory);

    private static native boolean isFileSystemUrlImpl(String url);

    private static native String getCurrentDirectoryImpl();

    private static native String getTempDirectoryImpl();

    private static native String toUnixPathImpl(String p);

    private static native String toWindowsPathImpl(String p);

    private static native String getTempFilenameImpl(String prefix, String suffix);

    private static native String getBaseNameImpl(String filename);

    private static native String getDirNameImpl(String filename);

    private static native String cleanUpPathImpl(String name);

    private static native String expandStringImpl(String str);

    /**
     * Takes the two native handles read by setValue, destination first.
     */
    private static native void setValueImpl(long nativeRef, long fileHelperNativeRef);

    private static native String getExtensionImpl(String filename);

    private static native boolean containsWindowsDriveImpl(String filename);

    private static native boolean isUrlImpl(String url);

    /**
     * Receives the code from FileAccess.getValue, not the enum ordinal.
     */
    private static native boolean isAccessibleImpl(String filename, int access);

    private static native int removeFileImpl(String path);
}
