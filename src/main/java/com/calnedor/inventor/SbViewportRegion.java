package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

import java.awt.Dimension;

/**
 * Java wrapper around a native viewport region; every accessor passes the native handle to a
 * static native method, so state lives on the native side and the Java object holds only the
 * handle.
 */
public class SbViewportRegion extends Inventor
{
    /**
     * Handle type used only for instances this class creates itself; it frees the native object
     * when deleted.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle
    {
        static {
            // Runs before any native method of this handle can be reached, so the JNI library is
            // set up first.
            JniInitializer.checkInit();
        }

        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
            super(owner, nativeHandle, command);
        }

        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }
        private static native void deleteNativeHandleImpl(long nativeHandle);
    }

    /**
     * Only CreateInstance handles own their native object and get the deleting handle type; any
     * other command wraps an existing native object and must not free it.
     */
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle)
    {
        if (command == ConstructorCommand.CreateInstance) {
            return new NativeResourceHandle(this, nativeHandle, command);
        }

        return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
    }

    /**
     * See the constructor for the SbViewportRegion type that takes a pair of short
     * values. The Dimension argument is converted to a pair of short values and
     * that constructor is called with those short values.
     **/
    public SbViewportRegion(Dimension windowSize) {
        // The casts keep only the low 16 bits, so a width or height above 32767 wraps to a
        // negative value, e.g. 40000 becomes -25536; use the SbVec2i32 constructor for large
        // windows.
        this((short)windowSize.width, (short)windowSize.height);
    }

    public SbViewportRegion() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long ctorImpl();

    /**
     * Creates the resource representing a SbViewportRegion type with the given set of parameters.
     * @param size A SbVec2s value containing the width,height of the new scene graph.
     * @param pixelsPerInch The pixels per inch resolution.
     **/
    public SbViewportRegion(SbVec2s size, float pixelsPerInch) {
        // A null size is passed on as a null array and left for the native side to handle.
        this(ConstructorCommand.CreateInstance, ctorImpl2(size != null ? size.array : null, pixelsPerInch));
    }
    private static native long ctorImpl2(short[] size,float pixelsPerInch);

    public SbViewportRegion(short windowX, short windowY) {
        // Defaults the resolution to 1.0 pixel per inch.
        this(windowX, windowY, 1.0f);
    }
    public SbViewportRegion(short windowX, short windowY, float pixelsPerInch) {
        this(ConstructorCommand.CreateInstance, ctorImpl1(windowX,windowY,pixelsPerInch));
    }
    private static native long ctorImpl1(short windowX,short windowY,float pixelsPerInch);

    public SbViewportRegion(SbVec2i32 size) {
        this(size, 1.0f);
    }

    /**
     * Creates the resource representing a SbViewportRegion type with the given set of parameters.
     * @param size A SbVec2i32 value containing the width,height of the new scene graph.
     * @param pixelsPerInch The pixels per inch resolution.
     **/
    public SbViewportRegion(SbVec2i32 size, float pixelsPerInch) {
        this(ConstructorCommand.CreateInstance, ctorImpl3(size != null ? size.array : null, pixelsPerInch));
    }
    private static native long ctorImpl3(int[] size,float pixelsPerInch);

    /**
     * Creates the resource representing a SbViewportRegion type with the given set of parameters.
     * @param size A SbVec2s value containing the width,height of the new scene graph.
     **/
    public SbViewportRegion(SbVec2s size) {
        this(size, 1.0f);
    }

    /**
     * Creates a copy of the given viewport region.
     * @param otherRegion The region to copy.
     **/
    public SbViewportRegion(SbViewportRegion otherRegion) {
        // A null source passes ZeroHandle instead of throwing here.
        this(ConstructorCommand.CreateInstance, ctorImpl4(otherRegion != null ? otherRegion.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }
    private static native long ctorImpl4(long nativeHandle);

    /**
     * Every public constructor ends here, so initializeFields always runs once the handle exists.
     */
    protected SbViewportRegion(ConstructorCommand command, long nativeHandle) { 
        super(command, nativeHandle);
        initializeFields();
    }

    /**
     * Sets the width, height of the window for this context to the given size, in pixels.
     **/
    public void setWindowSize(short width, short height) {
        // Takes shorts, so sizes are limited to the 16-bit range; the SbVec2i32 overload accepts
        // larger values.
        setWindowSizeImpl(getNativeResourceHandle(), width, height);
    }
    private static native void setWindowSizeImpl(long nativeHandle,short width,short height);

    public void setWindowSize(SbVec2i32 windowSize) {
        setWindowSizeImpl2(getNativeResourceHandle(), windowSize != null ? windowSize.array : null);
    }
    private static native void setWindowSizeImpl2(long nativeHandle,int[] windowSize);

    public void setWindowSize(SbVec2s windowSize) {
        setWindowSizeImpl1(getNativeResourceHandle(), windowSize != null ? windowSize.array : null);
    }
    private static native void setWindowSizeImpl1(long nativeHandle,short[] windowSize);

    /**
     * Returns the current width, height of the window for this context.
     **/
    public SbVec2s getWindowSize() {
        // The result is a fresh vector filled in place by the native call, so callers may modify
        // it without touching this region.
        SbVec2s returnedObject = new SbVec2s();
        getWindowSizeImpl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getWindowSizeImpl(long nativeHandle,short[] returnedWindowSize);

    /**
     * Returns the current width, height of the current window, in pixels.
     **/
    public SbVec2i32 getWindowSizei32() {
        SbVec2i32 returnedObject = new SbVec2i32();
        getWindowSizei32Impl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getWindowSizei32Impl(long nativeHandle,int[] returnedWindowSizePix);

    /**
     * Sets the viewport in pixels; setViewport takes the same rectangle in normalized window
     * coordinates.
     */
    public void setViewportPixels(SbVec2s origin, SbVec2s sizePix) {
        setViewportPixelsImpl1(getNativeResourceHandle(), origin != null ? origin.array : null, sizePix != null ? sizePix.array : null);
    }
    private static native void setViewportPixelsImpl1(long nativeHandle,short[] origin,short[] sizePix);

    public void setViewportPixels(short originX, short originY, short sizePixX, short sizePixY) {
        setViewportPixelsImpl(getNativeResourceHandle(), originX, originY, sizePixX, sizePixY);
    }
    private static native void setViewportPixelsImpl(long nativeHandle,short originX,short originY,short sizePixX,short sizePixY);

    public void setViewportPixels(SbVec2i32 origin, SbVec2i32 sizePix) {
        setViewportPixelsImpl2(getNativeResourceHandle(), origin != null ? origin.array : null, sizePix != null ? sizePix.array : null);
    }
    private static native void setViewportPixelsImpl2(long nativeHandle,int[] origin,int[] sizePix);

    /**
     * Despite the sizePix name, this overload carries floats and pairs with getViewportOrigin and
     * getViewportSize, which report normalized coordinates.
     */
    public void setViewport(SbVec2f origin, SbVec2f sizePix) {
        setViewportImpl1(getNativeResourceHandle(), origin != null ? origin.array : null, sizePix != null ? sizePix.array : null);
    }
    private static native void setViewportImpl1(long nativeHandle,float[] origin,float[] sizePix);

    public void setViewport(float originX, float originY, float sizePixX, float sizePixY) {
        setViewportImpl(getNativeResourceHandle(), originX, originY, sizePixX, sizePixY);
    }
    private static native void setViewportImpl(long nativeHandle,float originX,float originY,float sizePixX,float sizePixY);

    /**
     * Returns the origin of the viewport (<I>i.e.</I>, lower-left corner) in normalized window
     * coordinates.
     **/
    public SbVec2f getViewportOrigin() {
        SbVec2f returnedObject = new SbVec2f();
        getViewportOriginImpl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getViewportOriginImpl(long nativeHandle,float[] returnedViewportOrigin);

    /**
     * Returns the size of the viewport in normalized window coordinates.
     **/
    public SbVec2f getViewportSize() {
        SbVec2f returnedObject = new SbVec2f();
        getViewportSizeImpl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getViewportSizeImpl(long nativeHandle,float[] returnedViewportSize);

    /**
     * Returns the origin of the viewport (<I>i.e.</I>, lower-left corner) in pixels.
     **/
    public SbVec2s getViewportOriginPixels() {
        // The short overload can wrap for origins beyond 32767; getViewportOriginPixelsi32 returns
        // the full int range.
        SbVec2s returnedObject = new SbVec2s();
        getViewportOriginPixelsImpl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getViewportOriginPixelsImpl(long nativeHandle,short[] returnedViewportOrigin);

    /**
     * Returns the origin of the viewport (<I>i.e.</I>, lower-left corner) in pixels.
     **/
    public SbVec2i32 getViewportOriginPixelsi32() {
        SbVec2i32 returnedObject = new SbVec2i32();
        getViewportOriginPixelsi32Impl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getViewportOriginPixelsi32Impl(long nativeHandle,int[] returnedViewportOrigin);

    /**
     * Returns the normalized window coordinates for the given pixel coordinates.
     **/
    public SbVec2f normalize(SbVec2s v) {
        // Converts a pixel position into normalized window coordinates for this region.
        SbVec2f returnedObject = new SbVec2f();
        normalizeImpl(getNativeResourceHandle(), v != null ? v.array : null, returnedObject.array);

        return returnedObject;
    }
    private static native void normalizeImpl(long nativeHandle,short[] v,float[] returnedObject);

    /**
     * Returns the size of the viewport in pixels.
     **/
    public SbVec2s getViewportSizePixels() {
        SbVec2s returnedObject = new SbVec2s();
        getViewportSizePixelsImpl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getViewportSizePixelsImpl(long nativeHandle,short[] returnedViewportSize);

    /**
     * Returns the size of the viewport in pixels.
     **/
    public SbVec2i32 getViewportSizePixelsi32() {
        SbVec2i32 returnedObject = new SbVec2i32();
        getViewportSizePixelsi32Impl(getNativeResourceHandle(), returnedObject.array);

        return returnedObject;
    }
    private static native void getViewportSizePixelsi32Impl(long nativeHandle,int[] returnedViewportSize);

    public void setPixelsPerInch(float pixelsPerInch) {
        setPixelsPerInchImpl(getNativeResourceHandle(), pixelsPerInch);
    }
    private static native void setPixelsPerInchImpl(long nativeHandle,float pixelsPerInch);

    /**
     * Returns the pixels per inch.
     **/
    public float getPixelsPerInch() {
        return getPixelsPerInchImpl(getNativeResourceHandle());
    }
    private static native float getPixelsPerInchImpl(long nativeHandle);

    /**
     * Returns the number of pixels per printers point.
     **/
    public float getPixelsPerPoint() {
        return getPixelsPerPointImpl(getNativeResourceHandle());
    }
    private static native float getPixelsPerPointImpl(long nativeHandle);

    /**
     * Returns the aspect ratio of the viewport size, that is width / height.
     * There is no corresponding setAspectRatio() method, since you establish the aspect
     * ratio by manipulating the window size and viewport size.
     **/
    public float getViewportAspectRatio() {
        return getViewportAspectRatioImpl(getNativeResourceHandle());
    }
    private static native float getViewportAspectRatioImpl(long nativeHandle);

    /**
     * Scales the viewport width by the given factor. This has no effect on the window size,
     * so this method can be used to establish a desired aspect ratio.
     **/
    public void scaleWidth(float scaleFactor) {
        scaleWidthImpl(getNativeResourceHandle(), scaleFactor);
    }
    private static native void scaleWidthImpl(long nativeHandle,float scaleFactor);

    /**
     * Scales the viewport height by the given factor. This has no effect on the window size,
     * so this method can be used to establish a desired aspect ratio.
     **/
    public void scaleHeight(float scaleFactor) {
        scaleHeightImpl(getNativeResourceHandle(), scaleFactor);
    }
    private static native void scaleHeightImpl(long nativeHandle,float scaleFactor);

    public void setValue(SbViewportRegion r) {
        // r must not be null: its handle is read before the native call.
        setValueImpl(getNativeResourceHandle(), r.getNativeResourceHandle());
    }
    private static native void setValueImpl(long nativeHandle,long rHandle);

    /**
     * Equality compares native state, so two distinct wrappers holding equal regions are equal;
     * hashCode is not overridden alongside it.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof SbViewportRegion) {
            return equalsImpl(getNativeResourceHandle(), ((SbViewportRegion)obj).getNativeResourceHandle());
        }
        return false;
    }
    private static native boolean equalsImpl(long nativeHandle,long rHandle);

    /**
     * Creates array_size new regions and lets the native side fill them from the native array.
     **/
    static public SbViewportRegion[] toArray(long pArray, long array_size) {
        // array_size is narrowed to int, so it must not exceed Integer.MAX_VALUE.
        SbViewportRegion[] returnedValue = new SbViewportRegion[(int)array_size];
        long[] handles = new long[(int)array_size];
        // Each slot gets its own default region first so the native side can copy into existing
        // objects through their handles; with array_size 0 an empty array comes back and the
        // native call gets an empty handle list.
        for (int i = 0; i < array_size; i++) {
            returnedValue[i] = new SbViewportRegion();
            handles[i] = returnedValue[i].getNativeResourceHandle();
        }
        toArrayImpl(pArray, handles);
        return returnedValue;
    }
    private static native void toArrayImpl(long pArray,long[] array);

}
