/*
 * Java wrapper for a native reader that builds a volume from a stack of raster images. Callers set
 * a directory, the volume extent and a channel selection, and each setter forwards to native code
 * with this object's handle. The channel enum gets every integer value from native code when the
 * enum class is initialized, so the Java names map to whatever numbers the native side uses.
 */
package com.calnedor.volumeviz.readers;

import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRRasterStackReader extends com.calnedor.ldm.readers.SoVolumeReader {
    private static native void setSizeImpl(long resourceHandle, float[] size);
    private static native boolean setDirectoryImpl(long resourceHandle, String filePattern);
    private static native void setChannelSelectionImpl(long resourceHandle, int selection);
    private static native long ctorImpl();
    /**
     * Each constant's number is read from native code while the enum class initializes, through
     * the private getters below.
     */
    public enum ChannelSelections  implements com.calnedor.inventor.IntegerValuedEnum {
        MAX_CHANNEL(getMAXCHANNEL()),
        LUMINANCE(getLUMINANCE()),
        RED_CHANNEL(getREDCHANNEL()),
        GREEN_CHANNEL(getGREENCHANNEL()),
        BLUE_CHANNEL(getBLUECHANNEL()),
        ALPHA_CHANNEL(getALPHACHANNEL()),
        ALL_CHANNELS(getALLCHANNELS());
        private static native int getMAXCHANNELNative();
        private static int getMAXCHANNEL() {
            // The enum is a separate class, so initializing it does not run the outer class's
            // static block; each getter therefore runs JniInitializer.checkInit itself before its
            // native call.
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getMAXCHANNELNative();
        }
        private static native int getLUMINANCENative();
        private static int getLUMINANCE() {
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getLUMINANCENative();
        }
        private static native int getREDCHANNELNative();
        private static int getREDCHANNEL() {
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getREDCHANNELNative();
        }
        private static native int getGREENCHANNELNative();
        private static int getGREENCHANNEL() {
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getGREENCHANNELNative();
        }
        private static native int getBLUECHANNELNative();
        private static int getBLUECHANNEL() {
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getBLUECHANNELNative();
        }
        private static native int getALPHACHANNELNative();
        private static int getALPHACHANNEL() {
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getALPHACHANNELNative();
        }
        private static native int getALLCHANNELSNative();
        private static int getALLCHANNELS() {
            com.calnedor.volumeviz.internal.JniInitializer.checkInit();
            return getALLCHANNELSNative();
        }
        private int value;
        private ChannelSelections(int value) {
            this.value = value;
        }
        /**
         * This overload takes an int, unlike the built-in valueOf(String). It maps a native number
         * back to its constant through the shared helper.
         */
        public static ChannelSelections valueOf(int value) {
            return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(ChannelSelections.class, value);
        }
        public int getValue() {
            return value;
        }
    }
    static {JarInitializer.checkInit();}
    protected SoVRRasterStackReader(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    static native String getClassTypeId();
    public void setSize(com.calnedor.inventor.SbBox3f size) {
        // The extent is given as a box and sent as its raw float array; null sends a null array.
        setSizeImpl(this.getNativeResourceHandle(), size != null ? size.array : null);
    }
    public boolean setDirectory(String filePattern) {
        return setDirectoryImpl(this.getNativeResourceHandle(), filePattern);
    }
    public void setChannelSelection(SoVRRasterStackReader.ChannelSelections selection) {
        // selection must be non-null; only its native integer value crosses the boundary.
        setChannelSelectionImpl(this.getNativeResourceHandle(), selection.getValue());
    }
    public  SoVRRasterStackReader() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
