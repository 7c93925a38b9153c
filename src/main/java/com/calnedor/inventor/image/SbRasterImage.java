package com.calnedor.inventor.image;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * 
 *         This class is the CalneDor representation of a image albeit its
 *         properties (resolution), its content (buffer holding its pixels) or
 *         its nature (number of components). Instances of SbRasterImage are
 *         just containers for image data and do not provide any functionality
 *         such as reading and writing images from/to files, rotating the image
 *         or other image modifications. For such functionality you may look for
 *         the specialized classes deriving from SoRasterImageRW to read and
 *         write images on and from disk and the classes deriving from
 *         SoRasterImageIO to generate 3rd party programm input and output for
 *         images.
 */
public class SbRasterImage extends Inventor {

    /**
     * This enumerated type holds the number of color components present in the
     * raster image.
     * 
     */
    public static enum Components implements IntegerValuedEnum {

        /**
         * Each constant's value is fetched from the native library when the enum class
         * initializes, so the numbers are never fixed in Java and must not be hard-coded
         * elsewhere.
         */
        UNKNOWN(getUNKNOWN()), LUMINANCE(getLUMINANCE()), LUMINANCE_TRANSPARENCY(getLUMINANCETRANSPARENCY()), RGB(
                getRGB()), RGB_TRANSPARENCY(getRGBTRANSPARENCY()), RGBE(getRGBE());

        private static int getRGBTRANSPARENCY() {
            // The native library must be loaded before the native getter runs, or enum
            // initialization fails with a link error.
            JniInitializer.checkInit();
            return getRGBTRANSPARENCYNative();
        }

        private static native int getRGBTRANSPARENCYNative();

        private static int getRGB() {
            JniInitializer.checkInit();
            return getRGBNative();
        }

        /**
         * Holds the native integer that getValue passes across JNI; the Java ordinal is not used
         * for this.
         */
        Components(int value) {
            this.value = value;
        }

        private static int getRGBE() {
            JniInitializer.checkInit();
            return getRGBENative();
        }

        private static native int getRGBENative();

        private static native int getRGBNative();

        private static native int getLUMINANCENative();

        private static int getUNKNOWN() {
            JniInitializer.checkInit();
            return getUNKNOWNNative();
        }

        private static native int getUNKNOWNNative();

        private static int getLUMINANCETRANSPARENCY() {
            JniInitializer.checkInit();
            return getLUMINANCETRANSPARENCYNative();
        }

        private static native int getLUMINANCETRANSPARENCYNative();

        private static int getLUMINANCE() {
            JniInitializer.checkInit();
            return getLUMINANCENative();
        }

        private int value;

        /**
         * Maps a native integer back to its constant through IntegerValuedEnumHelper, so lookup
         * depends on the fetched values, not on declaration order.
         */
        public static Components valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Components.class, value);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The enumerated type for copy policies.
     */
    public static enum CopyPolicies implements IntegerValuedEnum {

        /**
         * As with Components, the integers come from native code at class initialization.
         */
        COPY(getCOPY()), NO_COPY(getNOCOPY());

        private static int getNOCOPY() {
            JniInitializer.checkInit();
            return getNOCOPYNative();
        }

        CopyPolicies(int value) {
            this.value = value;
        }

        private static native int getNOCOPYNative();

        private static native int getCOPYNative();

        private static int getCOPY() {
            JniInitializer.checkInit();
            return getCOPYNative();
        }

        private int value;

        public static CopyPolicies valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(CopyPolicies.class, value);
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Owns instances created here and frees their native object through deleteNativeHandleImpl
     * when the handle is deleted.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Ensures the native library is loaded before deleteNativeHandleImpl can be linked.
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);

        public NativeResourceHandle(Inventor inventor, long nativeHandle, ConstructorCommand constructorCommand) {
            super(inventor, nativeHandle, constructorCommand);
        }

        @Override
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }
    }

    private static native int getCopyPolicyImpl(long nativeHandle);

    private static native void setComponentsImpl(long nativeHandle, int components);

    private static native void getSizei32Impl(long nativeHandle, int[] array);

    private static native void getSizeImpl(long nativeHandle, short[] array);

    private static native boolean removeAlphaChannelImpl(long nativeHandle);

    private static native void setBufferImpl(long nativeHandle, long buffer);

    private static native int getComponentsCountImpl(long nativeHandle);

    private static native int getComponentsSizeImpl(long nativeHandle);

    private static native int getNumMipmapsImpl(long nativeHandle);

    private static native int getComponentsImpl(long nativeHandle);

    private static native long ctorImpl2(short[] array, int components, byte[] buffer);

    private static native long ctorImpl1(int[] array, int components, long bufferHandle);

    private static native long getBufferObjectImpl(long nativeHandle);

    private static native long ctorImpl();

    private static native void setSizeImpl(long nativeHandle, short[] array);

    private static native long ctorImpl3(int[] array, int components, byte[] buffer);

    private static native void setSizei32Impl(long nativeHandle, int[] array);

    private static native byte[] getBufferImpl(long nativeHandle);

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand,
            long nativeHandle) {
        // Only objects built by this class's own constructors get the deleting handle; handles
        // wrapping native objects from elsewhere use the generic handle, so the native object is
        // not freed twice.
        if (constructorCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCommand);
        } else {
            return new NativeResourceHandle(this, nativeHandle, constructorCommand);
        }
    }

    /**
     * Shared target of every public constructor; the handle is registered before initializeFields
     * runs.
     */
    protected SbRasterImage(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    /**
     * Resizes the image to the given size (16 bit precision). Note: Please see
     * the caveats for getSize().
     */
    public void setSize(SbVec2s size) {
        // A null size is passed to native code as a null array rather than rejected here.
        setSizeImpl(getNativeResourceHandle(), (size != null) ? size.array : null);
    }

    /**
     * Returns a reference to the image data buffer. Carefully read the
     * description of SoBufferObject before using it and take care not to
     * overwrite memory outside this buffer.
     * 
     * @see SoBufferObject
     */
    @Deprecated
    public byte[] getBuffer() {
        return getBufferImpl(getNativeResourceHandle());
    }

    /**
     * Constructor taking a size parameter, the number of components in the
     * image and the buffer object representing the data. These parameters can
     * be overwritten later by setSize and setBuffer.
     * 
     */
    public SbRasterImage(SbVec2i32 size, Components components, SoBufferObject buffer) {
        // A null size becomes a null array and a null buffer becomes ZeroHandle; components must
        // not be null, since getValue is called on it directly.
        this(ConstructorCommand.CreateInstance,
                ctorImpl1((size != null) ? size.array : null, components.getValue(), (buffer != null)
                        ? buffer.getNativeResourceHandle().longValue() : ZeroHandle));
        m_bufferObject_setBuffer = buffer;
    }

    /**
     * Constructs an empty object; setting of the values must be done with
     * separate invocations of the corresponding member functions.
     */
    public SbRasterImage() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Returns the number of color components. Return values: UNKNOWN,
     * LUMINANCE, LUMINANCE_TRANSPARENCY, RGB, RGB_TRANSPARENCY, RGBE.
     */
    public Components getComponents() {
        return Components.valueOf(getComponentsImpl(getNativeResourceHandle()));
    }

    /**
     * Returns the used copy policy, defining if the buffer memory is allowed to
     * be modified or needs to be held constant.
     */
    public CopyPolicies getCopyPolicy() {
        return CopyPolicies.valueOf(getCopyPolicyImpl(getNativeResourceHandle()));
    }

    /**
     * Sets the number of color components (see enumeration type Components ).
     */
    public void setComponents(Components components) {
        setComponentsImpl(getNativeResourceHandle(), components.getValue());
    }

    /**
     * Returns the number of mipmaps. For non-mipmapped images, this is one.
     */
    public int getNumMipmaps() {
        return getNumMipmapsImpl(getNativeResourceHandle());
    }

    /**
     * Returns the number of components in the buffer. Warning: *Don't* handle
     * this as size of the buffer (i.e. number of bytes) unless you are using
     * exclusively 8 bit precision images.
     */
    public int getComponentsCount() {
        return getComponentsCountImpl(getNativeResourceHandle());
    }

    /**
     * Returns the SoBufferObject containing this image's buffer.
     */
    public SoBufferObject getBufferObject() {
        // Wraps the returned native pointer through ObjectManager so the same native buffer maps
        // to a managed Java object instead of a fresh copy each call.
        return ObjectManager.getManagedObjectFor(SoBufferObject.class,
                getBufferObjectImpl(getNativeResourceHandle().longValue()));
    }

    /**
     * Returns the total memory size needed to hold the buffer.
     */
    public int getComponentsSize() {
        return getComponentsSizeImpl(getNativeResourceHandle());
    }

    /**
     * @deprecated Be warned that the buffer instance will be copied.
     * @see SbRasterImage#SbRasterImage(SbVec2i32, SbRasterImage.Components,
     *      SoBufferObject)
     */
    @Deprecated
    public SbRasterImage(SbVec2i32 size, Components components, byte[] buffer) {
        // components must be non-null; the byte array is handed to native code as is.
        this(ConstructorCommand.CreateInstance,
                ctorImpl3((size != null) ? size.array : null, components.getValue(), buffer));
    }

    /**
     * Resizes the image to the given size. (32 bit precision).
     */
    public void setSizei32(SbVec2i32 size) {
        setSizei32Impl(getNativeResourceHandle(), (size != null) ? size.array : null);
    }

    /**
     * Keeps a Java reference to the buffer last attached, so it is not collected while the native
     * image still points at it.
     */
    private SoBufferObject m_bufferObject_setBuffer;

    /**
     * Attaches the given buffer object to this raster image. The buffer of the
     * image is now fully and exclusively managed by the SoBufferObject
     * instance.
     */
    public void setBuffer(SoBufferObject buffer) {
        // The reference is stored before the native call so the buffer stays reachable for the
        // whole attachment; passing null stores null and sends ZeroHandle.
        m_bufferObject_setBuffer = buffer;
        setBufferImpl(getNativeResourceHandle(), (buffer != null) ? buffer.getNativeResourceHandle().longValue()
                : ZeroHandle);
    }

    /**
     * Returns the image size. Note: The object maintains its size internally in
     * 32 bit precision but for backwards compatibility allows to access the 16
     * bit precision values given with setSize and getSize. This also means, you
     * have to use the 32bit variants of get/set to deal with raster images of
     * larger than 32k with this object.
     */
    public SbVec2s getSize() {
        // The native call fills the array of a fresh vector; values above the 16 bit range need
        // getSizei32.
        SbVec2s size = new SbVec2s();
        getSizeImpl(getNativeResourceHandle(), size.array);
        return size;
    }

    /**
     * Removes the alpha channel, if available. When an alpha channel has been
     * removed, the component type of the image is either LUMINANCE or RGB and
     * the method returns true. Does nothing and returns false if the component
     * type was already LUMINANCE or RGB, or the component type is UNKNOWN.
     */
    public boolean removeAlphaChannel() {
        return removeAlphaChannelImpl(getNativeResourceHandle());
    }

    /**
     * Returns the width and height of the image (32bit precision).
     */
    public SbVec2i32 getSizei32() {
        // Filled in place by native code with 32 bit width and height.
        SbVec2i32 size = new SbVec2i32();
        getSizei32Impl(getNativeResourceHandle(), size.array);
        return size;
    }

    /**
     * @deprecated Be warned that the buffer instance will be copied.
     * @see SbRasterImage#SbRasterImage(SbVec2i32, SbRasterImage.Components,
     *      SoBufferObject)
     */
    @Deprecated
    public SbRasterImage(SbVec2s size, Components components, byte[] buffer) {
        // Same as the 32 bit variant except the size is limited to 16 bit components.
        this(ConstructorCommand.CreateInstance,
                ctorImpl2((size != null) ? size.array : null, components.getValue(), buffer));
    }

}
