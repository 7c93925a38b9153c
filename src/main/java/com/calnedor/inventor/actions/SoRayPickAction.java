package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SbXfBox3f;
import com.calnedor.inventor.SoPickedPoint;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoCamera;

/**
 * Class that performs ray intersection with geometry.
 */
public class SoRayPickAction extends com.calnedor.inventor.actions.SoPickAction {

    public SoRayPickAction(SbViewportRegion viewportRegion) {
        // A null viewportRegion is not rejected in Java; it reaches the native constructor as
        // ZeroHandle. The handle returned there becomes this object's resource handle.
        this(ConstructorCommand.CreateInstance, ctorImpl((viewportRegion != null ? viewportRegion.getNativeResourceHandle() : ZeroHandle)));
    }

    /**
     * Set a picking ray in world coordinates
     */
    public void setRay(SbVec3f start, SbVec3f direction) {
        // Every setRay overload that omits a near or far distance passes -1.0f for it. So
        // setRay(start, direction) makes the same call as setRay(start, direction, -1.0f, -1.0f).
        setRay(start, direction, -1.0f, -1.0f);
    }

    /**
     * Set a picking ray in world coordinates
     */
    public void setRay(SbVec3f start, SbVec3f direction, float nearDistance) {
        setRay(start, direction, nearDistance, -1.0f);
    }

    /**
     * Set a picking ray in world coordinates
     */
    public void setRay(float radius, SbVec3f start, SbVec3f direction) {
        // Overloads that take a radius first always end in setRayImpl1, and those without one end
        // in setRayImpl. Omitted distances are -1.0f here too.
        setRay(radius, start, direction, -1.0f, -1.0f);
    }

    /**
     * Set a picking ray in world coordinates
     */
    public void setRay(float radius, SbVec3f start, SbVec3f direction, float nearDistance) {
        setRay(radius, start, direction, nearDistance, -1.0f);
    }

    /**
     * Intersect a bounding box
     */
    public boolean intersect(SbBox3f box) {
        // useCache defaults to true, for the plain box here and for the transformed box below.
        return intersect(box, true);
    }

    /**
     * Intersect a bounding box
     */
    public boolean intersect(SbBox3f box, boolean useCache) {
        // A null box sends a null array to native, with no check in Java.
        return intersectImpl3(getNativeResourceHandle(), (box != null ? box.array : null), useCache);
    }

    /**
     * Intersect a bounding box
     */
    public boolean intersect(SbXfBox3f box) {
        return intersect(box, true);
    }

    /**
     * Intersect a transformed bounding box
     */
    public boolean intersect(SbXfBox3f box, boolean useCache) {
        return intersectImpl4(getNativeResourceHandle(), (box != null ? box.array : null), useCache);
    }

    /**
     * Set pickAll to true if you always want a ray pick over the entire scene graph.
     */
    public void setPickAll(boolean newState) {
        setPickAllImpl(getNativeResourceHandle(), newState);
    }

    /**
     * Enable radius for triangles if you want screen precision when the pick is in RayPick mode.
     * The pick radius is directly related to the line width of the current style.
     * The radius definition is related to the normalized ray-space (radius = 0. for this space)
     */
    public void enableRadiusForTriangles(boolean yesno) {
        enableRadiusForTrianglesImpl(getNativeResourceHandle(), yesno);
    }

    /**
     * Is the radius for triangles enabled? 
     */
    public boolean isRadiusEnableForTriangles() {
        return isRadiusEnableForTrianglesImpl(getNativeResourceHandle());
    }

    /**
     * Allow texture coords generation.
     * Useful if you need texture coords for your picked points.
     */
    public void enableTexCoordsGeneration(boolean yesno) {
        enableTexCoordsGenerationImpl(getNativeResourceHandle(), yesno);
    }

    /**
     * Return pick all status.
     */
    public boolean isPickAll() {
        return isPickAllImpl(getNativeResourceHandle());
    }

    /**
     * Return a list of the SoPickedPoint
     */
    public java.util.Vector<SoPickedPoint> getPickedPointList() {
        // The native side returns an array of picked-point handles. toVector wraps each one as an
        // SoPickedPoint, keeping the order native gave.
        return toVector(SoPickedPoint.class, getPickedPointListImpl(getNativeResourceHandle()));
    }

    /**
     * Return a particular SoPickedPoint.
     */
    public SoPickedPoint getPickedPoint(int index) {
        // index is not range-checked in Java and goes to native as is. getPickedPointsListLength
        // gives the count to stay below.
        return ObjectManager.getManagedObjectFor(SoPickedPoint.class, getPickedPointImpl(getNativeResourceHandle(), index));
    }

    /**
     * Return a particular SoPickedPoint without any sorting.
     */
    public SoPickedPoint getUnsortedPickedPoint(int index) {
        // The index here counts in the list before sorting, so the same index can give a different
        // point than getPickedPoint(int).
        return ObjectManager.getManagedObjectFor(SoPickedPoint.class, getUnsortedPickedPointImpl(getNativeResourceHandle(), index));
    }

    /**
     * Return the SoPickedPoint of the first geometry element under the pick (ray or point).
     */
    public SoPickedPoint getPickedPoint() {
        return getPickedPoint(0);
    }

    /**
     * Clear the picked point list
     */
    @Deprecated
    public void clearPickedPointList() {
        clearPickedPointListImpl(getNativeResourceHandle());
    }

    /**
     * Set our world space ray
     */
    public void setRay(SbVec3f start, SbVec3f direction, float nearDistance, float farDistance) {
        setRayImpl(getNativeResourceHandle(), (start != null ? start.array : null), (direction != null ? direction.array : null), nearDistance, farDistance);
    }

    /**
     * Set our world space ray using the given radius.
     */
    public void setRay(float radius, SbVec3f start, SbVec3f direction, float nearDistance, float farDistance) {
        setRayImpl1(getNativeResourceHandle(), radius, (start != null ? start.array : null), (direction != null ? direction.array : null), nearDistance, farDistance);
    }

    /**
     * Set the picking mode
     */
    public void setPickingMode(SoRayPickAction.PickingModes mode) {
        // getValue() runs in Java, so a null mode throws NullPointerException before native is
        // reached.
        setPickingModeImpl(getNativeResourceHandle(), mode.getValue());
    }

    /**
     * Set the origin of the ray in pixel coordinates
     */
    public void setPoint(SbVec2s pickPoint) {
        setPointImpl(getNativeResourceHandle(), (pickPoint != null ? pickPoint.array : null));
    }

    /**
     * Set the origin of the ray in pixel coordinates (subpixel precision)
     */
    public void setPoint(SbVec2f pickPoint) {
        setPointImpl1(getNativeResourceHandle(), (pickPoint != null ? pickPoint.array : null));
    }

    /**
     * Set the origin of the ray in normalized coordinates
     */
    public void setNormalizedPoint(SbVec2f newNormPoint) {
        setNormalizedPointImpl(getNativeResourceHandle(), (newNormPoint != null ? newNormPoint.array : null));
    }

    /**
     * Set the radius in pixels
     */
    public void setRadius(float newRadius) {
        setRadiusImpl(getNativeResourceHandle(), newRadius);
    }

    /**
     * get ray radius
     */
    public float getRadius() {
        return getRadiusImpl(getNativeResourceHandle());
    }

    /**
     * get pixel ray origin
     */
    public SbVec2s getPoint() {
        // The native side fills the array of a newly allocated SbVec2s. Each call therefore
        // returns a separate object.
        SbVec2s retVal = new SbVec2s();
        getPointImpl(getNativeResourceHandle(), retVal.array);
        return retVal;
    }

    /**
     * get pixel ray origin (subpixel precision for picked radius action)
     */
    public SbVec2f getPointFloat() {
        // Same out-parameter pattern as getPoint, with a float vector to hold subpixel positions.
        SbVec2f retVal = new SbVec2f();
        getPointFloatImpl(getNativeResourceHandle(), retVal.array);
        return retVal;
    }

    /**
     * get normalized ray origin
     */
    public SbVec2f getNormalizedPoint() {
        SbVec2f retVal = new SbVec2f();
        getNormalizedPointImpl(getNativeResourceHandle(), retVal.array);
        return retVal;
    }

    /**
     * get the current picking mode
     */
    public SoRayPickAction.PickingModes getPickingMode() {
        // The native int is matched against the values PickingModes read from native, not against
        // ordinals.
        return IntegerValuedEnumHelper.fromIntValue(SoRayPickAction.PickingModes.class, getPickingModeImpl(getNativeResourceHandle()));
    }

    /**
    * Intersect the given point
    */
    public boolean intersect(SbVec3f point) {
        return intersectImpl2(getNativeResourceHandle(), (point != null ? point.array : null));
    }

    /**
     * Intersect the line segment defined by the two given points.
     * Returns the intersection point, or null if there is none.
     */
    public SbVec3f intersect(SbVec3f v1, SbVec3f v2) {
        // intersection is allocated first so the native side can write the hit point into its
        // array.
        SbVec3f intersection = new SbVec3f();
        boolean retVal = intersectImpl1(getNativeResourceHandle(), (v1 != null ? v1.array : null), (v2 != null ? v2.array : null), (intersection != null ? intersection.array : null));
        // On a miss the vector is discarded and null is returned, so callers must test for null.
        return ((retVal) ? intersection : null);
    }

    /**
     * Return the line corresponding to the ray in the current object coordinate
     * system. 
     */
    public SbLine getLine() {
        // A new SbLine is allocated and filled through its array on every call.
        SbLine retVal = new SbLine();
        getLineImpl(getNativeResourceHandle(), retVal.array);
        return retVal;
    }

    /**
     * In point picking mode returns true if a point is between the two
     * planes defined by the point sizes
     */
    public boolean isBetweenPlanes(SbVec3f point) {
        return isBetweenPlanesImpl(getNativeResourceHandle(), (point != null ? point.array : null));
    }

    /**
     * Add an intersection to the pick list. Use this to create a pick
     * list from an existing picked point. The point is assumed to be 
     * that same distance between the current viewport and the viewport 
     * from which it was picked.
     */
    public SoPickedPoint addIntersection(SbVec3f point) {
        return ObjectManager.getManagedObjectFor(SoPickedPoint.class, addIntersectionImpl(getNativeResourceHandle(), (point != null ? point.array : null)));
    }

    /**
     * Add an intersection to the pick list. Use this to create a pick
     * list from an existing picked point (eg for scripting pick events!). 
     * The point can be from different viewport, Conic pick fov and clipping planes will be stored
     * and used by GLRenderAction to check if the picked point is in the current view volume.
     */
    public SoPickedPoint addIntersection(SoPickedPoint pp) {
        // A null pp reaches native as ZeroHandle. The result is wrapped from the handle native
        // returns.
        return ObjectManager.getManagedObjectFor(SoPickedPoint.class, addIntersectionImpl3(getNativeResourceHandle(), (pp != null ? pp.getNativeResourceHandle() : ZeroHandle)));
    }

    /**
     * Return the view volume corresponding to the ray in the current
     * object coordinate system.
     */
    public SbViewVolume getViewVolume() {
        // SbViewVolume is backed by a native object, so its handle is passed instead of an array
        // and the volume is filled in place.
        SbViewVolume retVal = new SbViewVolume();
        getViewVolumeImpl(getNativeResourceHandle(), retVal.getNativeResourceHandle());
        return retVal;
    }

    /**
     * Changes the pickVolume shape.
     * If yesno is true then pickVolume = convex pyramid (default).
     * If yesno is false then pickVolume = cylinder
     */
    public void enableConicPickVolume(boolean yesno) {
        enableConicPickVolumeImpl(getNativeResourceHandle(), yesno);
    }

    /**
     * Return true if the picking volume is a convex pyramid.
     * Return false if the picking volume is a cylinder.
     */
    public boolean isConicPickVolume() {
        return isConicPickVolumeImpl(getNativeResourceHandle());
    }

    /**
     * Compute the ray in world space
     */
    public void computeWorldSpaceRay() {
        computeWorldSpaceRayImpl(getNativeResourceHandle());
    }
    /**
     * True if SoRayPickAction should compute a world space ray
     */
    public boolean hasWorldSpaceRay() {
        return hasWorldSpaceRayImpl(getNativeResourceHandle());
    }

    /**
     * Set the space of the ray to world.
     */
    public void setObjectSpace() {
        setObjectSpaceImpl(getNativeResourceHandle());
    }

    /**
     * Set the space of the ray to object.
     */
    public void setObjectSpace(SbMatrix obj) {
        setObjectSpaceImpl1(getNativeResourceHandle(), (obj != null ? obj.array : null));
    }

    /**
     * Set stereo mode
     */
    public static void setStereoMode(SoCamera.StereoModes mode) {
        // Stereo mode is static: one setting shared by every SoRayPickAction. A null mode throws
        // NullPointerException here.
        setStereoModeImpl(mode.getValue());
    }

    /**
     * Get stereo mode
     */
    public static SoCamera.StereoModes getStereoMode() {
        return IntegerValuedEnumHelper.fromIntValue(SoCamera.StereoModes.class, getStereoModeImpl());
    }

    /**
     * Static, so the element is enabled for the action class, identified by the native type name
     * of classId.
     */
    public static void enableElement(Class<? extends Inventor> classId, int index) {
        String classTypeId = NativeTypeMap.getNativeTypeName(classId);
        // A class with no native type name is rejected here, before any native state changes.
        if (classTypeId == null) throw new IllegalArgumentException();
        enableElementImpl(classTypeId, index);
    }

    /**
     * Enable/disable front/back triangle culling.
     * if enable is true is returns the nearest front face picked point.
     */
    public static void enableTriangleCulling(boolean enable) {
        // Static, so culling applies to every SoRayPickAction rather than to this one instance.
        enableTriangleCullingImpl(enable);
    }

    /**
     * True if front/back intersection is on.
     */
    public static boolean isTriangleCulling() {
        return isTriangleCullingImpl();
    }

    /**
     * Enable/disable normal generation
     */
    public void enableNormalsGeneration(boolean enable) {
        enableNormalsGenerationImpl(getNativeResourceHandle(), enable);
    }

    /**
     * Returns true if texture coords generation is enabled.
     */
    public boolean isTexCoordsGenerationEnabled() {
        return isTexCoordsGenerationEnabledImpl(getNativeResourceHandle());
    }

    /**
     * Returns true if normal generation is enabled.
     */
    public boolean isNormalsGenerationEnabled() {
        return isNormalsGenerationEnabledImpl(getNativeResourceHandle());
    }

    /**
     * Returns the number of picked points
     */
    public int getPickedPointsListLength() {
        return getPickedPointsListLengthImpl(getNativeResourceHandle());
    }

    /**
     * Used by the public constructor and by subclasses that already hold a native handle.
     * initializeFields has to run after super has taken the handle.
     */
    protected SoRayPickAction(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }


    /**
     * All natives are static and take the instance handle explicitly. Those with no instance
     * argument act on class-wide state.
     */
    private static native long ctorImpl(long viewportRegion);
    private static native void setStereoModeImpl(int mode);
    private static native int getStereoModeImpl();
    private static native void enableConicPickVolumeImpl(long instance, boolean yesno);
    private static native boolean isConicPickVolumeImpl(long instance);
    private static native void enableElementImpl(String classType, int elementIndex);
    private static native void enableTriangleCullingImpl(boolean enable);
    private static native boolean isTriangleCullingImpl();
    private static native boolean isNormalsGenerationEnabledImpl(long instance);
    private static native void clearPickedPointListImpl(long instance);
    private static native void enableRadiusForTrianglesImpl(long instance, boolean yesno);
    private static native long[] getPickedPointListImpl(long instance);
    private static native long getPickedPointImpl(long instance, int index);
    private static native boolean isBetweenPlanesImpl(long instance, float[] point);
    private static native boolean isTexCoordsGenerationEnabledImpl(long instance);
    private static native boolean isRadiusEnableForTrianglesImpl(long instance);
    private static native void enableTexCoordsGenerationImpl(long instance, boolean yesno);
    private static native boolean intersectImpl4(long instance, float[] box, boolean useCache);
    private static native void setRayImpl1(long instance, float radius, float[] start, float[] direction, float nearDist, float farDist);
    private static native long addIntersectionImpl3(long instance, long pp);
    private static native void getLineImpl(long instance, float[] line);
    private static native long addIntersectionImpl(long instance, float[] point);
    private static native void getViewVolumeImpl(long instance, long viewVolume);
    private static native long getUnsortedPickedPointImpl(long instance, int index);
    private static native void setObjectSpaceImpl(long instance);
    private static native void setObjectSpaceImpl1(long instance, float[] m);
    private static native void computeWorldSpaceRayImpl(long instance);
    private static native boolean hasWorldSpaceRayImpl(long instance);
    private static native int getPickedPointsListLengthImpl(long instance);
    private static native boolean intersectImpl2(long instance, float[] point);
    private static native boolean intersectImpl3(long instance, float[] box, boolean useCache);
    private static native boolean intersectImpl1(long instance, float[] v1, float[] v2, float[] intersection);
    private static native void setRayImpl(long instance, float[] start, float[] direction, float nearDist, float farDist);
    private static native void getPointFloatImpl(long instance, float[] retVal);
    private static native float getRadiusImpl(long instance);
    private static native void getPointImpl(long instance, short[] retVal);
    private static native void getNormalizedPointImpl(long instance, float[] retVal);
    private static native void setRadiusImpl(long instance, float newRadius);
    private static native void setNormalizedPointImpl(long instance, float[] newNormPoint);
    private static native boolean isPickAllImpl(long instance);
    private static native void setPickingModeImpl(long instance, int mode);
    private static native void enableNormalsGenerationImpl(long instance, boolean yesno);
    private static native void setPickAllImpl(long instance, boolean pickAll);
    private static native void setPointImpl1(long instance, float[] newPickPoint);
    private static native void setPointImpl(long instance, short[] newPickPoint);
    private static native int getPickingModeImpl(long instance);
    static native String getClassTypeId();

    /**
     * Constant values come from the native library, not from ordinals. Only getValue() numbers
     * should be sent to native or stored.
     */
    public enum PickingModes implements IntegerValuedEnum {
        DEFAULT(getDEFAULT()),
        POINT_PICKING(getPOINTPICKING());
        
        private PickingModes(int value) {
            this.value = value;
        }
        
        private int value;
        
        private static native int getPOINTPICKINGNative();
        /**
         * checkInit runs before each native getter because the constants are built during enum
         * class initialization, which may come before anything else has set up the native side.
         */
        private static int getPOINTPICKING() { JniInitializer.checkInit(); return getPOINTPICKINGNative(); }
        private static native int getDEFAULTNative();
        private static int getDEFAULT() { JniInitializer.checkInit(); return getDEFAULTNative(); }
        
        /**
         * Looks up the constant whose native value equals value. It is separate from the generated
         * valueOf(String).
         */
        public static PickingModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(PickingModes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
