/*
 * Wraps a natively allocated view volume so Java code can build it, query it and change it. Most
 * public methods pass this object's native pointer, plus the float arrays behind any vector,
 * matrix, box or rotation argument, to a static native method. Results come back in one of two
 * ways: the native code fills the arrays of freshly constructed value objects, or, for narrow,
 * zNarrow and toArray, it fills the native objects of freshly constructed SbViewVolume instances.
 * The two nested enums take their integer codes from native getters when they are first
 * initialised. Ownership of the native object depends on the constructor command passed to the
 * protected constructor.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Holds no Java-side geometry state; every query reads the native object again, so values always
 * reflect the latest mutator call on this instance.
 */
public class SbViewVolume  extends Inventor {


    /**
     * Each constant's int code is read from the native library while the enum initialises, so
     * touching this enum triggers native calls; the same codes are used to map getProjectionType
     * results back to constants.
     */
    public enum ProjectionTypes implements IntegerValuedEnum
    {
        ORTHOGRAPHIC(getORTHOGRAPHIC()),
        PERSPECTIVE(getPERSPECTIVE());

        ;
        private int value;

        ProjectionTypes(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }

        /**
         * Integer lookup used by getProjectionType, delegating to IntegerValuedEnumHelper; it sits
         * beside, not in place of, the compiler-generated valueOf(String).
         */
        public static ProjectionTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(ProjectionTypes.class, value);
        }

        private static native int getORTHOGRAPHICNative();
        /**
         * Constant initialisers can run before anything else has loaded the library, so checkInit
         * must come before the native getter.
         */
        private static int getORTHOGRAPHIC() {
            JniInitializer.checkInit();
            return getORTHOGRAPHICNative();
        }
        private static native int getPERSPECTIVENative();
        private static int getPERSPECTIVE() {
            JniInitializer.checkInit();
            return getPERSPECTIVENative();
        }
    }


    /**
     * Same pattern as ProjectionTypes: codes come from native getters at initialisation and are
     * mapped back by getStereoMode and sent out by setStereoMode.
     */
    public enum StereoModes implements IntegerValuedEnum
    {
        MONOSCOPIC(getMONOSCOPIC()),
        LEFT_VIEW(getLEFTVIEW()),
        RIGHT_VIEW(getRIGHTVIEW());

        ;
        private int value;

        StereoModes(int value) {
            this.value = value;

        }

        public int getValue() {
            return value;
        }

        /**
         * Integer lookup used by getStereoMode; unknown codes are handled by
         * IntegerValuedEnumHelper.
         */
        public static StereoModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(StereoModes.class, value);
        }

        private static native int getMONOSCOPICNative();
        private static int getMONOSCOPIC() {
            JniInitializer.checkInit();
            return getMONOSCOPICNative();
        }
        private static native int getLEFTVIEWNative();
        private static int getLEFTVIEW() {
            JniInitializer.checkInit();
            return getLEFTVIEWNative();
        }
        private static native int getRIGHTVIEWNative();
        private static int getRIGHTVIEW() {
            JniInitializer.checkInit();
            return getRIGHTVIEWNative();
        }
    }


    /**
     * Handle used only for instances this class allocates itself; its deleteNativeHandle releases
     * the pointer through the SbViewVolume-specific native deleter.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

        static {
            // Ensures the native library is ready before deleteNativeHandleImpl can ever be
            // invoked through this handle.
            JniInitializer.checkInit();
        }

        public NativeResourceHandle(Inventor owner, long nativeResourceHandle, Inventor.ConstructorCommand command) {
            super(owner, nativeResourceHandle, command);
        }

        private static native void deleteNativeHandleImpl(long nativeResourceHandle);

        @Override
        protected void deleteNativeHandle(long nativeResourceHandle) {
            deleteNativeHandleImpl(nativeResourceHandle);
        }
    }

    /**
     * Allocates a new native view volume and returns its pointer; only the no-argument constructor
     * calls it.
     */
    private static native long ctorImpl();
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand command, long nativeResourceHandle) {


        // Only CreateInstance gets the nested handle whose deletion calls deleteNativeHandleImpl;
        // every other command gets the general com.calnedor.internal.NativeResourceHandle instead.
        if(command != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
        }

        return new NativeResourceHandle(this, nativeResourceHandle, command);
    }
    /**
     * Protected inheritable constructor.
     * <p>
     * This constructor is available so that subclasses can handle the construction process manually.
     * </p>
     *
     * @param command The construction mode to use when instantiating the natively allocated object.
     * @param nativeResourceHandle The value to use as a pointer to the natively allocated object.
     */
    protected SbViewVolume(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);

        // The natively allocated object now exists, so the fields can be initialized.

        initializeFields();



    }

    /**
     * Allocates the native object first, then hands its pointer to the protected constructor with
     * CreateInstance, which selects the deleting handle.
     */
    public SbViewVolume() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }


    /**
     * Mutable result holder for getMatrices; the two matrices and the stereo offset are filled in
     * together by one native call.
     */
    public static class Matrices {
        public SbMatrix affine;
        public SbMatrix proj;
        public float stereoOffset;

        static {
            JniInitializer.checkInit();
        }
    }

    /**
     * Fills the two 16-element-style matrix arrays in place and returns the stereo offset as its
     * float result.
     */
    private static native float getMatricesImpl(long nativeResourceHandle, float[] affine, float [] proj);
    /**
     * Makes a single native call: the affine and projection matrices are written into new SbMatrix
     * arrays and the float the native call returns becomes stereoOffset.
     */
    public Matrices getMatrices() {
        Matrices mats = new Matrices();
        SbMatrix affine = new SbMatrix();
        SbMatrix proj = new SbMatrix();

        mats.stereoOffset = getMatricesImpl(this.getNativeResourceHandle(),
                affine != null ? affine.array : null,
                proj != null ? proj.array : null
        );

        mats.affine = affine;
        mats.proj = proj;
        return mats;
    }

    private static native void getMatrixImpl(long nativeResourceHandle, float[] returnValue);
    /**
     * Returns a new SbMatrix whose backing array the native side overwrites; the caller owns it,
     * and later changes to this volume do not update it.
     */
    public SbMatrix getMatrix() {
        com.calnedor.inventor.SbMatrix returnValue = new com.calnedor.inventor.SbMatrix();

        getMatrixImpl(
                this.getNativeResourceHandle(),
                returnValue != null ? returnValue.array : null
        );

        return returnValue;
    }

    private static native void setValueImpl(long nativeResourceHandle,
                                            long from);
    /**
     * Copies the native state of from into this instance's native object; a null from throws
     * NullPointerException when its handle is read.
     */
    public void setValue(SbViewVolume from) {
        setValueImpl(
                this.getNativeResourceHandle(),
                from.getNativeResourceHandle()
        );
    }

    /**
     * Order matters: this() must allocate the native object before setValue can copy into it.
     */
    public SbViewVolume(SbViewVolume toCopy) {
        this();
        setValue(toCopy);
    }

    private static native boolean equalsImpl(long nativeResourceHandle,
                                             long v,
                                             float tolerance);

    /**
     * Tolerance comparison in native code; it is an overload rather than an override of
     * Object.equals, so collections and hashCode never use it. A null v is sent as ZeroHandle, and
     * the result for that case comes from the native side.
     */
    public boolean equals(SbViewVolume v, float tolerance) {
        boolean returnValue = equalsImpl(
                this.getNativeResourceHandle(),
                (v == null ? ZeroHandle : v.getNativeResourceHandle()),
                tolerance
        );

        return returnValue;
    }

    private static native void projectToScreenImpl(long nativeResourceHandle,
                                                   float[] point,
                                                   float[] returnValue);

    /**
     * Converts a world-space point to screen coordinates in a new SbVec3f; a null point is passed
     * on as a null array.
     */
    public SbVec3f projectToScreen(SbVec3f point) {
        SbVec3f returnValue = new SbVec3f();
        projectToScreenImpl(
                this.getNativeResourceHandle(),
                point != null ? point.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void projectFromScreenImpl(long nativeResourceHandle,
                                                     float[] screenCoord,
                                                     float[] returnValue);

    /**
     * Inverse direction of projectToScreen: screen coordinates in, world-space point out, again in
     * a new SbVec3f.
     */
    public SbVec3f projectFromScreen(SbVec3f screenCoord) {
        SbVec3f returnValue = new SbVec3f();
        projectFromScreenImpl(
                this.getNativeResourceHandle(),
                screenCoord != null ? screenCoord.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void projectPointToLineImpl(long nativeResourceHandle,
                                                      float[] screenCoords,
                                                      float[] returnValue);

    /**
     * Takes a 2D screen position and returns the line through the volume for that position,
     * written into a new SbLine's array.
     */
    public SbLine projectPointToLine(SbVec2f screenCoords) {
        SbLine returnValue = new SbLine();
        projectPointToLineImpl(
                this.getNativeResourceHandle(),
                screenCoords != null ? screenCoords.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native float getBalanceAdjustmentImpl(long nativeResourceHandle);

    /**
     * This and the scalar getters below each make a single native call per invocation with no
     * caching, so they reflect any earlier setter or mutator on this instance.
     */
    public float getBalanceAdjustment() {
        float returnValue = getBalanceAdjustmentImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native float getStereoAdjustmentImpl(long nativeResourceHandle);

    public float getStereoAdjustment() {
        float returnValue = getStereoAdjustmentImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native float getNearDistImpl(long nativeResourceHandle);

    public float getNearDist() {
        float returnValue = getNearDistImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native float getDepthImpl(long nativeResourceHandle);

    public float getDepth() {
        float returnValue = getDepthImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native float getWidthImpl(long nativeResourceHandle);

    public float getWidth() {
        float returnValue = getWidthImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native float getHeightImpl(long nativeResourceHandle);

    public float getHeight() {
        float returnValue = getHeightImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native boolean isStereoAbsoluteAdjustmentsImpl(long nativeResourceHandle);

    public boolean isStereoAbsoluteAdjustments() {
        boolean returnValue = isStereoAbsoluteAdjustmentsImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native boolean isBalanceNearFractionImpl(long nativeResourceHandle);

    public boolean isBalanceNearFraction() {
        boolean returnValue = isBalanceNearFractionImpl(
                this.getNativeResourceHandle()
        );

        return returnValue;
    }

    private static native int getProjectionTypeImpl(long nativeResourceHandle);

    /**
     * The native int is turned back into a constant through ProjectionTypes.valueOf, using the
     * codes read when the enum initialised.
     */
    public ProjectionTypes getProjectionType() {
        int returnIntValue = getProjectionTypeImpl(
                this.getNativeResourceHandle()
        );

        return ProjectionTypes.valueOf(returnIntValue);
    }

    private static native int getStereoModeImpl(long nativeResourceHandle);

    /**
     * Same mapping as getProjectionType, through StereoModes.valueOf.
     */
    public StereoModes getStereoMode() {
        int returnIntValue = getStereoModeImpl(
                this.getNativeResourceHandle()
        );

        return StereoModes.valueOf(returnIntValue);
    }

    private static native void zVectorImpl(long nativeResourceHandle,
                                           float[] returnValue);

    public SbVec3f zVector() {
        SbVec3f returnValue = new SbVec3f();
        zVectorImpl(
                this.getNativeResourceHandle(),
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getCameraSpaceMatrixImpl(long nativeResourceHandle,
                                                        float[] returnValue);

    public SbMatrix getCameraSpaceMatrix() {
        SbMatrix returnValue = new SbMatrix();
        getCameraSpaceMatrixImpl(
                this.getNativeResourceHandle(),
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getSightPointImpl(long nativeResourceHandle,
                                                 float dist,
                                                 float[] returnValue);

    /**
     * dist is passed through unchanged; the native side computes the point at that distance and
     * writes it into the new vector.
     */
    public SbVec3f getSightPoint(float dist) {
        SbVec3f returnValue = new SbVec3f();
        getSightPointImpl(
                this.getNativeResourceHandle(),
                dist,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getPlaneImpl(long nativeResourceHandle,
                                            float distFromEye,
                                            float[] returnValue);

    /**
     * distFromEye is forwarded as given and the resulting plane is written into a new SbPlane's
     * array.
     */
    public SbPlane getPlane(float distFromEye) {
        SbPlane returnValue = new SbPlane();
        getPlaneImpl(
                this.getNativeResourceHandle(),
                distFromEye,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void projectBoxImpl(long nativeResourceHandle,
                                              float[] box,
                                              float[] returnValue);

    /**
     * Returns a 2D result for a 3D box, filled by native code into a new SbVec2f; a null box
     * becomes a null array.
     */
    public SbVec2f projectBox(SbBox3f box) {
        SbVec2f returnValue = new SbVec2f();
        projectBoxImpl(
                this.getNativeResourceHandle(),
                box != null ? box.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getProjectionDirectionImpl(long nativeResourceHandle,
                                                          float[] returnValue);

    public SbVec3f getProjectionDirection() {
        SbVec3f returnValue = new SbVec3f();
        getProjectionDirectionImpl(
                this.getNativeResourceHandle(),
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getProjectionPointImpl(long nativeResourceHandle,
                                                      float[] returnValue);

    public SbVec3f getProjectionPoint() {
        SbVec3f returnValue = new SbVec3f();
        getProjectionPointImpl(
                this.getNativeResourceHandle(),
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getPlanePointImpl(long nativeResourceHandle,
                                                 float distFromEye,
                                                 float[] normPoint,
                                                 float[] returnValue);

    /**
     * normPoint is a 2D argument passed as its backing array alongside distFromEye; the 3D result
     * lands in a new SbVec3f.
     */
    public SbVec3f getPlanePoint(float distFromEye, SbVec2f normPoint) {
        SbVec3f returnValue = new SbVec3f();
        getPlanePointImpl(
                this.getNativeResourceHandle(),
                distFromEye,
                normPoint != null ? normPoint.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native float getWorldToScreenScaleImpl(long nativeResourceHandle,
                                                          float[] worldCenter,
                                                          float normRadius);

    /**
     * Returns the native float result directly; worldCenter becomes a null array when null.
     */
    public float getWorldToScreenScale(SbVec3f worldCenter, float normRadius) {
        float returnValue = getWorldToScreenScaleImpl(
                this.getNativeResourceHandle(),
                worldCenter != null ? worldCenter.array : null,
                normRadius
        );

        return returnValue;
    }

    private static native void getAlignRotationImpl(long nativeResourceHandle,
                                                    boolean inverse,
                                                    float[] returnValue);

    /**
     * Convenience overload that always passes inverse = false.
     */
    public SbRotation getAlignRotation() {
        return getAlignRotation(false);
    }
    public SbRotation getAlignRotation(boolean inverse) {
        SbRotation returnValue = new SbRotation();
        getAlignRotationImpl(
                this.getNativeResourceHandle(),
                inverse,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void narrowImpl(long nativeResourceHandle,
                                          float x0,
                                          float y0,
                                          float x1,
                                          float y1,
                                          long returnValue);

    /**
     * This volume is not returned; a fresh SbViewVolume is allocated first and its handle passed
     * as the last argument so native code writes the narrowed volume into it.
     */
    public SbViewVolume narrow(float x0, float y0, float x1, float y1) {
        SbViewVolume returnValue = new SbViewVolume();
        narrowImpl(
                this.getNativeResourceHandle(),
                x0,
                y0,
                x1,
                y1,
                returnValue.getNativeResourceHandle()
        );
        return returnValue;
    }

    private static native void narrowImpl1(long nativeResourceHandle,
                                           float[] box,
                                           long returnValue);

    /**
     * Box-based variant of narrow with the same output scheme: result goes into a newly allocated
     * volume whose handle is the last native argument.
     */
    public SbViewVolume narrow(SbBox3f box) {
        SbViewVolume returnValue = new SbViewVolume();
        narrowImpl1(
                this.getNativeResourceHandle(),
                box != null ? box.array : null,
                returnValue.getNativeResourceHandle()
        );
        return returnValue;
    }

    private static native void zNarrowImpl(long nativeResourceHandle,
                                           float newNear,
                                           float newFar,
                                           long returnValue);

    /**
     * Uses the same fresh-volume output scheme as narrow, taking new near and far values.
     */
    public SbViewVolume zNarrow(float newNear, float newFar) {
        SbViewVolume returnValue = new SbViewVolume();
        zNarrowImpl(
                this.getNativeResourceHandle(),
                newNear,
                newFar,
                returnValue.getNativeResourceHandle()
        );
        return returnValue;
    }

    private static native void toArrayImpl(long nativeResourceHandle,
                                           long[] returnValue);

    /**
     * Wraps n native view volumes starting at nativeResourceHandle: it allocates n Java-owned
     * volumes, collects their pointers and lets native code fill each one. For n = 3 it builds
     * three volumes and a three-element pointer array before the single native call.
     */
    public static SbViewVolume[] toArray(long nativeResourceHandle,
                                         long n) {
        // n is cast to int, so a negative n throws NegativeArraySizeException, and n above
        // Integer.MAX_VALUE wraps to a different size.
        SbViewVolume[] returnValue = new SbViewVolume[(int)n];
        long[] transReturnValue = new long[(int)n];
        // Each element needs its own native object before toArrayImpl runs, because the native
        // call writes into existing objects through their pointers.
        for(int i=0; i<n; i++) {
            returnValue[i] = new SbViewVolume();
            transReturnValue[i] = returnValue[i].getNativeResourceHandle();
        }

        // With n = 0 both arrays are empty and the native call still runs with an empty pointer
        // array.
        toArrayImpl(
                nativeResourceHandle,
                transReturnValue
        );

        return returnValue;
    }

    private static native void scaleImpl(long nativeResourceHandle,
                                         float ratio);

    /**
     * Returns nothing, so the effect can only be on this instance's native object; scaleWidth and
     * scaleHeight below follow the same pattern for one axis each.
     */
    public void scale(float ratio) {
        scaleImpl(
                this.getNativeResourceHandle(),
                ratio
        );

    }

    private static native void scaleWidthImpl(long nativeResourceHandle,
                                              float ratio);

    public void scaleWidth(float ratio) {
        scaleWidthImpl(
                this.getNativeResourceHandle(),
                ratio
        );

    }

    private static native void scaleHeightImpl(long nativeResourceHandle,
                                               float ratio);

    public void scaleHeight(float ratio) {
        scaleHeightImpl(
                this.getNativeResourceHandle(),
                ratio
        );

    }

    private static native void translateCameraImpl(long nativeResourceHandle,
                                                   float[] vector);

    /**
     * Changes this volume in place through its own handle; a null vector is passed as a null
     * array.
     */
    public void translateCamera(SbVec3f vector) {
        translateCameraImpl(
                this.getNativeResourceHandle(),
                vector != null ? vector.array : null
        );

    }

    private static native void rotateCameraImpl(long nativeResourceHandle,
                                                float[] rotation);

    /**
     * In-place change like translateCamera; the rotation's backing array is passed as given.
     */
    public void rotateCamera(SbRotation rotation) {
        rotateCameraImpl(
                this.getNativeResourceHandle(),
                rotation != null ? rotation.array : null
        );

    }

    private static native void getProjectedBboxImpl1(long nativeResourceHandle,
                                                     float[] matrix,
                                                     float[] box,
                                                     float[] returnValue);

    /**
     * Overload that also takes a matrix; both inputs travel as arrays and the projected box is
     * written into a new SbBox3f.
     */
    public SbBox3f getProjectedBbox(SbMatrix matrix, SbBox3f box) {
        SbBox3f returnValue = new SbBox3f();
        getProjectedBboxImpl1(
                this.getNativeResourceHandle(),
                matrix != null ? matrix.array : null,
                box != null ? box.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void getProjectedBboxImpl(long nativeResourceHandle,
                                                    float[] box,
                                                    float[] returnValue);

    /**
     * Same as the matrix overload without the matrix argument; output goes into a new SbBox3f.
     */
    public SbBox3f getProjectedBbox(SbBox3f box) {
        SbBox3f returnValue = new SbBox3f();
        getProjectedBboxImpl(
                this.getNativeResourceHandle(),
                box != null ? box.array : null,
                returnValue != null ? returnValue.array : null
        );
        return returnValue;
    }

    private static native void orthoImpl(long nativeResourceHandle,
                                         float left,
                                         float right,
                                         float bottom,
                                         float top,
                                         float nearVal,
                                         float farVal);

    /**
     * Sets up an orthographic volume on this instance; all six bounds are forwarded unchanged, and
     * any checks on them happen natively.
     */
    public void ortho(float left, float right, float bottom, float top, float nearVal, float farVal) {
        orthoImpl(
                this.getNativeResourceHandle(),
                left,
                right,
                bottom,
                top,
                nearVal,
                farVal
        );

    }

    private static native void perspectiveImpl(long nativeResourceHandle,
                                               float fovy,
                                               float aspect,
                                               float nearDist,
                                               float farDist);

    /**
     * Perspective counterpart of ortho; fovy, aspect and both distances are forwarded unchanged to
     * the native object.
     */
    public void perspective(float fovy, float aspect, float nearDist, float farDist) {
        perspectiveImpl(
                this.getNativeResourceHandle(),
                fovy,
                aspect,
                nearDist,
                farDist
        );

    }

    private static native void setBalanceAdjustmentImpl(long nativeResourceHandle,
                                                        float val,
                                                        boolean isNearFraction);

    /**
     * Convenience overload that always passes isNearFraction = false.
     */
    public void setBalanceAdjustment(float val) {
        setBalanceAdjustment(val, false);
    }

    /**
     * Sets the balance value and its interpretation flag together in one native call;
     * isBalanceNearFraction reads the flag back.
     */
    public void setBalanceAdjustment(float val, boolean isNearFraction) {
        setBalanceAdjustmentImpl(
                this.getNativeResourceHandle(),
                val,
                isNearFraction
        );

    }

    private static native void setStereoAbsoluteAdjustmentsImpl(long nativeResourceHandle,
                                                                boolean val);

    /**
     * Stores the flag that isStereoAbsoluteAdjustments later reads back from the native object.
     */
    public void setStereoAbsoluteAdjustments(boolean val) {
        setStereoAbsoluteAdjustmentsImpl(
                this.getNativeResourceHandle(),
                val
        );

    }

    private static native void setStereoAdjustmentImpl(long nativeResourceHandle,
                                                       float adjustment);

    /**
     * Stores the value that getStereoAdjustment later returns.
     */
    public void setStereoAdjustment(float adjustment) {
        setStereoAdjustmentImpl(
                this.getNativeResourceHandle(),
                adjustment
        );

    }

    private static native void setStereoModeImpl(long nativeResourceHandle,
                                                 int mode);

    /**
     * Sends the constant's native int code; a null mode throws NullPointerException at getValue
     * before any native call.
     */
    public void setStereoMode(StereoModes mode) {
        setStereoModeImpl(
                this.getNativeResourceHandle(),
                mode.getValue()
        );

    }

}
