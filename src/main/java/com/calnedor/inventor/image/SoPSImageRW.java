package com.calnedor.inventor.image;

import com.calnedor.inventor.SbVec2f;

/**
 * 
 *         This is a writer module to save image content as PostScript.
 */
public class SoPSImageRW extends SoRasterImageRW {

    /**
     * Native code writes width then height in inches into the two-element array.
     */
    private static native void getPrintSizeImpl(long nativeHandle, float[] array);

    private static native void setPrintSizeImpl(long nativeHandle, float[] array);

    private static native long ctorImpl();

    protected SoPSImageRW(ConstructorCommand init, long nativeHandle) {
        super(init, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Returns the print size set with setPrintSize() or defaults to a A4 size
     * print (8.26, 11.69).
     */
    public SbVec2f getPrintSize() {
        // A fresh vector is filled in place, so changing the result does not change the writer's
        // setting.
        SbVec2f size = new SbVec2f();
        getPrintSizeImpl(getNativeResourceHandle(), size.array);
        return size;
    }

    /**
     * Sets the resulting print size in inches. Defaults to an A4 size print
     * which is 8.26x11.69 inches in size. The image is printed with the
     * maximum possible resolution, while preserving the aspect ratio.
     */
    public void setPrintSize(SbVec2f size) {
        // A null size is sent as a null array rather than rejected here.
        setPrintSizeImpl(getNativeResourceHandle(), (size != null) ? size.array : null);
    }

    /**
     * Constructor
     */
    public SoPSImageRW() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
