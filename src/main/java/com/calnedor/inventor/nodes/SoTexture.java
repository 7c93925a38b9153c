/*
 * Wraps a native texture node for Java and publishes ten of its settings as field wrapper objects,
 * each looked up by name once, inside the constructor. Static entry points load an image file into
 * a raster image wrapper and ask whether a hardware feature is supported; the instance pair
 * setBitmapFileType and getBitmapFileType writes and reads a file-type setting through the node's
 * handle. Six nested enums map symbolic constants to integers fetched from the native side while
 * each enum class is initialized, so a getValue result is whatever the native layer reported, not
 * a Java literal. Values cross the boundary as plain ints, out through getValue and back in
 * through valueOf(int).
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec4f;
import com.calnedor.inventor.image.SbRasterImage;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Abstract with a protected constructor, so instances come from subclasses, which pass their
 * constructor command and native handle up through it.
 */
public abstract class SoTexture extends SoNode {

    /**
     * Each public field below is final, assigned once in the constructor, and wraps a handle that
     * getFieldHandle returned for a named field of this node; internalFormat reads its values
     * against the InternalFormats constants.
     */
    public final SoSFEnum<InternalFormats> internalFormat;
    /**
     * Boolean setting obtained through the two-argument form of getManagedObjectFor, like the
     * other non-enum fields.
     */
    public final SoSFBool enableCompressedTexture;
    /**
     * Wrap mode setting typed by WrapType, so it takes one of the five wrap constants.
     */
    public final SoSFEnum<WrapType> wrapS;
    /**
     * Texture model setting typed by the Models enum.
     */
    public final SoSFEnum<Models> model;
    /**
     * Colour wrapper, separate from borderColor, which is a four-component vector.
     */
    public final SoSFColor blendColor;
    /**
     * Boolean switch kept apart from borderColor; the two are looked up independently and nothing
     * here links their values.
     */
    public final SoSFBool enableBorder;
    public final SoSFVec4f borderColor;
    /**
     * Single float value; its range is not checked anywhere on the Java side.
     */
    public final SoSFFloat maxAnisotropy;
    /**
     * minFilter and magFilter share the Filters enum, so both are typed by the same seven
     * constants, AUTO included.
     */
    public final SoSFEnum<Filters> minFilter;
    public final SoSFEnum<Filters> magFilter;

    /**
     * Both arguments go unchanged to SoNode; everything after that call only fills in the ten
     * final field wrappers.
     */
    protected SoTexture(
            Inventor.ConstructorCommand ctor,
            long nativeResHandle) {
        // Java requires the superclass constructor first; every lookup below reads the handle back
        // through getNativeResourceHandle instead of using the nativeResHandle parameter directly.
        super(ctor, nativeResHandle);

        // Runs after the superclass constructor and before the first getFieldHandle call, so
        // whatever it sets up is in place when the name lookups happen; a new field lookup belongs
        // after this call.
        initializeFields();

        // Lookup is by string, so the name passed must match the native field name exactly; the
        // four enum-typed fields also pass their enum class as a third argument, which the
        // boolean, colour, vector and float fields do not.
        internalFormat = ObjectManager.getManagedObjectFor(
                SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "internalFormat"),
                InternalFormats.class);

        // Same by-name lookup as above, through the two-argument form, giving a boolean wrapper.
        enableCompressedTexture = ObjectManager
                .getManagedObjectFor(SoSFBool.class,
                        getFieldHandle(getNativeResourceHandle(), "enableCompressedTexture"));

        // Wrap setting tied to WrapType through the third argument.
        wrapS = ObjectManager.getManagedObjectFor(
                SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "wrapS"),
                WrapType.class);

        // Model setting tied to Models through the third argument.
        model = ObjectManager.getManagedObjectFor(
                SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "model"),
                Models.class);

        // Colour wrapper fetched by the name "blendColor".
        blendColor = ObjectManager
                .getManagedObjectFor(SoSFColor.class,
                        getFieldHandle(getNativeResourceHandle(), "blendColor"));

        // Boolean wrapper fetched by the name "enableBorder".
        enableBorder = ObjectManager
                .getManagedObjectFor(SoSFBool.class,
                        getFieldHandle(getNativeResourceHandle(), "enableBorder"));

        // Four-component vector wrapper for the border colour, fetched by name like the rest.
        borderColor = ObjectManager
                .getManagedObjectFor(SoSFVec4f.class,
                        getFieldHandle(getNativeResourceHandle(), "borderColor"));

        // Float wrapper fetched by the name "maxAnisotropy".
        maxAnisotropy = ObjectManager
                .getManagedObjectFor(SoSFFloat.class,
                        getFieldHandle(getNativeResourceHandle(), "maxAnisotropy"));

        // minFilter and magFilter below pass the same Filters class; only the field name string
        // tells them apart.
        minFilter = ObjectManager.getManagedObjectFor(
                SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "minFilter"),
                Filters.class);

        // Last of the ten assignments; since every field is final, the constructor must assign
        // each one exactly once or it will not compile.
        magFilter = ObjectManager.getManagedObjectFor(
                SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle(), "magFilter"),
                Filters.class);
    }


    /**
     * Static and package-private, with its body in native code; it needs no node instance.
     */
    static native String getClassTypeId();

    /**
     * Returns a raw long handle that readTexture wraps; the file type arrives as the int from
     * FileTypes.getValue.
     */
    private static native long readTextureImpl(String filename, int fileType);

    /**
     * Static, so the target node's handle is passed in explicitly by setBitmapFileType.
     */
    private static native void setBitmapFileTypeImpl(long nativeHandle, int fileType);

    /**
     * Returns the native int that getBitmapFileType turns back into a FileTypes constant.
     */
    private static native int getBitmapFileTypeImpl(long nativeHandle);

    /**
     * Takes the int from HW_Features.getValue; no node handle is involved, so the answer does not
     * depend on any instance.
     */
    private static native boolean isSupportedImpl(int feature);

    // -------------------------------------------------------
    // Statics
    // -------------------------------------------------------
    public static SbRasterImage readTexture(final String filename) {
        // Builds the file type by sending UNKNOWN's native int back through
        // FileTypes.valueOf(int), then delegates to the two-argument overload; with UNKNOWN
        // reporting v, readTextureImpl receives getValue() of whatever constant valueOf(v)
        // returns. The first call also triggers FileTypes class initialization and its fifteen
        // native reads.
        return readTexture(filename, FileTypes.valueOf(FileTypes.UNKNOWN.getValue()));
    }

    /**
     * fileType.getValue() is evaluated before the native call, so a null fileType throws
     * NullPointerException without reaching native code; the returned long handle is then handed
     * to ObjectManager with SbRasterImage as the explicit type argument.
     */
    public static SbRasterImage readTexture(final String filename, final FileTypes fileType) {
        return ObjectManager.<SbRasterImage>getManagedObjectFor(SbRasterImage.class,
                readTextureImpl(filename, fileType.getValue()));
    }

    /**
     * Static query independent of any node; a null argument throws NullPointerException when
     * getValue is called, before the native call.
     */
    public static boolean isSupported(HW_Features hw_features) {
        return isSupportedImpl(hw_features.getValue());
    }

    /**
     * Sends this node's handle and the constant's native int; a null fileType throws
     * NullPointerException before the native call.
     */
    public void setBitmapFileType(FileTypes fileType) {
        setBitmapFileTypeImpl(getNativeResourceHandle(), fileType.getValue());
    }


    /**
     * Reads the native int for this node and maps it back to a FileTypes constant through the
     * shared helper.
     */
    public FileTypes getBitmapFileType() {
        long nativeValue = getBitmapFileTypeImpl(getNativeResourceHandle());
        // The native method returns int, so widening it into a long and casting back loses
        // nothing; for example -1 becomes -1L and then -1 again.
        int value = (int) nativeValue;
        // What happens for an int with no matching constant is decided by
        // IntegerValuedEnumHelper.fromIntValue, not here.
        return IntegerValuedEnumHelper.fromIntValue(FileTypes.class, value);
    }

    /**
     * Constant arguments are static getter calls evaluated during class initialization in
     * declaration order, so the enum's first use triggers eighty-nine native reads,
     * AUTO_INTERNAL_FORMAT first and RGBA32UI last; any throwable during that leaves the class
     * unusable, with later uses failing with NoClassDefFoundError.
     */
    public enum InternalFormats implements IntegerValuedEnum {
        /**
         * ordinal() gives the declaration index, 0 here, which is unrelated to the native value;
         * code that talks to native code must use getValue, not ordinal.
         */
        AUTO_INTERNAL_FORMAT(getAUTOINTERNALFORMAT()),
        ALPHA_FORMAT(getALPHAFORMAT()),
        ALPHA4(getALPHA4()),
        ALPHA8(getALPHA8()),
        ALPHA12(getALPHA12()),
        ALPHA16(getALPHA16()),
        LUMINANCE_FORMAT(getLUMINANCEFORMAT()),
        LUMINANCE4(getLUMINANCE4()),
        LUMINANCE8(getLUMINANCE8()),
        LUMINANCE12(getLUMINANCE12()),
        LUMINANCE16(getLUMINANCE16()),
        LUMINANCE_ALPHA(getLUMINANCEALPHA()),
        LUMINANCE4_ALPHA4(getLUMINANCE4ALPHA4()),
        LUMINANCE6_ALPHA2(getLUMINANCE6ALPHA2()),
        LUMINANCE8_ALPHA8(getLUMINANCE8ALPHA8()),
        LUMINANCE12_ALPHA4(getLUMINANCE12ALPHA4()),
        LUMINANCE12_ALPHA12(getLUMINANCE12ALPHA12()),
        LUMINANCE16_ALPHA16(getLUMINANCE16ALPHA16()),
        INTENSITY_FORMAT(getINTENSITYFORMAT()),
        INTENSITY4(getINTENSITY4()),
        INTENSITY8(getINTENSITY8()),
        INTENSITY12(getINTENSITY12()),
        INTENSITY16(getINTENSITY16()),
        R3_G3_B2(getR3G3B2()),
        RGB_FORMAT(getRGBFORMAT()),
        RGB4(getRGB4()),
        RGB5(getRGB5()),
        RG8(getRG8()),
        RGB8(getRGB8()),
        RGB10(getRGB10()),
        RGB12(getRGB12()),
        RGB16(getRGB16()),
        RGBA_FORMAT(getRGBAFORMAT()),
        RGBA2(getRGBA2()),
        RGBA4(getRGBA4()),
        RGB5_ALPHA1(getRGB5ALPHA1()),
        RGBA8(getRGBA8()),
        RGB10_ALPHA2(getRGB10ALPHA2()),
        RGBA12(getRGBA12()),
        RGBA16(getRGBA16()),
        RGBA_FLOAT32(getRGBAFLOAT32()),
        RGB_FLOAT32(getRGBFLOAT32()),
        ALPHA_FLOAT32(getALPHAFLOAT32()),
        INTENSITY_FLOAT32(getINTENSITYFLOAT32()),
        LUMINANCE_FLOAT32(getLUMINANCEFLOAT32()),
        LUMINANCE_ALPHA_FLOAT32(getLUMINANCEALPHAFLOAT32()),
        RGBA_FLOAT16(getRGBAFLOAT16()),
        RGB_FLOAT16(getRGBFLOAT16()),
        ALPHA_FLOAT16(getALPHAFLOAT16()),
        INTENSITY_FLOAT16(getINTENSITYFLOAT16()),
        LUMINANCE_FLOAT16(getLUMINANCEFLOAT16()),
        LUMINANCE_ALPHA_FLOAT16(getLUMINANCEALPHAFLOAT16()),
        COMPRESSED_ALPHA(getCOMPRESSEDALPHA()),
        COMPRESSED_LUMINANCE(getCOMPRESSEDLUMINANCE()),
        COMPRESSED_LUMINANCE_ALPHA(getCOMPRESSEDLUMINANCEALPHA()),
        COMPRESSED_INTENSITY(getCOMPRESSEDINTENSITY()),
        COMPRESSED_RGB(getCOMPRESSEDRGB()),
        COMPRESSED_RGBA(getCOMPRESSEDRGBA()),
        COMPRESSED_LUMINANCE_LATC1(getCOMPRESSEDLUMINANCELATC1()),
        COMPRESSED_SIGNED_LUMINANCE_LATC1(getCOMPRESSEDSIGNEDLUMINANCELATC1()),
        COMPRESSED_LUMINANCE_ALPHA_LATC2(getCOMPRESSEDLUMINANCEALPHALATC2()),
        COMPRESSED_SIGNED_LUMINANCE_ALPHA_LATC2(getCOMPRESSEDSIGNEDLUMINANCEALPHALATC2()),
        COMPRESSED_RED_RGTC1(getCOMPRESSEDREDRGTC1()),
        COMPRESSED_SIGNED_RED_RGTC1(getCOMPRESSEDSIGNEDREDRGTC1()),
        COMPRESSED_RED_GREEN_RGTC2(getCOMPRESSEDREDGREENRGTC2()),
        COMPRESSED_SIGNED_RED_GREEN_RGTC2(getCOMPRESSEDSIGNEDREDGREENRGTC2()),
        DEPTH_COMPONENT16(getDEPTHCOMPONENT16()),
        DEPTH_COMPONENT24(getDEPTHCOMPONENT24()),
        DEPTH24_STENCIL8(getDEPTH24STENCIL8()),
        R8I(getR8I()),
        R8UI(getR8UI()),
        R16I(getR16I()),
        R16UI(getR16UI()),
        R32I(getR32I()),
        R32UI(getR32UI()),
        RG8I(getRG8I()),
        RG8UI(getRG8UI()),
        RG16I(getRG16I()),
        RG16UI(getRG16UI()),
        RG32I(getRG32I()),
        RG32UI(getRG32UI()),
        RGB8I(getRGB8I()),
        RGB8UI(getRGB8UI()),
        RGB16I(getRGB16I()),
        RGB16UI(getRGB16UI()),
        RGB32I(getRGB32I()),
        RGB32UI(getRGB32UI()),
        RGBA8I(getRGBA8I()),
        RGBA8UI(getRGBA8UI()),
        RGBA16I(getRGBA16I()),
        RGBA16UI(getRGBA16UI()),
        RGBA32I(getRGBA32I()),
        RGBA32UI(getRGBA32UI());

        /**
         * Assigned only by the enum constructor; nothing else in this class writes it, so each
         * constant keeps the int it received at initialization.
         */
        private int value;

        /**
         * The native half of a pair; every constant here has a private native method plus a Java
         * getter that calls JniInitializer.checkInit first.
         */
        private static native int getAUTOINTERNALFORMATNative();

        /**
         * JniInitializer.checkInit is called before the native read because enum initialization
         * can be the first code to touch the native layer, as when readTexture first loads
         * FileTypes.
         */
        private static int getAUTOINTERNALFORMAT() {
            JniInitializer.checkInit();
            return getAUTOINTERNALFORMATNative();
        }

        private static native int getALPHAFORMATNative();

        private static int getALPHAFORMAT() {
            JniInitializer.checkInit();
            return getALPHAFORMATNative();
        }

        private static native int getALPHA4Native();

        private static int getALPHA4() {
            JniInitializer.checkInit();
            return getALPHA4Native();
        }

        private static native int getALPHA8Native();

        private static int getALPHA8() {
            JniInitializer.checkInit();
            return getALPHA8Native();
        }

        private static native int getALPHA12Native();

        private static int getALPHA12() {
            JniInitializer.checkInit();
            return getALPHA12Native();
        }

        private static native int getALPHA16Native();

        private static int getALPHA16() {
            JniInitializer.checkInit();
            return getALPHA16Native();
        }

        /**
         * Naming rule for these pairs: drop the underscores from the constant name for the getter
         * and add "Native" for the native method, so LUMINANCE_ALPHA uses getLUMINANCEALPHA and
         * getLUMINANCEALPHANative; a new constant needs both methods under these exact names.
         */
        private static native int getLUMINANCEFORMATNative();

        private static int getLUMINANCEFORMAT() {
            JniInitializer.checkInit();
            return getLUMINANCEFORMATNative();
        }

        private static native int getLUMINANCE4Native();

        private static int getLUMINANCE4() {
            JniInitializer.checkInit();
            return getLUMINANCE4Native();
        }

        private static native int getLUMINANCE8Native();

        private static int getLUMINANCE8() {
            JniInitializer.checkInit();
            return getLUMINANCE8Native();
        }

        private static native int getLUMINANCE12Native();

        private static int getLUMINANCE12() {
            JniInitializer.checkInit();
            return getLUMINANCE12Native();
        }

        private static native int getLUMINANCE16Native();

        private static int getLUMINANCE16() {
            JniInitializer.checkInit();
            return getLUMINANCE16Native();
        }

        private static native int getLUMINANCEALPHANative();

        private static int getLUMINANCEALPHA() {
            JniInitializer.checkInit();
            return getLUMINANCEALPHANative();
        }

        private static native int getLUMINANCE4ALPHA4Native();

        private static int getLUMINANCE4ALPHA4() {
            JniInitializer.checkInit();
            return getLUMINANCE4ALPHA4Native();
        }

        private static native int getLUMINANCE6ALPHA2Native();

        private static int getLUMINANCE6ALPHA2() {
            JniInitializer.checkInit();
            return getLUMINANCE6ALPHA2Native();
        }

        private static native int getLUMINANCE8ALPHA8Native();

        private static int getLUMINANCE8ALPHA8() {
            JniInitializer.checkInit();
            return getLUMINANCE8ALPHA8Native();
        }

        private static native int getLUMINANCE12ALPHA4Native();

        private static int getLUMINANCE12ALPHA4() {
            JniInitializer.checkInit();
            return getLUMINANCE12ALPHA4Native();
        }

        private static native int getLUMINANCE12ALPHA12Native();

        private static int getLUMINANCE12ALPHA12() {
            JniInitializer.checkInit();
            return getLUMINANCE12ALPHA12Native();
        }

        private static native int getLUMINANCE16ALPHA16Native();

        private static int getLUMINANCE16ALPHA16() {
            JniInitializer.checkInit();
            return getLUMINANCE16ALPHA16Native();
        }

        /**
         * Intensity getters follow the same checkInit-then-native pattern; each runs once, when
         * its constant is built.
         */
        private static native int getINTENSITYFORMATNative();

        private static int getINTENSITYFORMAT() {
            JniInitializer.checkInit();
            return getINTENSITYFORMATNative();
        }

        private static native int getINTENSITY4Native();

        private static int getINTENSITY4() {
            JniInitializer.checkInit();
            return getINTENSITY4Native();
        }

        private static native int getINTENSITY8Native();

        private static int getINTENSITY8() {
            JniInitializer.checkInit();
            return getINTENSITY8Native();
        }

        private static native int getINTENSITY12Native();

        private static int getINTENSITY12() {
            JniInitializer.checkInit();
            return getINTENSITY12Native();
        }

        private static native int getINTENSITY16Native();

        private static int getINTENSITY16() {
            JniInitializer.checkInit();
            return getINTENSITY16Native();
        }

        private static native int getR3G3B2Native();

        /**
         * R3_G3_B2 follows the naming rule, every underscore dropped, giving getR3G3B2 and
         * getR3G3B2Native.
         */
        private static int getR3G3B2() {
            JniInitializer.checkInit();
            return getR3G3B2Native();
        }

        private static native int getRGBFORMATNative();

        private static int getRGBFORMAT() {
            JniInitializer.checkInit();
            return getRGBFORMATNative();
        }

        private static native int getRGB4Native();

        private static int getRGB4() {
            JniInitializer.checkInit();
            return getRGB4Native();
        }

        private static native int getRGB5Native();

        private static int getRGB5() {
            JniInitializer.checkInit();
            return getRGB5Native();
        }

        /**
         * RG8 sits among the RGB entries in the constant list; its getter pair is declared in the
         * same relative spot, though the order of these methods has no effect.
         */
        private static native int getRG8Native();

        private static int getRG8() {
            JniInitializer.checkInit();
            return getRG8Native();
        }

        private static native int getRGB8Native();

        private static int getRGB8() {
            JniInitializer.checkInit();
            return getRGB8Native();
        }

        private static native int getRGB10Native();

        private static int getRGB10() {
            JniInitializer.checkInit();
            return getRGB10Native();
        }

        private static native int getRGB12Native();

        private static int getRGB12() {
            JniInitializer.checkInit();
            return getRGB12Native();
        }

        private static native int getRGB16Native();

        private static int getRGB16() {
            JniInitializer.checkInit();
            return getRGB16Native();
        }

        private static native int getRGBAFORMATNative();

        private static int getRGBAFORMAT() {
            JniInitializer.checkInit();
            return getRGBAFORMATNative();
        }

        private static native int getRGBA2Native();

        private static int getRGBA2() {
            JniInitializer.checkInit();
            return getRGBA2Native();
        }

        private static native int getRGBA4Native();

        private static int getRGBA4() {
            JniInitializer.checkInit();
            return getRGBA4Native();
        }

        private static native int getRGB5ALPHA1Native();

        private static int getRGB5ALPHA1() {
            JniInitializer.checkInit();
            return getRGB5ALPHA1Native();
        }

        private static native int getRGBA8Native();

        private static int getRGBA8() {
            JniInitializer.checkInit();
            return getRGBA8Native();
        }

        private static native int getRGB10ALPHA2Native();

        private static int getRGB10ALPHA2() {
            JniInitializer.checkInit();
            return getRGB10ALPHA2Native();
        }

        private static native int getRGBA12Native();

        private static int getRGBA12() {
            JniInitializer.checkInit();
            return getRGBA12Native();
        }

        private static native int getRGBA16Native();

        private static int getRGBA16() {
            JniInitializer.checkInit();
            return getRGBA16Native();
        }

        /**
         * Float-format getters from here down to the half-float group read their values the same
         * way; none of them reaches the native layer before checkInit.
         */
        private static native int getRGBAFLOAT32Native();

        private static int getRGBAFLOAT32() {
            JniInitializer.checkInit();
            return getRGBAFLOAT32Native();
        }

        private static native int getRGBFLOAT32Native();

        private static int getRGBFLOAT32() {
            JniInitializer.checkInit();
            return getRGBFLOAT32Native();
        }

        private static native int getALPHAFLOAT32Native();

        private static int getALPHAFLOAT32() {
            JniInitializer.checkInit();
            return getALPHAFLOAT32Native();
        }

        private static native int getINTENSITYFLOAT32Native();

        private static int getINTENSITYFLOAT32() {
            JniInitializer.checkInit();
            return getINTENSITYFLOAT32Native();
        }

        private static native int getLUMINANCEFLOAT32Native();

        private static int getLUMINANCEFLOAT32() {
            JniInitializer.checkInit();
            return getLUMINANCEFLOAT32Native();
        }

        private static native int getLUMINANCEALPHAFLOAT32Native();

        private static int getLUMINANCEALPHAFLOAT32() {
            JniInitializer.checkInit();
            return getLUMINANCEALPHAFLOAT32Native();
        }

        private static native int getRGBAFLOAT16Native();

        private static int getRGBAFLOAT16() {
            JniInitializer.checkInit();
            return getRGBAFLOAT16Native();
        }

        private static native int getRGBFLOAT16Native();

        private static int getRGBFLOAT16() {
            JniInitializer.checkInit();
            return getRGBFLOAT16Native();
        }

        private static native int getALPHAFLOAT16Native();

        private static int getALPHAFLOAT16() {
            JniInitializer.checkInit();
            return getALPHAFLOAT16Native();
        }

        private static native int getINTENSITYFLOAT16Native();

        private static int getINTENSITYFLOAT16() {
            JniInitializer.checkInit();
            return getINTENSITYFLOAT16Native();
        }

        private static native int getLUMINANCEFLOAT16Native();

        private static int getLUMINANCEFLOAT16() {
            JniInitializer.checkInit();
            return getLUMINANCEFLOAT16Native();
        }

        private static native int getLUMINANCEALPHAFLOAT16Native();

        private static int getLUMINANCEALPHAFLOAT16() {
            JniInitializer.checkInit();
            return getLUMINANCEALPHAFLOAT16Native();
        }

        /**
         * Compressed-format getters; like the others, their values are read once, during class
         * initialization, not on each getValue call.
         */
        private static native int getCOMPRESSEDALPHANative();

        private static int getCOMPRESSEDALPHA() {
            JniInitializer.checkInit();
            return getCOMPRESSEDALPHANative();
        }

        private static native int getCOMPRESSEDLUMINANCENative();

        private static int getCOMPRESSEDLUMINANCE() {
            JniInitializer.checkInit();
            return getCOMPRESSEDLUMINANCENative();
        }

        private static native int getCOMPRESSEDLUMINANCEALPHANative();

        private static int getCOMPRESSEDLUMINANCEALPHA() {
            JniInitializer.checkInit();
            return getCOMPRESSEDLUMINANCEALPHANative();
        }

        private static native int getCOMPRESSEDINTENSITYNative();

        private static int getCOMPRESSEDINTENSITY() {
            JniInitializer.checkInit();
            return getCOMPRESSEDINTENSITYNative();
        }

        private static native int getCOMPRESSEDRGBNative();

        private static int getCOMPRESSEDRGB() {
            JniInitializer.checkInit();
            return getCOMPRESSEDRGBNative();
        }

        private static native int getCOMPRESSEDRGBANative();

        private static int getCOMPRESSEDRGBA() {
            JniInitializer.checkInit();
            return getCOMPRESSEDRGBANative();
        }

        private static native int getCOMPRESSEDLUMINANCELATC1Native();

        private static int getCOMPRESSEDLUMINANCELATC1() {
            JniInitializer.checkInit();
            return getCOMPRESSEDLUMINANCELATC1Native();
        }

        private static native int getCOMPRESSEDSIGNEDLUMINANCELATC1Native();

        private static int getCOMPRESSEDSIGNEDLUMINANCELATC1() {
            JniInitializer.checkInit();
            return getCOMPRESSEDSIGNEDLUMINANCELATC1Native();
        }

        private static native int getCOMPRESSEDLUMINANCEALPHALATC2Native();

        private static int getCOMPRESSEDLUMINANCEALPHALATC2() {
            JniInitializer.checkInit();
            return getCOMPRESSEDLUMINANCEALPHALATC2Native();
        }

        private static native int getCOMPRESSEDSIGNEDLUMINANCEALPHALATC2Native();

        private static int getCOMPRESSEDSIGNEDLUMINANCEALPHALATC2() {
            JniInitializer.checkInit();
            return getCOMPRESSEDSIGNEDLUMINANCEALPHALATC2Native();
        }

        private static native int getCOMPRESSEDREDRGTC1Native();

        private static int getCOMPRESSEDREDRGTC1() {
            JniInitializer.checkInit();
            return getCOMPRESSEDREDRGTC1Native();
        }

        private static native int getCOMPRESSEDSIGNEDREDRGTC1Native();

        private static int getCOMPRESSEDSIGNEDREDRGTC1() {
            JniInitializer.checkInit();
            return getCOMPRESSEDSIGNEDREDRGTC1Native();
        }

        private static native int getCOMPRESSEDREDGREENRGTC2Native();

        private static int getCOMPRESSEDREDGREENRGTC2() {
            JniInitializer.checkInit();
            return getCOMPRESSEDREDGREENRGTC2Native();
        }

        private static native int getCOMPRESSEDSIGNEDREDGREENRGTC2Native();

        private static int getCOMPRESSEDSIGNEDREDGREENRGTC2() {
            JniInitializer.checkInit();
            return getCOMPRESSEDSIGNEDREDGREENRGTC2Native();
        }

        /**
         * Depth and stencil format getters, still the same pattern.
         */
        private static native int getDEPTHCOMPONENT16Native();

        private static int getDEPTHCOMPONENT16() {
            JniInitializer.checkInit();
            return getDEPTHCOMPONENT16Native();
        }

        private static native int getDEPTHCOMPONENT24Native();

        private static int getDEPTHCOMPONENT24() {
            JniInitializer.checkInit();
            return getDEPTHCOMPONENT24Native();
        }

        private static native int getDEPTH24STENCIL8Native();

        private static int getDEPTH24STENCIL8() {
            JniInitializer.checkInit();
            return getDEPTH24STENCIL8Native();
        }

        /**
         * Signed and unsigned integer format getters continue down to RGBA32UI, the last constant
         * built.
         */
        private static native int getR8INative();

        private static int getR8I() {
            JniInitializer.checkInit();
            return getR8INative();
        }

        private static native int getR8UINative();

        private static int getR8UI() {
            JniInitializer.checkInit();
            return getR8UINative();
        }

        private static native int getR16INative();

        private static int getR16I() {
            JniInitializer.checkInit();
            return getR16INative();
        }

        private static native int getR16UINative();

        private static int getR16UI() {
            JniInitializer.checkInit();
            return getR16UINative();
        }

        private static native int getR32INative();

        private static int getR32I() {
            JniInitializer.checkInit();
            return getR32INative();
        }

        private static native int getR32UINative();

        private static int getR32UI() {
            JniInitializer.checkInit();
            return getR32UINative();
        }

        private static native int getRG8INative();

        private static int getRG8I() {
            JniInitializer.checkInit();
            return getRG8INative();
        }

        private static native int getRG8UINative();

        private static int getRG8UI() {
            JniInitializer.checkInit();
            return getRG8UINative();
        }

        private static native int getRG16INative();

        private static int getRG16I() {
            JniInitializer.checkInit();
            return getRG16INative();
        }

        private static native int getRG16UINative();

        private static int getRG16UI() {
            JniInitializer.checkInit();
            return getRG16UINative();
        }

        private static native int getRG32INative();

        private static int getRG32I() {
            JniInitializer.checkInit();
            return getRG32INative();
        }

        private static native int getRG32UINative();

        private static int getRG32UI() {
            JniInitializer.checkInit();
            return getRG32UINative();
        }

        private static native int getRGB8INative();

        private static int getRGB8I() {
            JniInitializer.checkInit();
            return getRGB8INative();
        }

        private static native int getRGB8UINative();

        private static int getRGB8UI() {
            JniInitializer.checkInit();
            return getRGB8UINative();
        }

        private static native int getRGB16INative();

        private static int getRGB16I() {
            JniInitializer.checkInit();
            return getRGB16INative();
        }

        private static native int getRGB16UINative();

        private static int getRGB16UI() {
            JniInitializer.checkInit();
            return getRGB16UINative();
        }

        private static native int getRGB32INative();

        private static int getRGB32I() {
            JniInitializer.checkInit();
            return getRGB32INative();
        }

        private static native int getRGB32UINative();

        private static int getRGB32UI() {
            JniInitializer.checkInit();
            return getRGB32UINative();
        }

        private static native int getRGBA8INative();

        private static int getRGBA8I() {
            JniInitializer.checkInit();
            return getRGBA8INative();
        }

        private static native int getRGBA8UINative();

        private static int getRGBA8UI() {
            JniInitializer.checkInit();
            return getRGBA8UINative();
        }

        private static native int getRGBA16INative();

        private static int getRGBA16I() {
            JniInitializer.checkInit();
            return getRGBA16INative();
        }

        private static native int getRGBA16UINative();

        private static int getRGBA16UI() {
            JniInitializer.checkInit();
            return getRGBA16UINative();
        }

        private static native int getRGBA32INative();

        private static int getRGBA32I() {
            JniInitializer.checkInit();
            return getRGBA32INative();
        }

        private static native int getRGBA32UINative();

        private static int getRGBA32UI() {
            JniInitializer.checkInit();
            return getRGBA32UINative();
        }

        /**
         * Enum constructors are implicitly private; this one stores the int its getter returned
         * for the constant being built.
         */
        InternalFormats(int value) {
            this.value = value;
        }

        /**
         * Overloads the compiler-generated valueOf(String) by parameter type, so the two do not
         * clash; this one maps a native int back to a constant through the shared helper.
         */
        public static InternalFormats valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(InternalFormats.class, val);
        }

        /**
         * The int sent to native code wherever the field wrappers or callers need the raw value.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Six texture model constants read from native code in declaration order when the enum is
     * first used, MODULATE first and COMBINE last.
     */
    public enum Models implements IntegerValuedEnum {
        MODULATE(getMODULATE()),
        DECAL(getDECAL()),
        BLEND(getBLEND()),
        REPLACE(getREPLACE()),
        ADD(getADD()),
        COMBINE(getCOMBINE());

        /**
         * Set only by the constructor below.
         */
        private int value;

        private static native int getMODULATENative();

        /**
         * Same checkInit-then-native pattern as InternalFormats; the naming rule gives getMODULATE
         * and getMODULATENative.
         */
        private static int getMODULATE() {
            JniInitializer.checkInit();
            return getMODULATENative();
        }

        private static native int getDECALNative();

        private static int getDECAL() {
            JniInitializer.checkInit();
            return getDECALNative();
        }

        private static native int getBLENDNative();

        private static int getBLEND() {
            JniInitializer.checkInit();
            return getBLENDNative();
        }

        private static native int getREPLACENative();

        private static int getREPLACE() {
            JniInitializer.checkInit();
            return getREPLACENative();
        }

        private static native int getADDNative();

        private static int getADD() {
            JniInitializer.checkInit();
            return getADDNative();
        }

        private static native int getCOMBINENative();

        /**
         * Last getter run while Models initializes, for the COMBINE constant.
         */
        private static int getCOMBINE() {
            JniInitializer.checkInit();
            return getCOMBINENative();
        }

        /**
         * Stores the native int for the constant being built.
         */
        Models(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup from a native int, the same helper call as the other enums.
         */
        public static Models valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(Models.class, val);
        }

        /**
         * Native int for this constant; not the same as ordinal().
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Five wrap constants, their ints fetched in declaration order on first use of the enum; the
     * wrapS field is typed by this enum.
     */
    public enum WrapType implements IntegerValuedEnum {
        REPEAT(getREPEAT()),
        CLAMP(getCLAMP()),
        CLAMP_TO_BORDER(getCLAMPTOBORDER()),
        CLAMP_TO_EDGE(getCLAMPTOEDGE()),
        MIRRORED_REPEAT(getMIRROREDREPEAT());

        /**
         * Written only by the constructor.
         */
        private int value;

        private static native int getREPEATNative();

        private static int getREPEAT() {
            JniInitializer.checkInit();
            return getREPEATNative();
        }

        private static native int getCLAMPNative();

        private static int getCLAMP() {
            JniInitializer.checkInit();
            return getCLAMPNative();
        }

        private static native int getCLAMPTOBORDERNative();

        /**
         * CLAMP_TO_BORDER loses both underscores under the naming rule, giving getCLAMPTOBORDER
         * and getCLAMPTOBORDERNative.
         */
        private static int getCLAMPTOBORDER() {
            JniInitializer.checkInit();
            return getCLAMPTOBORDERNative();
        }

        private static native int getCLAMPTOEDGENative();

        private static int getCLAMPTOEDGE() {
            JniInitializer.checkInit();
            return getCLAMPTOEDGENative();
        }

        private static native int getMIRROREDREPEATNative();

        private static int getMIRROREDREPEAT() {
            JniInitializer.checkInit();
            return getMIRROREDREPEATNative();
        }

        /**
         * Stores the native int for the constant being built.
         */
        WrapType(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup used when a native int must become a WrapType.
         */
        public static WrapType valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(WrapType.class, val);
        }

        /**
         * Raw native int for this wrap mode.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Seven filter constants shared by minFilter and magFilter, fetched from native code on first
     * use; AUTO is one of them.
     */
    public enum Filters implements IntegerValuedEnum {
        AUTO(getAUTO()),
        NEAREST(getNEAREST()),
        LINEAR(getLINEAR()),
        NEAREST_MIPMAP_NEAREST(getNEARESTMIPMAPNEAREST()),
        NEAREST_MIPMAP_LINEAR(getNEARESTMIPMAPLINEAR()),
        LINEAR_MIPMAP_NEAREST(getLINEARMIPMAPNEAREST()),
        LINEAR_MIPMAP_LINEAR(getLINEARMIPMAPLINEAR());

        /**
         * Written only by the constructor.
         */
        private int value;

        private static native int getAUTONative();

        private static int getAUTO() {
            JniInitializer.checkInit();
            return getAUTONative();
        }

        private static native int getNEARESTNative();

        private static int getNEAREST() {
            JniInitializer.checkInit();
            return getNEARESTNative();
        }

        private static native int getLINEARNative();

        private static int getLINEAR() {
            JniInitializer.checkInit();
            return getLINEARNative();
        }

        private static native int getNEARESTMIPMAPNEARESTNative();

        /**
         * The mipmap constants keep the naming rule: NEAREST_MIPMAP_NEAREST becomes
         * getNEARESTMIPMAPNEAREST plus getNEARESTMIPMAPNEARESTNative.
         */
        private static int getNEARESTMIPMAPNEAREST() {
            JniInitializer.checkInit();
            return getNEARESTMIPMAPNEARESTNative();
        }

        private static native int getNEARESTMIPMAPLINEARNative();

        private static int getNEARESTMIPMAPLINEAR() {
            JniInitializer.checkInit();
            return getNEARESTMIPMAPLINEARNative();
        }

        private static native int getLINEARMIPMAPNEARESTNative();

        private static int getLINEARMIPMAPNEAREST() {
            JniInitializer.checkInit();
            return getLINEARMIPMAPNEARESTNative();
        }

        private static native int getLINEARMIPMAPLINEARNative();

        private static int getLINEARMIPMAPLINEAR() {
            JniInitializer.checkInit();
            return getLINEARMIPMAPLINEARNative();
        }

        /**
         * Stores the native int for the constant being built.
         */
        Filters(int value) {
            this.value = value;
        }

        /**
         * Maps a native int back to a Filters constant through the shared helper.
         */
        public static Filters valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(Filters.class, val);
        }

        /**
         * Native int for this filter, as sent to native code.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Ten feature constants whose ints isSupported passes to native code; they are read from
     * native code when the enum first initializes.
     */
    public enum HW_Features implements IntegerValuedEnum {
        HW_NPOT(getHWNPOT()),
        HW_FLOATFORMAT(getHWFLOATFORMAT()),
        HW_DEPTHFORMAT(getHWDEPTHFORMAT()),
        HW_AUTOMIPMAP(getHWAUTOMIPMAP()),
        HW_BORDER_CLAMP(getHWBORDERCLAMP()),
        HW_EDGE_CLAMP(getHWEDGECLAMP()),
        HW_MIRRORED_REPEAT(getHWMIRROREDREPEAT()),
        HW_COMPRESSION_S3TC(getHWCOMPRESSIONS3TC()),
        HW_COMPRESSION_LATC(getHWCOMPRESSIONLATC()),
        HW_COMPRESSION_RGTC(getHWCOMPRESSIONRGTC());

        /**
         * Written only by the constructor.
         */
        private int value;

        private static native int getHWNPOTNative();

        /**
         * The underscore after HW is dropped too, so HW_NPOT uses getHWNPOT and getHWNPOTNative.
         */
        private static int getHWNPOT() {
            JniInitializer.checkInit();
            return getHWNPOTNative();
        }

        private static native int getHWFLOATFORMATNative();

        private static int getHWFLOATFORMAT() {
            JniInitializer.checkInit();
            return getHWFLOATFORMATNative();
        }

        private static native int getHWDEPTHFORMATNative();

        private static int getHWDEPTHFORMAT() {
            JniInitializer.checkInit();
            return getHWDEPTHFORMATNative();
        }

        private static native int getHWAUTOMIPMAPNative();

        private static int getHWAUTOMIPMAP() {
            JniInitializer.checkInit();
            return getHWAUTOMIPMAPNative();
        }

        private static native int getHWBORDERCLAMPNative();

        private static int getHWBORDERCLAMP() {
            JniInitializer.checkInit();
            return getHWBORDERCLAMPNative();
        }

        private static native int getHWEDGECLAMPNative();

        private static int getHWEDGECLAMP() {
            JniInitializer.checkInit();
            return getHWEDGECLAMPNative();
        }

        private static native int getHWMIRROREDREPEATNative();

        private static int getHWMIRROREDREPEAT() {
            JniInitializer.checkInit();
            return getHWMIRROREDREPEATNative();
        }

        private static native int getHWCOMPRESSIONS3TCNative();

        private static int getHWCOMPRESSIONS3TC() {
            JniInitializer.checkInit();
            return getHWCOMPRESSIONS3TCNative();
        }

        private static native int getHWCOMPRESSIONLATCNative();

        private static int getHWCOMPRESSIONLATC() {
            JniInitializer.checkInit();
            return getHWCOMPRESSIONLATCNative();
        }

        private static native int getHWCOMPRESSIONRGTCNative();

        private static int getHWCOMPRESSIONRGTC() {
            JniInitializer.checkInit();
            return getHWCOMPRESSIONRGTCNative();
        }

        /**
         * Stores the native int for the constant being built.
         */
        HW_Features(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup from a native int, the same helper call as the other enums.
         */
        public static HW_Features valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(HW_Features.class, val);
        }

        /**
         * The int that isSupported sends to isSupportedImpl.
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Fifteen file-type constants read from native code on first use; readTexture,
     * setBitmapFileType and getBitmapFileType all exchange these values as ints.
     */
    public enum FileTypes implements IntegerValuedEnum {
        /**
         * UNKNOWN is what the one-argument readTexture resolves through valueOf(int) and passes
         * on.
         */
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
         * Declared like every other constant, so valueOf(int) can return it and any method taking
         * a FileTypes accepts it.
         */
        NUM_FILETYPES(getNUMFILETYPES());

        /**
         * Written only by the constructor.
         */
        private int value;

        private static native int getUNKNOWNNative();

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

        /**
         * Under the naming rule, HDRI needs no underscore removal; its pair is getHDRI and
         * getHDRINative.
         */
        private static native int getHDRINative();

        private static int getHDRI() {
            JniInitializer.checkInit();
            return getHDRINative();
        }

        private static native int getNUMFILETYPESNative();

        /**
         * Last native read of FileTypes initialization, for NUM_FILETYPES.
         */
        private static int getNUMFILETYPES() {
            JniInitializer.checkInit();
            return getNUMFILETYPESNative();
        }

        /**
         * Stores the native int for the constant being built.
         */
        FileTypes(int value) {
            this.value = value;
        }

        /**
         * Used by getBitmapFileType and the one-argument readTexture to turn a native int into a
         * constant.
         */
        public static FileTypes valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(FileTypes.class, val);
        }

        /**
         * Raw native int for this file type, as passed to readTextureImpl and
         * setBitmapFileTypeImpl.
         */
        public int getValue() {
            return value;
        }
    }


}
