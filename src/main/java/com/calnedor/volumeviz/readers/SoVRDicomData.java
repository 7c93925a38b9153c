/*
 * Java wrapper over a native object that reads DICOM headers and images and reports pixel, slice
 * and position attributes from what it read. Each public getter passes this object's native handle
 * to a matching static native method, so results depend on an earlier readDicomHeader or
 * readDicomImage call. The two vector getters differ: getOrientation and getPosition return null
 * when native code reports failure, while getImagePosition always returns a vector. Native
 * lifetime follows the construction command, and only objects built by the public constructor get
 * a handle whose delete hook frees the native object.
 */
package com.calnedor.volumeviz.readers;

public class SoVRDicomData extends com.calnedor.inventor.Inventor {
    /**
     * Handle used for objects this class creates itself; when the base handle class asks for
     * deletion, it forwards the raw pointer to this class's native delete routine.
     */
    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        private static native void deleteNativeHandleImpl(long resourceHandle);
    
        static {com.calnedor.volumeviz.internal.JniInitializer.checkInit();}
        public NativeResourceHandle(com.calnedor.inventor.Inventor ownerObject, long resourceHandle, com.calnedor.inventor.Inventor.ConstructorCommand command){super(ownerObject, resourceHandle, command); }
		@Override
		protected void deleteNativeHandle(long resourceHandle) {
			// Deletion is routed to this class's own native routine rather than a shared one, so
			// the native object is freed with the routine that matches its type.
			SoVRDicomData.NativeResourceHandle.deleteNativeHandleImpl(resourceHandle);
		}
    }
    
    private static native boolean readDicomHeaderImpl1(long resourceHandle, String dir);
    private static native int getHighBitImpl(long resourceHandle);
    private static native int getBitsStoredImpl(long resourceHandle);
    private static native boolean readDicomImageImpl1(long resourceHandle, String filename);
    private static native boolean getOrientationImpl(long resourceHandle, float[] value);
    private static native float getSlopeImpl(long resourceHandle);
    private static native String getDicomInfoImpl(long resourceHandle, short group, short element);
    private static native long getDicomDataSetImpl(long resourceHandle);
    private static native int signedDataImpl(long resourceHandle);
    private static native float getInterceptImpl(long resourceHandle);
    private static native long ctorImpl();
    private static native int getBytesPerPixelImpl(long resourceHandle);
    private static native int getSeriesNumberImpl(long resourceHandle);
    private static native int getSizeInBytesImpl(long resourceHandle);
    private static native int getImageNumberImpl(long resourceHandle);
    private static native int getSamplesPerPixelImpl(long resourceHandle);
    private static native float getSliceThicknessMMImpl(long resourceHandle);
    private static native float getSliceSpacingImpl(long resourceHandle);
    private static native boolean supportedTransferSyntaxImpl(long resourceHandle);
    private static native int getNumFramesImpl(long resourceHandle);
    private static native void getImagePositionImpl(long resourceHandle, float[] imagePosition);
    private static native boolean closeImpl(long resourceHandle);
    private static native float getYPixelSizeImpl(long resourceHandle);
    private static native int getImageHeightImpl(long resourceHandle);
    private static native float getSliceLocationImpl(long resourceHandle);
    private static native int getImageWidthImpl(long resourceHandle);
    private static native float getXPixelSizeImpl(long resourceHandle);
    static {com.calnedor.volumeviz.internal.JarInitializer.checkInit();}
    /**
     * Only CreateInstance, the command passed by the public constructor, gets the deletable nested
     * handle; any other command is wrapped in the plain internal handle, which has no delete hook
     * of its own here.
     */
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle) {
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, command);
        } else {
            return new SoVRDicomData.NativeResourceHandle(this, resourceHandle, command);
        }
    }
    
    /**
     * The protected form lets a caller wrap an existing native pointer with a chosen command;
     * initializeFields runs only after the base constructor has stored the handle.
     */
    protected SoVRDicomData(com.calnedor.inventor.Inventor.ConstructorCommand command, long resourceHandle){ super(command, resourceHandle); this.initializeFields();}
    /**
     * Despite the parameter name, the string is passed unchanged to native code, and its boolean
     * result is the only sign of success.
     */
    public boolean readDicomHeader(String dir) {
        return readDicomHeaderImpl1(this.getNativeResourceHandle(), dir);
    }
    public int getHighBit() {
        return getHighBitImpl(this.getNativeResourceHandle());
    }
    public int getBitsStored() {
        return getBitsStoredImpl(this.getNativeResourceHandle());
    }
    public boolean readDicomImage(String filename) {
        return readDicomImageImpl1(this.getNativeResourceHandle(), filename);
    }
    /**
     * The matrix is allocated before the call, so the null test in the next line never fails, and
     * its backing array is handed to native code to be filled in place. A false result discards
     * the matrix and returns null.
     */
    public  com.calnedor.inventor.SbMatrix getOrientation() {
        com.calnedor.inventor.SbMatrix value = new com.calnedor.inventor.SbMatrix();
        boolean result = getOrientationImpl(this.getNativeResourceHandle(), value != null ? value.array : null);
        if (result) return value;
        else return null;
    }
    public float getSlope() {
        return getSlopeImpl(this.getNativeResourceHandle());
    }
    /**
     * Group and element are Java shorts, which are signed, so a tag number above 32767 must be
     * cast to short; the cast keeps the same 16 bits but shows them as a negative value.
     */
    public String getDicomInfo(short group, short element) {
        return getDicomInfoImpl(this.getNativeResourceHandle(), group, element);
    }
    /**
     * The native call returns a raw pointer, and ObjectManager maps it to a Java SiDicomDataSet
     * object.
     */
    public  com.calnedor.volumeviz.readers.dicom.SiDicomDataSet getDicomDataSet() {
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomDataSet.class, getDicomDataSetImpl(this.getNativeResourceHandle()));
    }
    public int signedData() {
        return signedDataImpl(this.getNativeResourceHandle());
    }
    public float getIntercept() {
        return getInterceptImpl(this.getNativeResourceHandle());
    }
    /**
     * Native construction happens first, so the handle already exists when
     * createHandleForNativeResource sees the CreateInstance command.
     */
    public  SoVRDicomData() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    public int getBytesPerPixel() {
        return getBytesPerPixelImpl(this.getNativeResourceHandle());
    }
    public int getSeriesNumber() {
        return getSeriesNumberImpl(this.getNativeResourceHandle());
    }
    public int getSizeInBytes() {
        return getSizeInBytesImpl(this.getNativeResourceHandle());
    }
    public int getImageNumber() {
        return getImageNumberImpl(this.getNativeResourceHandle());
    }
    public int getSamplesPerPixel() {
        return getSamplesPerPixelImpl(this.getNativeResourceHandle());
    }
    public float getSliceThicknessMM() {
        return getSliceThicknessMMImpl(this.getNativeResourceHandle());
    }
    public float getSliceSpacing() {
        return getSliceSpacingImpl(this.getNativeResourceHandle());
    }
    public boolean supportedTransferSyntax() {
        return supportedTransferSyntaxImpl(this.getNativeResourceHandle());
    }
    /**
     * Works like getOrientation: a new vector's array is filled by native code, and null is
     * returned when the native call reports false.
     */
    public  com.calnedor.inventor.SbVec3f getPosition() {
        com.calnedor.inventor.SbVec3f value = new com.calnedor.inventor.SbVec3f();
        boolean result = getPositionImpl(this.getNativeResourceHandle(), value != null ? value.array : null);
        if (result) return value;
        else return null;
    }
    private static native boolean getPositionImpl(long resourceHandle, float[] value);
    public int getNumFrames() {
        return getNumFramesImpl(this.getNativeResourceHandle());
    }
    /**
     * No status is returned by the native call, so the vector always comes back, holding whatever
     * the native side wrote into its three floats.
     */
    public  com.calnedor.inventor.SbVec3f getImagePosition() {
        com.calnedor.inventor.SbVec3f vec3f = new com.calnedor.inventor.SbVec3f();
        getImagePositionImpl(this.getNativeResourceHandle(), vec3f.array);
        return(vec3f);
    }
    /**
     * Returns the native boolean as is; this Java object and its handle remain valid after the
     * call.
     */
    public boolean close() {
        return closeImpl(this.getNativeResourceHandle());
    }
    public float getYPixelSize() {
        return getYPixelSizeImpl(this.getNativeResourceHandle());
    }
    public int getImageHeight() {
        return getImageHeightImpl(this.getNativeResourceHandle());
    }
    public float getSliceLocation() {
        return getSliceLocationImpl(this.getNativeResourceHandle());
    }
    public int getImageWidth() {
        return getImageWidthImpl(this.getNativeResourceHandle());
    }
    public float getXPixelSize() {
        return getXPixelSizeImpl(this.getNativeResourceHandle());
    }
}
