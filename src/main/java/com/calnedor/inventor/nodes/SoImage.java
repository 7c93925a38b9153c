/*
 * Wraps a native image shape node for Java callers. The public constructor gets a new native
 * instance from ctorImpl and passes it to the protected constructor, which runs the superclass
 * setup and initializeFields and then binds six final field wrappers by native field name. Three
 * nested enums take their integer values from native getters when each enum class is first
 * initialized. The two alignment wrappers are created with the matching enum class.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFImage;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.internal.JniInitializer;

public  class SoImage extends SoShape  {

        
    
    /**
     * The integers come from the native library, not from ordinal(), so code that stores or
     * compares these constants must use getValue and valueOf(int). The first use of this enum runs
     * fifteen native lookups, one per constant, in declaration order.
     */
    public enum FileTypes implements IntegerValuedEnum {
        
        UNKNOWN(getUNKNOWN()),
        RGB(getRGB()),
        SGI(getSGI()),
        TIFF(getTIFF()),
        GIF(getGIF()),
        JPEG(getJPEG()),
        BMP(getBMP()),
        PNG(getPNG()),
        JPEG2000(getJPEG2000()),
        PGX(getPGX()),
        PNM(getPNM()),
        RAS(getRAS()),
        DDS(getDDS()),
        HDRI(getHDRI()),
        /**
         * Declared like any other constant, so values() and valueOf(int) can return it next to the
         * real file types, and a loop over values() includes it.
         */
        NUM_FILETYPES(getNUMFILETYPES());
        
        /**
         * Assigned only by the constructor, from the native lookup for that constant.
         */
        private int value;
        private FileTypes(int value) {
            this.value = value;
        }
        
        private static native int getUNKNOWNNative();
        /**
         * Each getter calls JniInitializer.checkInit before its native method, so that check comes
         * first even when this enum is the first class to be loaded. The getters read no static
         * fields, which is why they can run from the constant initializers; a static field
         * declared here would still hold its default at that point. If any of these calls throws,
         * class initialization fails with ExceptionInInitializerError, and later uses get
         * NoClassDefFoundError.
         */
        private static int getUNKNOWN() {
            JniInitializer.checkInit();
            return getUNKNOWNNative();
        }
        
        private static native int getRGBNative();
        private static int getRGB() {
            JniInitializer.checkInit();
            return getRGBNative();
        }
        
        private static native int getSGINative();
        private static int getSGI() {
            JniInitializer.checkInit();
            return getSGINative();
        }
        
        private static native int getTIFFNative();
        private static int getTIFF() {
            JniInitializer.checkInit();
            return getTIFFNative();
        }
        
        private static native int getGIFNative();
        private static int getGIF() {
            JniInitializer.checkInit();
            return getGIFNative();
        }
        
        private static native int getJPEGNative();
        private static int getJPEG() {
            JniInitializer.checkInit();
            return getJPEGNative();
        }
        
        private static native int getBMPNative();
        private static int getBMP() {
            JniInitializer.checkInit();
            return getBMPNative();
        }
        
        private static native int getPNGNative();
        private static int getPNG() {
            JniInitializer.checkInit();
            return getPNGNative();
        }
        
        private static native int getJPEG2000Native();
        private static int getJPEG2000() {
            JniInitializer.checkInit();
            return getJPEG2000Native();
        }
        
        private static native int getPGXNative();
        private static int getPGX() {
            JniInitializer.checkInit();
            return getPGXNative();
        }
        
        private static native int getPNMNative();
        private static int getPNM() {
            JniInitializer.checkInit();
            return getPNMNative();
        }
        
        private static native int getRASNative();
        private static int getRAS() {
            JniInitializer.checkInit();
            return getRASNative();
        }
        
        private static native int getDDSNative();
        private static int getDDS() {
            JniInitializer.checkInit();
            return getDDSNative();
        }
        
        private static native int getHDRINative();
        private static int getHDRI() {
            JniInitializer.checkInit();
            return getHDRINative();
        }
        
        private static native int getNUMFILETYPESNative();
        private static int getNUMFILETYPES() {
            JniInitializer.checkInit();
            return getNUMFILETYPESNative();
        }
        /**
         * Maps a native integer back to a constant through IntegerValuedEnumHelper. This is an
         * overload next to the compiler-generated valueOf(String), which looks constants up by
         * name. For example, valueOf(PNG.getValue()) passes the integer the native side returned
         * for PNG.
         */
        public static FileTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(FileTypes.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
    };

    
    /**
     * Like FileTypes, these three constants take their integers from native getters during class
     * initialization.
     */
    public enum HorAlignments implements IntegerValuedEnum {
        
        LEFT(getLEFT()),
        CENTER(getCENTER()),
        RIGHT(getRIGHT());
        
        private int value;
        private HorAlignments(int value) {
            this.value = value;
        }
        
        private static native int getLEFTNative();
        private static int getLEFT() {
            JniInitializer.checkInit();
            return getLEFTNative();
        }
        
        private static native int getCENTERNative();
        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }
        
        private static native int getRIGHTNative();
        private static int getRIGHT() {
            JniInitializer.checkInit();
            return getRIGHTNative();
        }
        public static HorAlignments valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(HorAlignments.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
    };

    
    /**
     * Built the same way as HorAlignments, from three native lookups.
     */
    public enum VertAlignments implements IntegerValuedEnum {
        
        BOTTOM(getBOTTOM()),
        HALF(getHALF()),
        TOP(getTOP());
        
        private int value;
        private VertAlignments(int value) {
            this.value = value;
        }
        
        private static native int getBOTTOMNative();
        private static int getBOTTOM() {
            JniInitializer.checkInit();
            return getBOTTOMNative();
        }
        
        private static native int getHALFNative();
        private static int getHALF() {
            JniInitializer.checkInit();
            return getHALFNative();
        }
        
        private static native int getTOPNative();
        private static int getTOP() {
            JniInitializer.checkInit();
            return getTOPNative();
        }
        public static VertAlignments valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(VertAlignments.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
    };

    
    /**
     * Each wrapper reference is final, so it is assigned exactly once in the protected
     * constructor, after super(...) and initializeFields() return. Until then it is null.
     */
    public final SoSFFilePathString filename;

    
    public final SoSFImage image;

    
    /**
     * Typed with HorAlignments because the constructor passes HorAlignments.class when it creates
     * this wrapper. The type argument itself is erased at run time.
     */
    public final SoSFEnum<HorAlignments> horAlignment;

    
    public final SoSFEnum<VertAlignments> vertAlignment;

    
    public final SoSFInt32 width;

    
    public final SoSFInt32 height;



    /**
     * Resolved in native code and takes no instance handle, so its result does not depend on any
     * particular node.
     */
    static native String getClassTypeId();

    /**
     * Both creation paths meet here. The public constructor passes CreateInstance with the result
     * of ctorImpl, and subclasses can pass their own command and result. Java runs super(...)
     * first, and only after that are native field handles fetched through
     * getNativeResourceHandle().
     */
    protected SoImage(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        // Runs before any field wrapper is fetched, so it must work while this class's final
        // fields are still null.
        this.initializeFields();
        
        // Each native field is found by a string literal. That string is the only link between the
        // Java name and the native name, so the compiler cannot catch a rename on either side.
        filename = ObjectManager.getManagedObjectFor(
                SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "filename"));
        
        image = ObjectManager.getManagedObjectFor(
                SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "image"));
        
        // The result is cast to SoSFEnum<HorAlignments> without a check because of erasure. The
        // cast's type argument and the class passed as the third argument must therefore be kept
        // in step by hand.
        horAlignment = (SoSFEnum<HorAlignments>)ObjectManager.getManagedObjectFor(
                SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "horAlignment"), HorAlignments.class);
        
        // Same pattern as horAlignment, with VertAlignments as both the class argument and the
        // cast's type argument.
        vertAlignment = (SoSFEnum<VertAlignments>)ObjectManager.getManagedObjectFor(
                SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "vertAlignment"), VertAlignments.class);
        
        width = ObjectManager.getManagedObjectFor(
                SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "width"));
        
        height = ObjectManager.getManagedObjectFor(
                SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "height"));
        
        
        
    }
    

private static native long ctorImpl();
    
    /**
     * Java allows no statements before this(...), so ctorImpl() is evaluated as an argument, and
     * the native node is created before any constructor body runs.
     */
    public SoImage() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
