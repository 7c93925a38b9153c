package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.simplifier.SoSimplifier;

/**
 * Every setter and getter forwards to the native action through this object's handle.
 */
public class SoReorganizeAction extends SoSimplifyAction {

    /**
     * Delegates with no simplifier, which reaches the native constructor as ZeroHandle.
     */
    public SoReorganizeAction() {
        this((SoSimplifier)null);
    }

    public SoReorganizeAction(SoSimplifier simplifier) {
        this(ConstructorCommand.CreateInstance, ctorImpl((simplifier != null ? simplifier.getNativeResourceHandle() : ZeroHandle)));
    }

    /**
     * Enable/disable strip generation for polygons
     */

    public void generateTriangleStrips(boolean clientGen) {
        // Each generate or match flag has a query below that reads the same native state back.
        generateTriangleStripsImpl(getNativeResourceHandle(), clientGen);
    }

    /**
     * Return true if this node is generating triangle strips for polygons
     */
    public boolean areTriangleStripGenerated() {
        return areTriangleStripGeneratedImpl(getNativeResourceHandle());
    }

    /**
     * Enable/disable vertex array generation
     */
    public void generateVPNodes(boolean clientGen) {
        generateVPNodesImpl(getNativeResourceHandle(), clientGen);
    }

    /**
     * Return true if this node is generating vertex arrays
     */
    public boolean areVPNodesGenerated() {
        return areVPNodesGeneratedImpl(getNativeResourceHandle());
    }

    /**
     * Enable/disable texture coordinates generation
     */
    public void generateTexCoords(boolean clientGen) {
        generateTexCoordsImpl(getNativeResourceHandle(), clientGen);
    }

    /**
     * Return true if this node is generating texture coordinates
     */
    public boolean areTexCoordsGenerated() {
        return areTexCoordsGeneratedImpl(getNativeResourceHandle());
    }

    /**
     * Enable/disable normal generation
     * Be sure to know what you are doing before disabling the internal normal generation
     */

    public void generateNormals(boolean clientGen) {
        generateNormalsImpl(getNativeResourceHandle(), clientGen);
    }

    /**
     * Return true if this node is generating normals
     */
    public boolean areNormalGenerated() {
        return areNormalGeneratedImpl(getNativeResourceHandle());
    }

    /**
     * Enable/disable matching of index arrays
     */
    public void matchIndexArrays(boolean yesno) {
        matchIndexArraysImpl(getNativeResourceHandle(), yesno);
    }

    /**
     * Return true if this node is doing index arrays matching
     */
    public boolean areIndexArraysMatched() {
        return areIndexArraysMatchedImpl(getNativeResourceHandle());
    }

    /**
     * Return a pointer to the simplifier (can be a null pointer)
     */
    public SoSimplifier getSimplifier() {
        return ObjectManager.getManagedObjectFor(SoSimplifier.class, getSimplifierImpl(getNativeResourceHandle()));
    }

    //
    // Get the reorganize graph after applyOn
    //
    public SoSeparator getSimplifiedSceneGraph() {
        // The separator is wrapped from the handle the native action returns at the time of the
        // call.
        return ObjectManager.getManagedObjectFor(SoSeparator.class, getSimplifiedSceneGraphImpl(getNativeResourceHandle()));
    }

    /**
     * Class-wide, as in the other actions. A class with no native type name throws
     * IllegalArgumentException before the native call.
     */
    public static void enableElement(java.lang.Class<? extends com.calnedor.inventor.Inventor> classId, int index) {
        String classTypeId = NativeTypeMap.getNativeTypeName(classId);
        if (classTypeId == null) throw new IllegalArgumentException();
        enableElementImpl(classTypeId, index);
    }

    /**
     * Report calls are static, so they are tied to no particular action instance. title goes to
     * native unchanged.
     */
    public static void startReport(String title) {
        startReportImpl1(title);
    }

    public static void finishReport() {
        finishReportImpl();
    }

    /**
     * Used by the public constructors and by subclasses. initializeFields has to run after super
     * has taken the handle.
     */
    protected SoReorganizeAction(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }



    private static native long ctorImpl(long simplifier);
    private static native void generateTexCoordsImpl(long instance, boolean yesno);
    private static native long getSimplifierImpl(long instance);
    private static native long getSimplifiedSceneGraphImpl(long instance);
    private static native boolean areNormalGeneratedImpl(long instance);
    private static native void enableElementImpl(String classType, int elementIndex);
    private static native boolean areVPNodesGeneratedImpl(long instance);
    private static native boolean areTriangleStripGeneratedImpl(long instance);
    private static native boolean areTexCoordsGeneratedImpl(long instance);
    private static native void startReportImpl1(String filename);
    private static native void matchIndexArraysImpl(long instance, boolean yesno);
    private static native void generateNormalsImpl(long instance, boolean yesno);
    private static native void finishReportImpl();
    private static native boolean areIndexArraysMatchedImpl(long instance);
    private static native void generateTriangleStripsImpl(long instance, boolean yesno);
    private static native void generateVPNodesImpl(long instance, boolean yesno);
    static native String getClassTypeId();

}
