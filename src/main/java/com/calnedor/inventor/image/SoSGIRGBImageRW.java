package com.calnedor.inventor.image;

public class SoSGIRGBImageRW extends SoRasterImageRW {
    private static native long ctorImpl();

    static native String getClassTypeId();

    /**
    * To be called only internally or from subclasses. In the latter case
    * the subclass is responsible for calling <code>initializeFields</code>
    * in its constructor.
    */
    protected SoSGIRGBImageRW(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    /**
     * The native object is created first and then wrapped with CreateInstance, so Java owns and
     * later deletes it.
     */
    public SoSGIRGBImageRW() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
