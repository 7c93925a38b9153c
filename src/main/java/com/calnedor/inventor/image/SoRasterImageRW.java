package com.calnedor.inventor.image;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2i32;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.internal.JniInitializer;

/**
* Raster Image file reader/writer.
*/
public abstract class SoRasterImageRW extends Inventor {
    /**
     * Owns a native object created by this wrapper; deleting it frees the native reader/writer, so
     * only CreateInstance handles use this class.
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
    * Enum for open modes.
    */
    public enum OpenModes implements IntegerValuedEnum {
        /**
        * Open in read mode.
        */
        OPEN_READ(getOPENREAD()),
        /**
        * Open in write mode.
        */
        OPEN_WRITE(getOPENWRITE());

        /**
         * Enum constant values come from native code, so the JNI library must be initialised
         * before the first constant is built; checkInit runs during enum class loading.
         */
        private static int getOPENREAD() {
            JniInitializer.checkInit();
            return SoRasterImageRW.OpenModes.getOPENREADNative();
        }

        private OpenModes(int value) {
            this.value = value;
        }

        private static int getOPENWRITE() {
            JniInitializer.checkInit();
            return SoRasterImageRW.OpenModes.getOPENWRITENative();
        }

        /**
         * Maps a native integer back to its constant; the result for a value matching no constant
         * depends on IntegerValuedEnumHelper.
         */
        public static OpenModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(
                OpenModes.class, value);
        }

        public int getValue(){
            return value;
        }

        private int value;
        private static native int getOPENWRITENative();
        private static native int getOPENREADNative();
    }

    /**
    * Enum for read capabilities.
    */
    public enum ReadCapabilities implements IntegerValuedEnum {
        /**
        * Read is available.
        */
        READ_AVAILABLE(getREADAVAILABLE()),
        /**
        * Read is not available.
        */
        READ_UNAVAILABLE(getREADUNAVAILABLE());

        /**
         * The native library supplies the value, so checkInit must run first, as in every constant
         * getter of these enums.
         */
        private static int getREADAVAILABLE() {
            JniInitializer.checkInit();
            return SoRasterImageRW.ReadCapabilities.getREADAVAILABLENative();
        }

        private ReadCapabilities(int value) {
            this.value = value;
        }

        private static int getREADUNAVAILABLE() {
            JniInitializer.checkInit();
            return SoRasterImageRW.ReadCapabilities.getREADUNAVAILABLENative();
        }

        public static ReadCapabilities valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(
                ReadCapabilities.class, value);
        }

        public int getValue(){
            return value;
        }

        private int value;
        private static native int getREADAVAILABLENative();
        private static native int getREADUNAVAILABLENative();
    }

    /**
    * Enum for capabilities.
    */
    public enum WriteCapabilities implements IntegerValuedEnum {
        /**
        * Write scanlines.
        */
        WRITE_SCANLINES(getWRITESCANLINES()),
        /**
        * Write full image.
        */
        WRITE_FULL_IMAGE(getWRITEFULLIMAGE()),
        /**
        * Writing is unavailable.
        */
        WRITE_UNAVAILABLE(getWRITEUNAVAILABLE());

        /**
         * Constant values are fetched from native code at enum load time, so their numeric order
         * need not match declaration order.
         */
        private static int getWRITEFULLIMAGE() {
            JniInitializer.checkInit();
            return SoRasterImageRW.WriteCapabilities.getWRITEFULLIMAGENative();
        }

        private WriteCapabilities(int value) {
            this.value = value;
        }

        private static int getWRITEUNAVAILABLE() {
            JniInitializer.checkInit();
            return SoRasterImageRW.WriteCapabilities.getWRITEUNAVAILABLENative();
        }

        public static WriteCapabilities valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(
                WriteCapabilities.class, value);
        }

        public int getValue(){
            return value;
        }

        private static int getWRITESCANLINES() {
            JniInitializer.checkInit();
            return SoRasterImageRW.WriteCapabilities.getWRITESCANLINESNative();
        }

        private int value;
        private static native int getWRITEUNAVAILABLENative();
        private static native int getWRITEFULLIMAGENative();
        private static native int getWRITESCANLINESNative();
    }

    static native String getClassTypeId();
    private static native boolean writeImpl(long handle, long image, int scanline, int nscanlines);
    private static native int getReadCapabilityImpl(long handle);
    private static native boolean readImpl(long handle, long image, boolean treat_as_flat);
    private static native boolean openImpl(long handle, long fileio, int mode);
    private static native boolean writeFooterImpl(long handle);
    private static native boolean isMultipleWritingEnabledImpl(long handle);
    private static native void closeImpl(long handle);
    private static native boolean checkReadImpl(long handle, long file);
    private static native boolean readRegionImpl(long handle, long image, int[] rect);
    private static native boolean writeHeaderImpl(long handle, int[] size);
    private static native void enableMultipleWritingImpl(long handle, boolean flag);
    private static native boolean isMultipleBufferInvertedImpl(long handle);
    private static native int getWriteCapabilityImpl(long handle);

    /**
     * Only objects built here with CreateInstance get the deleting handle; handles wrapping native
     * objects obtained any other way use the plain handle, so the Java side never frees memory it
     * did not allocate.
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
    protected SoRasterImageRW(ConstructorCommand cmd, long nativeResourceHandle) {
        // initializeFields is called here for this class; each subclass constructor calls it again
        // for its own level, as the comment above says.
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    /**
    * Calls <code>write(image, scanline, 0)</code>.
    */
    public boolean write(SbRasterImage image, int scanline) {
        // A zero scanline count is passed through to native code unchanged; its meaning there is
        // not decided on the Java side.
        return write(
            image,
            scanline,
            0);
    }

    /**
    * Calls <code>read(image, false)</code>.
    */
    public boolean read(SbRasterImage image) {
        return read(
            image,
            false);
    }

    /**
    * Calls <code>write(image, 0, 0)</code>.
    */
    public boolean write(SbRasterImage image) {
        return write(
            image,
            0,
            0);
    }

    /**
    * Returns read capabilities (see <code>ReadCapabilities</code>). The implementation
    * for this method should privately check if the imagefile contains more than
    * one buffer if this is not the case then 'this' should return READ_AVAILABLE for
    * this imagefile. <code>isMultipleBufferInverted()</code> uses the results of
    * this method.
    * @see #isMultipleBufferInverted
    */
    public ReadCapabilities getReadCapability() {
        // The native int is converted through the helper, so a value outside ReadCapabilities
        // depends on the helper's handling of unknown values.
        return IntegerValuedEnumHelper.fromIntValue(
            ReadCapabilities.class,
            getReadCapabilityImpl(getNativeResourceHandle()));
    }

    /**
    * This returns true when the multiple buffers are stored in inverted order in this file
    * ie. when the image is writen in the YZX order instead of the standard orientation YXZ.
    * If the imagefile has only one buffer then the return value should always be true.
    */
    public boolean isMultipleBufferInverted() {
        return isMultipleBufferInvertedImpl( getNativeResourceHandle());
    }

    /**
    * Write the header for the image file. Call this function before calling write().
    */
    public boolean writeHeader(SbVec2i32 size) {
        // A null size is sent as a null array instead of throwing here, leaving the null case to
        // native code.
        return writeHeaderImpl(
            getNativeResourceHandle(),
            (size != null) ? size.array : null);
    }

    /**
    * Returns write capabilities (see <code>WriteCapabilities</code>).
    * @see WriteCapabilities
    */
    public WriteCapabilities getWriteCapability() {
        return IntegerValuedEnumHelper.fromIntValue(
            WriteCapabilities.class,
            getWriteCapabilityImpl(getNativeResourceHandle()));
    }

    /**
    * Reads a region of an image file.
    */
    public boolean readRegion(SbRasterImage image, SbBox2i32 r) {
        // A null image becomes ZeroHandle and a null box becomes a null array; both reach native
        // code instead of failing in Java.
        return readRegionImpl(
            getNativeResourceHandle(),
            (image != null) ? image.getNativeResourceHandle().longValue() : ZeroHandle,
            (r != null) ? r.array : null);
    }

    /**
    * Write the footer for the image file.
    */
    public boolean writeFooter() {
        return writeFooterImpl(getNativeResourceHandle());
    }

    /**
    * Write the raster data for the image file.
    */
    public boolean write(SbRasterImage image, int scanline, int nscanlines) {
        // A null image is passed as ZeroHandle; scanline and nscanlines go to native code
        // unchecked.
        return writeImpl(
            getNativeResourceHandle(),
            (image != null) ? image.getNativeResourceHandle().longValue() : ZeroHandle,
            scanline,
            nscanlines);
    }

    /**
    * Open an image file in the given mode. Open Read mode is similar to checkRead, returns true
    * if the file can be read.
    */
    public boolean open(SoRasterImageIO in, OpenModes mode) {
        // mode is dereferenced without a null check, so a null mode throws NullPointerException
        // before native code runs, while a null stream is sent as ZeroHandle.
        return openImpl(
            getNativeResourceHandle(),
            (in != null) ? in.getNativeResourceHandle().longValue() : ZeroHandle,
            mode.getValue());
    }

    /**
    * Returns true if multiple output is supported by the current writer.
    */
    public boolean isMultipleWritingEnabled() {
        return isMultipleWritingEnabledImpl( getNativeResourceHandle());
    }

    /**
    * Read an image into an <code>SbRasterImage</code>. If <code>treat_multimages_as_flat</code>
    * is set then read subsequent images as one contiguous image.
    */
    public boolean read(SbRasterImage image, boolean treat_multimages_as_flat) {
        // The flag only matters for files with several images; a null image is passed as
        // ZeroHandle.
        return readImpl(
            getNativeResourceHandle(),
            (image != null) ? image.getNativeResourceHandle().longValue() : ZeroHandle,
            treat_multimages_as_flat);
    }

    /**
    * Check if the input file can be read. Call this function prior to reading an image.
    */
    public boolean checkRead(SoRasterImageFile file) {
        // A null file is passed as ZeroHandle, so the native check decides the result.
        return checkReadImpl(
            getNativeResourceHandle(),
            (file != null) ? file.getNativeResourceHandle().longValue() : ZeroHandle);
    }

    /**
    * Flush any buffered output and close the file.
    */
    public void close() {
        // Closing does not release the native object; that stays with the handle, so the same
        // instance can be opened again.
        closeImpl( getNativeResourceHandle());
    }

    /**
    * Enables writing of multiple buffers to images supporting multiple buffers.
    */
    public void enableMultipleWriting(boolean enable) {
        enableMultipleWritingImpl(
            getNativeResourceHandle(),
            enable);
    }
}
