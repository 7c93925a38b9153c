package com.calnedor.inventor.image;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.internal.JniInitializer;

public class SoTIFFImageRW extends SoRasterImageRW {
    /**
    * Compression mode enum.
    */
    public enum CompressionModes implements IntegerValuedEnum {
        /**
        * The TIFF library will not compress the image.
        */
        NO_COMPRESSION(getNOCOMPRESSION()),
        /**
        * The TIFF library will use packed bits compression.
        */
        PACKBITS_COMPRESSION(getPACKBITSCOMPRESSION());

        /**
         * Compression constant values come from native code, so the JNI library must be
         * initialised while the enum loads.
         */
        private static int getNOCOMPRESSION() {
            JniInitializer.checkInit();
            return SoTIFFImageRW.CompressionModes.getNOCOMPRESSIONNative();
        }

        private CompressionModes(int value) {
            this.value = value;
        }

        private static int getPACKBITSCOMPRESSION() {
            JniInitializer.checkInit();
            return SoTIFFImageRW.CompressionModes.getPACKBITSCOMPRESSIONNative();
        }

        public static CompressionModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(
                CompressionModes.class, value);
        }

        public int getValue(){
            return value;
        }

        private int value;
        private static native int getPACKBITSCOMPRESSIONNative();
        private static native int getNOCOMPRESSIONNative();
    }

    private static native int getCompressionModeImpl(long handle);
    private static native long ctorImpl();

    static native String getClassTypeId();
    private static native void setCompressionModeImpl(long handle, int cmode);

    /**
    * To be called only internally or from subclasses. In the latter case
    * the subclass is responsible for calling <code>initializeFields</code>
    * in its constructor.
    */
    protected SoTIFFImageRW(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    /**
    * Set the Compression mode of the file.
    * Reading does not depend on the setting.
    */
    public void setCompressionMode(CompressionModes mode) {
        // mode is dereferenced without a null check, so passing null throws NullPointerException;
        // the setting affects writing only.
        setCompressionModeImpl(
            getNativeResourceHandle(),
            mode.getValue());
    }

    /**
     * The wrapper owns the native writer created by ctorImpl and deletes it through the inherited
     * handle.
     */
    public SoTIFFImageRW() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
    * Returns the current Compression mode.
    */
    public CompressionModes getCompressionMode() {
        // The native value is mapped back through the helper; a value matching neither constant
        // depends on its unknown-value handling.
        return IntegerValuedEnumHelper.fromIntValue(
            CompressionModes.class,
            getCompressionModeImpl(getNativeResourceHandle()));
    }
}
