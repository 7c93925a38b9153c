package com.calnedor.inventor.image;

public class SoSUNImageRW extends SoRasterImageRW {
    private static native long ctorImpl();

    static native String getClassTypeId();

    /**
    * To be called only internally or from subclasses. In the latter case
    * the subclass is responsible for calling <code>initializeFields</code>
    * in its constructor.
    */
    protected SoSUNImageRW(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    /**
     * CreateInstance means this wrapper owns the native object returned by ctorImpl.
     */
    public SoSUNImageRW() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
